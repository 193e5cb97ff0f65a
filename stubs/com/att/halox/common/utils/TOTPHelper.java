/* Stand-in for the sign-in SDK class com.att.halox.common.utils.TOTPHelper (not served by any registry), written from its callers in the app. */
package com.att.halox.common.utils;

import com.att.halox.common.beans.TotpBean;
import com.att.halox.common.rsa.Base32;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class TOTPHelper {
    private TOTPHelper() {
    }

    /**
     * Time-based one-time password (RFC 6238, HMAC-SHA1) for the bean's Base32 secret: digits
     * defaults to 6 and period to 30 seconds when the bean leaves them at 0.
     */
    public static String generateOTP(TotpBean bean) throws Base32.DecodingException, NoSuchAlgorithmException, InvalidKeyException {
        byte[] key = Base32.decode(bean.getSecret() == null ? "" : bean.getSecret());
        int digits = bean.getDigits() > 0 ? bean.getDigits() : 6;
        long period = bean.getPeriod() > 0 ? bean.getPeriod() : 30L;
        long counter = System.currentTimeMillis() / 1000L / period;
        byte[] message = ByteBuffer.allocate(8).putLong(counter).array();
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        byte[] hash = mac.doFinal(message);
        int offset = hash[hash.length - 1] & 0x0f;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        int otp = binary % (int) Math.pow(10, digits);
        StringBuilder result = new StringBuilder(Integer.toString(otp));
        while (result.length() < digits) {
            result.insert(0, '0');
        }
        return result.toString();
    }
}
