/*
 * Wraps the AndroidX BiometricPrompt behind one shared instance that launches a prompt and
 * forwards its outcome to the most recently registered BiometricCallback, along with static
 * helpers that check for fingerprint hardware and build a setup-hint dialog. Callers take the
 * instance from getInstance, which registers them, and then call launchBioMetricPrompt. The
 * prompt's callback reads mCallback only when a result arrives, so registering another caller
 * while a prompt is open redirects that result to the new caller.
 */
package com.cyvivik.acctmgt.biometrics;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BioMetricManger
{


    private static final String KEY_NAME = "biometric";
    private static final String TAG = "BioMetricManger";


    private static final String USER = "BioMetricManger";



    private static final String PASSWORD = "BioMetricManger";

    private WeakReference<BiometricCallback> mCallback;

    private String user = "User";
    private String password = "Pass";

    /**
     * Created eagerly when the class loads; with the constructor private, this is the only
     * instance, so mCallback, user and password are shared by every caller.
     */
    private static final BioMetricManger ourInstance = new BioMetricManger();

    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    private BioMetricManger()
    {
    }

    /**
     * The context must implement BiometricCallback, or the cast throws ClassCastException. Each
     * call replaces the callback for every holder of the instance, so results go to the most
     * recent caller. The caller is held weakly, so a destroyed activity is not kept and a
     * result arriving after it is gone is dropped.
     */
    public static BioMetricManger getInstance(Context context) {
        ourInstance.mCallback = new WeakReference<>((BiometricCallback) context);
        return ourInstance;
    }

    /**
     * Overwrites the value for every holder of the shared instance, not just the caller.
     */
    public void setUser(String user)
    {
        this.user = user;
    }

    public void setPassword(String password) { this.password = password; }

    public BiometricPrompt launchBioMetricPrompt(FragmentActivity fragmentActivity, String title, String subTitle, String negativeButtion)
    {
        // One shared single-thread executor serves every prompt. The callbacks below run on that thread,
        // not the main thread, so BiometricCallback implementations must post any UI work
        // themselves.
        ExecutorService executor = sExecutor;
        // Each launch builds a new prompt with a new AuthenticationCallback; nothing from an
        // earlier launch is reused apart from the executor.
        BiometricPrompt mBiometricPrompt = new BiometricPrompt(fragmentActivity,executor,getAuthenticationCallback());
        // The library's build throws IllegalArgumentException if the title or the negative button
        // text is empty, because this prompt allows no device-credential fallback.
        BiometricPrompt.PromptInfo mPromptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setDescription(subTitle)
                .setNegativeButtonText(negativeButtion)
                .build();
        // The prompt is returned so the caller can stop it with cancelAuthentication.
        mBiometricPrompt.authenticate(mPromptInfo);
        return mBiometricPrompt;
    }
    public boolean hasFingerPrintPermission(Context context)
    {
       // Checks only the permission grant, not whether hardware exists or fingerprints are
       // enrolled; any result other than PERMISSION_GRANTED gives false.
       int permissionCheck = ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT);
       if (permissionCheck!=PackageManager.PERMISSION_GRANTED)
       {
           return false;
       } else {
           return true;
       }
    }

    private BiometricPrompt.AuthenticationCallback getAuthenticationCallback(){

        // onAuthenticationFailed reports one rejected attempt while the prompt stays open, while
        // onAuthenticationError ends the prompt, including when the user taps the negative button,
        // which arrives as ERROR_NEGATIVE_BUTTON.
        return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // mCallback itself cannot be null here, since the instance is reachable only
                // through getInstance, which sets it first; only its referent can be gone.
                BiometricCallback callback = mCallback.get();
                if (callback != null) callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                BiometricCallback callback = mCallback.get();
                if (callback != null) callback.onAuthenticationSucceeded(result);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                BiometricCallback callback = mCallback.get();
                if (callback != null) callback.onAuthenticationFailed();
            }
      };
    }

    public static boolean isSupportBiometricPrompt(Context context) {
        // True when the device reports fingerprint hardware; it says nothing about enrolled
        // fingerprints or about other biometric types such as face.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            return true;
        } else {
            return false;
        }
    }

    public static AlertDialog getNoFingerPrintDialog(Context context)

    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Fingerprint Has Been Set Up")
                .setMessage("");
        // The setup instructions are the positive button's label, and the listener does nothing,
        // so tapping the button only dismisses the dialog.
        builder.setPositiveButton("To set up fingerprint sign-in on this device, go to Settings > Fingerprint to register a valid fingerprint.", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
            }
        });

        // The dialog is created but not shown; the caller must call show on it.
        AlertDialog dialog = builder.create();
        return dialog;
    }

    /**
     * Implemented by the context passed to getInstance, which receives one of these calls for each
     * outcome the prompt reports.
     */
    public interface BiometricCallback {
        void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result);

        void onAuthenticationFailed();

        void onAuthenticationError(int errorCode, CharSequence errString);


    }
}
