package com.cyvivik.acctmgt;

import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import dalvik.system.DexFile;

/**
 * On this host the app's code is no dex file: opening one fails as it does on a device for a file
 * without dex code, with an IOException (Robolectric's DexFile would open nothing and then fail on
 * its empty name list). Registered for every test in robolectric.properties.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    @Implementation
    protected void __constructor__(String fileName) throws IOException {
        throw new IOException("no dex code in " + fileName);
    }
}
