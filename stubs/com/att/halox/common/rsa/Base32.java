/* Stand-in for the sign-in SDK class com.att.halox.common.rsa.Base32 (not served by any registry), written from its callers in the app. */
package com.att.halox.common.rsa;

import java.util.Locale;

public final class Base32 {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private Base32() {
    }

    public static class DecodingException extends Exception {
        public DecodingException(String message) {
            super(message);
        }
    }

    /** RFC 4648 Base32 without padding; spaces, dashes and padding are ignored, case is not significant. */
    public static byte[] decode(String encoded) throws DecodingException {
        String s = encoded.trim().replace("-", "").replace(" ", "").replace("=", "").toUpperCase(Locale.US);
        byte[] out = new byte[s.length() * 5 / 8];
        int buffer = 0, bits = 0, n = 0;
        for (char c : s.toCharArray()) {
            int v = ALPHABET.indexOf(c);
            if (v < 0) throw new DecodingException("Illegal character: " + c);
            buffer = (buffer << 5) | v;
            bits += 5;
            if (bits >= 8) {
                out[n++] = (byte) (buffer >> (bits - 8));
                bits -= 8;
            }
        }
        return out;
    }
}
