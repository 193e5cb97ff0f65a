/*
 * Creates a biometric-bound AES key in the Android keystore and shows a biometric prompt carrying
 * a cipher for that key. invokeAsyncTask runs the setup off the main thread in a fixed order:
 * getKeyStore, createNewKey, getCipher, initCipher and initCryptObject. It then shows the prompt
 * from onPostExecute. The key store, cipher, context and preferences are static, so all instances
 * share them and the most recently constructed Activity supplies the context. Most checked
 * exceptions are printed or logged and the sequence carries on, so later steps rely on the statics
 * set by earlier ones.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import com.att.halox.common.core.BiometricResponseListener;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class BiometricUtility {

    /**
     * Preference key under which initCipher stores the Base64 IV.
     */
    private static final String INIT_BIOMETRIC_ENCRYPT_CIPHER = "encrypted_biometric_cipher";

    private static KeyStore keyStore;
    private static String cipherValue;
    /**
     * Keystore alias used by both key-creation methods and by initCipher, so they all act on the
     * same entry.
     */
    private static final String KEY_NAME  = "attfnssobiometric";
    private BiometricPrompt.CryptoObject cryptoObject;
    private BiometricPromptHelper biometricPromptHelper;
    private static Cipher cipher;
    private static Context mContext;
    private BiometricResponseListener biometricResponseListener;
    private Activity mActivity;
    private static SharedPreferences sharedPreferences;
    private BiometricPrompt.PromptInfo promptInfo;

    public BiometricUtility(Activity mActivity, BiometricResponseListener biometricResponseListener){
        this.mActivity = mActivity;
        this.biometricResponseListener = biometricResponseListener;
        // Writes the shared static context, which a later instance replaces for every instance.
        mContext = mActivity;
    }

    /**
     * AES key for encrypt and decrypt with CBC and PKCS7 padding, matching the transformation
     * getCipher builds. Enrolling a new biometric permanently invalidates it, after which cipher
     * initialisation with it fails.
     */
    private KeyGenParameterSpec getKeyGenParameter() {

        KeyGenParameterSpec keyGenParameterSpec = null;

        keyGenParameterSpec =
                new KeyGenParameterSpec.Builder( KEY_NAME,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT )

                        // Require the user to authenticate with a biometric to authorize every use of the key
                        .setBlockModes( KeyProperties.BLOCK_MODE_CBC )
                        .setEncryptionPaddings( KeyProperties.ENCRYPTION_PADDING_PKCS7 )
                        .setUserAuthenticationRequired( true )
                        .setInvalidatedByBiometricEnrollment( true )
                        .build();
        return keyGenParameterSpec;
    }

    private static void initCipher()  {
        try {
            // The Android keystore must be loaded before getKey. This step also needs keyStore and
            // cipher already assigned by getKeyStore and getCipher.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            // Encrypt mode with no IV supplied lets the provider pick a fresh random IV, which is
            // why it is read back from the cipher below.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            //Initialize sharedPreferences to save iv value
            sharedPreferences = mContext.getSharedPreferences("CSO_FN_MOBILE_KEY_PREF",Context.MODE_PRIVATE);
            SharedPreferences.Editor encryptionCipher = sharedPreferences.edit();
            encryptionCipher.putString(INIT_BIOMETRIC_ENCRYPT_CIPHER, Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP));
            // commit writes synchronously; on the invokeAsyncTask path this happens on the
            // background thread.
            encryptionCipher.commit();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (KeyStoreException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnrecoverableKeyException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Wraps the shared cipher so the prompt can authorise it. Any exception is ignored and
     * cryptoObject keeps its earlier value.
     */
    private void initCryptObject(){
        try {
            cryptoObject = new BiometricPrompt.CryptoObject(cipher);
        }catch (Exception ex){

        }
    }

    /**
     * Each step catches its own exceptions, so a failure in an earlier step does not stop the
     * later ones from running.
     */
    public void createKeyAndEncryptPinForBiometric(){
        try {
            getKeyStore();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            createNewKey();
        } catch (NoSuchProviderException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InvalidAlgorithmParameterException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        } catch (KeyStoreException ex) {
            Logger.getLogger(BiometricUtility.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            getCipher();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        initCipher();
        initCryptObject();
    }


    public void createNewKey()throws NoSuchAlgorithmException, NoSuchProviderException,
            InvalidAlgorithmParameterException, KeyStoreException {

        // Deleting first means each call replaces the old key, so anything encrypted under it can
        // no longer be decrypted, and the next initCipher overwrites the stored IV.
        keyStore.deleteEntry(KEY_NAME);
        KeyGenParameterSpec keyGenParameterSpec = getKeyGenParameter();
        KeyGenerator keyGenerator = KeyGenerator.getInstance( KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore" );
        keyGenerator.init( keyGenParameterSpec );
        keyGenerator.generateKey();
    }

    public void generateBioPrompt(){
        biometricPromptHelper = new BiometricPromptHelper(mActivity, biometricResponseListener);
        // With confirmation not required, a passive biometric can succeed without an extra tap,
        // and Cancel is the negative button.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Fingerprints authentication for Single Sign-On")
                .setSubtitle("Authenticate using Fingerprints.")
                .setNegativeButtonText("Cancel")
                .setConfirmationRequired(false)
                .build();
        // cryptoObject must already be built by initCryptObject; invokeAsyncTask ensures this by
        // reaching here only after the background setup.
        biometricPromptHelper.startAuth(promptInfo, cryptoObject);
    }

    /**
     * Unlike createNewKey, this keeps an existing key and generates one only when the alias is
     * missing. It also assigns the static keyStore itself.
     */
    public void generateSecretKey() throws KeyStoreException {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
        KeyGenerator keyGenerator = null;
        try {
            keyStore.load(null);
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(!keyStore.containsAlias(KEY_NAME)) {
            KeyGenParameterSpec keyGenParameterSpec = getKeyGenParameter();
            try {
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchProviderException e) {
                e.printStackTrace();
            }
            try {
                keyGenerator.init(keyGenParameterSpec);
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
            keyGenerator.generateKey();
        }
    }

    public Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException{
        // AES/CBC/PKCS7Padding matches the key spec, and the result is kept in the static field
        // that initCipher uses.
        cipher =  Cipher.getInstance( KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7 );
        return cipher;
    }

    public void getKeyStore() throws IOException, KeyStoreException, NoSuchAlgorithmException,
            CertificateException {

        keyStore = KeyStore.getInstance( "AndroidKeyStore" );
        keyStore.load( null );
    }

    /*Creates the key and cipher in the background, then shows the biometric prompt */
    public void invokeAsyncTask(){
        // doInBackground ignores the three null parameters.
        new BiometricRegistrationAsync().execute(null, null, null);
    }

    /**
     * Inner class, so it calls the enclosing instance's methods; setup runs on a worker thread and
     * the prompt is shown on the main thread once setup ends.
     */
    public class BiometricRegistrationAsync extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            createKeyAndEncryptPinForBiometric();
            return null;
        }

        @Override
        public void onPostExecute(Void param) {
            generateBioPrompt();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();

        }
    }
}
