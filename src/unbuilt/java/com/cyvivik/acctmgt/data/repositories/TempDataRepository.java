/*
 * Declares one shared store that screens and presenters use to pass values to each other. It holds
 * loose string, float and integer values under caller-chosen keys, CMS content objects, account
 * and per-line flags, shopping-cart and checkout data, and references to live UI fragments. Almost
 * every entry is a setter/getter pair over one slot, and per-line entries take a ctn string as the
 * key. Some of those per-line entries also expose the whole HashMap behind the keys. Cart changes
 * connect to presenters through addListeningPresenter and alertPresentersOfChange, and clearAll is
 * declared alongside them for the store as a whole.
 */
package com.cyvivik.acctmgt.data.repositories;

import com.google.android.gms.auth.api.credentials.Credential;
import com.cyvivik.acctmgt.data.models.request.OnlineCart;
import com.cyvivik.acctmgt.data.models.request.PinCardInfo;
import com.cyvivik.acctmgt.data.models.request.autoPayUtil.AutoPayNewCreditCard;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShipmentAddressRequest;
import com.cyvivik.acctmgt.data.models.request.shopUtil.ShoppingCreditCard;
import com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep.OrderFinalizeResponse;
import com.cyvivik.acctmgt.data.models.request.util.AddServiceId;
import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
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
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.data.models.response.util.VideoModel;
import com.cyvivik.acctmgt.data.models.response.util.recommendation.Deal;
import com.cyvivik.acctmgt.data.models.view.UsageBarGraphModel;

import app.core.ui.base.BasePresenter;
import app.core.ui.services.model.FeatureItem;
import app.core.ui.services.model.AddOnItem;
import app.core.ui.services.model.ServiceDetailsInfo;
import app.core.ui.home.HomeFragment;
import app.core.ui.shop.ShopFragment;
import app.core.ui.usage.UsageFragment;

import java.util.HashMap;
import java.util.List;

public interface TempDataRepository {

    /**
     * Interface fields are implicitly public static final, so these are compile-time string
     * constants any caller can use without an instance, for example as the key argument of
     * setString, getString or containsString.
     */
    String REMEMBER_ME_TOKEN = "rememberMeToken";
    String ACCOUNT_DETAILS_KEY = "accountDetails";
    String AUTO_PAYMENT_IN_USE = "autoPayment";
    String AUTO_PAYMENT_STATUS = "autoPaymentStatus";
    String CREATE_AUTO_PAY = "createAutoPay";
    /**
     * YES and NO give one fixed spelling for yes/no values kept as strings, so the code that
     * writes and the code that compares use the same literal.
     */
    String YES = "yes";
    String NO = "no";

    //========================================================================================
    // Save String
    void setString(String key, String s);

    /**
     * The signature does not say what comes back for a key that was never set, which is why
     * containsString exists as a separate check.
     */
    String getString(String key);

    /**
     * Lets a caller tell an absent key apart from a stored value before calling getString, instead
     * of relying on what getString returns for a missing key.
     */
    boolean containsString(String key);

    //========================================================================================
    // Save Float
    void setFloat(String key, Float f);

    /**
     * Boxed Float, so a null result is possible, and assigning it straight to a primitive float
     * throws NullPointerException through auto-unboxing.
     */
    Float getFloat(String key);

    //========================================================================================
    // Save integer
    void setInt(String key, Integer i);

    /**
     * Same boxing rule as getFloat: a null Integer unboxed into an int throws
     * NullPointerException, so check before unboxing.
     */
    Integer getInt(String key);

    //========================================================================================
    //AppbaseUnlock Content cache
    void setAppBaseUnlockContent(CloudCmsAppBaseUnlockProperty appBaseUnlockContent);

    CloudCmsAppBaseUnlockProperty getAppBaseUnlockContent();

    // ========================================================================================
    // Smart lock credential

    void setSmartLockCredential(Credential credential);

    /**
     * Credential is the Google Play services type for a saved sign-in, holding an id and
     * optionally a password, so this slot carries sensitive data.
     */
    Credential getSmartLockCredential();

    //========================================================================================
    // Save remind change password
    void setRemindChangePassword(boolean remind);

    /**
     * Primitive boolean, so this getter cannot report an unset state and has to return either true
     * or false.
     */
    boolean getRemindChangePassword();

    //========================================================================================
    void setProfileDetails(ProfileDetails profileDetails);

    ProfileDetails getProfileDetails();

    //========================================================================================
    //== FOR SHOP PORTING FLOW
    void setShopPortingNumber(String portingNumber);

    String getShopPortingNumber();

    //========================================================================================

    void setIgnoreSystemVolumeEnabled(Boolean enabled);

    /**
     * Boxed Boolean, unlike getRemindChangePassword, so three results are possible: true, false or
     * null.
     */
    Boolean getIgnoreSystemVolumeEnabled();

    //========================================================================================
    void setAvailablePlans(AvailablePlans availablePlans);

    AvailablePlans getAvailablePlans();

    /**
     * This is a separate slot from setAvailablePlans that holds a list of the UI FeatureItem type
     * rather than the AvailablePlans response object.
     */
    void setAvailablePlansList(List<FeatureItem> availablePlansList);

    List<FeatureItem> getAvailablePlansList();

    //========================================================================================
    //== For Account Promos
    void setAccountPromosData(CloudCmsAccountPromosProperty accountPromosData);
    CloudCmsAccountPromosProperty getAccountPromosData();

    void setAccountPromotionalDetails(AccountPromotionalDetails promotionalDetails);

    AccountPromotionalDetails getAccountPromotionalDetails();

    void setAccountPromoPlanSku(String accountPromoPlanSku);

    /**
     * Plain string slot; the signature ties it to no particular AccountPromotionalDetails or
     * AvailablePlans instance.
     */
    String getAccountPromoPlanSku();
    //========================================================================================
    //== Recommendation

    void setRecommendationDeal(Deal deal);

    Deal getRecommendationDeal();

    //========================================================================================

    void setOnlineCartDetails(OnlineCart onlineCartDetails);

    /**
     * OnlineCart comes from the request model package, so this slot holds data that is being built
     * up to send rather than a server reply.
     */
    OnlineCart getOnlineCartDetails();

    void setPricingDetailsResponse(PricingDetailsResponse pricingDetailsResponse);

    PricingDetailsResponse getPricingDetailsResponse();

    //========================================================================================

    void setShoppingCreditCard(ShoppingCreditCard shoppingCreditCard);

    ShoppingCreditCard getShoppingCreditCard();

    void setShoppingShipmentDetails(ShipmentAddressRequest shipmentAddressRequest);

    ShipmentAddressRequest getShoppingShipmentDetails();

    /**
     * The preview setter and the finalize setter are declared together, and their getters follow,
     * with each response type from its own package.
     */
    void setOrderPreviewCreateResponse(OrderPreviewCreateResponse orderPreviewCreateResponse);

    void setOrderFinalizeResponse(OrderFinalizeResponse orderFinalizeResponse);

    OrderPreviewCreateResponse getOrderPreviewCreateResponse();

    OrderFinalizeResponse getOrderFinalizeResponse();

    /**
     * Holds a single ctn string, the same kind of key that the per-line cart and line methods
     * below take.
     */
    void setSelectedCtn(String selectedCtn);

    String getSelectedCtn();

    void setServiceDiscountCode(String serviceDiscountCode);

    String getServiceDiscountCode();

    void setAddFeatureEffectiveDateInd(String addFeatureEffectiveDateInd);

    String getAddFeatureEffectiveDateInd();

    /**
     * Appends one PricingLineInfo under a line key. It is the same item type found in the lists
     * returned by getProductsInCart and getLineCart.
     */
    void addProductToCart(String subscriberNumber, PricingLineInfo pricingLineInfo);

    /**
     * Registers a BasePresenter as a listener; alertPresentersOfChange further down is the
     * declared way to reach every registered presenter.
     */
    void addListeningPresenter(BasePresenter basePresenter);

    /**
     * Takes the ctn of a line and acts on every product for that line, whereas
     * removeSingleProductFromLine targets one item.
     */
    void removeProductsFromLine(String ctn);

    /**
     * The index is a position in that line's product list as returned by getProductsInCart,
     * counted from 0 as in Java lists; with products [A, B, C], index 1 names B.
     */
    void removeSingleProductFromLine(String ctn, int index);

    /**
     * Returns a primitive float, so it always yields a number; the matching setter,
     * setAmountDueToday, is declared much further down.
     */
    float getAmountDueToday();

    /**
     * Two independent refresh flags, one for the home fragment and one for line details, with
     * their setters just below.
     */
    boolean isRefreshHomeFragment();

    boolean isRefreshLineDetails();

    void setRefreshHomeFragment(boolean refreshHomeFragment);

    void setRefreshLineDetails(boolean refreshLineDetails);

    /**
     * Lets a caller check a line before reading its list with getProductsInCart.
     */
    boolean hasProductsInCart(String ctn);

    List<PricingLineInfo> getProductsInCart(String ctn);

    /**
     * Feature store and feature details are two separate String-keyed maps of the same
     * CloudCmsFeatureProperty type, so the value type alone does not say which map an entry
     * belongs in.
     */
    void setFeatureStore(HashMap<String, CloudCmsFeatureProperty> featureStore);

    HashMap<String, CloudCmsFeatureProperty> getFeatureStore();

    void setFeatureDetails(HashMap<String, CloudCmsFeatureProperty> featureDetails);

    HashMap<String, CloudCmsFeatureProperty> getFeatureDetails();

    void setAccountDetails(AccountDetails accountDetails);

    AccountDetails getAccountDetails();

    //========================================================================================
    void setCmsPromotions(CloudCmsPromotionsResponse promotionsResults);

    CloudCmsPromotionsResponse getCmsPromotions();

    /**
     * Its key kind is not fixed by the signature, unlike setCMSPlansDetailsForPlanId below, which
     * is keyed by plan id.
     */
    void setCMSPlansDetails(HashMap<String, CloudCmsPlanDetailsProperty> cmsPlansDetails);

    HashMap<String, CloudCmsPlanDetailsProperty> getCMSPlansDetails();

    //This sets the CMS plan details to the plan's id
    void setCMSPlansDetailsForPlanId(HashMap<String, CloudCmsPlanDetailsProperty> cmsPlansDetailsForPlanId);

    HashMap<String, CloudCmsPlanDetailsProperty> getCMSPlansDetailsForPlanId();

    /**
     * Stores one PlansAndServices per ctn, and getAllPlansAndServices exposes the whole ctn-keyed
     * map for callers that need to walk every line.
     */
    void setPlansAndServices(String ctn, PlansAndServices plansAndServices);

    PlansAndServices getPlansAndServices(String ctn);

    HashMap<String, PlansAndServices> getAllPlansAndServices();

    void setAvailableFeatures(AvailableFeatures availableFeatures);

    AvailableFeatures getAvailableFeatures();

    //========================================================================================
    void setServiceDetailsInfoPerLine(String ctn, ServiceDetailsInfo serviceDetailsInfo);

    /**
     * Reads one line's entry from the map that getServiceDetailsInfoPerLineMap returns in full.
     */
    ServiceDetailsInfo getServiceDetailsInfoPerLineFromMap(String ctn);

    HashMap<String, ServiceDetailsInfo> getServiceDetailsInfoPerLineMap();

    void setLimitedServiceList(String ctn, List<LimitedService> limitedServiceList);

    List<LimitedService> getLimitedServiceList(String ctn);

    /**
     * Per-line suspended and lost-or-stolen flags are boxed Boolean in both directions, so a line
     * that was never set can read back as null.
     */
    void setLineSuspended(String ctn, Boolean suspended);

    Boolean getLineSuspended(String ctn);

    void setLineLostOrStolen(String ctn, Boolean lostOrStolen);

    Boolean getLineLostOrStolen(String ctn);

    /**
     * The account-level setter takes a primitive boolean, but this getter returns a boxed Boolean,
     * which can still be null before any set; unboxing that null throws NullPointerException.
     */
    Boolean getAccountLostOrStolen();

    void setAccountLostOrStolen(boolean isAccountLostOrStolen);

    /**
     * Unlike the suspended and lost-or-stolen flags, per-line pending uses a primitive boolean for
     * both the setter and the getter, so it never reads back as null.
     */
    void setLinePending(String ctn, boolean pending);

    boolean getLinePending(String ctn);

    /**
     * Same split as getAccountLostOrStolen: the setter takes a primitive boolean and the getter
     * returns a boxed Boolean.
     */
    Boolean getAccountPendingPresent();

    void setAccountPendingPresent(boolean pending);

    void setLineIsDataOnlyPlan(String ctn, boolean isDataOnlyPlan);

    boolean getLineIsDataOnlyPlan(String ctn);

    boolean getMultiLineExists();

    void setMultiLineExists(boolean multiLineExists);

    /**
     * Two separate flags: one records that the multiline promo check has run and the other records
     * its outcome, so a false outcome can be told apart from a check that has not run.
     */
    void setMultilinePromoHasBeenProcessed(boolean multilinePromoHasBeenProcessed);

    boolean isMultilinePromoHasBeenProcessed();

    void setHasMatchedMultilinePromo(boolean matchedMultilinePromo);

    boolean isMatchedMultilinePromo();

    /**
     * Exposes the whole cart as a map from line key to a list of PricingLineInfo, the same element
     * type that addProductToCart takes.
     */
    HashMap<String, List<PricingLineInfo>> getLineCart();

    /**
     * The Mast values are the CMS control property, the amount due, an effective indicator and a
     * new amount; the amounts are double, unlike the float amounts used elsewhere in this
     * interface.
     */
    void setMastEnabledStatus(CloudCmsMastControlProperty mastEnabledStatus);

    CloudCmsMastControlProperty getMastEnabledStatus();

    void setMastAmountDue(double mastAmountDue);

    double getMastAmountDue();

    boolean getMastEffectiveIndicator();

    void setMastEffectiveIndicator(boolean mastEffectiveIndicator);

    void setMastNewAmount(double mastNewAmount);

    double getMastNewAmount();

    /**
     * The setter and getter names differ here, but both carry one boolean about starter-plan
     * availability.
     */
    void setStarterPlan(boolean hasStarterPlanAvailable);

    boolean getStarterPlanAvailable();

    void setAutoPayExists(boolean autoPayExists);

    boolean getAutoPayExists();

    void setAutoPayDetails(AutoPayDetails autoPayDetails);

    AutoPayDetails getAutoPayDetails();

    /**
     * AutoPayNewCreditCard is a third card slot, separate from getShoppingCreditCard and
     * getCreditCard, so each flow keeps its own card.
     */
    void setAutoPayNewCreditCard(AutoPayNewCreditCard autoPayNewCreditCard);

    AutoPayNewCreditCard getAutoPayNewCreditCard();

    /**
     * Boxed Boolean getter with a boxed setter, so null stays possible here as well.
     */
    Boolean getViewedReferAFriendNotification();

    void setViewedReferAFriendNotification(Boolean viewedReferAFriendNotification);

    void setCmsReferAFriendData(CloudCmsReferAFriend cmsReferAFriend);

    CloudCmsReferAFriend getCmsReferAFriendData();

    void setReferAFriendAmounts(CloudCmsReferAFriendAmountsProperty referAFriendAmounts);

    CloudCmsReferAFriendAmountsProperty getReferAFriendAmounts();

    void setInChat(boolean inChat);

    boolean getInChat();

    /**
     * Declarations are interleaved: setIsAutoPayEnroll pairs with getIsAutoPayEnroll below, and
     * getIsInBridgePay pairs with setInBridgePay.
     */
    void setIsAutoPayEnroll(boolean isAutoPayEnroll);

    boolean getIsInBridgePay();

    void setInBridgePay(boolean inBridgePay);

    boolean getIsAutoPayEnroll();

    void setOrderId(String orderId);

    String getOrderId();

    void setCartId(String cartId);

    String getCartId();

    void setDeviceIMEI(String deviceIMEI);

    String getDeviceIMEI();

    //========================================================================================
    // Usage Graph
    void setUsageHistoryList(String ctn, List<UsageBarGraphModel> limitedServiceList);

    List<UsageBarGraphModel> getUsageHistoryList(String ctn);

    /**
     * Holds one LimitedService per ctn, the same type as the elements of getLimitedServiceList.
     */
    void setUsageSummary(String ctn, LimitedService usageServiceDetails);

    LimitedService getUsageSummary(String ctn);

    /**
     * Usage ctn, type and title are single slots with no key, so a later set replaces the earlier
     * value for every reader.
     */
    void setUsageCtn(String ctn);

    String getUsageCtn();

    void setUsageType(String type);

    String getUsageType();

    void setUsageTitle(String usageTitle);

    String getUsageTitle();

    /**
     * The setter adds one ctn's list, while the getter returns the whole ctn-keyed map rather than
     * a single list.
     */
    void setIncompatibleFeaturesPerLine(String ctn, List<String> incompatibleFeaturesPerLine);

    HashMap<String, List<String>> getIncompatibleFeaturesPerLine();

    /**
     * Stores the fragment object itself, so code that holds this store can reach the fragment
     * through the getter.
     */
    void setUsageFragment(UsageFragment usageFragment);

    UsageFragment getUsageFragment();

    void setShopFragment(ShopFragment shopFragment);

    ShopFragment getShopFragment();

    void setHomeFragment(HomeFragment homeFragment);

    HomeFragment getHomeFragment();

    void setAddonArrayList(String ctn, List<AddOnItem> addonArrayList);

    List<AddOnItem> getAddonArrayList(String ctn);

    /**
     * The current home screen is kept as a plain int; the interface defines no constants for its
     * values.
     */
    void setCurrentHomeScreenFragment(int screenFragment);

    int getCurrentHomeScreenFragment();

    //========================================================================================
    //== CMS Related Getters/Setters
    //========================================================================================

    void setPlanTerms(CloudCmsLegalContentProperty cmsLegalPlanTerms);

    /**
     * Several slots below share the CloudCmsLegalContentProperty type, namely plan terms, mobile
     * hotspot terms, roaming, set55UnlPlanTerms, simply data terms, stream more and charges fees,
     * so the type alone cannot catch a value stored in the wrong slot.
     */
    CloudCmsLegalContentProperty getPlanTerms();

    void setPlanTableInfo(List<PlansTablePlan> plansTablePlan);

    List<PlansTablePlan> getPlanTableInfo();

    void setPlanInfoAndTerms(PlanInformationAndTermsProperty planInfoAndTerms);

    PlanInformationAndTermsProperty getPlanInfoAndTerms();

    void setMobileHotspotTerms(CloudCmsLegalContentProperty cmsLegalMobileHotspotTerms);

    CloudCmsLegalContentProperty getMobileHotspotTerms();

    void setMobileHotspotChildrenExist (boolean flag);

    /**
     * Boolean flag paired with the mobile hotspot terms slot above.
     */
    boolean isMobileHotspotChildrenExist();

    void setCmsSupportHomeNewArticles(CloudCmsSupportNewArticlesProperty cmsSupportHomeNewArticles);

    CloudCmsSupportNewArticlesProperty getCmsSupportHomeNewArticles();

    void setCmsCategories(List<CategoryList> cmsCategories);

    List<CategoryList> getCmsCategories();

    void setCmsArticles(List<CloudCmsArticlesProperty> cmsArticles);

    List<CloudCmsArticlesProperty> getCmsArticles();

    void setCmsSupportMetaData(List<CmsSupportMetaData> cmsSupportMetaDatas);

    List<CmsSupportMetaData> getCmsSupportMetaData();

    /**
     * Video details are kept twice over, as a String-keyed map of CloudCmsVideosResponse here and
     * as a List of VideoModel in setVideosDetails.
     */
    void setCmsVideoDetails(HashMap<String, CloudCmsVideosResponse> cmsVideoDetails);

    HashMap<String, CloudCmsVideosResponse> getCmsVideoDetails();

    void setCmsCategoryDetails(CloudCmsCategoryDetailsProperty cmsCategoryDetails);

    CloudCmsCategoryDetailsProperty getCmsCategoryDetails();

    void setVideosDetails(List<VideoModel> videosDetails);

    List<VideoModel> getVideosDetails();

    /**
     * The notification, alert, future-dated change and quality-of-service entries are each whole
     * String-keyed maps that are replaced as a unit; there is no per-key setter.
     */
    void setBusinessNotifications(HashMap<String,CloudCmsBusinessNotificationsProperty> businessNotifications);

    HashMap<String,CloudCmsBusinessNotificationsProperty> getBusinessNotifications();

    void setGeneralNotification(HashMap<String,CloudCmsGeneralNotificationProperty> generalNotification);

    HashMap<String,CloudCmsGeneralNotificationProperty> getGeneralNotification();

    void setCmsAccountAlerts(HashMap<String,CloudCmsAppAlertProperty> cmsAccountAlerts);

    HashMap<String,CloudCmsAppAlertProperty> getCmsAccountAlerts();

    void setCmsFutureDateChanges(HashMap<String,CloudCmsFutureDatedChangesProperty> cloudCmsFutureDatedChangesProperty);

    HashMap<String,CloudCmsFutureDatedChangesProperty> getCmsFutureDateChanges();

    void setQoSUnlimitedNotice(HashMap<String,CloudCmsQualityOfServiceProperty> qosUnlimitedNotice);

    HashMap<String,CloudCmsQualityOfServiceProperty> getQoSUnlimitedNotice();

    void setMexicoAndCanadaRoaming(CloudCmsLegalContentProperty mexicoAndCanadaRoaming);

    CloudCmsLegalContentProperty getMexicoAndCanadaRoaming();

    void setMexCanUsage(CloudCmsModalContentProperty mexicanCanUsage);

    CloudCmsModalContentProperty getMexCanUsage();

    void setCmsAddMoreData(CloudCmsAddMoreDataProperty cmsAddMoreData);

    CloudCmsAddMoreDataProperty getCmsAddMoreData();

    void set55UnlPlanTerms(CloudCmsLegalContentProperty simplyDataPlansTerms);

    CloudCmsLegalContentProperty get55UnlPlanTerms();

    void setSimplyDataPlansTerms(CloudCmsLegalContentProperty simplyDataPlansTerms);

    CloudCmsLegalContentProperty getSimplyDataPlansTerms();

    void setCmsMessages(CMSMessagesProperty cmsMessages);

    CMSMessagesProperty getCmsMessages();

    void setCloudCmsLoginCreateAccount(CloudCmsLoginCreateAccount cloudCmsLoginCreateAccount);

    CloudCmsLoginCreateAccount getCloudCmsLoginCreateAccount();

    void setCloudCmsLoginForgotPassword(CloudCmsLoginForgotPasswordProperty cloudCmsLoginForgotPassword);

    CloudCmsLoginForgotPasswordProperty getCloudCmsLoginForgotPassword();

    void setAndroidAppUpdate(CloudCmsAndroidAppUpdateProperty cloudCmsAndroidAppUpdateProperty);

    CloudCmsAndroidAppUpdateProperty getAndroidAppUpdateProperty();

    void setServiceLinks(HashMap<String,CloudCmsSupportLinkProperty> serviceLinks);

    HashMap<String,CloudCmsSupportLinkProperty> getServiceLinks();

    /**
     * Account credit is a primitive float, so it always reads back as a number.
     */
    void setAccountCredit(float accountCredit);

    float getAccountCredit();

    void setCmsPaymentTerms(CloudCmsPaymentTerms cmsPaymentTerms);

    CloudCmsPaymentTerms getCmsPaymentTerms();

    void setCmsAutoPayTerms(CloudCmsAutoPayTermsandConditions cmsAutoPayTerms);

    CloudCmsAutoPayTermsandConditions getCmsAutoPayTerms();

    void setStreamMore(CloudCmsLegalContentProperty phyisicalStreamLegalMessage);

    CloudCmsLegalContentProperty getStreamMore();

    void setChargesFees(CloudCmsLegalContentProperty chargesFees);

    CloudCmsLegalContentProperty getChargesFees();

    /**
     * Setter for the value that getAmountDueToday returns; the two are declared far apart.
     */
    void setAmountDueToday(float amountDueToday);

    /**
     * CreditCard is another card slot, distinct from ShoppingCreditCard and AutoPayNewCreditCard.
     */
    CreditCard getCreditCard();

    void setCreditCard(CreditCard creditCard);

    /**
     * New plan, current plan and effective-date indicator form one change-plan set that callers
     * store and read as three separate slots.
     */
    void setChangePlanNewPlan(Plan changePlanNewPlan);

    void setChangePlanCurrentPlan(Plan changePlanCurrentPlan);

    void setChangePlanEffectiveDateInd(String changePlanEffectiveDateInd);

    Plan getChangePlanNewPlan();

    Plan getChangePlanCurrentPlan();

    String getChangePlanEffectiveDateInd();

    List<WidgetLineUsageItem> getWidgetAccountUsageLineList();

    void setWidgetAccountUsageLineList(List<WidgetLineUsageItem> widgetAccountUsageLineList);

    void setPorting(boolean porting);

    boolean getPorting();

    /**
     * Remove and add service verification responses use the same ChangeServiceVerificationResponse
     * type but separate slots, so one response does not overwrite the other.
     */
    ChangeServiceVerificationResponse getRemoveServiceVerificationResponse();

    void setRemoveServiceVerificationResponse(ChangeServiceVerificationResponse removeServiceVerificationResponse);

    /**
     * Declared among the service verification slots, and takes no arguments.
     */
    void resetMastCart();

    ChangeServiceVerificationResponse getAddServiceVerificationResponse();

    void setAddServiceVerificationResponse(ChangeServiceVerificationResponse addServiceVerificationResponse);

    void setServicesToAdd(List<AddServiceId> servicesToAdd);

    List<AddServiceId> getServicesToAdd();

    /**
     * A list of Subscriber records, kept apart from getAccountDetails.
     */
    List<Subscriber> getSubscriberList ();

    void setSubscriberList(List<Subscriber> subscriberList);

    String getSessionID();

    void setSessionID(String sessionID);

    /**
     * The account PIN is held as a String.
     */
    void setAccountPin(String accountPin);

    String getAccountPin();

    void setPromoCreditMessagingDetails(PromoCreditMessagingProperty promoCreditMessagingDetails);

    PromoCreditMessagingProperty getPromoCreditMessagingDetails();

    /**
     * Next monthly charge is a float amount, while highestPromoAmount below is an int.
     */
    void setNextMonthlyChargeAmount(float nexMonthlyChargeAmount);

    float getNextMonthlyChargeAmount();

    void setHighestPromoAmount(int highestPromoAmount);

    int getHighestPromoAmount();

    boolean isAutoPayButUsingDifferentCard();

    void setAutoPayButUsingDifferentCard(boolean autoPayButUsingDifferentCard);

    void setChatClosedByAgent(boolean chatClosedByAgent);

    boolean getChatClosedByAgent();

    void setHasDisplayedChatEndedDialog(boolean hasDisplayedChatEndedDialog);

    boolean getHasDisplayedChatEndedDialog();

    /**
     * Rewards are keyed per ctn; the getter is declared before its setter.
     */
    Rewards getRewards(String ctn);

    void setRewards(String ctn, Rewards rewards);

    void setInsufficientFundsConfirmed(boolean insufficientFundsConfirmed);

    boolean isInsufficientFundsConfirmed();

    PinCardInfo getPinCardInfo();

    void setPinCardInfo(PinCardInfo pinCardInfo);

    void setPinPostponed(boolean isPinPostponed);

    /**
     * The setter takes a primitive boolean, but this getter returns a boxed Boolean that can be
     * null before any set.
     */
    Boolean isPinPostponed();

    void setConflictingServiceNames(List<String> conflictingServiceNames);

    List<String> getConflictingServiceNames();

    //set server errors hashmap
    void setServerErrors(HashMap<String, CloudCmsServerErrorProperty> serverErrors);

    //get server errors hashmap
    HashMap<String, CloudCmsServerErrorProperty> getServerErrors();

    /**
     * Referral URL is a single String slot.
     */
    String getReferralUrl();

    void setReferralUrl(String referralUrl);

    /**
     * CartExternal is the response-side cart, separate from the request-side OnlineCart held by
     * setOnlineCartDetails.
     */
    void setShoppingCartDetails(CartExternal cartExternal);

    CartExternal getShoppingCartDetails();

    void setShopAvailablePlans(List<PlanListData> planListData);

    List<PlanListData> getShopAvailablePlans();

    /**
     * The getter is boxed Boolean and the setter primitive boolean, following the same pattern as
     * getAccountLostOrStolen.
     */
    Boolean getForcedLogOut();

    void setForcedLogOut(boolean forcedLogOut);

    void setRefillPaymentConfirmation(RefillCardRedemptionStatus refillCardRedemptionStatus);

    RefillCardRedemptionStatus getRefillPaymentConfirmation();

    /**
     * Bill run indicator is a primitive boolean, so it reads false unless set otherwise.
     */
    boolean getBillRunInd();

    void setBillRunInd(boolean billRunInd);

    /**
     * Promo code and promo content are plain strings, separate from the
     * CloudCmsMultilinePromoProperty held by setMultilinePromos.
     */
    String getMultilinePromoCode();

    void setMultilinePromoCode(String multilinePromoCode);

    String getMultilinePromoContent();

    void setMultilinePromoContent(String multilinePromoContent);

    boolean getShowRefereeEarnedStatus();

    void setShowRefereeEarnedStatus(boolean showRefereeEarnedStatus);

    void setMultilinePromos(CloudCmsMultilinePromoProperty multilinePromos);

    CloudCmsMultilinePromoProperty getMultilinePromos();

    void setWiFiManagerActiveAPKMessage(CloudCmsWiFiManagerActiveAPKProperty cloudCmsWiFiManagerActiveAPKProperty);

    CloudCmsWiFiManagerActiveAPKProperty getWiFiManagerActiveAPKMessage();

    void setCmsMobileHotspotModal(CloudCmsMobileHotspotModalProperty cloudCmsMobileHotspotModalProperty);

    CloudCmsMobileHotspotModalProperty getCmsMobileHotspotModal();

    // add a modal caching
    void addModalContent(String sku, CloudCmsModalContentProperty cloudCmsModalContentProperty);

    /**
     * Looks up by the same sku string that was passed to addModalContent.
     */
    CloudCmsModalContentProperty getModalContent(String sku);

    /**
     * A second sku-keyed modal pair with the same shape as addModalContent/getModalContent; the
     * explicit public is redundant because interface methods are implicitly public.
     */
    public void addShopModalContent(String sku, CloudCmsModalContentProperty cloudCmsModalContentProperty);
    public CloudCmsModalContentProperty getshopModalContent(String sku);

    /**
     * The Android version is stored as a plain int.
     */
    void setAndroidVersion(int androidVersion);
    int getAndroidVersion();

    //===================================================================

    void alertPresentersOfChange();

    /**
     * Declared with no arguments, so it covers the store as a whole rather than a single key or
     * line.
     */
    void clearAll();

}
