/*
 * Declares storage for the auth token, saved and biometric credentials and a PIN, plus string
 * encryption and decryption that take an extra addToKey argument, and SHA-256 hashing.
 */
package com.cyvivik.acctmgt.data.services;

import javax.crypto.Cipher;

public interface EncryptionService {

    int getApiLevel();

    void saveToken(String token);

    String getToken();

    void deleteCredentials();

    void deleteToken();

    String getUserAgentToken(String userId);

    String getPassword();

    void saveCredentials(String userID, String password);

    void saveBioCredentials(String userID, String password);

    void removeBioCrednetials();

    Cipher getBioCipher();

    String getPin();

    void savePin(String pin);

    String encryptString(String string, String addToKey);

    String decryptString(String cipherText, String addToKey);

    String encryptSha256String(String string);

    /**
     * Interface fields are implicitly public static final, so these four key names are constants
     * shared by every implementation.
     */
    String E_USER_KEY = "eUser";
    String E_PASS_KEY = "ePass";
    String E_USER_ID = "eUserId";
    String USER_AGENT_KEY = "UserAgent";
}
