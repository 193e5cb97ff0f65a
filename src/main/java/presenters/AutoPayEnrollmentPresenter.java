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

/**
 * The rating sheet's presenter. It keeps the sheet as ratingView, which the sheet reads back to
 * show a rating, and as the base presenter's view.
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
}
