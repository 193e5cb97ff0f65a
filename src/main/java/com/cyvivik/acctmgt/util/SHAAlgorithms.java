/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the 32-byte digest as 64 lowercase hex
 * characters.
 */
package com.cyvivik.acctmgt.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHAAlgorithms {

  private static String bytesToHex(byte[] hash) {
    StringBuffer hexString = new StringBuffer();
    for (int i = 0; i < hash.length; i++) {
      // Adding 0x100 forces three hex digits, and substring drops the leading 1, leaving a
      // zero-padded pair. For example, byte 0x0A gives 266, then "10a", then "0a"; byte -1 masks
      // to 255, then "1ff", then "ff".
      String hex = Integer.toString((hash[i] & 0xff) + 0x100, 16).substring(1);
      hexString.append(hex);
    }
    return hexString.toString();
  }

  public static String getSha256(String input) throws NoSuchAlgorithmException,
      UnsupportedEncodingException {
    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
    byte[] hash = messageDigest.digest(input.getBytes("UTF-8"));
    return bytesToHex(hash);
  }
}
