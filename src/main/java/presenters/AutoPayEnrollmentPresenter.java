package presenters;

import app.auth.BasePaymentPresenter;

import ratingui.RatingView;

import session.SessionStore;

import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.util.CacheStore;
import com.cyvivik.acctmgt.data.network.util.NetworkUtils;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;

import rx.Observable;

import views.AutoPayEnrollmentView;
import views.AutopayOffView;

/**
 * The rating sheet's presenter. It keeps the sheet as ratingView, which the sheet reads back to
 * show a rating, and as the base presenter's view. The AutoPay host's AutoPay-off screen and the
 * AutoPay enrollment offer use it too (the offer shows the CMS's AutoPay terms).
 */
public class AutoPayEnrollmentPresenter extends BasePaymentPresenter {
    public RatingView ratingView;
    public CacheStore cacheStore;
    public NetworkUtils networkUtils;

    public AutoPayEnrollmentPresenter(OnlineAuthenticationService onlineAuthenticationService,
                                      AuthService authService,
                                      EncryptionService encryptionService,
                                      SharedPreferencesRepository sharedPreferencesRepository,
                                      SessionStore session,
                                      CmsService cmsService,
                                      TempDataRepository tempDataRepository) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, session, cmsService);
        this.tempDataRepository = tempDataRepository;
    }

    /** The view must also be the base presenter's ActivityCallbacks (a BaseBottomFragment is). */
    public void attachView(RatingView ratingView) {
        this.ratingView = ratingView;
        this.view = (app.auth.ActivityCallbacks) ratingView;
    }

    public void attachView(AutopayOffView offView) {
        this.view = (app.auth.ActivityCallbacks) offView;
    }

    public void attachView(AutoPayEnrollmentView enrollmentView) {
        this.view = enrollmentView;
    }

    /** The CMS's AutoPay terms and conditions, shown in a modal. */
    public final void showAutoPayTerms() {
        view.showProgress();
        Observable call = cmsService.getCmsAutoPayTerms();
        disposables.add(defaultTransformer.call(call).subscribe(terms -> {
            view.hideProgress();
            com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CloudCmsAutoPayTermsandConditions content =
                    (com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CloudCmsAutoPayTermsandConditions) terms;
            if (content.getAutoPayTermsAndConditions() != null) {
                view.showDynamicModal(content.getAutoPayTermsAndConditions().getTitle(), content.getAutoPayTermsAndConditions().getLongDisclaimer());
            }
        }, error -> {
            view.hideProgress();
            view.showDefaultError();
        }));
    }
}
