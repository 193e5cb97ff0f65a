package com.cyvivik.acctmgt.data.repositories;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.gson.Gson;
import com.cyvivik.acctmgt.data.models.request.OnlineCart;
import com.cyvivik.acctmgt.data.models.request.PinCardInfo;
import com.cyvivik.acctmgt.data.models.request.autoPayUtil.AutoPayNewCreditCard;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShoppingCreditCard;
import com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep.OrderFinalizeResponse;
import com.cyvivik.acctmgt.data.models.request.util.AddServiceId;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.models.request.util.PricingInfo;
import com.cyvivik.acctmgt.data.models.request.util.PricingLineInfo;
import com.cyvivik.acctmgt.data.models.response.AccountDetails;
import com.cyvivik.acctmgt.data.models.response.AccountPromotionalDetails;
import com.cyvivik.acctmgt.data.models.response.AutoPayDetails;
import com.cyvivik.acctmgt.data.models.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.models.response.AvailablePlans;
import com.cyvivik.acctmgt.data.models.response.ChangeServiceVerificationResponse;
import com.cyvivik.acctmgt.data.models.response.CloudCmsLoginCreateAccount;
import com.cyvivik.acctmgt.data.models.response.CloudCmsLoginForgotPasswordProperty;
import com.cyvivik.acctmgt.data.models.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.models.response.CloudCmsVideosResponse;
import com.cyvivik.acctmgt.data.models.response.PlansAndServices;
import com.cyvivik.acctmgt.data.models.response.PricingDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.RefillCardRedemptionStatus;
import com.cyvivik.acctmgt.data.models.response.Rewards;
import com.cyvivik.acctmgt.data.models.response.Shop.CartExternal;
import com.cyvivik.acctmgt.data.models.response.Shop.OrderDetail;
import com.cyvivik.acctmgt.data.models.response.Shop.OrderPreviewCreateResponse;
import com.cyvivik.acctmgt.data.models.response.Shop.PlanListData;
import com.cyvivik.acctmgt.data.models.response.WidgetLineUsageItem;
import com.cyvivik.acctmgt.data.models.response.cms.onetime.payment.CloudCmsAutoPayTermsandConditions;
import com.cyvivik.acctmgt.data.models.response.cms.onetime.payment.CloudCmsPaymentTerms;
import com.cyvivik.acctmgt.data.models.response.cms.search.CmsSupportMetaData;
import com.cyvivik.acctmgt.data.models.response.util.CMSMessagesProperty;
import com.cyvivik.acctmgt.data.models.response.util.CategoryList;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAccountPromosProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAndroidAppUpdateProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAppAlertProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAppBaseUnlockProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsArticlesProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsCategoryDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsFutureDatedChangesProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsGeneralNotificationProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsLegalContentProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsMastControlProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsMobileHotspotModalProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsModalContentProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsMultilinePromoProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsPlanDetailsProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsQualityOfServiceProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriend;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsServerErrorProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsSupportLinkProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsSupportNewArticlesProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsWiFiManagerActiveAPKProperty;
import com.cyvivik.acctmgt.data.models.response.util.LimitedService;
import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.PlanInformationAndTermsProperty;
import com.cyvivik.acctmgt.data.models.response.util.PlansTablePlan;
import com.cyvivik.acctmgt.data.models.response.util.ProfileDetails;
import com.cyvivik.acctmgt.data.models.response.util.PromoCreditMessagingProperty;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.models.response.util.VideoModel;
import com.cyvivik.acctmgt.data.models.response.util.recommendation.Deal;
import com.cyvivik.acctmgt.data.models.view.UsageBarGraphModel;

import core.client.app.analytics.tracking.AnalyticsTracker;
import core.client.app.home.HomeFragment;
import core.client.app.modules.services.AddOnItem;
import core.client.app.modules.services.FeatureItem;
import core.client.app.modules.services.ServiceDetailsInfo;
import core.client.app.presenter.BasePresenter;
import core.client.app.shop.ShopFragment;
import core.client.app.usage.UsageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class TempDataRepositoryImpl implements TempDataRepository {



    public HashMap<String, String> stringStore = new HashMap<>();
    public HashMap<String, Integer> intStore = new HashMap<>();
    public HashMap<String, Float> floatStore = new HashMap<>();
    public HashMap<String, HashMap> mapStore = new HashMap<>();
    public HashMap<String, LimitedService> usageSummaryStore = new HashMap<>();
    public HashMap<String, PlansAndServices> plansAndServicesStore = new HashMap<>();
    public HashMap<String, Rewards> rewardsStore = new HashMap<>();
    public HashMap<String, List<LimitedService>> limitedServicesStore = new HashMap<>();
    public HashMap<String, List<AddOnItem>> addonArrayStore = new HashMap<>();
    public HashMap<String, Boolean> lineSuspendedStore = new HashMap<>();
    public HashMap<String, Boolean> lineLostOrStolenStore = new HashMap<>();
    public HashMap<String, Boolean> linePendingStore = new HashMap<>();
    public HashMap<String, Boolean> lineIsDataOnlyPlanStore = new HashMap<>();
    public ArrayList<BasePresenter> listeningPresenters = new ArrayList<>();
    public boolean multilinePromoHasBeenProcessed = false;

    public Credential mCredential;
    public boolean shouldInjectMocks = false;
    public boolean inChat = false;
    public boolean ignoreSystemVolumeEnabled = false;
    public boolean isInBridgePay = false;
    public boolean chatClosedByAgent = false;
    public boolean pinPostponed = false;
    public boolean billRunInd = false;
    public String dataType, dataTitle, pin, multilinePromoCode, multilinePromoContent, selectedCtn, referralUrl;
    public String addFeatureEffectiveDateInd, changePlanEffectiveDateInd, serviceDiscountCode, usageCtn;
    public int currentHomeScreenFragment = 0, highestPromoAmount = 0;
    public boolean hasMatchedMultilinePromo, hasDisplayedChatEndedDialog;
    public boolean accountPendingPresent = false, accountLostOrStolen = false, shouldForceLogOut = false;
    public boolean starterPlanAvailable = false, refreshHomeFragment = false, refreshLineDetails = false;
    public boolean remindPassword = false;
    public boolean insufficientFundsConfirmed = false;
    public float accountCredit;
    public double amountDue;
    public double newAmount;
    public boolean multiLineExists;
    public boolean autoPayExists;
    public boolean isAutoPayEnroll;
    public String sessionID, orderId, deviceIMEI, accountPromoPlanSku, cartId;
    public PricingDetailsResponse pricingDetailsResponse;
    public String shopPortingNumber;
    public float nextMonthlyChargeAmount = 0;
    public float amountDueToday = 0;
    public boolean porting;
    public boolean viewedReferAFriendNotification = false;
    public boolean refereeEarnedStatus = true;
    public boolean effectiveIndicator;
    public boolean isAutoPayButUsingDifferentCard = false;
    public boolean isMobileHotspotChildrenExist = false;
    public Set<String> nameSet;
    public List<String> conflictingServiceNames;
    public List<PlansTablePlan> planTableInfo;
    public List<FeatureItem> availablePlansList;
    public List<PlanListData> shopAvailablePlansList;

    public HashMap<String, CloudCmsPlanDetailsProperty> cmsPlansDetails, cmsPlansDetailsForPlanId;
    public HashMap<String, List<String>> incompatibleFeaturesPerLine = new HashMap<>();


    public HashMap<String, PricingInfo> pricingInfoMap = new HashMap<>();
    public HashMap<String, List<PricingLineInfo>> lineCart = new HashMap<>();
    public HashMap<String, ServiceDetailsInfo> serviceDetailsInfoMap = new HashMap<>();


    public AccountDetails accountDetails;
    public AccountPromotionalDetails accountPromotionalDetails;
    public List<Subscriber> subscribers;
    public AutoPayDetails autoPayDetails;
    public ProfileDetails profileDetails;
    public PinCardInfo pinCardInfo;
    public RefillCardRedemptionStatus refillCardRedemptionStatus;
    public AvailablePlans availablePlans;
    public AvailableFeatures availableFeatures;

    public CreditCard creditCard;
    public ShoppingCreditCard shoppingCreditCard;
    public AutoPayNewCreditCard autoPayNewCreditCard;

    public HomeFragment homeFragment;
    public UsageFragment usageFragment;
    public ShopFragment shopFragment;

    public HashMap<String, CloudCmsFeatureProperty> featureDetails = new HashMap<>();
    public HashMap<String, CloudCmsVideosResponse> cmsVideoDetails = new HashMap<>();
    public HashMap<String, CloudCmsGeneralNotificationProperty> generalNotification;
    public HashMap<String, CloudCmsBusinessNotificationsProperty> businessNotifications;
    public HashMap<String, CloudCmsAppAlertProperty> cmsAccountAlerts;
    public HashMap<String, CloudCmsFutureDatedChangesProperty> cmsFutureDateChanges;
    public HashMap<String, CloudCmsQualityOfServiceProperty> qosUnlimitedNotice;
    public HashMap<String, CloudCmsServerErrorProperty> serverErrors = new HashMap<>();
    public List<CloudCmsArticlesProperty> articles;
    public List<CategoryList> categories;
    public CloudCmsCategoryDetailsProperty categoryDetails;
    public List<VideoModel> videoDetails = new ArrayList<>();
    public HashMap<String, CloudCmsSupportLinkProperty> serviceLinks = new HashMap<>();
    public CMSMessagesProperty cmsMessagesProperty;
    public CloudCmsSupportNewArticlesProperty newSupportArticles;
    public CloudCmsReferAFriend cmsReferAFriendData;
    public PromoCreditMessagingProperty promoCreditMessagingDetails;
    public CloudCmsMastControlProperty mastControlProperty;
    public CloudCmsLoginCreateAccount cloudCmsLoginCreateAccount;
    public List<CmsSupportMetaData> mMetaDataList;
    public OrderFinalizeResponse orderFinalizeResponse;

    public HashMap<String, CloudCmsModalContentProperty> modalContentHashMap = new HashMap<>();
    public HashMap<String, CloudCmsModalContentProperty> shopModalContentHashMap = new HashMap<>();

    public CloudCmsLegalContentProperty planTerms, chargesFees;
    public CloudCmsLoginForgotPasswordProperty loginForgotPassword;
    public CloudCmsLegalContentProperty unl55PlanTerms;
    public CloudCmsModalContentProperty mexCanUsage;
    public CloudCmsLegalContentProperty mexicoAndCanadaRoaming;
    public CloudCmsMultilinePromoProperty cloudCmsMultilinePromoProperty;
    public CloudCmsAndroidAppUpdateProperty androidAppUpdateProperty;
    public CloudCmsLegalContentProperty simplyDataPlansTerms;
    public PlanInformationAndTermsProperty planInfoAndTerms;
    public HashMap<String, List<UsageBarGraphModel>> mUsageMap = new HashMap<>();

    //ShopProperties
    public CloudCmsAccountPromosProperty cloudCmsAccountPromosProperty;
    public CloudCmsAddMoreDataProperty cmsAddMoreData;
    public CloudCmsAppBaseUnlockProperty appBaseUnlockContent;
    public CloudCmsLegalContentProperty streamMore, mobileHotspotTerms;
    public CloudCmsMobileHotspotModalProperty cmsMobileHotspotModal;
    public CloudCmsPromotionsResponse cmsPromotions;
    public CloudCmsPaymentTerms cmsPaymentTerms;
    public CloudCmsAutoPayTermsandConditions cmsAutoPayTermsandConditions;
    public Deal accountDeal;
    public CloudCmsWiFiManagerActiveAPKProperty wiFiManagerActiveAPK;
    public ChangeServiceVerificationResponse addServiceVerificationResponse;
    public ChangeServiceVerificationResponse removeServiceVerificationResponse;
    public Plan changePlanCurrentPlan;
    public Plan changePlanNewPlan;
    public List<AddServiceId> addedServices;
    public CloudCmsReferAFriendAmountsProperty referAFriendAmounts;
    public OnlineCart onlineCart;

    public CartExternal cartDetails;

    public OrderDetail orderDetails;

    public ShipmentAddressRequest shipmentDetails;

    public int androidVersion = 0;

    public OrderPreviewCreateResponse mOrderPreviewCreateResponse;
    public List<WidgetLineUsageItem> accountUsageLineList = new ArrayList<>();

    public TempDataRepositoryImpl() {
        mapStore.put("autoPaymentStatus",stringStore);
        stringStore.put("autoPaymentStatus","no");
    }

    @Override
    public void setCloudCmsLoginCreateAccount(CloudCmsLoginCreateAccount cloudCmsLoginCreateAccount) {
        this.cloudCmsLoginCreateAccount = cloudCmsLoginCreateAccount;
    }

    @Override
    public CloudCmsLoginCreateAccount getCloudCmsLoginCreateAccount() {
        return cloudCmsLoginCreateAccount;
    }

    @Override
    public void setCloudCmsLoginForgotPassword(CloudCmsLoginForgotPasswordProperty forgotPassword) {
        loginForgotPassword = forgotPassword;
    }

    @Override
    public CloudCmsLoginForgotPasswordProperty getCloudCmsLoginForgotPassword() {
        return loginForgotPassword;
    }

    @Override
    public AccountPromotionalDetails getAccountPromotionalDetails() {
        return accountPromotionalDetails;
    }

    @Override
    public void setAccountPromotionalDetails(AccountPromotionalDetails accountPromotionalDetails) {
        this.accountPromotionalDetails = accountPromotionalDetails;
    }

    @Override
    public List<FeatureItem> getAvailablePlansList(){
        return availablePlansList;
    }

    @Override
    public void setAvailablePlansList(List<FeatureItem> availablePlansList){
        this.availablePlansList = availablePlansList;
    }

    @Override
    public void setAvailablePlans(AvailablePlans availablePlans) {
        this.availablePlans = availablePlans;
    }

    @Override
    public AvailablePlans getAvailablePlans() {
        return this.availablePlans;
    }

    @Override
    public List<PlansTablePlan> getPlanTableInfo() {
        return planTableInfo;
    }

    @Override
    public void setPlanTableInfo(List<PlansTablePlan> planTableInfo) {
        this.planTableInfo = planTableInfo;
    }

    @Override
    public void setAvailableFeatures(AvailableFeatures availableFeatures) {
        this.availableFeatures = availableFeatures;
    }

    @Override
    public AvailableFeatures getAvailableFeatures() {
        return availableFeatures;
    }

    @Override
    public HashMap<String, CloudCmsFeatureProperty> getFeatureDetails() {
        return featureDetails;
    }

    @Override
    public void setFeatureDetails(HashMap<String, CloudCmsFeatureProperty> featureDetails) {
        this.featureDetails = featureDetails;
    }

    @Override
    public HashMap<String, CloudCmsFeatureProperty> getFeatureStore() {
        return featureStore;
    }

    @Override
    public void setFeatureStore(HashMap<String, CloudCmsFeatureProperty> featureStore) {
        this.featureStore = featureStore;
    }

    public HashMap<String, CloudCmsFeatureProperty> featureStore;



    @Override
    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    @Override
    public void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    @Override
    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    @Override
    public String getSessionID() {
        return this.sessionID;
    }

    @Override
    public boolean getBillRunInd() {
        return this.billRunInd;
    }

    @Override
    public void setBillRunInd(boolean billRunInd) {
        this.billRunInd = billRunInd;
    }

    @Override
    public void setOrderId(String orderId) {this.orderId = orderId;}

    @Override
    public String getOrderId() {return this.orderId;}

    @Override
    public void setDeviceIMEI(String deviceIMEI) {this.deviceIMEI = deviceIMEI;}

    @Override
    public String getDeviceIMEI() {return this.deviceIMEI;}

    @Override
    public List<UsageBarGraphModel> getUsageHistoryList(String sessionId) {
        return mUsageMap.get(sessionId);
    }

    @Override
    public void setUsageHistoryList(String sessionId, List<UsageBarGraphModel> list) {
        Collections.sort(list, new Comparator<UsageBarGraphModel>() {
            @Override
            public int compare(UsageBarGraphModel usageHistoryModel, UsageBarGraphModel otherModel) {
                return otherModel.getFromDate().compareTo(usageHistoryModel.getFromDate());
            }
        });
        mUsageMap.put(sessionId, list);
    }

    @Override
    public Float getFloat(String key) {
        Object item = getItem(key);

        if (item == null) {
            return 0F;
        }

        return (Float) getItem(key);
    }

    @Override
    public void setFloat(String key, Float value) {
        mapStore.put(key, floatStore);
        floatStore.put(key, value);
    }

    @Override
    public Integer getInt(String key) {
        return (Integer) getItem(key);
    }

    @Override
    public void setInt(String key, Integer value) {
        mapStore.put(key, intStore);
        intStore.put(key, value);
    }

    @Override
    public String getString(String key) {
        return (String) getItem(key);
    }

    @Override
    public void setString(String key, String value) {
        mapStore.put(key, stringStore);
        stringStore.put(key, value);
    }

    @Override
    public boolean containsString(String key) {
        return stringStore.containsKey(key);
    }

    @Override
    public HashMap<String, PlansAndServices> getAllPlansAndServices() {
        return plansAndServicesStore;
    }

    @Override
    public PlansAndServices getPlansAndServices(String key) {
        return plansAndServicesStore.get(key);
    }

    @Override
    public void setPlansAndServices(String key, PlansAndServices plansAndServices) {
        plansAndServicesStore.put(key, plansAndServices);
    }

    @Override
    public Rewards getRewards(String key) {
        return rewardsStore.get(key);
    }

    @Override
    public void setRewards(String key, Rewards rewards) {
        rewardsStore.put(key, rewards);
    }

    @Override
    public void setLimitedServiceList(String key, List<LimitedService> longArrayList) {
        limitedServicesStore.put(key, longArrayList);
    }

    @Override
    public List<LimitedService> getLimitedServiceList(String key) {
        return limitedServicesStore.get(key);
    }

    @Override
    public void setAddonArrayList(String key, List<AddOnItem> addOnItems) {
        addonArrayStore.put(key, addOnItems);
    }

    @Override
    public List<AddOnItem> getAddonArrayList(String key) {
        return addonArrayStore.get(key);
    }

    @Override
    public void setLineSuspended(String key, Boolean isSuspended) {
        lineSuspendedStore.put(key, isSuspended);
    }

    @Override
    public Boolean getLineSuspended(String key) {
        Boolean suspended = lineSuspendedStore.get(key);
        if (suspended != null) {
            return suspended;
        }
        return false;
    }

    @Override
    public void setLineLostOrStolen(String key, Boolean lostOrStolen) {
        lineLostOrStolenStore.put(key, lostOrStolen);
    }

    @Override
    public Boolean getLineLostOrStolen(String key) {
        return lineLostOrStolenStore.get(key) == null ? false : lineLostOrStolenStore.get(key);
    }

    @Override
    public void setLinePending(String key, boolean isPending) {
        linePendingStore.put(key, isPending);
    }

    @Override
    public boolean getLinePending(String key) {
        Boolean pending = linePendingStore.get(key);
        if (pending != null) {
            return pending;
        }
        return false;
    }

    @Override
    public void setLineIsDataOnlyPlan(String key, boolean isDataOnly) {
        lineIsDataOnlyPlanStore.put(key, isDataOnly);
    }

    @Override
    public boolean getLineIsDataOnlyPlan(String key) {
        Boolean isDataOnly = lineIsDataOnlyPlanStore.get(key);
        if (isDataOnly != null) {
            return isDataOnly;
        }
        return false;
    }

    @Override
    public void setCmsVideoDetails(HashMap<String, CloudCmsVideosResponse> cmsVideoDetails) {
        this.cmsVideoDetails = cmsVideoDetails;
    }

    @Override
    public HashMap<String, CloudCmsVideosResponse> getCmsVideoDetails() {
        return cmsVideoDetails;
    }

    @Override
    public HomeFragment getHomeFragment() {
        return homeFragment;
    }

    @Override
    public void setHomeFragment(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public UsageFragment getUsageFragment() {
        return usageFragment;
    }

    @Override
    public void setUsageFragment(UsageFragment usageFragment) {
        this.usageFragment = usageFragment;
    }

    @Override
    public ShopFragment getShopFragment() {
        return shopFragment;
    }

    @Override
    public void setShopFragment(ShopFragment shopFragment) {
        this.shopFragment = shopFragment;
    }

    private Object getItem(String key) {
        Object object = null;
        try {
            object = mapStore.get(key).get(key);
        } catch (Exception e) {
            // item doesn't exist
        }

        return object;
    }

    @Override
    public void setAccountPin(String pin) {
        this.pin = pin;
    }

    @Override
    public String getAccountPin() {
        return pin;
    }

    @Override
    public void setOnlineCartDetails(OnlineCart onlineCart) {
        this.onlineCart = onlineCart;
    }

    @Override
    public OnlineCart getOnlineCartDetails() {
        return onlineCart;
    }

    @Override
    public void setAutoPayDetails(AutoPayDetails autoPayDetails) {
        this.autoPayDetails = autoPayDetails;
    }
    public String getAccountPromoPlanSku() {

        return accountPromoPlanSku;
    }

    @Override
    public void setAccountPromoPlanSku(String sku) {

        accountPromoPlanSku = sku;
    }


    @Override
    public AutoPayDetails getAutoPayDetails() {
        return autoPayDetails;
    }

    @Override
    public void setProfileDetails(ProfileDetails profileDetails) {
        this.profileDetails = profileDetails;
    }

    @Override
    public ProfileDetails getProfileDetails() {
        return profileDetails;
    }

    @Override
    public void setSubscriberList(List<Subscriber> subscribers) {
        this.subscribers = subscribers;
    }

    @Override
    public List<Subscriber> getSubscriberList() {
        return subscribers;
    }

    @Override
    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    @Override
    public CreditCard getCreditCard() {
        return creditCard;
    }

    @Override
    public void setAutoPayNewCreditCard(AutoPayNewCreditCard autoPayNewCreditCard) {
        this.autoPayNewCreditCard = autoPayNewCreditCard;
    }

    @Override
    public AutoPayNewCreditCard getAutoPayNewCreditCard() {
        return this.autoPayNewCreditCard;
    }

    @Override
    public void setShoppingCreditCard(ShoppingCreditCard shoppingCreditCard) {
        this.shoppingCreditCard = shoppingCreditCard;
    }

    @Override
    public ShoppingCreditCard getShoppingCreditCard() {
        return shoppingCreditCard;
    }

    @Override
    public void setShoppingShipmentDetails(ShipmentAddressRequest shipmentDetails) {
        this.shipmentDetails = shipmentDetails;
    }

    @Override
    public ShipmentAddressRequest getShoppingShipmentDetails() {
        return shipmentDetails;
    }

    @Override
    public void setShoppingCartDetails(CartExternal cartDetails) {
        this.cartDetails = cartDetails;
    }

    @Override
    public CartExternal getShoppingCartDetails() {
        return cartDetails;
    }

    @Override
    public void setPinCardInfo(PinCardInfo pinCardInfo) {
        this.pinCardInfo = pinCardInfo;
    }

    @Override
    public PinCardInfo getPinCardInfo() {
        return pinCardInfo;
    }

    @Override
    public void setRefillPaymentConfirmation(RefillCardRedemptionStatus refillCardRedemptionStatus) {
        this.refillCardRedemptionStatus = refillCardRedemptionStatus;
    }

    @Override
    public RefillCardRedemptionStatus getRefillPaymentConfirmation() {
        return refillCardRedemptionStatus;
    }

    @Override
    public void setAccountLostOrStolen(boolean accountLostOrStolen) {
        this.accountLostOrStolen = accountLostOrStolen;
    }

    @Override
    public Boolean getAccountLostOrStolen() {
        return this.accountLostOrStolen;
    }

    @Override
    public void setAccountPendingPresent(boolean accountPendingPresent) {
        this.accountPendingPresent = accountPendingPresent;
    }

    @Override
    public Boolean getAccountPendingPresent() {
        return this.accountPendingPresent;
    }

    @Override
    public void setSelectedCtn(String selectedCtn) {
        this.selectedCtn = selectedCtn;
    }

    @Override
    public String getSelectedCtn() {
        return this.selectedCtn;
    }

    @Override
    public void setUsageCtn(String usageCtn) {
        this.usageCtn = usageCtn;
    }

    @Override
    public String getUsageCtn() {
        return this.usageCtn;
    }

    @Override
    public void setUsageSummary(String subscriberNo, LimitedService limitedService) {
        usageSummaryStore.put(subscriberNo, limitedService);
    }

    @Override
    public LimitedService getUsageSummary(String subscriberNo) {
        return usageSummaryStore.get(subscriberNo);
    }

    @Override
    public void setUsageType(String dataType) {
        this.dataType = dataType;
    }

    @Override
    public String getUsageType() {
        return this.dataType;
    }

    @Override
    public void setUsageTitle(String dataTitle) {
        this.dataTitle = dataTitle;
    }

    @Override
    public String getUsageTitle() {
        return this.dataTitle;
    }


    @Override
    public void setAddServiceVerificationResponse(ChangeServiceVerificationResponse addServiceVerificationResponse) {
        this.addServiceVerificationResponse = addServiceVerificationResponse;
    }

    @Override
    public ChangeServiceVerificationResponse getAddServiceVerificationResponse() {
        return this.addServiceVerificationResponse;
    }

    @Override
    public void setRemoveServiceVerificationResponse(ChangeServiceVerificationResponse removeServiceVerificationResponse) {
        this.removeServiceVerificationResponse = removeServiceVerificationResponse;
    }

    @Override
    public ChangeServiceVerificationResponse getRemoveServiceVerificationResponse() {
        return this.removeServiceVerificationResponse;
    }

    @Override
    public void setChangePlanCurrentPlan(Plan currentPlan) {
        this.changePlanCurrentPlan = currentPlan;
    }

    @Override
    public Plan getChangePlanCurrentPlan() {
        return this.changePlanCurrentPlan;
    }

    @Override
    public void setChangePlanNewPlan(Plan newPlan) {
        this.changePlanNewPlan = newPlan;
    }

    @Override
    public Plan getChangePlanNewPlan() {
        return this.changePlanNewPlan;
    }

    @Override
    public void setChangePlanEffectiveDateInd(String changePlanEffectiveDateInd) {
        this.changePlanEffectiveDateInd = changePlanEffectiveDateInd;
    }

    @Override
    public String getChangePlanEffectiveDateInd() {
        return this.changePlanEffectiveDateInd;
    }

    @Override
    public void setAddFeatureEffectiveDateInd(String addFeatureEffectiveDateInd) {
        this.addFeatureEffectiveDateInd = addFeatureEffectiveDateInd;
    }

    @Override
    public String getAddFeatureEffectiveDateInd() {
        return this.addFeatureEffectiveDateInd;
    }

    @Override
    public void setServicesToAdd(List<AddServiceId> addedServices) {
        this.addedServices = addedServices;
    }

    @Override
    public List<AddServiceId> getServicesToAdd() {
        return this.addedServices;
    }

    @Override
    public void setConflictingServiceNames(List<String> conflictingServiceNames) {
        this.conflictingServiceNames = conflictingServiceNames;
    }

    @Override
    public List<String> getConflictingServiceNames() {
        return this.conflictingServiceNames;
    }

    @Override
    public void setCurrentHomeScreenFragment(int fragment) {
        this.currentHomeScreenFragment = fragment;
    }

    @Override
    public int getCurrentHomeScreenFragment() {
        return this.currentHomeScreenFragment;
    }

    @Override
    public void setInsufficientFundsConfirmed(boolean insufficientFundsConfirmed) {
        this.insufficientFundsConfirmed = insufficientFundsConfirmed;
    }

    @Override
    public boolean isInsufficientFundsConfirmed() {
        return insufficientFundsConfirmed;
    }

    @Override
    public void setServiceDiscountCode(String code) {
        this.serviceDiscountCode = code;
    }

    @Override
    public String getServiceDiscountCode() {
        return serviceDiscountCode;
    }

    @Override
    public void setMultilinePromoCode(String code) {
        this.multilinePromoCode = code;
    }

    @Override
    public String getMultilinePromoCode() {
        return multilinePromoCode;
    }

    @Override
    public void setMultilinePromoContent(String content) {
        this.multilinePromoContent = content;
    }

    @Override
    public String getMultilinePromoContent() {
        return multilinePromoContent;
    }

    @Override
    public void setHasMatchedMultilinePromo(boolean hasMatchedTestPromo) {
        this.hasMatchedMultilinePromo = hasMatchedTestPromo;
    }

    @Override
    public boolean isMatchedMultilinePromo() {
        return hasMatchedMultilinePromo;
    }

    @Override
    public void setHasDisplayedChatEndedDialog(boolean hasDisplayedChatEndedDialog) {
        this.hasDisplayedChatEndedDialog = hasDisplayedChatEndedDialog;
    }

    @Override
    public boolean getHasDisplayedChatEndedDialog() {
        return this.hasDisplayedChatEndedDialog;
    }

    @Override
    public void setForcedLogOut(boolean shouldForceLogOut) {
        this.shouldForceLogOut = shouldForceLogOut;
    }

    @Override
    public Boolean getForcedLogOut() {
        return this.shouldForceLogOut;
    }

    @Override
    public void setStarterPlan(boolean starterPlanAvailable) {
        this.starterPlanAvailable = starterPlanAvailable;
    }

    @Override
    public boolean getStarterPlanAvailable() {
        return this.starterPlanAvailable;
    }

    @Override
    public void setHighestPromoAmount(int highestPromoAmount) {
        this.highestPromoAmount = highestPromoAmount;
    }

    @Override
    public int getHighestPromoAmount() {
        return this.highestPromoAmount;
    }

    @Override
    public void setMultilinePromoHasBeenProcessed(boolean multilinePromoHasBeenProcessed) {
        this.multilinePromoHasBeenProcessed = multilinePromoHasBeenProcessed;
    }

    @Override
    public boolean isMultilinePromoHasBeenProcessed() {
        return multilinePromoHasBeenProcessed;
    }

    @Override
    public void setRefreshHomeFragment(boolean refreshHomeFragment) {
        this.refreshHomeFragment = refreshHomeFragment;
    }

    @Override
    public boolean isRefreshHomeFragment() {
        return this.refreshHomeFragment;
    }

    @Override
    public void setRefreshLineDetails(boolean refreshLineDetails) {
        this.refreshLineDetails = refreshLineDetails;
    }

    @Override
    public boolean isRefreshLineDetails() {
        return this.refreshLineDetails;
    }

    @Override
    public void setMultilinePromos(CloudCmsMultilinePromoProperty cloudCmsMultilinePromoProperty) {
        this.cloudCmsMultilinePromoProperty = cloudCmsMultilinePromoProperty;
    }

    @Override
    public CloudCmsMultilinePromoProperty getMultilinePromos() {
        return this.cloudCmsMultilinePromoProperty;
    }

    @Override
    public void setAccountPromosData(CloudCmsAccountPromosProperty cloudCmsAccountPromosProperty) {
        this.cloudCmsAccountPromosProperty = cloudCmsAccountPromosProperty;
    }

    @Override
    public CloudCmsAccountPromosProperty getAccountPromosData() {
        return this.cloudCmsAccountPromosProperty;
    }

    @Override
    public void setPlanTerms(CloudCmsLegalContentProperty planTerms) {
        this.planTerms = planTerms;
    }

    @Override
    public CloudCmsLegalContentProperty getPlanTerms() {
        return planTerms;
    }

    @Override
    public void setPlanInfoAndTerms(PlanInformationAndTermsProperty planInfoAndTerms) {
        this.planInfoAndTerms = planInfoAndTerms;
    }

    @Override
    public PlanInformationAndTermsProperty getPlanInfoAndTerms() {
        return planInfoAndTerms;
    }

    @Override
    public void set55UnlPlanTerms(CloudCmsLegalContentProperty unl55PlanTerms) {
        this.unl55PlanTerms = unl55PlanTerms;

    }

    @Override
    public CloudCmsLegalContentProperty get55UnlPlanTerms() {
        return this.unl55PlanTerms;
    }

    @Override
    public void setChargesFees(CloudCmsLegalContentProperty charges) {
        this.chargesFees = charges;
    }

    @Override
    public CloudCmsLegalContentProperty getChargesFees() {
        return chargesFees;
    }

    @Override
    public void setAppBaseUnlockContent(CloudCmsAppBaseUnlockProperty appBaseUnlockContent) {
        this.appBaseUnlockContent = appBaseUnlockContent;
    }

    @Override
    public CloudCmsAppBaseUnlockProperty getAppBaseUnlockContent() {
        return appBaseUnlockContent;
    }

    @Override
    public void setCmsAutoPayTerms(CloudCmsAutoPayTermsandConditions cmsAutoPayTermsandConditions) {
        this.cmsAutoPayTermsandConditions = cmsAutoPayTermsandConditions;
    }

    @Override
    public CloudCmsAutoPayTermsandConditions getCmsAutoPayTerms() {
        return cmsAutoPayTermsandConditions;
    }

    /**
     * clears all of the cached session data
     */
    @Override
    public void clearAll() {

        stringStore = new HashMap<>();
        intStore = new HashMap<>();
        floatStore = new HashMap<>();
        mapStore = new HashMap<>();
        mapStore.put("autoPaymentStatus",stringStore);
        stringStore.put("autoPaymentStatus","no");

        usageSummaryStore = new HashMap<>();
        plansAndServicesStore = new HashMap<>();
        rewardsStore = new HashMap<>();
        limitedServicesStore = new HashMap<>();
        addonArrayStore = new HashMap<>();
        lineSuspendedStore = new HashMap<>();
        lineLostOrStolenStore = new HashMap<>();
        linePendingStore = new HashMap<>();
        lineIsDataOnlyPlanStore = new HashMap<>();

        listeningPresenters = new ArrayList<>();
        accountDetails = null;
        accountLostOrStolen = false;
        accountPendingPresent = false;
        shouldForceLogOut = false;
        autoPayExists = false;
        isAutoPayEnroll = false;
        sessionID = null;
        mUsageMap = new HashMap<>();

        creditCard = null;
        shoppingCreditCard = null;
        autoPayNewCreditCard = null;
        shipmentDetails = null;
        pinCardInfo = null;
        refillCardRedemptionStatus = null;
        autoPayDetails = null;
        subscribers = null;
        nameSet = null;
        isInBridgePay = false;
        profileDetails = null;
        accountPromotionalDetails = null;
        chatClosedByAgent = false;
        planTableInfo = null;
        featureStore = null;
        availablePlans = null;
        conflictingServiceNames = null;
        availableFeatures = null;

        addServiceVerificationResponse = null;
        removeServiceVerificationResponse = null;
        selectedCtn = null;
        usageCtn = null;

        currentHomeScreenFragment = 0;
        insufficientFundsConfirmed = false;
        serviceDiscountCode = "";
        multilinePromoCode = "";
        multilinePromoContent = "";
        hasMatchedMultilinePromo = false;
        highestPromoAmount = 0;
        multilinePromoHasBeenProcessed = false;


        planTerms = null;
        unl55PlanTerms = null;
        mexCanUsage = null;
        chargesFees = null;
        mexicoAndCanadaRoaming = null;
        appBaseUnlockContent = null;
        cloudCmsMultilinePromoProperty = null;

        modalContentHashMap = new HashMap<>();
        shopModalContentHashMap = new HashMap<>();

        dataTitle = null;
        dataType = null;
        pin = null;
        deviceIMEI = null;
        pinPostponed = false;

        businessNotifications = null;
        generalNotification = null;
        referralUrl = null;
        mastControlProperty = null;

        viewedReferAFriendNotification = false;
        refereeEarnedStatus = true;

        resetMastCart();
        availablePlansList = null;
        pricingInfoMap = new HashMap<>();
        serviceDetailsInfoMap = new HashMap<>();
        effectiveIndicator = false;
        accountPromoPlanSku = null;
        incompatibleFeaturesPerLine = new HashMap<>();
        pricingDetailsResponse = null;
        isAutoPayButUsingDifferentCard = false;
        isMobileHotspotChildrenExist = false;
        accountDeal = null;
        androidAppUpdateProperty = null;
        cartId = "";
        shopPortingNumber = "";
        cartDetails = null;
        orderDetails = null;
        onlineCart = null;
    }

    @Override
    public List<WidgetLineUsageItem> getWidgetAccountUsageLineList() {
        return accountUsageLineList;
    }

    @Override
    public void setWidgetAccountUsageLineList(List<WidgetLineUsageItem> usageLine) {
        accountUsageLineList = usageLine;
    }


    @Override
    public void setQoSUnlimitedNotice(HashMap<String, CloudCmsQualityOfServiceProperty> qosUnlimitedNotice) {
        this.qosUnlimitedNotice = qosUnlimitedNotice;
    }

    @Override
    public HashMap<String, CloudCmsQualityOfServiceProperty> getQoSUnlimitedNotice() {
        return qosUnlimitedNotice;
    }

    @Override
    public void setMexicoAndCanadaRoaming(CloudCmsLegalContentProperty mexicoAndCanadaRoaming) {
        this.mexicoAndCanadaRoaming = mexicoAndCanadaRoaming;
    }

    @Override
    public CloudCmsLegalContentProperty getMexicoAndCanadaRoaming() {
        return mexicoAndCanadaRoaming;
    }

    @Override
    public void setCmsReferAFriendData(CloudCmsReferAFriend cmsReferAFriendData) {
        this.cmsReferAFriendData = cmsReferAFriendData;
    }

    @Override
    public CloudCmsReferAFriend getCmsReferAFriendData() {
        return cmsReferAFriendData;
    }

    @Override
    public void setReferAFriendAmounts(CloudCmsReferAFriendAmountsProperty referAFriendAmounts) {
        this.referAFriendAmounts = referAFriendAmounts;
    }

    @Override
    public CloudCmsReferAFriendAmountsProperty getReferAFriendAmounts() {
        return this.referAFriendAmounts;
    }

    @Override
    public void setBusinessNotifications(HashMap<String, CloudCmsBusinessNotificationsProperty> businessNotifications) {
        this.businessNotifications = businessNotifications;
    }

    @Override
    public HashMap<String, CloudCmsBusinessNotificationsProperty> getBusinessNotifications() {
        return businessNotifications;
    }

    @Override
    public void setGeneralNotification(HashMap<String, CloudCmsGeneralNotificationProperty> generalNotification) {
        this.generalNotification = generalNotification;
    }

    @Override
    public HashMap<String, CloudCmsGeneralNotificationProperty> getGeneralNotification() {
        return generalNotification;
    }

    @Override
    public void setReferralUrl(String referralUrl) {
        this.referralUrl = referralUrl;
    }

    @Override
    public String getReferralUrl() {
        return referralUrl;
    }

    @Override
    public void setMastEnabledStatus(CloudCmsMastControlProperty mastControlProperty) {
        this.mastControlProperty = mastControlProperty;
    }

    @Override
    public CloudCmsMastControlProperty getMastEnabledStatus() {
        return mastControlProperty;
    }

    @Override
    public void setMastAmountDue(double amountDue) {
        this.amountDue = amountDue;
    }

    @Override
    public double getMastAmountDue() {
        return amountDue;
    }

    @Override
    public void setMastNewAmount(double newAmount) {
        this.newAmount = newAmount;
    }

    @Override
    public double getMastNewAmount() {
        return newAmount;
    }

    @Override
    public void setMastEffectiveIndicator(boolean effectiveIndicator) {
        this.effectiveIndicator = effectiveIndicator;
    }

    @Override
    public boolean getMastEffectiveIndicator() {
        return effectiveIndicator;
    }

    @Override
    public HashMap<String, List<PricingLineInfo>> getLineCart() {
        return lineCart;
    }


    @Override
    public void setCMSPlansDetails(HashMap<String, CloudCmsPlanDetailsProperty> map) {
        this.cmsPlansDetails = map;
    }

    @Override
    public void setCMSPlansDetailsForPlanId(HashMap<String, CloudCmsPlanDetailsProperty> map) {
       cmsPlansDetailsForPlanId=map;
    }

    @Override
    public HashMap<String, CloudCmsPlanDetailsProperty> getCMSPlansDetails() {
        return cmsPlansDetails;
    }

    @Override
    public HashMap<String, CloudCmsPlanDetailsProperty> getCMSPlansDetailsForPlanId() {
        return cmsPlansDetailsForPlanId;
    }

    @Override
    public void addProductToCart(String ctn, PricingLineInfo line) {
        if (!hasProductsInCart(ctn) && getProductsInCart(ctn) == null) {
            lineCart.put(ctn, new ArrayList<PricingLineInfo>());
        }
        getProductsInCart(ctn).add(line);
    }

    @Override
    public void addModalContent(String id, CloudCmsModalContentProperty modalContent) {
        modalContentHashMap.put(id, modalContent);
    }

    @Override
    public void addShopModalContent(String id, CloudCmsModalContentProperty modalContent) {
        shopModalContentHashMap.put(id, modalContent);
    }

    @Override
    public CloudCmsModalContentProperty getModalContent(String id) {
        return modalContentHashMap.get(id);
    }

    @Override
    public CloudCmsModalContentProperty getshopModalContent(String id) {
        return shopModalContentHashMap.get(id);
    }

    @Override
    public List<PricingLineInfo> getProductsInCart(String ctn) {
        return lineCart.get(ctn);
    }


    @Override
    public boolean hasProductsInCart(String ctn) {
        return lineCart.containsKey(ctn);
    }

    @Override
    public void resetMastCart() {
        lineCart = new HashMap<>();
    }

    @Override
    public void setServiceDetailsInfoPerLine(String ctn, ServiceDetailsInfo serviceInfo) {
        cricketProtectServiceDetails(ctn, serviceInfo);
        serviceDetailsInfoMap.put(ctn, serviceInfo);
    }

    public void cricketProtectServiceDetails(String ctn, ServiceDetailsInfo serviceInfo){
        boolean isAnniversaryWithinWeek = false;
        if(getAccountDetails() != null){
            Date anniversaryDate = AnalyticsTracker.parseDate(getAccountDetails().getAnniversaryDate());
            long timeDiff = new Date().getTime() - anniversaryDate.getTime();
            // 168 hours = one week
            if (timeDiff >= 0 && TimeUnit.HOURS.convert(timeDiff, TimeUnit.MILLISECONDS) <= 168) {
                isAnniversaryWithinWeek = true;
            }
        }

        boolean isCprotectAdded = false;
        if(getPlansAndServices(ctn) != null && getPlansAndServices(ctn).getAddedServices() != null){
            for(Service service : getPlansAndServices(ctn).getAddedServices()){
                if(service.getServiceId().equals("CPROTECT")){
                    isCprotectAdded = true;
                }
            }
        }

        boolean isCprotectAvailable = false;
        boolean isExpressAvailable = false;
        FeatureItem express = null;
        for(FeatureItem additionalService : serviceInfo.additionalServices){
            if(additionalService.socCode.equals("CPROTECT"))
                isCprotectAvailable = true;

            if(additionalService.socCode.equals("CPMYEXPRT")){
                express = additionalService;
                isExpressAvailable = true;
            }
        }
        //protect should be available if protect is already added on the line
        if(!isCprotectAvailable && isCprotectAdded){
            FeatureItem cricketProtect;
            List<FeatureItem> additionalServices = serviceInfo.additionalServices;
            Gson gson = new Gson();
            String CPROTECT = "{\n" +
                    "                    \"socCode\": \"CPROTECT\",\n" +
                    "                    \"upgradeInd\": false,\n" +
                    "                    \"socDescription\": \"Acme Protect\",\n" +
                    "                    \"serviceType\": \"R\",\n" +
                    "                    \"ppRcRate\": 7,\n" +
                    "                    \"socType\": \"M\",\n" +
                    "                    \"includedFeatureRespInfo\": [\n" +
                    "                        {\n" +
                    "                            \"featureCode\": \"INSURE\",\n" +
                    "                            \"description\": \"Device Insurance\",\n" +
                    "                            \"pricePlanSocCode\": \"CPROTECT\",\n" +
                    "                            \"featureServiceType\": \"\\u0000\",\n" +
                    "                            \"isStackable\": false\n" +
                    "                        }\n" +
                    "                    ],\n" +
                    "                    \"mandatoryInd\": \"N\",\n" +
                    "                    \"taxExclusiveInd\": \"N\",\n" +
                    "                    \"socLongDescription\": \"Acme Protect covers you from loss, theft, accidental physical damage or liquid damage, in-warranty exchanges and out-of-warranty mechanical and/or electrical malfunction. Deductible varies from $10-$250 per approved claim, depending on phone model. Replacement device may be new or refurbished. Expedited shipping offered for in-warranty exchanges. Limit of two claims per 12 months; maximum replacement value of $1500 per claim. Enrollment is optional, and you may cancel at any time without penalty. Visit acme.example/protect to learn more. Review the program details and terms and conditions at phoneclaim.com/acme.\",\n" +
                    "                    \"socUrl\": null,\n" +
                    "                    \"quantity\": 0,\n" +
                    "                    \"discountable\": \"\",\n" +
                    "                    \"iRInd\": false,\n" +
                    "                    \"musicSocType\": \"N\",\n" +
                    "                    \"topDisplayGroupName\": \"Acme Protect Services\",\n" +
                    "                    \"topDisplayGroupDesc\": \"Acme Protect Services\",\n" +
                    "                    \"displayGroupName\": \"Acme Protect\",\n" +
                    "                    \"groupInd\": \"true\",\n" +
                    "                    \"limitQuotaList\": [\n" +
                    "                        {\n" +
                    "                            \"amtOfLimitQuota\": 0,\n" +
                    "                            \"uomOfLimitQuota\": \"\"\n" +
                    "                        }\n" +
                    "                    ],\n" +
                    "                    \"isMandatoryInd\": \"N\",\n" +
                    "                    \"mandatorySocs\": null,\n" +
                    "                    \"featureCode\": [\n" +
                    "                        \"INSURE\"\n" +
                    "                    ],\n" +
                    "                    \"ppDataOnly\": false,\n" +
                    "                    \"addonCodeArray\": [\n" +
                    "                        {\n" +
                    "                            \"socCode\": \"CPMYEXPRT\",\n" +
                    "                            \"childParent\": \"CHILD\",\n" +
                    "                            \"relationType\": \"ADDON\"\n" +
                    "                        }\n" +
                    "                    ],\n" +
                    "                    \"currentPlanInd\": false\n" +
                    "                }";
            cricketProtect = gson.fromJson(CPROTECT,FeatureItem.class);
            additionalServices.add(cricketProtect);
        }
        // the express option stays only if CPROTECT is already added or the anniversary date is within one week
        if(isExpressAvailable&&!isCprotectAdded&&!isAnniversaryWithinWeek&&express!=null){
            serviceInfo.additionalServices.remove(express);
        }

    }

    @Override
    public ServiceDetailsInfo getServiceDetailsInfoPerLineFromMap(String ctn) {
        return serviceDetailsInfoMap.get(ctn);
    }

    @Override
    public HashMap<String, ServiceDetailsInfo> getServiceDetailsInfoPerLineMap() {
        return serviceDetailsInfoMap;
    }

    @Override
    public void removeProductsFromLine(String number) {
        lineCart.remove(number);
    }

    @Override
    public void removeSingleProductFromLine(String ctn, int position) {
        lineCart.get(ctn).remove(position);
    }

    @Override
    public void setVideosDetails(List<VideoModel> videoDetails) {
        this.videoDetails = videoDetails;
    }

    @Override
    public List<VideoModel> getVideosDetails() {
        return videoDetails;
    }

    @Override
    public void setServerErrors(HashMap<String, CloudCmsServerErrorProperty> serverErrors) {
        this.serverErrors = serverErrors;
    }

    @Override
    public HashMap<String, CloudCmsServerErrorProperty> getServerErrors() {
        return serverErrors;
    }

    @Override
    public void setIncompatibleFeaturesPerLine(String ctn, List<String> socs) {
        incompatibleFeaturesPerLine.put(ctn, socs);
    }

    @Override
    public HashMap<String, List<String>> getIncompatibleFeaturesPerLine() {
        return incompatibleFeaturesPerLine;
    }

    @Override
    public void setMobileHotspotTerms(CloudCmsLegalContentProperty mobileHotspotTerms) {
        this.mobileHotspotTerms = mobileHotspotTerms;
    }

    @Override
    public CloudCmsLegalContentProperty getMobileHotspotTerms() {
        return mobileHotspotTerms;
    }

    @Override
    public void setMexCanUsage(CloudCmsModalContentProperty mexCanUsage) {
        this.mexCanUsage = mexCanUsage;
    }

    @Override
    public CloudCmsModalContentProperty getMexCanUsage() {
        return mexCanUsage;
    }

    @Override
    public void setAndroidAppUpdate(CloudCmsAndroidAppUpdateProperty androidAppUpdateProperty) {
        this.androidAppUpdateProperty = androidAppUpdateProperty;
    }

    @Override
    public CloudCmsAndroidAppUpdateProperty getAndroidAppUpdateProperty() {
        return this.androidAppUpdateProperty;
    }

    @Override
    public void setPromoCreditMessagingDetails(PromoCreditMessagingProperty promoCreditMessagingDetails) {
        this.promoCreditMessagingDetails = promoCreditMessagingDetails;
    }

    @Override
    public PromoCreditMessagingProperty getPromoCreditMessagingDetails() {
        return promoCreditMessagingDetails;
    }

    @Override
    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    @Override
    public String getCartId() {
        return cartId;
    }

    @Override
    public void setCmsAddMoreData(CloudCmsAddMoreDataProperty cmsAddMoreData) {
        this.cmsAddMoreData = cmsAddMoreData;
    }

    @Override
    public CloudCmsAddMoreDataProperty getCmsAddMoreData() {
        return this.cmsAddMoreData;
    }

    @Override
    public void setStreamMore(CloudCmsLegalContentProperty streamMore) {
        this.streamMore = streamMore;
    }

    @Override
    public CloudCmsLegalContentProperty getStreamMore() {
        return streamMore;
    }

    @Override
    public void setCmsMobileHotspotModal(CloudCmsMobileHotspotModalProperty cmsMobileHotspotModal) {
        this.cmsMobileHotspotModal = cmsMobileHotspotModal;
    }

    @Override
    public CloudCmsMobileHotspotModalProperty getCmsMobileHotspotModal() {
        return cmsMobileHotspotModal;
    }

    @Override
    public void setCmsPromotions(CloudCmsPromotionsResponse cmsArticlesFeatured) {
        this.cmsPromotions = cmsArticlesFeatured;
    }

    @Override
    public CloudCmsPromotionsResponse getCmsPromotions() {
        return this.cmsPromotions;
    }

    @Override
    public void setCmsPaymentTerms(CloudCmsPaymentTerms cmsPaymentTerms) {
        this.cmsPaymentTerms = cmsPaymentTerms;
    }

    @Override
    public CloudCmsPaymentTerms getCmsPaymentTerms() {
        return this.cmsPaymentTerms;
    }

    @Override
    public void setChatClosedByAgent(boolean isChatClosedByAgent) {
        this.chatClosedByAgent = isChatClosedByAgent;
    }

    @Override
    public boolean getChatClosedByAgent() {
        return chatClosedByAgent;
    }

    @Override
    public void setPinPostponed(boolean isPinPostponed) {
        this.pinPostponed = isPinPostponed;
    }

    @Override
    public Boolean isPinPostponed() {
        return pinPostponed;
    }

    @Override
    public void setShopAvailablePlans(List<PlanListData> shopAvailablePlansList) {
        this.shopAvailablePlansList = shopAvailablePlansList;
    }

    @Override
    public List<PlanListData> getShopAvailablePlans() {
        return shopAvailablePlansList;
    }

    @Override
    public void setAutoPayExists(boolean autoPayExists) {
        this.autoPayExists = autoPayExists;
    }

    @Override
    public boolean getAutoPayExists() {
        return autoPayExists;
    }

    @Override
    public void setMultiLineExists(boolean multiLineExists) {
        this.multiLineExists = multiLineExists;
    }

    @Override
    public boolean getMultiLineExists() {
        return multiLineExists;
    }

    @Override
    public void setIsAutoPayEnroll(boolean isAutoPayEnroll) {
        this.isAutoPayEnroll = isAutoPayEnroll;
    }

    @Override
    public boolean getIsAutoPayEnroll() {
        return isAutoPayEnroll;
    }

    @Override
    public void setCmsAccountAlerts(HashMap<String, CloudCmsAppAlertProperty> cmsAccountAlerts) {
        this.cmsAccountAlerts = cmsAccountAlerts;
    }

    @Override
    public HashMap<String, CloudCmsAppAlertProperty> getCmsAccountAlerts() {
        return this.cmsAccountAlerts;
    }

    @Override
    public void setAmountDueToday(float amountDueToday) {
        this.amountDueToday = amountDueToday;
    }

    @Override
    public float getAmountDueToday() {
        return amountDueToday;
    }

    @Override
    public void setNextMonthlyChargeAmount(float nextMonthlyChargeAmount) {
        this.nextMonthlyChargeAmount = nextMonthlyChargeAmount;
    }

    @Override
    public float getNextMonthlyChargeAmount() {
        return nextMonthlyChargeAmount;
    }

    @Override
    public void addListeningPresenter(BasePresenter presenter) {
        listeningPresenters.add(presenter);
    }

    @Override
    public void alertPresentersOfChange() {
        for (BasePresenter presenter : listeningPresenters) {
            presenter.onDataChanged();
        }
    }

    @Override
    public void setCmsCategories(List<CategoryList> categories) {
        this.categories = categories;
    }

    @Override
    public void setCmsCategoryDetails(CloudCmsCategoryDetailsProperty categoryDetails) {
        this.categoryDetails = categoryDetails;
    }

    @Override
    public void setOrderFinalizeResponse(OrderFinalizeResponse orderFinalizeResponse) {
        this.orderFinalizeResponse = orderFinalizeResponse;
    }

    @Override
    public OrderFinalizeResponse getOrderFinalizeResponse() {
        return orderFinalizeResponse;
    }

    @Override
    public List<CategoryList> getCmsCategories() {
        return categories;
    }

    @Override
    public CloudCmsCategoryDetailsProperty getCmsCategoryDetails() {
        return categoryDetails;
    }

    @Override
    public void setCmsArticles(List<CloudCmsArticlesProperty> articles) {
        this.articles = articles;
    }

    @Override
    public List<CloudCmsArticlesProperty> getCmsArticles() {
        return articles;
    }

    @Override
    public void setCmsMessages(CMSMessagesProperty cmsMessages) {
        this.cmsMessagesProperty = cmsMessages;
    }

    @Override
    public CMSMessagesProperty getCmsMessages() {
        return cmsMessagesProperty;
    }

    @Override
    public void setServiceLinks(HashMap<String, CloudCmsSupportLinkProperty> serviceLinks) {
        this.serviceLinks = serviceLinks;
    }

    @Override
    public HashMap<String, CloudCmsSupportLinkProperty> getServiceLinks() {
        return serviceLinks;
    }

    @Override
    public void setShopPortingNumber(String shopPortingNumber) {
        this.shopPortingNumber = shopPortingNumber;
    }

    @Override
    public String getShopPortingNumber() {
        return this.shopPortingNumber;
    }

    @Override
    public void setCmsSupportMetaData(List<CmsSupportMetaData> cmsMetaDataList) {
        this.mMetaDataList = cmsMetaDataList;
    }

    @Override
    public List<CmsSupportMetaData> getCmsSupportMetaData() {
        return mMetaDataList;
    }

    @Override
    public void setCmsSupportHomeNewArticles(CloudCmsSupportNewArticlesProperty cmsSupportHomeNewArticles) {
        this.newSupportArticles = cmsSupportHomeNewArticles;
    }

    @Override
    public CloudCmsSupportNewArticlesProperty getCmsSupportHomeNewArticles() {
        return this.newSupportArticles;
    }

    @Override
    public void setAutoPayButUsingDifferentCard(boolean isAutoPayButUsingDifferentCard) {
        this.isAutoPayButUsingDifferentCard = isAutoPayButUsingDifferentCard;
    }

    @Override
    public boolean isAutoPayButUsingDifferentCard() {
        return isAutoPayButUsingDifferentCard;
    }

    @Override
    public void setMobileHotspotChildrenExist(boolean isMobileHotspotChildrenExist) {
        this.isMobileHotspotChildrenExist = isMobileHotspotChildrenExist;
    }

    @Override
    public boolean isMobileHotspotChildrenExist() {
        return isMobileHotspotChildrenExist;
    }

    @Override
    public void setOrderPreviewCreateResponse(OrderPreviewCreateResponse orderPreviewCreateResponse) {
        this.mOrderPreviewCreateResponse = orderPreviewCreateResponse;
    }

    @Override
    public OrderPreviewCreateResponse getOrderPreviewCreateResponse() {
        return this.mOrderPreviewCreateResponse;
    }

    @Override
    public void setRecommendationDeal(Deal deal) {
        this.accountDeal = deal;
    }

    @Override
    public Deal getRecommendationDeal() {
        return this.accountDeal;
    }

    @Override
    public void setWiFiManagerActiveAPKMessage(CloudCmsWiFiManagerActiveAPKProperty message) {
        this.wiFiManagerActiveAPK = message;
    }

    @Override
    public CloudCmsWiFiManagerActiveAPKProperty getWiFiManagerActiveAPKMessage() {
        return this.wiFiManagerActiveAPK;
    }

    @Override
    public boolean getRemindChangePassword() {
        return remindPassword;
    }

    @Override
    public void setRemindChangePassword(boolean remindPassword) {
        this.remindPassword = remindPassword;
    }

    @Override
    public void setAccountCredit(float accountCredit) {
        this.accountCredit = accountCredit;
    }

    @Override
    public float getAccountCredit() {
        return this.accountCredit;
    }


    /**
     * sets the ignore system volume setting
     */
    public void setIgnoreSystemVolumeEnabled(Boolean enabled) {
        ignoreSystemVolumeEnabled = enabled;
    }

    /**
     * get the behavior of the ignore system volume setting
     */
    public Boolean getIgnoreSystemVolumeEnabled() {
        return ignoreSystemVolumeEnabled;
    }

    /**
     * will set the in chat state of the app, for active chat
     */
    public void setInChat(boolean isInChat) {
        this.inChat = isInChat;
    }

    /**
     * will get the in chat state
     */
    public boolean getInChat() {
        return this.inChat;
    }

    /**
     * this will tell the data repo keep track of the status of the bridge pay screen
     */
    public void setInBridgePay(boolean isInBridgePay) {
        this.isInBridgePay = isInBridgePay;
    }

    /**
     * gets the state of bridge pay ( is active the screen)
     */
    public boolean getIsInBridgePay() {
        return this.isInBridgePay;
    }



    public void setCmsFutureDateChanges(HashMap<String, CloudCmsFutureDatedChangesProperty> cmsFutureDateChanges) {
        this.cmsFutureDateChanges = cmsFutureDateChanges;
    }

    public HashMap<String, CloudCmsFutureDatedChangesProperty> getCmsFutureDateChanges() {
        return cmsFutureDateChanges;
    }

    @Override
    public void setSimplyDataPlansTerms(CloudCmsLegalContentProperty termsAndConditions) {
        this.simplyDataPlansTerms = termsAndConditions;
    }

    @Override
    public CloudCmsLegalContentProperty getSimplyDataPlansTerms() {
        return this.simplyDataPlansTerms;
    }

    @Override
    public void setViewedReferAFriendNotification(Boolean hasNotVisitedScreen) {
        this.viewedReferAFriendNotification = hasNotVisitedScreen;
    }

    @Override
    public Boolean getViewedReferAFriendNotification() {
        return this.viewedReferAFriendNotification;
    }

    @Override
    public boolean getShowRefereeEarnedStatus() {
        return this.refereeEarnedStatus;
    }

    @Override
    public void setShowRefereeEarnedStatus(boolean refereeEarnedStatus) {
        this.refereeEarnedStatus = refereeEarnedStatus;
    }

    @Override
    public PricingDetailsResponse getPricingDetailsResponse() {
        return pricingDetailsResponse;
    }

    @Override
    public void setPricingDetailsResponse(PricingDetailsResponse pricingDetailsResponse) {
        this.pricingDetailsResponse = pricingDetailsResponse;
    }

    @Override
    public void setPorting(boolean isPorting) {
        porting = isPorting;
    }

    @Override
    public boolean getPorting() {
        return this.porting;
    }

    public Credential getSmartLockCredential() {
        return mCredential;
    }

    public void setSmartLockCredential(Credential credential) {
        mCredential = credential;
    }

    public int getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(int androidVersion) {
        this.androidVersion = androidVersion;
    }
}
