/*
 * Static holder for shared constants, built once at class load: UTF-8 byte strings for RIFF and
 * WEBP, plus one public StringBuilder.
 */
package com.squareup.picasso;

import app.codec.ByteStringCodec;
import io.ByteString;

public abstract class NumberOptionsList {
    public static final ByteString riff;
    public static final ByteString webp;
    public static final StringBuilder builder;

    static {
        ByteString defaultValue;
        builder = new StringBuilder();
        // Reading the field makes sure ByteString is initialized first
        defaultValue = ByteString.DEFAULT;
        riff = ByteStringCodec.encodeUtf8("RIFF");
        webp = ByteStringCodec.encodeUtf8("WEBP");
    }
}
