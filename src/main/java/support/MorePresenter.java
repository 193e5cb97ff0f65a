/*
 * Serves several screens from one presenter, with a mode fixed by the chosen constructor. The
 * untyped fields hold different objects per mode, so every cast must match the mode in use. In
 * mode 2, onStart reads account details from the temp repository, records bridge-pay, billing-run
 * and suspension flags, and picks the selected subscriber. It then greys the first or second item
 * through isPlanChangeAllowed and isFeatureChangeAllowed, and openServiceChangeFlow later opens
 * plans or features for that subscriber. groupAddOns reads subscriberList as cart items to build a
 * grouped add-on list.
 */
package support;

import android.view.View;
import app.auth.BasePaymentPresenter;

import android.content.Intent;

import session.SessionStore;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOnOption;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.CmsService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UsageService;
import com.cyvivik.acctmgt.feature.more.MoreFragment;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MorePresenter extends BasePaymentPresenter {
    /**
     * Each constructor sets this once: 0, 1 and 2 are fixed, and the nine-argument constructor
     * takes it from the caller. onStart and logout behave differently only for mode 2.
     */
    public final int mode;
    /**
     * The mode-2 methods cast this to MoreFragment. The mode-0 constructor stores the class's
     * simple name here and the mode-2 constructor leaves it null, so a MoreFragment must be
     * assigned before onStart, openServiceChangeFlow or logout run.
     */
    public Object fragment;
    public Object accountDetails;
    public TempDataRepository tempDataRepository;
    public Object usageService;
    /**
     * Holds the strings repository after the nine-argument constructor and the account's
     * subscriber list after a mode-2 onStart. groupAddOns reads it as a list of CartItem.
     */
    public Object subscriberList;
    /**
     * This is the subscriber picked by the last mode-2 onStart. It is null when no line matched or
     * no list existed, and openServiceChangeFlow then opens nothing.
     */
    public Object subscriberDetails;
    /** Support categories (CMS category lists) of the categories screen (mode 0). */
    public List categoryLists;
    /** Popular topics of the category shown on the categories screen (mode 0). */
    public List popularTopics;

    public MorePresenter(SessionStore sessionStore, OnlineAuthenticationService onlineAuthenticationService, SharedPreferencesRepository sharedPreferencesRepository, TempDataRepository tempDataRepository, AuthService authService, CmsService cmsService, EncryptionService encryptionService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.mode = 0;
        this.fragment = MorePresenter.class.getSimpleName();
        this.accountDetails = cmsService;
        this.tempDataRepository = tempDataRepository;
    }

    public MorePresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, StringsRepository stringsRepository, TempDataRepository tempDataRepository, CmsService cmsService, int mode) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.mode = mode;
        this.accountDetails = cmsService;
        this.fragment = authService;
        this.usageService = sharedPreferencesRepository;
        this.subscriberList = stringsRepository;
        this.tempDataRepository = tempDataRepository;
    }

    public MorePresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.mode = 1;
    }

    public MorePresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SessionStore sessionStore, UsageService usageService, TempDataRepository tempDataRepository, CmsService cmsService) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.mode = 2;
        this.tempDataRepository = tempDataRepository;
        this.usageService = usageService;
        this.cmsService = cmsService;
        this.accountDetails = tempDataRepository.getAppAccountDetails();
    }

    /**
     * Parses the string as milliseconds since the epoch and formats it in the default zone and
     * locale; for example "0" gives "Jan 1, 1970" under UTC. An empty string returns null, and
     * non-numeric text throws NumberFormatException.
     */
    public static String formatDate(MorePresenter morePresenter, String epochMillis) {
        if (!epochMillis.isEmpty()) {
            Date date = new Date(Long.parseLong(epochMillis));
            return new SimpleDateFormat("MMM d, yyyy").format(date);
        }
        return null;
    }

    /**
     * Progress is shown first. Only when onStart picked a subscriber does this log the tap and
     * start FeaturesActivity or PlansActivity with transition 2 and a true boolean extra. Progress
     * is hidden in either case, since startActivity returns without waiting for the new screen.
     */
    public final void openServiceChangeFlow(boolean openFeatures) {
        MoreFragment fragment = (MoreFragment) this.fragment;
        fragment.showProgress();
        Object obj = this.subscriberDetails;
        if (((SubscriberDetails) obj) != null) {
            if (openFeatures) {
                MoreFragment fragment2 = (MoreFragment) this.fragment;
                fragment2.logScreenEvent(null, "more_features", "More");
                Intent intent = new Intent(fragment2.context, FeaturesActivity.class);
                intent.putExtra("initServiceChangeFlowFeatures", true);
                fragment2.startActivityWithTransition(2, intent);
            } else {
                MoreFragment fragment3 = (MoreFragment) this.fragment;
                fragment3.logScreenEvent(null, "more_plans", "More");
                Intent plansIntent = new Intent(fragment3.context, PlansActivity.class);
                plansIntent.putExtra("initServiceChangeFlowPlans", true);
                fragment3.startActivityWithTransition(2, plansIntent);
            }
        }
        ((MoreFragment) this.fragment).hideProgress();
    }

    /**
     * The change is denied only when a subscriber is selected and its ineligible map holds both
     * ADDFEATURES and REMOVEFEATURES. A map with just REMOVEFEATURES, an empty or null map, or no
     * subscriber all return true.
     */
    public final boolean isFeatureChangeAllowed() {
        Object obj = this.subscriberDetails;
        return ((SubscriberDetails) obj) == null || ((SubscriberDetails) obj).getInEligibleActivities() == null || ((SubscriberDetails) this.subscriberDetails).getInEligibleActivities().isEmpty() || !((SubscriberDetails) this.subscriberDetails).getInEligibleActivities().containsKey("ADDFEATURES") || !((SubscriberDetails) this.subscriberDetails).getInEligibleActivities().containsKey("REMOVEFEATURES");
    }

    /**
     * Returns false at once when the account-level map gives the literal code for CHANGESERVICES.
     * Otherwise it allows the change only for a selected subscriber whose ineligible map exists
     * and is empty, so any entry at all blocks it.
     */
    public final boolean isPlanChangeAllowed() {
        if (!Objects.equals(this.tempDataRepository.getAppAccountDetails().getInEligibleActivities().get("CHANGESERVICES"), "990008395")) {
            Object obj = this.subscriberDetails;
            return ((SubscriberDetails) obj) != null && ((SubscriberDetails) obj).getInEligibleActivities() != null && ((SubscriberDetails) this.subscriberDetails).getInEligibleActivities().isEmpty() && !((SubscriberDetails) this.subscriberDetails).getInEligibleActivities().containsKey("CHANGEPLAN");
        }
        return false;
    }

    @Override
    public final void onStart() {
        SubscriberDetails subscriberDetails;
        switch (this.mode) {
            case 2:
                // Home builds its pages before the account details are in: read them at each start.
                AppAccountDetails appAccountDetails = this.tempDataRepository.getAppAccountDetails();
                TempDataRepository tempDataRepository = this.tempDataRepository;
                boolean canReferFriend = false;
                if (appAccountDetails != null) {
                    // Bridge pay counts as active only for indicator "E" or "A"; any other value,
                    // or no bridge-pay details, stores false.
                    boolean inBridgePay = appAccountDetails.getAccountDetails().getBridgePayDetails() != null && ("E".equals(appAccountDetails.getAccountDetails().getBridgePayDetails().getBridgePayIndicator()) || "A".equals(appAccountDetails.getAccountDetails().getBridgePayDetails().getBridgePayIndicator()));
                    tempDataRepository.setInBridgePay(inBridgePay);
                    tempDataRepository.setBillRunInd(appAccountDetails.getAccountDetails().getBillingDetails().isBillingInProgress());
                    // Only the exact status "SUSPENDED" sets the suspension flag, and the flag is
                    // rewritten on each mode-2 start.
                    boolean equals = appAccountDetails.getAccountStatus().equals("SUSPENDED");
                    this.sharedPreferencesRepository.setAccountLevelSuspended(equals);
                    // When account details are null this block is skipped, and subscriberList
                    // keeps whatever an earlier start or constructor left in it.
                    this.subscriberList = appAccountDetails.getSubscriberDetailsList();
                }
                List list = (List) this.subscriberList;
                String selectedCtn = tempDataRepository.getSelectedCtn();
                // Pick the subscriber matching the selected line, or the first one when none is selected
                if (selectedCtn != null && list != null) {
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            SubscriberDetails subscriberDetails2 = (SubscriberDetails) it.next();
                            if (subscriberDetails2.getCtn().equals(selectedCtn)) {
                                subscriberDetails = subscriberDetails2;
                                break;
                            }
                        } else {
                            // When no subscriber has the selected line, nothing is greyed below
                            // and the service-change flow will not open.
                            subscriberDetails = null;
                            break;
                        }
                    }
                } else if (list != null) {
                    // An empty list throws IndexOutOfBoundsException here.
                    subscriberDetails = (SubscriberDetails) list.get(0);
                } else {
                    subscriberDetails = null;
                }
                this.subscriberDetails = subscriberDetails;
                if (subscriberDetails != null) {
                    // Items are only disabled here and never re-enabled, so a restriction seen on
                    // one start stays on the same fragment's views.
                    if (!isPlanChangeAllowed()) {
                        MoreFragment fragment = (MoreFragment) this.fragment;
                        fragment.firstItemView.setEnabled(false);
                        fragment.firstItemView.setBackgroundColor(fragment.getResources().getColor(R.color.secondary_button_background));
                    }
                    if (!isFeatureChangeAllowed()) {
                        MoreFragment fragment2 = (MoreFragment) this.fragment;
                        fragment2.secondItemView.setEnabled(false);
                        fragment2.secondItemView.setBackgroundColor(fragment2.getResources().getColor(R.color.secondary_button_background));
                    }
                }
                // Refer-a-friend eligibility needs a selected subscriber whose eligible-activities
                // list contains "REFERAFRIEND".
                Object obj = this.subscriberDetails;
                if (((SubscriberDetails) obj) != null && ((SubscriberDetails) obj).getEligibleActivities() != null && ((SubscriberDetails) this.subscriberDetails).getEligibleActivities().contains("REFERAFRIEND")) {
                    canReferFriend = true;
                }
                if (canReferFriend) {
                    MoreFragment fragment3 = (MoreFragment) this.fragment;
                    fragment3.fifthItemView.setVisibility(View.VISIBLE);
                    fragment3.footerView.setVisibility(View.VISIBLE);
                } else {
                    MoreFragment fragment4 = (MoreFragment) this.fragment;
                    fragment4.fifthItemView.setVisibility(View.GONE);
                    fragment4.footerView.setVisibility(View.GONE);
                }
                MoreFragment fragment5 = (MoreFragment) this.fragment;
                fragment5.fifthItemView.setVisibility(View.VISIBLE);
                fragment5.footerView.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void logout() {
        switch (this.mode) {
            case 2:
                // In mode 2 this clears the temp data and redraws the fragment in place rather
                // than calling the base logout.
                this.tempDataRepository.clearAll();
                ((MoreFragment) this.fragment).refreshView();
                return;
            default:
                super.logout();
                return;
        }
    }

    // Inserts a header entry before each new group and marks options already in the cart as selected
    public final ArrayList groupAddOns(List list) {
        // Starts empty so the first non-empty group always gets a header.
        String lastGroup = "";
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CatalogAddOn catalogAddOn = (CatalogAddOn) it.next();
            // A header is added only when the group changes between consecutive add-ons: groups A,
            // A, B give header A, a1, a2, header B, b1. Null or empty groups add no header and
            // leave lastGroup unchanged, so A, null, A yields one header.
            if (catalogAddOn.getGroup() != null && !catalogAddOn.getGroup().isEmpty() && !lastGroup.equals(catalogAddOn.getGroup())) {
                lastGroup = catalogAddOn.getGroup();
                arrayList.add(new CatalogAddOn(lastGroup));
            }
            arrayList.add(catalogAddOn);
        }
        // Matching runs over the built list, headers included, and compares every option's SKU id
        // with every cart item's SKU. A match marks both the option and its add-on selected, and
        // nothing is set back to false.
        List cartItems = (List) this.subscriberList;
        if (cartItems != null && !cartItems.isEmpty()) {
            Iterator addOnIterator = arrayList.iterator();
            while (addOnIterator.hasNext()) {
                CatalogAddOn addOn = (CatalogAddOn) addOnIterator.next();
                if (addOn.getOptions() != null) {
                    Iterator<CatalogAddOnOption> optionIterator = addOn.getOptions().iterator();
                    while (optionIterator.hasNext()) {
                        CatalogAddOnOption next = optionIterator.next();
                        Iterator cartIterator = ((List) this.subscriberList).iterator();
                        while (cartIterator.hasNext()) {
                            if (next.getSkuId().equals(((CartItem) cartIterator.next()).getSku())) {
                                next.setSelected(true);
                                addOn.setSelected(true);
                            }
                        }
                    }
                }
            }
        }
        return arrayList;
    }
}
