/*
 * Presenter that adds a mode switch on top of BasePaymentPresenter. In mode 1 it updates a
 * confirmation screen's header whenever a session id is set, while other modes keep the base
 * behaviour. target holds the encryption service in modes other than 1; in mode 1 the caller must
 * set it to the confirmation activity.
 */
package app.biometrics;

import app.auth.BasePaymentPresenter;

import com.google.android.gms.internal.mlkit_vision_barcode.CtnFormat;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.changes.ManagePendingChangesConfirmationActivity;

import session.SessionStore;

public final class PendingChangesTextUpdater extends BasePaymentPresenter {
    public final int mode;
    /**
     * Starts null in mode 1; set it to a ManagePendingChangesConfirmationActivity before
     * setSessionId, or that call throws NullPointerException.
     */
    public Object target;

    private final void clearState() {
    }

    public PendingChangesTextUpdater(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, int i) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.mode = i;
        if (i != 1) {
            this.target = encryptionService;
        }
    }

    @Override
    public void setSessionId(String sessionId) {
        // Mode 1 stores the id and shows CtnFormat.toDisplay of it in the header without calling super. Every
        // other mode defers to super.
        switch (this.mode) {
            case 1:
                // Written directly because super.setSessionId is skipped in this branch.
                this.sessionId = sessionId;
                ManagePendingChangesConfirmationActivity managePendingChangesConfirmationActivity = (ManagePendingChangesConfirmationActivity) this.target;
                // The header shows the formatted id rather than the raw string.
                managePendingChangesConfirmationActivity.headerText.setText(CtnFormat.toDisplay(sessionId));
                return;
            default:
                super.setSessionId(sessionId);
                return;
        }
    }

    @Override
    public void onStart() {
        int i = this.mode;
    }
}
