package com.google.android.gms.internal.mlkit_vision_barcode;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Sign-in SDK helper that R8 parked in this ML Kit class (not ML Kit API), written from its caller
 * (AuthsvcResponse.loadIdToken): the bytes of one part of a JSON web token, which is base64url
 * without padding. Text that is no base64 throws IllegalArgumentException.
 */
public final class JwtPartDecoder {
    private JwtPartDecoder() {
    }

    public static byte[] decode(String text) throws UnsupportedEncodingException {
        return Base64.decode(text, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
