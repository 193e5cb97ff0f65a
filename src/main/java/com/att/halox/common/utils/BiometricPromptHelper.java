/*
 * Shows an androidx BiometricPrompt for an activity and sends its results to a
 * BiometricResponseListener through a BiometricAuthCallback built with this helper. startAuth
 * creates the prompt on the activity's main executor and then calls authenticate.
 */
package com.att.halox.common.utils;

import android.app.Activity;
import android.content.Context;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.att.halox.common.core.BiometricResponseListener;

import java.util.concurrent.Executor;

/**
 * Helper for showing the biometric prompt
 */
public class BiometricPromptHelper {

    private Executor mExecutor;
    private Activity mActivity;
    BiometricPrompt mBiometricPrompt;
    BiometricResponseListener biometricResponseListener;
    int failCount = 0;

    private Context context;

    public BiometricPromptHelper(Activity activity, BiometricResponseListener authenticationListener){
        mActivity = activity;
        biometricResponseListener = authenticationListener;
        context = activity;
    }

    private void displayBiometricPrompt() {
        LogUtils.d("AUTH","initializing prompt");
        // The main executor makes the prompt callbacks run on the activity's main thread.
        mExecutor  = ContextCompat.getMainExecutor(mActivity);

        // The activity must be a FragmentActivity. This cast runs before the try in startAuth, so
        // a ClassCastException escapes startAuth instead of reaching the listener.
        mBiometricPrompt = new BiometricPrompt(((FragmentActivity)mActivity), mExecutor,
                new BiometricAuthCallback(this));
    }

    /**
     * Each call builds a new prompt. An exception from authenticate is logged and reported to the
     * listener as ERROR_HW_UNAVAILABLE with the exception message.
     */
    public void startAuth(BiometricPrompt.PromptInfo promptInfo, BiometricPrompt.CryptoObject cryptoObject){
        displayBiometricPrompt();
        try {
            mBiometricPrompt.authenticate(promptInfo,cryptoObject);
        } catch (Exception e) {
            LogUtils.e("Auth Error",""+e.getMessage());
            biometricResponseListener.onBioAuthenticationErrorFailed(BiometricPrompt.ERROR_HW_UNAVAILABLE, ""+e.getMessage());
        }
    }
}
