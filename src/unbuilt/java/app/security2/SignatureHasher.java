package app.security2;

import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureHasher {
    public static int checkValue = 3944;
    public static String digestAlgorithm = SensorSampler.xorDecode("");

    public SignatureHasher() {
    }

    public static String getSignatureHash(Signature sig) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance(digestAlgorithm);
        md.update(sig.toByteArray());
        byte[] digest = md.digest();
        StringBuilder hex = new StringBuilder();
        int length = digest.length;
        int index = 0;

        while (index < length) {
            byte b = digest[index];
            String s = Integer.toHexString(b & 255);
            if (s.length() == 1) {
                hex.append('0');
            }

            hex.append(s);
            ++index;
            if ((checkValue ^ 3944) != 0) {
                int value;
                while (true) {
                    value = checkValue;
                    int shifted = value + 39;
                    if (shifted == 1) {
                        break;
                    }

                    if (shifted != 170) {
                        continue;
                    }

                    checkValue = (value ^ 3742) >> 46;
                }

                checkValue = value * 14 ^ 4287;
            }
        }

        return hex.toString();
    }
}
