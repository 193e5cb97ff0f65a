package com.cyvivik.acctmgt.feature.settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * The app's dex as this host has it: the host runs the app's classes from the build's class folder,
 * not from a dex, so the class names the sign-in SDK's plugin scan reads from the app's DexFile are
 * the sign-in SDK's classes found there.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected Enumeration<String> entries() {
        try {
            Path halox = Paths.get(ClassLoader.getSystemResource("com/att/halox").toURI());
            Path root = halox.getParent().getParent().getParent();
            try (Stream<Path> files = Files.walk(halox)) {
                List<String> names = files.filter(file -> file.toString().endsWith(".class"))
                        .map(file -> {
                            String relative = root.relativize(file).toString();
                            return relative.substring(0, relative.length() - ".class".length()).replace(File.separatorChar, '.');
                        })
                        .collect(Collectors.toList());
                return Collections.enumeration(names);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
