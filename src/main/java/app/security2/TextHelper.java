package app.security2;

import android.widget.EditText;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import logging.Logger2;

public abstract class TextHelper {
    public static String fallbackText = SensorSampler.xorDecode("");
    public static String charsetName = SensorSampler.xorDecode("");
    public static String spareLabel = SensorSampler.xorDecode("");
    public static String emptyDefault = SensorSampler.xorDecode("");
    public static String digestAlgorithm = SensorSampler.xorDecode("");
    public static String viewLogTag = SensorSampler.xorDecode("");
    public static String spareKey = SensorSampler.xorDecode("");
    public static String spareValue = SensorSampler.xorDecode("");

    public TextHelper() {
    }

    public static String urlEncode(String input) {
        try {
            byte[] bytes = input.getBytes(charsetName);
            StringBuffer encoded = new StringBuffer(bytes.length);
            int i = 0;

            do {
                if (i >= bytes.length) {
                    return encoded.toString();
                }

                byte b = bytes[i];
                if (b < 33 || b > 126 || b == 34 || b == 37 || b == 39 || b == 44 || b == 92) {
                    encoded.append('%');
                    char ch = Character.forDigit(b >> 4 & 15, 16);
                    if (Character.isLetter(ch)) {
                        ch = (char) (ch - 32);
                    }

                    encoded.append(ch);
                    ch = Character.forDigit(b & 15, 16);
                    if (Character.isLetter(ch)) {
                        ch = (char) (ch - 32);
                    }

                    encoded.append(ch);
                } else {
                    encoded.append((char) b);
                }

                ++i;
            } while (true);
        } catch (UnsupportedEncodingException e) {
            return fallbackText;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getViewLabel(EditText editText) {
        try {
            if (editText.getHint() != null) {
                return editText.getHint().toString();
            }

            if (editText.getContentDescription() != null) {
                return editText.getContentDescription().toString();
            }

            if (editText.getTag() != null) {
                return editText.getTag().toString();
            }
        } catch (Exception e) {
            Logger2.logError(viewLogTag, e.getMessage());
        }

        return String.valueOf(checksum(String.valueOf(editText.getId())));
    }

    public static String digestHex(String text) {
        if (text == null) {
            return null;
        } else {
            try {
                MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
                byte[] hash = md.digest(text.getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                byte[] hashBytes = hash;
                int length = hash.length;

                for (int index = 0; index < length; ++index) {
                    byte b = hashBytes[index];
                    String part = Integer.toHexString(b & 255);
                    if (part.length() == 1) {
                        hex.append('0');
                    }

                    hex.append(part);
                }

                return hex.toString();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static int checksum(String value) {
        if (value != null && !value.trim().equalsIgnoreCase("")) {
            int sum = 0;

            try {
                for (int i = 0; i < value.length(); ++i) {
                    char c = value.charAt(i);
                    if (c < 128) {
                        sum += c;
                    }
                }

                return sum;
            } catch (Exception e) {
                return -2;
            }
        } else {
            return -1;
        }
    }
}
