package q9;

import android.app.Activity;

import app.auth.BasePaymentPresenter;

import com.cyvivik.acctmgt.data.model.response.AccountDetails;
import com.cyvivik.acctmgt.data.model.response.PlansAndServices;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.LineListItem;
import com.cyvivik.acctmgt.data.model.response.util.Subscriber;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;

import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

import session.SessionStore;

/**
 * One row per line of the account, in the account's order: each line's plan and services
 * (kept for the plan screens; asked for when not kept yet), its plan's monthly total, its
 * add-on count and the plan's description (CMS data description, else the plan's name). The
 * plans' CMS texts are asked for once and kept for the MAST screens that follow.
 */
public class LinesListPresenter extends BasePaymentPresenter {
    public LinesListView view;
    public Activity activity;
    public final StringsRepository stringsRepository;
    public final UsageService usageService;

    public LinesListPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService,
                              EncryptionService encryptionService, TempDataRepository tempDataRepository,
                              StringsRepository stringsRepository, SharedPreferencesRepository sharedPreferencesRepository,
                              SessionStore sessionStore, UsageService usageService, CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore, cmsService);
        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
        this.usageService = usageService;
    }

    @Override
    public void onStart() {
        AccountDetails account = tempDataRepository.getAccountDetails();
        if (account == null) {
            // Home keeps the account summary, not these details: they are loaded and kept here, as
            // the MAST PIN screen does before it opens this list.
            disposables.add(defaultTransformer.call(authService.getHome()).subscribe(result -> {
                tempDataRepository.setAccountDetails((AccountDetails) result);
                onStart();
            }, error -> super.view.showDefaultError()));
            return;
        }
        if (tempDataRepository.getCMSPlansDetails().isEmpty()) {
            disposables.add(defaultTransformer.call(cmsService.getCMSPlansDetails("manageLines")).subscribe(plans -> {
                tempDataRepository.setCMSPlansDetails((HashMap<String, CloudCmsPlanDetailsProperty>) plans);
                onStart();
            }, error -> super.view.showDefaultError()));
            return;
        }
        if (account.getSubscribers() == null) {
            return;
        }
        view.clearLines();
        addLines(account.getSubscribers(), 0);
    }

    /** The rows from the given position on, one line after another. */
    public void addLines(List<Subscriber> subscribers, int position) {
        if (position >= subscribers.size()) {
            return;
        }
        Subscriber subscriber = subscribers.get(position);
        PlansAndServices plansAndServices = tempDataRepository.getPlansAndServices(subscriber.getCtn());
        if (plansAndServices != null) {
            addLine(subscriber, plansAndServices);
            addLines(subscribers, position + 1);
            return;
        }
        disposables.add(authService.getPlansAndServices(subscriber.getCtn())
                .compose(defaultTransformer)
                .subscribe(new Action1<PlansAndServices>() {
                    @Override
                    public void call(PlansAndServices response) {
                        if (!response.succeeded() || response.getPlan() == null) {
                            view.showDefaultError();
                            return;
                        }
                        tempDataRepository.setPlansAndServices(subscriber.getCtn(), response);
                        addLine(subscriber, response);
                        addLines(subscribers, position + 1);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showDefaultError();
                    }
                }));
    }

    private void addLine(Subscriber subscriber, PlansAndServices plansAndServices) {
        String planId = plansAndServices.getPlan().getPlanId();
        String description = plansAndServices.getPlan().getPlanName();
        CloudCmsPlanDetailsProperty cms = tempDataRepository.getCMSPlansDetails() == null ? null
                : tempDataRepository.getCMSPlansDetails().get(planId);
        if (cms != null && cms.getDataDescription() != null) {
            description = cms.getDataDescription();
        }
        int featureCount = plansAndServices.getAddedServices() == null ? 0 : plansAndServices.getAddedServices().size();
        view.addLine(new LineListItem(subscriber, featureCount, plansAndServices.getPlan().getTotalAmount(), description));
    }
}
