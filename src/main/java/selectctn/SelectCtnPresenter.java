package selectctn;

import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.select.SelectCtnActivity;

import java.util.ArrayList;
import java.util.List;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

/**
 * Presenter of the line picker (SelectCtnActivity). On start it lists the account's lines from
 * the account summary held in the session; with enforceValidCtn only lines that are neither
 * suspended nor hotlined (lost or stolen) are offered.
 */
public final class SelectCtnPresenter extends BasePaymentPresenter {
    public SelectCtnActivity activity;
    public boolean enforceValidCtn;

    public SelectCtnPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                              EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository,
                              SessionStore sessionStore, TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void onStart() {
        super.onStart();
        AppAccountDetails details = tempDataRepository.getAppAccountDetails();
        if (details == null || details.getSubscriberDetailsList() == null) {
            return;
        }
        List<SubscriberDetails> lines = new ArrayList<>();
        for (SubscriberDetails line : details.getSubscriberDetailsList()) {
            String status = line.getCtnStatus() == null ? "" : line.getCtnStatus();
            if (!enforceValidCtn || !(status.contains("uspended") || status.contains("Hot"))) {
                lines.add(line);
            }
        }
        activity.populateCtnList(lines);
    }
}
