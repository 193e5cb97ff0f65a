/*
 * Presenter for the biometrics screen that stores the user's choices in
 * SharedPreferencesRepository: that the biometrics screen was viewed and whether biometric login
 * is on. setView keeps a typed copy of the view and then passes the view on to the base presenter,
 * which also receives the services given to the constructor.
 */
package com.cyvivik.acctmgt.biometrics;

import androidx.annotation.NonNull;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.PaymentsService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

public class BiometricsPresenter extends BasePresenter implements BiometricsContract.Actions
{
    private static final String TAG = "BiometricsPresenter";
    private EncryptionService encryptionService;
    BiometricsContract.View view;

    @Inject
    public BiometricsPresenter(@NonNull AuthService authService,
                               @NonNull EncryptionService encryptionService,
                               @NonNull SharedPreferencesRepository sharedPreferencesRepository,
                               @NonNull SchedulerHelper schedulerHelper,
                               @NonNull PaymentsService paymentsService)
    {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.encryptionService = encryptionService;
    }

    @Override
    public void setView(@NonNull BaseContract.View view) {
        // Throws ClassCastException unless the view also implements BiometricsContract.View; the
        // typed copy is stored before the base presenter receives the view.
        this.view = (BiometricsContract.View) view;
        super.setView(view);
    }

    @Override
    public void setBiometricViewed() {
        // Takes no value; the repository records that the screen was viewed.
        sharedPreferencesRepository.setBiometricViewed();
    }

    @Override
    public void setBiometricIsEnabled(boolean isBiometricEnabled) {
        sharedPreferencesRepository.setBiometricEnabled(isBiometricEnabled);

        //If biometrics are enabled save the user by default.
        if (isBiometricEnabled) {
            // Disabling biometrics does not clear remember-me; it keeps whatever value it had
            // before.
            sharedPreferencesRepository.setRememberMe(true);
        }
    }

    @Override
    public void removeSavedUserCredentials() {
    }
}
