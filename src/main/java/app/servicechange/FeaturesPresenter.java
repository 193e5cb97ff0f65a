/*
 * Backs the features screen of a service change. setupPlanView fills ctn from the selected line
 * when it is empty, sends a start analytics event with account and current plan data, starts the
 * parent-feature catalog load, and adds a banner to the activity for one fixed plan ID.
 * loadParentFeatures subscribes two ParentFeatureCallback instances, which write their results
 * back into this presenter's public fields (featureMap, socGroups, pricePlanSocInfos, addonSocs)
 * and into the attached FeaturesActivity. openAuthBrowser wraps a page URL in a signed-in redirect
 * address and hands it to the activity's external browser. featuresActivity must be set before the
 * banner branch, openAuthBrowser or the catalog callback runs, since each dereferences it without
 * a null check.
 */
package app.servicechange;

import app.auth.BasePaymentPresenter;
import session.SessionStore;

import com.google.android.gms.internal.mlkit_vision_barcode.WebRedirectUrls;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.db.CricketDatabase;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.model.response.util.Plan;
import com.cyvivik.acctmgt.data.model.view.AvailableAddOn;
import com.cyvivik.acctmgt.data.network.customerplansservice.CustomerPlanService;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.AddonSoc;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.RatePlan;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlineavailableservice.OnlineAvailableService;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.feature.mast.pojo.PricePlanSocInfo;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FeaturesPresenter extends BasePaymentPresenter {

    /* General */
    public final String tag = FeaturesPresenter.class.getSimpleName();

    /**
     * Maps a group name with spaces removed to the line's add-ons in that group. It is final, so
     * the callback clears and refills this same instance on each load.
     */
    public final HashMap<String, List<AvailableAddOn>> socGroups = new HashMap<>();
    /**
     * Catalog features keyed by group name. Each successful parent-feature response replaces it,
     * and it stays null until the first one arrives.
     */
    public HashMap<String, CatalogFeature> featureMap;

    /**
     * SOC entries for the line in ctn, read in the success callback. The callback uses them both
     * to group add-ons and to narrow each feature's child add-ons.
     */
    public List<PricePlanSocInfo> pricePlanSocInfos;
    public FeaturesActivity featuresActivity;

    /**
     * Add-ons currently on the selected line, taken from its plan add-ons summary. It is null when
     * no summary is stored for that line.
     */
    public List<AddonSoc> addonSocs;

    /**
     * Starts as an empty string rather than null, so setupPlanView can test isEmpty. A value that
     * is already set is kept and is not refreshed from the repository.
     */
    public String ctn = "";


    /* api */
    public final CmsService cmsService;
    public OnlineAvailableService availableService;
    public final CustomerPlanService customerPlanService;
    public UsageService usageService;
    public final TempDataRepository tempDataRepository;
    public final StringsRepository stringsRepository;


    /* Data */
    public List<CartItem> cartItems;
    public CricketDatabase database;


    /**
     * Passes the auth, encryption, preferences and session dependencies to BasePaymentPresenter
     * and keeps the rest for this screen. featuresActivity and cartItems are not set here.
     */
    public FeaturesPresenter(OnlineAuthenticationService onlineAuthenticationService,
                             OnlineAvailableService onlineAvailableService,
                             AuthService authService,
                             EncryptionService encryptionService,
                             SharedPreferencesRepository sharedPreferencesRepository,
                             SessionStore sessionStore,
                             TempDataRepository tempDataRepository,
                             StringsRepository stringsRepository,
                             CmsService cmsService,
                             CustomerPlanService customerPlanService,
                             UsageService usageService) {
        super(onlineAuthenticationService,
                authService,
                encryptionService,
                sharedPreferencesRepository,
                sessionStore);

        this.tempDataRepository = tempDataRepository;
        this.stringsRepository = stringsRepository;
        this.availableService = onlineAvailableService;
        this.cmsService = cmsService;
        this.customerPlanService = customerPlanService;
        this.usageService = usageService;
    }

    public void setupPlanView() {
        // ctn is filled only once. If a caller has already set it, the selected line in the
        // repository is ignored for it.
        if (this.ctn.isEmpty()) {
            this.ctn = this.tempDataRepository.getSelectedCtn();
        }

        // The event needs the billing account number, so it is sent only when account details
        // exist. The current plan SKU is added only when a summary is stored for the selected
        // line.
        if (this.tempDataRepository.getAppAccountDetails() != null
                && this.tempDataRepository.getAppAccountDetails().getAccountDetails() != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("ban", this.tempDataRepository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
            map.put("ctn", this.tempDataRepository.getSelectedCtn());
            if (this.tempDataRepository.getPlanAddonsSummary(this.tempDataRepository.getSelectedCtn()) != null) {
                map.put("plan_sku_current", this.tempDataRepository.getPlanAddonsSummary(this.tempDataRepository.getSelectedCtn()).getRatePlan().getPricePlanSocCode());
            }
            this.trackEvent(map, "SERVICE_CHANGE",
                    "SERVICE_CHANGE_START", true, false);
        }
        // The catalog request starts before the banner check below. Its result arrives later
        // through ParentFeatureCallback.
        loadParentFeatures();
        Plan curPlan;
        // Without a stored summary, an empty placeholder plan is built, so the plan ID comparison
        // below is simply false.
        if (this.tempDataRepository.getPlanAddonsSummary(tempDataRepository.getSelectedCtn()) != null) {
            RatePlan ratePlan = this.tempDataRepository.getPlanAddonsSummary(tempDataRepository.getSelectedCtn()).getRatePlan();
            // The description fills two parameters, and price and actual price are narrowed to
            // float. The lists and trailing strings are empty defaults.
            curPlan = new Plan(ratePlan.getPricePlanSocCode(), ratePlan.getPricePlanSocCodeDescription(),
                    ratePlan.getPricePlanSocCodeDescription(), (float) ratePlan.getPrice(),
                    (float) ratePlan.getActualPrice(), new ArrayList<>(), new ArrayList<>(), "", "", "", "", 0.0f);
        } else {
            curPlan = new Plan("", "", "", 0.0f, 0.0f, new ArrayList<>(), new ArrayList<>(), "", "", "", "", 0.0f);
        }

        // The banner appears only for this one plan ID, compared exactly and case-sensitively.
        if (curPlan.getPlanId().equals("55UNLCOR")) {
            // Show the banner, using the large-font layout when the font scale is big
            FeaturesActivity activity = this.featuresActivity;
            activity.bannerLayout = (LinearLayoutCompat) activity.findViewById(R.id.features_banner_layout);
            // The container is cleared first, so a repeated call replaces the banner instead of
            // adding a second one.
            activity.bannerLayout.removeAllViews();
            ViewGroup group = activity.bannerLayout;
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
            // A fontScale of 1.5 picks the hotspot layout and 1.3 the standard one. Both are
            // inflated with no parent before being added.
            group.addView(activity.getResources().getConfiguration().fontScale >= 1.5f
                    ? inflater.inflate(R.layout.features_banner_hotspot, null) : inflater.inflate(R.layout.features_banner, null));
            ((CricketButton) activity.bannerLayout.findViewById(R.id.features_banner_button))
                    .setOnClickListener(new FeatureClickListener(activity, 1));
        }
    }

    /**
     * The campaign value depends on analyticsTab: any tab text containing Mobile Hotspot gives the
     * hotspot campaign, and every other tab gives the line-management one.
     */
    public void openAuthBrowser(String url, String analyticsTab) {
        String utm = "managelines";
        if (analyticsTab.contains("Mobile Hotspot")) {
            utm = "add_mobileHotspot";
        }

        StringsRepository stringsRepository = this.stringsRepository;
        // The __CTN__ marker in url is replaced by the selected CTN. The UTM query and then the
        // whole assembled string are each passed through WebRedirectUrls.urlEncode.
        String cuurltodecode = stringsRepository.getStringById(R.string.web_base_url) +
                "restservices/accountauth/v1/authtokens/halo&response_mode=form_post&nonce=" + url.replace("__CTN__", this.tempDataRepository.getSelectedCtn()) +
                "?" + WebRedirectUrls.urlEncode("utm_source=dalviZo&utm_medium=buttonClick&utm_campaign=" + utm);
        WebRedirectUrls.signedInRedirect(stringsRepository.getStringById(R.string.eblogin_link),
                this.tempDataRepository.getAccessToken(),
                stringsRepository.getStringById(R.string.eb_client_id),
                stringsRepository.getStringById(R.string.eb_scope),
                WebRedirectUrls.urlEncode(cuurltodecode));


        // The string returned by WebRedirectUrls.signedInRedirect is the address opened in the external browser.
        String hardgoUrl = WebRedirectUrls.signedInRedirect(stringsRepository.getStringById(R.string.eblogin_link),
                this.tempDataRepository.getAccessToken(),
                stringsRepository.getStringById(R.string.eb_client_id),
                stringsRepository.getStringById(R.string.eb_scope),
                WebRedirectUrls.urlEncode(cuurltodecode));
        this.featuresActivity.launchExternalWebBrowser(hardgoUrl);
    }

    public void loadParentFeatures() {
        // Both callbacks share this presenter: mode 0 handles the feature map and mode 1 the
        // error. The subscription is added to disposables so it is held with the presenter's other
        // subscriptions.
        this.disposables.add(defaultTransformer.call(cmsService.getParentFeature())
                .subscribe(new ParentFeatureCallback(this, 0),
                        new ParentFeatureCallback(this, 1)));
    }
}
