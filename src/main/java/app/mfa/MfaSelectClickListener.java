/*
 * Handles the two buttons of the screen where the user picks a number for the MFA step, chosen by
 * mode. Mode 0 closes the screen with an OK result; any other mode asks the server to send a
 * one-time code to the chosen number. The send path logs the click, shows progress and hands the
 * reply to SendOtpCallback, which hides progress again and, on success, opens the code-entry
 * screen.
 */
package app.mfa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cyvivik.acctmgt.data.network.customermfa.model.CustomerMfaPasscodeRequest;
import com.cyvivik.acctmgt.feature.login.mfa.select.MfaSelectCtnActivity;

import java.util.HashMap;

public final class MfaSelectClickListener implements View.OnClickListener {
    public final int mode;
    public final MfaSelectCtnActivity activity;

    public MfaSelectClickListener(MfaSelectCtnActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MfaSelectCtnActivity owner;
        switch(this.mode) {
            case 0:
                MfaSelectCtnActivity host = this.activity;
                int stable = MfaSelectCtnActivity.DEFAULT_VALUE;
                // It is set before finishing so the calling screen
                // receives it.
                host.setResult(Activity.RESULT_OK);
                host.finishWithTransition(3);
                return;
            default:
                owner = this.activity;
                int stableCopy = MfaSelectCtnActivity.DEFAULT_VALUE;
                owner.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("event_type", "button-click");
                bundle.putString("link_name", "send_otp");
                owner.logScreenEvent(bundle, "mfa", "MFA");
                MfaSelectPresenter presenter = owner.presenter;
                int hashedCtn = owner.selectedCtn.getHashedCtn();
                String maskedCtn = owner.selectedCtn.getMaskedCtn();
                // Progress stays visible until SendOtpCallback calls hideProgress from onResponse
                // or onFailure; presenter.activity must already be set or this line throws.
                presenter.activity.showProgress();
                HashMap properties = new HashMap<>();
                properties.put("masked_ctn", maskedCtn);
                presenter.trackEvent(properties, "AUTHENTICATION", "MFA_SEND_OTP", false, false);
                // The request carries the stored token, the hashed number and the flow id kept in
                // temporary data, while the tracking call above receives only the masked number.
                presenter.customerMfaService.getApi()
                        .sendCode(presenter.sharedPrefsRepository.getHaloToken(),
                                new CustomerMfaPasscodeRequest(hashedCtn, presenter.tempDataRepository.getMfaFlowId(), "DALVIZO_ANDROID"))
                        .enqueue(new SendOtpCallback(presenter, maskedCtn));
        }
    }
}
