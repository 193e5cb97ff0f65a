/*
 * Keeps login credentials, a PIN and a keep-me-signed-in token as Base64 RSA ciphertext in
 * SharedPreferencesRepository, with one Android key store key pair per fixed alias ("eUser",
 * "ePass", "pin", "token"). On the key-store path, each save method first calls createKeys so the
 * alias has a key pair, then encrypts with that alias's public key. Each read method checks that
 * the alias exists, loads the stored ciphertext and decrypts it with the alias's private key.
 * Below API level 18 the PIN and token bypass the key store and are held unencrypted in
 * TempDataRepository. The class also produces hex digests: SHA-256 for general input and MD5 for
 * the user-agent token.
 */
package com.cyvivik.acctmgt.data.services;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

public class EncryptionServiceImpl implements EncryptionService {

    private final String TAG = EncryptionServiceImpl.class.getSimpleName();
    private static final String HASH_ALGORITHM_SHA_256 = "SHA-256";
    private static final String CHARSET = "UTF-8";
    private static final String AES_MODE = "AES/CBC/PKCS7Padding";
    private static final int MIN_SDK_API_LEVEL_FOR_KEEP_ME_SIGNED_IN = 18;
    public static final String PBKDF2_DERIVATION_ALGORITHM = "PBKDF2WithHmacSHA1";
    public static boolean DEBUG_LOG_ENABLED = false;
    private final SharedPreferencesRepository sharedPreferencesRepository;
    private final TempDataRepository tempDataRepository;


    /**
     * The context is used only to build key generation specs in createKeys.
     */
    Context context;
    /**
     * Opened in the constructor only on API level 18 or higher; below that it stays null.
     */
    KeyStore keyStore;
    /**
     * Names the key store entry that deleteCredentials removes; it starts as the decrypted stored
     * username and is replaced by saveCredentials.
     */
    String username;
    private static final byte[] ivBytes = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public EncryptionServiceImpl(Context context, SharedPreferencesRepository sharedPreferencesRepository, TempDataRepository tempDataRepository) {
        this.context = context;
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.tempDataRepository = tempDataRepository;

        // decryptString returns null on any failure, and a null username makes deleteCredentials
        // skip removing the per-user entry.
        username = decryptString("eUser", sharedPreferencesRepository.getEncryptedUsername());

        // The same level-18 threshold recurs throughout the class to choose between key-store
        // storage and TempDataRepository.
        if (getApiLevel() >= 18) {
            try {
                keyStore = KeyStore.getInstance("AndroidKeystore");
                // A KeyStore must be loaded before any query; the Android key store takes no input
                // stream, hence null.
                keyStore.load(null);
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Generates an RSA pair under keyAlias only if the alias is absent, so repeated saves reuse
     * the existing pair. Failures are printed and swallowed; encryptString then finds no
     * certificate for the alias and returns null.
     */
    private void createKeys(String keyAlias){
        try {
            if (!keyStore.containsAlias(keyAlias)) {
                // Create new key if needed
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The self-signed certificate is valid from now until one year from now.
                end.add(Calendar.YEAR, 1);
                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                        .setAlias(keyAlias)
                        .setSubject(new X500Principal("CN=myCarrier, O=Example Carrier Inc"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();

                KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                gen.initialize(spec);
                // The provider stores the pair under the alias, so the returned KeyPair is not
                // kept.
                gen.generateKeyPair();
            }
        } catch (InvalidAlgorithmParameterException | NoSuchProviderException | KeyStoreException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String decryptString(String key, String encryptedString) {
        try {
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(key, null);

            Cipher output = Cipher.getInstance("RSA/ECB/OAEPPadding");
            output.init(Cipher.DECRYPT_MODE, privateKey);

            CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(Base64.decode(encryptedString, Base64.DEFAULT)), output);
            // The plaintext length is unknown until the stream ends, so bytes are gathered in a
            // growable list and copied into an array afterwards.
            ArrayList<Byte> values = new ArrayList<>();
            int nextByte;
            // read() returns 0–255 per byte and -1 at end of stream; the cast back to byte
            // restores the signed value.
            while ((nextByte = cipherInputStream.read()) != -1) {
                values.add((byte)nextByte);
            }

            byte[] bytes = new byte[values.size()];
            for(int i = 0; i < bytes.length; i++) {
                bytes[i] = values.get(i);
            }

            // Decoded as UTF-8 to match the encoding encryptString uses.
            String finalText = new String(bytes, StandardCharsets.UTF_8);

            return finalText;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Clears the token first, then removes the key entry named after the in-memory username rather
     * than the fixed "eUser" alias.
     */
    @Override
    public void deleteCredentials() {
        deleteToken();


        if (getApiLevel() >= 18) {
            try {
                if (keyStore != null) {
                    if (username != null && keyStore.containsAlias(username)) {
                        keyStore.deleteEntry(username);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // While biometric login is enabled, the encrypted username and password stay in
        // preferences.
        if (!sharedPreferencesRepository.getBiometricEnabled()) {
            sharedPreferencesRepository.deleteEncryptedUsername();
            sharedPreferencesRepository.deleteEncryptedPassword();
        }

    }

    /**
     * On API 18+ it deletes the "token" key entry and the stored ciphertext if present; below 18
     * it nulls the token in TempDataRepository.
     */
    @Override
    public void deleteToken() {
        if (getApiLevel() >= 18) {
            try {
                if (keyStore.containsAlias("token")) {
                    keyStore.deleteEntry("token");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String deviceId = sharedPreferencesRepository.getEncryptedToken();
            // The last validation date is reset to 0 even when no token is stored.
            sharedPreferencesRepository.setLastTokenValidationDate(0L);
            if (deviceId != null && !deviceId.equals("")) {
                sharedPreferencesRepository.deleteEncryptedToken();
            }
        } else {
            tempDataRepository.setString("keepMeSignedInToken", null);
        }
    }

    /**
     * Hashes rather than encrypts: the UTF-8 bytes go through SHA-256 and come back as 64
     * lowercase hex characters. Any exception is rethrown unchecked.
     */
    @Override
    public String encryptSha256String(String plainInput) {
        try {
            MessageDigest md = MessageDigest.getInstance(HASH_ALGORITHM_SHA_256);
            byte[] input = md.digest(plainInput.getBytes(CHARSET));
            StringBuilder sb = new StringBuilder();

            for (byte anInput : input) {
                // Masking with 0xFF maps the signed byte to 0–255; for example -1 becomes 255,
                // giving "ff". Single-digit results such as "a" are padded to "0a", so each byte
                // always gives two characters.
                String hexValue = Integer.toHexString(anInput & 0xFF);
                if (hexValue.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexValue);
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Encrypts the UTF-8 bytes with the public key from the alias's certificate using RSA/OAEP
     * from the AndroidOpenSSL provider. The result is Base64 with DEFAULT flags, which include
     * line breaks. A missing alias makes getCertificate return null, and the resulting exception
     * yields null.
     */
    @Override
    public String encryptString(String key, String plainText) {
        try {
            PublicKey publicKey = keyStore.getCertificate(key).getPublicKey();
            Cipher input = Cipher.getInstance("RSA/ECB/OAEPPadding", "AndroidOpenSSL");
            input.init(Cipher.ENCRYPT_MODE, publicKey);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, input);
            cipherOutputStream.write(plainText.getBytes(StandardCharsets.UTF_8));
            // close() finishes the cipher, and RSA emits its output only then, so the buffer must
            // be read after this call.
            cipherOutputStream.close();

            byte[] values = outputStream.toByteArray();
            return Base64.encodeToString(values, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public Cipher getBioCipher(){
        // The secret key is looked up under the decrypted username as alias; if no username
        // decrypts, or no key exists under it, the method returns null.
        String user = decryptString("eUser", sharedPreferencesRepository.getEncryptedUsername());
        if(user != null) {
            SecretKey secretKey = null;
            try {
                secretKey = (SecretKey) keyStore.getKey(user, null);
                if (secretKey == null) {
                    return null;
                }

                // No cipher instance is ever created, so init on it throws a NullPointerException.
                Cipher cipher = null;
                cipher.init(Cipher.ENCRYPT_MODE, secretKey);

                return cipher;
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (UnrecoverableKeyException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Unlike getPin and getToken, there is no API-level branch here.
     */
    @Override
    public String getPassword() {
        try {
            // If this check throws, execution continues to the decrypt step, and decryptString
            // returns null on its own failure.
            if (!keyStore.containsAlias("ePass")) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The ciphertext comes from preferences under the same alias name that saveCredentials
        // used to encrypt it.
        String password = sharedPreferencesRepository.getEncryptedPassword();
        if (password != null) {
            return decryptString("ePass", password);
        }
        return null;
    }

    /**
     * On API 18+ the method returns null when the "pin" alias is missing or the stored value is
     * null or empty; otherwise it returns the decrypted PIN.
     */
    @Override
    public String getPin() {
        if (getApiLevel() >= 18) {
            String pin = null;
            try {
                if (!keyStore.containsAlias("pin")) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            pin = sharedPreferencesRepository.getEncryptedPin();
            // An empty string counts as no PIN, the same as null.
            if (pin != null && !pin.equals("")) {
                return decryptString("pin", pin);
            }
            return null;
        } else {
            return tempDataRepository.getAccountPin();
        }
    }

    /**
     * Follows the same pattern as getPin, using the "token" alias on API 18+ and the
     * "keepMeSignedInToken" key in TempDataRepository below that.
     */
    @Override
    public String getToken() {
        if (getApiLevel() >= 18) {
            String token = null;
            try {
                if (!keyStore.containsAlias("token")) {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            token = sharedPreferencesRepository.getEncryptedToken();
            // An empty stored value counts as no token.
            if (token != null && !token.equals("")) {
                return decryptString("token", token);
            }
            return null;
        } else {
            return tempDataRepository.getString("keepMeSignedInToken");
        }
    }

    /**
     * Returns the MD5 of the input's bytes in the platform default charset as 32 lowercase hex
     * characters; each byte is padded the same way as in encryptSha256String.
     */
    @Override
    public String getUserAgentToken(String input) {
        byte[] bytes = input.getBytes();
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(bytes);
            byte[] result = digest.digest();
            StringBuffer sb = new StringBuffer();
            for (byte b : result) {
                String hexValue = Integer.toHexString(b & 0xFF);
                if (hexValue.length() == 1) {
                    sb.append('0');
                }
                sb.append(hexValue);
            }
            // Reached only when MD5 is available; otherwise the input string is returned
            // unchanged.
            input = sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return input;
    }

    /**
     * Deletes the "eUser" key entry only when the stored username decrypts, then clears the
     * biometric credentials in preferences in every case that gets past the try block.
     */
    @Override
    public void removeBioCrednetials() {
        try {
            String user = decryptString("eUser", sharedPreferencesRepository.getEncryptedUsername());

            if(user != null) {
                keyStore.deleteEntry("eUser");
            }
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

        sharedPreferencesRepository.removeBiometricCredentials();
    }

    /**
     * Stores the same values as saveCredentials but leaves the in-memory username untouched, so
     * deleteCredentials keeps targeting the earlier user's entry. A failed encryption stores null.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void saveBioCredentials(String username, String password) {

        createKeys("eUser");
        createKeys("ePass");

        String eUser = encryptString("eUser", username);
        String ePass = encryptString("ePass", password);

        sharedPreferencesRepository.setEncryptedUsername(eUser);
        sharedPreferencesRepository.setEncryptedPassword(ePass);
    }

    /**
     * Makes sure both key pairs exist, then encrypts each value under its own alias. If
     * encryptString fails, null is written to preferences.
     */
    @Override
    public void saveCredentials(String username, String password) {
        createKeys("eUser");
        createKeys("ePass");

        String eUser = encryptString("eUser", username);
        String ePass = encryptString("ePass", password);

        // Kept so that a later deleteCredentials in the same instance removes the key entry named
        // after this user.
        this.username = username;

        sharedPreferencesRepository.setEncryptedUsername(eUser);
        sharedPreferencesRepository.setEncryptedPassword(ePass);
    }

    /**
     * On API 18+ the PIN is RSA-encrypted under the "pin" alias; below 18 it is held as plain text
     * in TempDataRepository.
     */
    @Override
    public void savePin(String pin) {
        if (getApiLevel() >= 18) {
            createKeys("pin");
            String ePin = encryptString("pin", pin);
            sharedPreferencesRepository.setEncryptedPin(ePin);
        } else {
            tempDataRepository.setAccountPin(pin);
        }
    }

    /**
     * The token follows the same split as savePin, with the "keepMeSignedInToken" key used below
     * API 18.
     */
    @Override
    public void saveToken(String token) {
        if (getApiLevel() >= 18) {
            createKeys("token");
            String eToken = encryptString("token", token);
            sharedPreferencesRepository.setEncryptedToken(eToken);
        } else {
            tempDataRepository.setString("keepMeSignedInToken", token);
        }
    }

}
