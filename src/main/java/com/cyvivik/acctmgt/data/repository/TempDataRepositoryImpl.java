/*
 * Caches account, payment, plan, cart and CMS data in memory for as long as this object lives,
 * behind the TempDataRepository interface. Most members are plain accessors: a getter returns
 * whatever its setter last stored, or the field's initial value, and lists and maps are handed out
 * by reference, not copied. Loose String, Integer and Float values go through a keyed store. In
 * that store, mapStore records, per key, which typed map was written last, and getItem reads
 * through that record. Per-line data sits in maps keyed by CTN or other strings. clearAll resets
 * chosen groups of fields through private helpers and leaves the rest as they are.
 */
package com.cyvivik.acctmgt.data.repository;

import android.net.Uri;

import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.data.model.request.byod.PlanCompareItem;
import com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep.OrderFinalizeResponse;
import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.model.request.util.CreditCardInformation;
import com.cyvivik.acctmgt.data.model.request.util.ServicePaymentCard;
import com.cyvivik.acctmgt.data.model.response.AccountEligibilityResponse;
import com.cyvivik.acctmgt.data.model.response.AvailableFeatures;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.model.response.CustomerDetailsResponse;
import com.cyvivik.acctmgt.data.model.response.Shop.OrderPreviewCreateResponse;
import com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CloudCmsPaymentTerms;
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaData;
import com.cyvivik.acctmgt.data.model.response.util.CategoryList;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAppAlertProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAppBaseUnlockProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsArticlesProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsCategoryDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFutureDatedChangesProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsGeneralNotificationProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsMobileHotspotModalProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsModalContentProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsNotice;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsQualityOfServiceProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsReferAFriend;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsServerErrorProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsSupportNewArticlesProperty;
import com.cyvivik.acctmgt.data.model.response.util.LimitedService;
import com.cyvivik.acctmgt.data.model.response.util.ReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.model.response.util.VideoModel;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.BalanceSummary;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.AppAccountDetails;
import com.cyvivik.acctmgt.data.network.appaccountsummary.model.property.SubscriberDetails;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.DeviceInfo;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.DeviceInfoV2;
import com.cyvivik.acctmgt.data.network.autopay.model.AutoBillPayDetails;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanAddonsSummary;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffers;
import com.cyvivik.acctmgt.data.network.datausage.model.UsageDetailsByCycle;
import com.cyvivik.acctmgt.data.network.dfflowadvisory.model.AddLineAdvisory;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.HashedCtn;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.OnlineCart;
import com.cyvivik.acctmgt.data.network.onlinecart.model.property.request.RequestCartAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;
import com.cyvivik.acctmgt.data.network.onlineorder.model.property.OnlineOrder;
import com.cyvivik.acctmgt.data.network.targetedoffer.model.property.OfferEligibleLines;
import com.cyvivik.acctmgt.feature.mast.pojo.ServiceDetailsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Temporary data layer implmentation of {@link TempDataRepository}
 */
public class TempDataRepositoryImpl implements TempDataRepository {

  /**
   * Typed value maps behind setString, setInt and setFloat. A key can sit in more than one of them
   * at once, because each setter writes only its own map. Reads go through mapStore, which points
   * at whichever map was written last for that key, so an older entry in another map is not
   * reached by getString, getInt or getFloat.
   */
  private HashMap<String, String> stringStore = new HashMap<>();
  private HashMap<String, Integer> intStore = new HashMap<>();
  private HashMap<String, Float> floatStore = new HashMap<>();

  //This map object is just added to store all above maps mapped to
  //a key. Used to get the stored object with a key to avoid
  //fixing all the code in the app.
  private HashMap<String, HashMap> mapStore = new HashMap<>();

  /**
   * The single-object fields below start as null and hold exactly the reference their setter was
   * last given. Nothing here copies or validates the value, so a caller that mutates a stored
   * object changes what later readers see.
   */
  private BalanceSummary balanceSummary;
  private CreditCard creditCard;
  private ServicePaymentCard servicePaymentCard;
  private String refillCardConfirmationNumber;
  private Double redeemedRefillCardAmount;
  /**
   * This field is boxed, so it reads null on a fresh instance. After clearRefillCardData it reads
   * 0.0 instead, so callers can meet either null or zero depending on whether clearAll has run.
   */
  private Double refillCardAvailableAmount;
  private String refillCardInfo;
  private AutoBillPayDetails autoBillPayDetails;
  private CreditCardInformation creditCardInformation;
  private List<SubscriberDetails> subscribers;
  private AppAccountDetails appAccountDetails;
  private CustomerDetailsResponse customerDetails;
  private ReferAFriendAmountsProperty referAFriendAmounts;
  private AccountEligibilityResponse accountEligibility;
  /**
   * These per-key stores return null for unknown keys. clearAll empties them.
   */
  private HashMap<String, LimitedService> usageSummaryStore = new HashMap<>();
  private HashMap<String, PlanAddonsSummary> planAddonsSummaryStore = new HashMap<>();
  private HashMap<String, List<LimitedService>> limitedServicesStore = new HashMap<>();
  private CloudCmsAppBaseUnlockProperty appBaseUnlockContent;
  /**
   * These four CMS maps have no initializer, so their getters return null, not an empty map, until
   * a setter runs. Of the four, clearServiceData resets only featureStore, back to null.
   */
  private HashMap<String, CloudCmsFutureDatedChangesProperty> cmsFutureDateChanges;
  private HashMap<String, CloudCmsAppAlertProperty> cmsAccountAlerts;
  private HashMap<String, CloudCmsFeatureProperty> featureStore;
  private HashMap<String, CloudCmsQualityOfServiceProperty> qosUnlimitedNotice;
  /**
   * Starts as an empty map, so getServerErrors is non-null on a fresh instance; setServerErrors
   * may still replace it with null.
   */
  private HashMap<String, CloudCmsServerErrorProperty> serverErrors = new HashMap<>();
  private AvailableFeatures availableFeatures;
  private List<String> conflictingServiceNames;
  private List<CmsSupportMetaData> mMetaDataList;
  /**
   * Nulled by clearServiceData together with availableFeatures, conflictingServiceNames,
   * featureStore and removeAddOns.
   */
  private String selectedCtn;
  /**
   * Holds the same value type as featureStore but is a separate map. It starts empty where
   * featureStore starts null, and it is not reset by clearServiceData.
   */
  private HashMap<String, CloudCmsFeatureProperty> featureDetails = new HashMap<>();
  private List<String> removeAddOns;
  private boolean autoPayExists;
  private boolean isAutoPayEnroll;
  /**
   * clearAppData sets accountSettingsChanged, isInBridgePay and accountReactivationPaymentSuccess
   * back to false. billRunInd, starterPlanAvailable and porting are reset by no helper.
   */
  private boolean accountSettingsChanged = false;
  private boolean isInBridgePay = false;
  private boolean accountReactivationPaymentSuccess = false;
  private boolean billRunInd = false;
  private boolean porting;
  private List<VideoModel> videoDetails = new ArrayList<>();
  private boolean starterPlanAvailable = false;
  private boolean futureEffectiveDateInd;
  /**
   * Shared with setFutureDatedPlanInformation and getFutureDatedPlanInformation. clearLpsData
   * nulls it.
   */
  private PlanServiceOffer planServiceOffer;
  /**
   * No clear helper resets these flags, so a true value persists across clearAll until a caller
   * sets it to false.
   */
  private boolean refreshLineDetails = false;
  private boolean fetchedBalanceExpired = false;
  private boolean refreshAccountSummary = false;
  private List<OfferEligibleLines> offerEligibleLines;
  /**
   * Both flags are reset to false by clearAppData.
   */
  private boolean insufficientFundsConfirmed = false;
  private boolean multilinePromoHasBeenProcessed = false;
  /**
   * Modal content per CMS key, written one entry at a time. clearAppData replaces both maps with
   * new empty ones.
   */
  private HashMap<String, CloudCmsModalContentProperty> modalContentHashMap = new HashMap<>();
  private HashMap<String, CloudCmsModalContentProperty> shopModalContentHashMap = new HashMap<>();
  private String pin;
  private boolean pinPostponed;
  private HashMap<String, CloudCmsBusinessNotificationsProperty> businessNotifications;
  private HashMap<String, CloudCmsGeneralNotificationProperty> generalNotification;
  private CloudCmsPromotionsResponse cmsPromotions;
  private String referralUrl;
  private CloudCmsReferAFriend cmsReferAFriendData;
  private CloudCmsPaymentTerms cmsPaymentTerms;
  private float nextMonthlyChargeAmount = 0.00f;
  /**
   * Primitive, so it reads 0.0f before any set and can never be null. No clear helper resets it.
   */
  private float accountCredit;
  private boolean viewedReferAFriendNotification = false;
  /**
   * Defaults to true, and clearAccountData restores true rather than false, so
   * getShowRefereeEarnedStatus is true unless a caller has set false since the last clear.
   */
  private boolean refereeEarnedStatus = true;
  private CloudCmsNotice cloudCmsRAFNotice;
  private CloudCmsNotice cloudCmsMastAcpEnrollNotice;
  /**
   * Starts null but clearShoppingCartData sets it to the empty string, so readers may see either
   * null (never set) or empty (after clearAll).
   */
  private String cartId;
  /**
   * Per-CTN service details. clearServiceData replaces the map with a new empty one.
   */
  private HashMap<String, ServiceDetailsInfo> serviceDetailsInfoMap = new HashMap<>();
  private String mfaFlowId;
  private String accessToken;
  /**
   * Starts as the empty string, the same value clearShoppingCartData writes back, so
   * getExperienceEventTraceId is non-null unless a caller stores null.
   */
  private String experienceEventTraceId = "";
  private OnlineOrder onlineOrder;
  private OnlineCart serviceChangeOnlineCart;
  private List<CartItem> itemsInCart;
  private OrderFinalizeResponse orderFinalizeResponse;
  private RequestCartAddOn removalFeature;
  /**
   * Null on a fresh instance but the empty string after clearShoppingCartData.
   */
  private String jwtShopToken;
  private CloudCmsCategoryDetailsProperty categoryDetails;
  private CloudCmsMobileHotspotModalProperty cmsMobileHotspotModal;
  private PlanServiceOffers planServiceOffers;
  private String orderId;
  private DeviceInfo deviceInfo;
  private CloudCmsAddMoreDataProperty cmsAddMoreData;
  private String applicationIdentifierSessionId;
  private List<CategoryList> categories;
  private List<CloudCmsArticlesProperty> articles;
  private Uri appLinkData;
  private AddLineAdvisory addLineAdvisory;
  private List<PlanCompareItem> planComparisonList;
  private CloudCmsSupportNewArticlesProperty newSupportArticles;
  private DeviceInfoV2 deviceInfoV2;
  private List<UsageDetailsByCycle> usageDetailsByCycleList;

  /**
   * Nulled by clearLpsData along with mfaFlowId and the plan offer fields.
   */
  private List<HashedCtn> hashedAccountCtns;
  private List<CatalogFeature> filteredCatalogFeatureList;
  /**
   * Both SKUs start null, but clearShopCatalogData sets them to the empty string. Readers may
   * therefore see null (never set) or empty (after clearAll).
   */
  private String cricketIntlSku;
  private String cricketIntlExtraSku;

  /**
   * Reset to null by clearShopCatalogData.
   */
  private String clientBraintreeToken;

  /**
   * No clear helper resets this response.
   */
  private OrderPreviewCreateResponse mOrderPreviewCreateResponse;

  public TempDataRepositoryImpl() {
    // Registers the key in mapStore before the value is written, so getString("autoPaymentStatus")
    // returns "no" on a fresh instance. The seed lives only in the initial maps. clearTempDataMaps
    // replaces them and does not repeat this step, so after clearAll the key reads null until set
    // again.
    mapStore.put("autoPaymentStatus", stringStore);
    stringStore.put("autoPaymentStatus", "no");
  }

  @Override public boolean containsString(String key) {
    // Checks stringStore directly rather than mapStore. It therefore reports true for a key whose
    // latest write went through setInt or setFloat, as long as a String was stored earlier under
    // the same key; getString would then not return that String.
    return stringStore.containsKey(key);
  }

  /**
   * Retrieve a saved object with the key, or null if it is not present.
   */
  private Object getItem(String key) {
    // For a key never set, mapStore.get(key) is null and the chained get throws
    // NullPointerException; the catch turns that into a null result. Example: on a fresh instance
    // getItem("x") returns null, while getItem("autoPaymentStatus") returns "no".
    try {
      return mapStore.get(key).get(key);
    } catch (Exception e) {
      return null;
    }
  }

  @Override public String getString(String key) {
    // The cast runs outside getItem's try block, so its catch does not cover it. If the key was
    // last written with setInt or setFloat, getItem returns that Integer or Float and the cast
    // throws ClassCastException.
    return (String) getItem(key);
  }

  /**
   * Unlike getFloat, an absent key gives null rather than zero, so unboxing the result into an int
   * needs a null check first.
   */
  @Override public Integer getInt(String key) {
    return (Integer) getItem(key);
  }

  @Override public Float getFloat(String key) {
    Object value = getItem(key);
    // Absent keys map to 0f. The conditional has a float branch, so the Float is unboxed only when
    // non-null and the result is boxed again. Example: setFloat("fee", 2.5f) then getFloat("fee")
    // gives 2.5f, and getFloat("none") gives 0f.
    return value == null ? 0f : (Float) value;
  }

  @Override public List<LimitedService> getLimitedServiceList(String key) {
    return limitedServicesStore.get(key);
  }

  @Override public void setOfferEligibleCtns(List<OfferEligibleLines> offerEligibleCtns) {
    this.offerEligibleLines = offerEligibleCtns;
  }

  @Override public List<OfferEligibleLines> getOfferEligibleCtns() {
    return this.offerEligibleLines;
  }

  @Override public void setLimitedServiceList(String key, List<LimitedService> list) {
    limitedServicesStore.put(key, list);
  }

  @Override public void setString(String key, String value) {
    // The mapStore entry now points at stringStore, so the next getString for this key reads from
    // here even if setInt or setFloat used the same key before. Example: setInt("n", 3) then
    // setString("n", "3") makes getItem("n") return "3", while intStore still holds 3.
    mapStore.put(key, stringStore);
    stringStore.put(key, value);
  }

  @Override public void setInt(String key, Integer value) {
    // Same routing as setString but into intStore. A null value is stored as given and reads back
    // as null from getInt.
    mapStore.put(key, intStore);
    intStore.put(key, value);
  }

  @Override public void setFloat(String key, Float value) {
    // Storing a null Float here makes getFloat return 0f for the key, because getItem's null is
    // mapped to zero.
    mapStore.put(key, floatStore);
    floatStore.put(key, value);
  }

  @Override
  public void setBalanceSummary(BalanceSummary balanceSummary) {
    // Nulled by clearAppData together with subscribers and accountEligibility.
    this.balanceSummary = balanceSummary;
  }

  @Override
  public BalanceSummary getBalanceSummary() {
    return this.balanceSummary;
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
  public void setServicePaymentCard(ServicePaymentCard servicePaymentCard) {
    // Nulled by clearRefillCardData together with creditCard and the confirmation number.
    this.servicePaymentCard = servicePaymentCard;
  }

  @Override
  public void setRefillPaymentConfirmation(String refillCardConfirmationNumber) {
    this.refillCardConfirmationNumber = refillCardConfirmationNumber;
  }

  @Override
  public void setRedeemedRefillCardAmount(Double redeemedRefillCardAmount) {
    this.redeemedRefillCardAmount = redeemedRefillCardAmount;
  }

  @Override
  public void setRefillCardAvailableAmount(Double refillCardAvailableAmount) {
    this.refillCardAvailableAmount = refillCardAvailableAmount;
  }

  @Override public void setRefillCardInfo(String refillCardInfo) {
    this.refillCardInfo = refillCardInfo;
  }

  @Override
  public ServicePaymentCard getServicePaymentCard() {
    return servicePaymentCard;
  }

  @Override public String getRefillPaymentConfirmation() {
    return this.refillCardConfirmationNumber;
  }

  @Override public Double getRedeemedRefillCardAmount() {
    return this.redeemedRefillCardAmount;
  }

  @Override public Double getRefillCardAvailableAmount() {
    return this.refillCardAvailableAmount;
  }

  @Override public String getRefillCardInfo() {
    return refillCardInfo;
  }

  @Override
  public void setCreditCard(CreditCard creditCard) {
    this.creditCard = creditCard;
  }

  @Override
  public CreditCard getCreditCard() {
    return this.creditCard;
  }

  @Override
  public void setAutoBillPayDetails(AutoBillPayDetails autoBillPayDetails) {
    this.autoBillPayDetails = autoBillPayDetails;
  }

  @Override
  public AutoBillPayDetails getAutoBillPayDetails() {
    return autoBillPayDetails;
  }

  @Override
  public void setAutoPayCreditCardInformation(CreditCardInformation creditCardInformation) {
    // clearAll resets none of the auto-pay card information, autoPayExists or isAutoPayEnroll;
    // only autoBillPayDetails is cleared, in clearAutoPayData.
    this.creditCardInformation = creditCardInformation;
  }

  @Override
  public CreditCardInformation getAutoPayCreditCardInformation() {
    return creditCardInformation;
  }

  @Override
  public void setSubscriberList(List<SubscriberDetails> subscribers) {
    this.subscribers = subscribers;
  }

  @Override
  public List<SubscriberDetails> getSubscriberList() {
    return subscribers;
  }

  @Override
  public void setAppAccountDetails(AppAccountDetails appAccountDetails) {
    this.appAccountDetails = appAccountDetails;
  }

  @Override
  public AppAccountDetails getAppAccountDetails() {
    return appAccountDetails;
  }

  /**
   * Read by getAccountLevelSuspended and getLineIsDataOnlyPlan, so setting it changes both derived
   * answers. clearLpsData nulls it, after which both return false.
   */
  private com.cyvivik.acctmgt.data.model.response.AccountDetails accountDetails;

  @Override
  public com.cyvivik.acctmgt.data.model.response.AccountDetails getAccountDetails() {
    return accountDetails;
  }

  @Override
  public void setAccountDetails(com.cyvivik.acctmgt.data.model.response.AccountDetails accountDetails) {
    this.accountDetails = accountDetails;
  }

  @Override
  public void setCustomerDetails(CustomerDetailsResponse customerDetails) {
    this.customerDetails = customerDetails;
  }

  @Override
  public CustomerDetailsResponse getCustomerDetails() {
    return customerDetails;
  }

  @Override
  public void setReferAFriendAmounts(ReferAFriendAmountsProperty rafAmounts) {
    referAFriendAmounts = rafAmounts;
  }

  @Override
  public ReferAFriendAmountsProperty getReferAFriendAmounts() {
    return referAFriendAmounts;
  }

  @Override
  public AccountEligibilityResponse getAccountEligibility() {
    return accountEligibility;
  }

  @Override
  public void setAccountEligibility(AccountEligibilityResponse accountEligibility) {
    this.accountEligibility = accountEligibility;
  }

  @Override
  public void setUsageSummary(String key, LimitedService usageSummary) {
    // put replaces any earlier summary for the same key. A null summary is stored and reads back
    // the same as an unknown key.
    usageSummaryStore.put(key, usageSummary);
  }

  @Override
  public LimitedService getUsageSummary(String key) {
    return usageSummaryStore.get(key);
  }

  @Override public void setPlanAddonsSummary(String key, PlanAddonsSummary planAddonsSummary) {
    planAddonsSummaryStore.put(key, planAddonsSummary);
  }

  @Override public PlanAddonsSummary getPlanAddonsSummary(String key) {
    return planAddonsSummaryStore.get(key);
  }

  @Override
  public void setAccessToken(String accessToken) {
    // Cleared to null by clearShoppingCartData, not by a login or account helper.
    this.accessToken = accessToken;
  }

  @Override
  public String getAccessToken() {
    return accessToken;
  }

  @Override
  public void setAccountCredit(float accountCredit) {
    this.accountCredit = accountCredit;
  }

  @Override
  public float getAccountCredit() {
    return accountCredit;
  }

  @Override
  public void setAccountSettingsChanged(boolean accountSettingsChanged) {
    this.accountSettingsChanged = accountSettingsChanged;
  }

  @Override
  public boolean getAccountSettingsChanged() {
    return accountSettingsChanged;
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
  public void setIsAutoPayEnroll(boolean isAutoPayEnroll) {
    this.isAutoPayEnroll = isAutoPayEnroll;
  }

  @Override
  public boolean getIsAutoPayEnroll() {
    return isAutoPayEnroll;
  }

  @Override
  public void setInBridgePay(boolean isInBridgePay) {
    this.isInBridgePay = isInBridgePay;
  }

  @Override
  public boolean getIsInBridgePay() {
    return isInBridgePay;
  }

  @Override
  public void setAccountReactivationPaymentSuccess(boolean accountReactivationPaymentSuccess) {
    this.accountReactivationPaymentSuccess = accountReactivationPaymentSuccess;
  }

  @Override
  public boolean getAccountReactivationPaymentSuccess() {
    return accountReactivationPaymentSuccess;
  }

  @Override public void setBillRunInd(boolean billRunInd) {
    this.billRunInd = billRunInd;
  }

  @Override
  public boolean getBillRunInd() {
    return billRunInd;
  }

  @Override
  public void setPorting(boolean portingInd) {
    // Stored as given; porting survives clearAll.
    porting = portingInd;
  }

  @Override
  public boolean getPorting() {
    return porting;
  }

  @Override
  public void setAppBaseUnlockContent(CloudCmsAppBaseUnlockProperty cloudCmsAppBaseUnlockProperty) {
    // Nulled by clearAppData.
    this.appBaseUnlockContent = cloudCmsAppBaseUnlockProperty;
  }

  @Override
  public CloudCmsAppBaseUnlockProperty getAppBaseUnlockContent() {
    return appBaseUnlockContent;
  }

  @Override public void setCmsFutureDateChanges(
      HashMap<String, CloudCmsFutureDatedChangesProperty> futureDatedChanges) {
    cmsFutureDateChanges = futureDatedChanges;
  }

  @Override public HashMap<String, CloudCmsFutureDatedChangesProperty> getCmsFutureDateChanges() {
    return cmsFutureDateChanges;
  }

  @Override public void setFeatureStore(HashMap<String, CloudCmsFeatureProperty> featureDetails) {
    this.featureStore = featureDetails;
  }

  @Override public HashMap<String, CloudCmsFeatureProperty> getFeatureStore() {
    return featureStore;
  }

  @Override public void setFeatureDetails(HashMap<String, CloudCmsFeatureProperty> featureDetails) {
    this.featureDetails = featureDetails;
  }

  @Override public HashMap<String, CloudCmsFeatureProperty> getFeatureDetails() {
    return featureDetails;
  }

  @Override public void setCmsAccountAlerts(HashMap<String, CloudCmsAppAlertProperty> accountAlerts) {
    cmsAccountAlerts = accountAlerts;
  }

  @Override public HashMap<String, CloudCmsAppAlertProperty> getCmsAccountAlerts() {
    return cmsAccountAlerts;
  }

  @Override
  public void setQoSUnlimitedNotice(HashMap<String, CloudCmsQualityOfServiceProperty> config) {
    this.qosUnlimitedNotice = config;
  }

  @Override public HashMap<String, CloudCmsQualityOfServiceProperty> getQoSUnlimitedNotice() {
    return qosUnlimitedNotice;
  }

  @Override
  public void setCmsAddMoreData(CloudCmsAddMoreDataProperty cmsAddMoreData) {
    this.cmsAddMoreData = cmsAddMoreData;
  }

  @Override
  public CloudCmsAddMoreDataProperty getCmsAddMoreData() {
    return cmsAddMoreData;
  }

  @Override public void setServerErrors(HashMap<String, CloudCmsServerErrorProperty> serverErrors) {
    // Passing null makes getServerErrors return null, even though the field starts as an empty
    // map.
    this.serverErrors = serverErrors;
  }

  @Override public HashMap<String, CloudCmsServerErrorProperty> getServerErrors() {
    return serverErrors;
  }

  @Override public void setAvailableFeatures(AvailableFeatures availableFeatures) {
    this.availableFeatures = availableFeatures;
  }

  @Override public AvailableFeatures getAvailableFeatures() {
    return availableFeatures;
  }

  @Override
  public void setRemoveAddOns(List<String> list) {
    removeAddOns = list;
  }

  @Override
  public List<String> getRemoveAddOns() {
    return removeAddOns;
  }

  @Override public void setVideosDetails(List<VideoModel> videoDetails) {
    // Replaces the initial empty list. A null argument makes getVideosDetails return null.
    this.videoDetails = videoDetails;
  }

  @Override public List<VideoModel> getVideosDetails() {
    return videoDetails;
  }

  @Override public void setIsFetchedBalanceExpired(boolean expired) {
    this.fetchedBalanceExpired = expired;
  }

  public void setRefreshLineDetails(boolean refreshLineDetails) {
    this.refreshLineDetails = refreshLineDetails;
  }

  public boolean isRefreshLineDetails() {
    return refreshLineDetails;
  }

  @Override
  public void setAccountSummaryRefresh(boolean refreshAccountSummary) {
    this.refreshAccountSummary = refreshAccountSummary;
  }

  @Override
  public boolean getAccountSummaryRefresh() {
    return refreshAccountSummary;
  }

  @Override public List<CmsSupportMetaData> getCmsSupportMetaData() {
    return mMetaDataList;
  }

  @Override public void setCmsSupportMetaData(List<CmsSupportMetaData> metaDataList) {
    mMetaDataList = metaDataList;
  }

  @Override public void setConflictingServiceNames(List<String> conflictingServiceNames) {
    this.conflictingServiceNames = conflictingServiceNames;
  }

  @Override public List<String> getConflictingServiceNames() {
    return conflictingServiceNames;
  }

  /**
   * Each helper resets its own fields and no field appears in two helpers, so their order does not
   * matter. Fields that no helper names keep their values across clearAll. Examples are
   * featureDetails, serverErrors, cmsPromotions, orderId, deviceInfo,
   * deviceInfoV2, redeemedRefillCardAmount and nextMonthlyChargeAmount.
   */
  @Override
  public void clearAll() {
    clearTempDataMaps();
    clearAppData();
    clearRefillCardData();
    clearAutoPayData();
    clearServiceData();
    clearShoppingCartData();
    clearShopCatalogData();
    clearLpsData();
    clearAccountData();
  }

  private void clearAccountData() {
    // pin and the two notification maps go to null and the referral URL is dropped.
    // cmsReferAFriendData and the notice fields are not reset here.
    pin = null;
    businessNotifications = null;
    generalNotification = null;
    referralUrl = null;
    viewedReferAFriendNotification = false;
    // Restores the initial value true, not false.
    refereeEarnedStatus = true;
  }

  private void clearLpsData() {
    // Also nulls planServiceOffer, which getFutureDatedPlanInformation returns, and
    // accountDetails, which makes the suspension and data-only checks return false.
    hashedAccountCtns = null;
    mfaFlowId = null;
    planServiceOffer = null;
    appAccountDetails = null;
    accountDetails = null;
    planServiceOffers = null;
    addLineAdvisory = null;
    planComparisonList = null;
  }

  private void clearShopCatalogData() {
    // The SKUs become empty strings, not null as at construction.
    cricketIntlSku = "";
    cricketIntlExtraSku = "";
    clientBraintreeToken = null;
    filteredCatalogFeatureList = null;
  }

  private void clearShoppingCartData() {
    // cartId, jwtShopToken and experienceEventTraceId become empty strings while the other cart
    // references become null. accessToken is cleared here as well.
    cartId = "";
    serviceChangeOnlineCart = null;
    applicationIdentifierSessionId = null;
    experienceEventTraceId = "";
    accessToken = null;
    jwtShopToken = "";
    onlineOrder = null;
    itemsInCart = null;
    removalFeature = null;
  }

  private void clearServiceData() {
    availableFeatures = null;
    conflictingServiceNames = null;
    featureStore = null;
    selectedCtn = null;
    // A new empty map, so lookups through getServiceDetailsInfoPerLineFromMap return null for
    // every CTN until set again.
    serviceDetailsInfoMap = new HashMap<>();
    removeAddOns = null;
  }

  private void clearAutoPayData() {
    // Only autoBillPayDetails is reset here.
    autoBillPayDetails = null;
  }

  private void clearRefillCardData() {
    creditCard = null;
    servicePaymentCard = null;
    refillCardConfirmationNumber = null;
    // 0.00 is boxed to a Double, so getRefillCardAvailableAmount returns 0.0 after clearAll but
    // null on a fresh instance. refillCardInfo likewise becomes empty rather than null.
    refillCardAvailableAmount = 0.00;
    refillCardInfo = "";
  }

  private void clearAppData() {
    balanceSummary = null;
    subscribers = null;
    accountEligibility = null;
    isInBridgePay = false;
    // These two have no other reset path shown, so after clearAll getAccountPendingPresent is
    // false.
    accountLostOrStolen = false;
    accountPendingPresent = false;
    accountReactivationPaymentSuccess = false;
    insufficientFundsConfirmed = false;
    accountSettingsChanged = false;
    multilinePromoHasBeenProcessed = false;
    appBaseUnlockContent = null;
    // New empty maps, so getModalContent and getshopModalContent return null for every key
    // afterwards.
    modalContentHashMap = new HashMap<>();
    shopModalContentHashMap = new HashMap<>();
  }

  private void clearTempDataMaps() {
    // Replaces the three typed maps and mapStore with new instances, so routing entries and values
    // disappear together and no key can point at a map that is no longer current. The
    // constructor's autoPaymentStatus entry is not restored.
    stringStore = new HashMap<>();
    intStore = new HashMap<>();
    floatStore = new HashMap<>();
    mapStore = new HashMap<>();
    usageSummaryStore = new HashMap<>();
    limitedServicesStore = new HashMap<>();
    planAddonsSummaryStore = new HashMap<>();
  }

  @Override public void setStarterPlan(boolean starterPlanAvailable) {
    // Not reset by any clear helper.
    this.starterPlanAvailable = starterPlanAvailable;
  }

  @Override
  public boolean getStarterPlanAvailable() {
    return starterPlanAvailable;
  }

  @Override public void setFutureEffectiveDateInd(boolean isFuturePlanAvailable) {
    futureEffectiveDateInd = isFuturePlanAvailable;
  }

  @Override
  public boolean getFutureEffectiveDateInd() {
    return futureEffectiveDateInd;
  }

  @Override public void setFutureDatedPlanInformation(PlanServiceOffer planServiceOffer) {
    // Writes the same field as the plan offer cached for the future-dated plan flow. clearLpsData
    // nulls it.
    this.planServiceOffer = planServiceOffer;
  }

  @Override
  public PlanServiceOffer getFutureDatedPlanInformation() {
    return planServiceOffer;
  }

  @Override public void setAccountPin(String pin) {
    this.pin = pin;
  }

  @Override public String getAccountPin() {
    return pin;
  }

  @Override public void setPinPostponed(boolean isPinPostponed) {
    this.pinPostponed = isPinPostponed;
  }

  @Override public void setBusinessNotifications(HashMap<String, CloudCmsBusinessNotificationsProperty> businessNotifications) {
    this.businessNotifications = businessNotifications;
  }

  @Override public HashMap<String, CloudCmsBusinessNotificationsProperty> getBusinessNotifications() {
    return businessNotifications;
  }

  @Override public void setGeneralNotification(HashMap<String, CloudCmsGeneralNotificationProperty> generalNotification) {
    this.generalNotification = generalNotification;
  }

  @Override public HashMap<String, CloudCmsGeneralNotificationProperty> getGeneralNotification() {
    return generalNotification;
  }

  @Override
  public void setReferralUrl(String referralUrl) {
    this.referralUrl = referralUrl;
  }

  @Override
  public String getReferralUrl() {
    return this.referralUrl;
  }

  @Override
  public void setCmsReferAFriendData(CloudCmsReferAFriend cmsReferAFriend) {
    this.cmsReferAFriendData = cmsReferAFriend;
  }

  @Override
  public CloudCmsReferAFriend getCmsReferAFriendData() {
    return cmsReferAFriendData;
  }

  @Override
  public void setInsufficientFundsConfirmed(boolean confirmed) {
    insufficientFundsConfirmed = confirmed;
  }

  @Override
  public boolean isInsufficientFundsConfirmed() {
    return insufficientFundsConfirmed;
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
  public void addModalContent(String key, CloudCmsModalContentProperty value) {
    // put replaces any earlier content under the same key.
    modalContentHashMap.put(key, value);
  }

  @Override
  public void addShopModalContent(String key, CloudCmsModalContentProperty value) {
    shopModalContentHashMap.put(key, value);
  }

  @Override
  public CloudCmsModalContentProperty getModalContent(String key) {
    return modalContentHashMap.get(key);
  }

  @Override
  public CloudCmsModalContentProperty getshopModalContent(String key) {
    // Reads the shop map, which is separate from the one getModalContent uses, so the same key can
    // hold different content in each.
    return shopModalContentHashMap.get(key);
  }

  @Override
  public void setCmsPromotions(CloudCmsPromotionsResponse cmsPromotionsResponse) {
    this.cmsPromotions = cmsPromotionsResponse;
  }

  @Override
  public CloudCmsPromotionsResponse getCmsPromotions() {
    return cmsPromotions;
  }

  /** Presenters registered on this repository's cached content. */
  public final java.util.List<app.auth.PaymentLifecycle> listeningPresenters = new java.util.ArrayList<>();

  @Override
  public void addListeningPresenter(app.auth.PaymentLifecycle presenter) {
    // ArrayList allows duplicates, so registering the same presenter twice adds two entries.
    listeningPresenters.add(presenter);
  }

  @Override
  public void removeListeningPresenter(app.auth.PaymentLifecycle presenter) {
    // Removes only the first entry equal to the argument. Removing a presenter that was never
    // added leaves the list unchanged.
    listeningPresenters.remove(presenter);
  }

  @Override public CloudCmsPaymentTerms getCmsPaymentTerms() {
    return cmsPaymentTerms;
  }

  @Override public void setCmsPaymentTerms(CloudCmsPaymentTerms cmsPaymentTerms) {
    this.cmsPaymentTerms = cmsPaymentTerms;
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
  public void setViewedReferAFriendNotification(Boolean oldReferAFriendNotification) {
    // The parameter is a Boolean stored into a primitive field, so passing null throws
    // NullPointerException on unboxing.
    this.viewedReferAFriendNotification = oldReferAFriendNotification;
  }

  @Override
  public Boolean getViewedReferAFriendNotification() {
    // Autoboxes the primitive, so the result is never null.
    return viewedReferAFriendNotification;
  }

  @Override
  public boolean getShowRefereeEarnedStatus() {
    return refereeEarnedStatus;
  }

  @Override
  public void setShowRefereeEarnedStatus(boolean refereeEarnedStatus) {
    this.refereeEarnedStatus = refereeEarnedStatus;
  }

  @Override
  public void setServiceDetailsInfoPerLine(String ctn, ServiceDetailsInfo serviceDetailsInfo) {
    // put replaces any earlier details for the same CTN.
    serviceDetailsInfoMap.put(ctn, serviceDetailsInfo);
  }

  @Override
  public ServiceDetailsInfo getServiceDetailsInfoPerLineFromMap(String ctn) {
    return serviceDetailsInfoMap.get(ctn);
  }

  /**
   * Final maps keyed by CTN and by socCode. put replaces any earlier list for the same key, and no
   * clear helper empties them.
   */
  private final HashMap<String, List<String>> incompatibleFeaturesPerLine = new HashMap<>();
  private final HashMap<String, List<com.cyvivik.acctmgt.feature.mast.pojo.SocRelationInfo>> addonArrayLists = new HashMap<>();
  private String accountPromoPlanSku;

  @Override
  public HashMap<String, List<String>> getIncompatibleFeaturesPerLine() {
    // Returns the live map, so callers that change it change what later readers see.
    return incompatibleFeaturesPerLine;
  }

  @Override
  public void setIncompatibleFeaturesPerLine(String ctn, List<String> removedSocs) {
    incompatibleFeaturesPerLine.put(ctn, removedSocs);
  }

  @Override
  public void setAddonArrayList(String socCode, List<com.cyvivik.acctmgt.feature.mast.pojo.SocRelationInfo> addons) {
    addonArrayLists.put(socCode, addons);
  }

  @Override
  public Boolean getLineSuspended(String ctn) {
    // Boolean.TRUE.equals gives false for a CTN never set and for one set to null, so the result
    // is never null. Example: setLineSuspended("a", null) then getLineSuspended("a") gives false.
    return Boolean.TRUE.equals(lineSuspendedStore.get(ctn));
  }

  @Override
  public Boolean getAccountLevelSuspended() {
    com.cyvivik.acctmgt.data.model.response.AccountDetails account = getAccountDetails();
    // A substring test on the status text that leaves out the first letter, so both "Suspended"
    // and "suspended" anywhere in the status match, while "SUSPENDED" does not. Null details or a
    // null status give false.
    return account != null && account.getAccountStatus() != null && account.getAccountStatus().contains("uspended");
  }

  @Override
  public String getAccountPromoPlanSku() {
    return accountPromoPlanSku;
  }

  @Override
  public String getMfaFlowId() {
    return mfaFlowId;
  }

  @Override
  public void setMfaFlowId(String mfaFlowId) {
    this.mfaFlowId = mfaFlowId;
  }

  @Override
  public String getExperienceEventTraceId() {
    return experienceEventTraceId;
  }

  @Override
  public void setExperienceEventTraceId(String traceId) {
    this.experienceEventTraceId = traceId;
  }

  @Override
  public String getCartId() {
    return cartId;
  }

  @Override
  public void setCartId(String cartId) {
    this.cartId = cartId;
  }

  @Override
  public OnlineCart getServiceChangeOnlineCart() {
    return serviceChangeOnlineCart;
  }

  @Override
  public void setServiceChangeOnlineCart(OnlineCart onlineCart) {
    this.serviceChangeOnlineCart = onlineCart;
  }

  @Override
  public OnlineOrder getServiceChangeOrderReview() {
    // Reads the onlineOrder field, which clearShoppingCartData nulls.
    return onlineOrder;
  }

  @Override
  public void setServiceChangeOrderReview(OnlineOrder onlineOrderStatusStart) {
    this.onlineOrder = onlineOrderStatusStart;
  }

  @Override
  public List<CartItem> getServiceChangeLocalCart() {
    // Returns the stored list itself, or null after clearShoppingCartData.
    return itemsInCart;
  }

  @Override
  public void setServiceChangeLocalCart(List<CartItem> cartItems) {
    this.itemsInCart = cartItems;
  }

  @Override
  public OrderFinalizeResponse getOrderFinalizeResponse() {
    return orderFinalizeResponse;
  }

  @Override
  public void setOrderFinalizeResponse(OrderFinalizeResponse orderFinalizeResponse) {
    // No clear helper resets this response.
    this.orderFinalizeResponse = orderFinalizeResponse;
  }

  @Override
  public RequestCartAddOn getServiceChangeRemovalFeature() {
    return removalFeature;
  }

  @Override
  public void setServiceChangeRemovalFeature(RequestCartAddOn removalFeature) {
    this.removalFeature = removalFeature;
  }

  @Override
  public Uri getAppLinkRedirect() {
    return appLinkData;
  }

  @Override
  public void setAppLinkRedirect(Uri data) {
    // The Uri survives clearAll.
    this.appLinkData = data;
  }

  @Override
  public String getJwtShopToken() {
    return jwtShopToken;
  }

  @Override
  public void setJwtShopToken(String shopToken) {
    this.jwtShopToken = shopToken;
  }

  @Override
  public CloudCmsCategoryDetailsProperty getCmsCategoryDetails() {
    return categoryDetails;
  }

  @Override
  public void setCmsCategoryDetails(CloudCmsCategoryDetailsProperty categoryDetails) {
    this.categoryDetails = categoryDetails;
  }

  @Override
  public CloudCmsMobileHotspotModalProperty getCmsMobileHotspotModal() {
    return cmsMobileHotspotModal;
  }

  @Override
  public void setCmsMobileHotspotModal(CloudCmsMobileHotspotModalProperty cmsMobileHotspotModal) {
    this.cmsMobileHotspotModal = cmsMobileHotspotModal;
  }

  @Override
  public void setPlanServiceOffers(PlanServiceOffers planServiceOffers) {
    this.planServiceOffers = planServiceOffers;
  }

  @Override
  public PlanServiceOffers getPlanServiceOffers() {
    return this.planServiceOffers;
  }

  @Override
  public String getOrderId() {
    return orderId;
  }

  @Override
  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  @Override
  public void setHashedAccountCtns(List<HashedCtn> hashedCtns) {
    this.hashedAccountCtns = hashedCtns;
  }

  @Override
  public List<HashedCtn> getHashedAccountCtns() {
    return hashedAccountCtns;
  }

  @Override
  public List<CategoryList> getCmsCategories() {
    return categories;
  }

  @Override
  public void setCmsCategories(List<CategoryList> categories) {
    this.categories = categories;
  }

  @Override
  public List<CloudCmsArticlesProperty> getCmsArticles() {
    return articles;
  }

  @Override
  public void setCmsArticles(List<CloudCmsArticlesProperty> articles) {
    this.articles = articles;
  }

  @Override
  public DeviceInfo getDeviceInfo() {
    return this.deviceInfo;
  }

  @Override
  public void setDeviceInfo(DeviceInfo deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  @Override
  public String getApplicationIdentifierSessionId() {
    return applicationIdentifierSessionId;
  }

  @Override
  public void setApplicationIdentifierSessionId(String sessionId) {
    this.applicationIdentifierSessionId = sessionId;
  }

  @Override
  public void setCmsSupportHomeNewArticles(CloudCmsSupportNewArticlesProperty supportHomeNewArticles) {
    this.newSupportArticles = supportHomeNewArticles;
  }

  @Override
  public CloudCmsSupportNewArticlesProperty getCmsSupportHomeNewArticles() {
    return newSupportArticles;
  }

  @Override
  public CloudCmsNotice getNoticeRAF() {
    return cloudCmsRAFNotice;
  }

  @Override
  public void setNoticeRAF(CloudCmsNotice cloudCmsRAFNotice) {
    this.cloudCmsRAFNotice = cloudCmsRAFNotice;
  }

  @Override
  public CloudCmsNotice getNoticeMastAcpEnroll() {
    return cloudCmsMastAcpEnrollNotice;
  }

  @Override
  public boolean getAccountPendingPresent() {
    return accountPendingPresent;
  }

  @Override
  public boolean getLineIsDataOnlyPlan(String ctn) {
    // Null account details or a null subscriber list count as not data-only.
    if (getAccountDetails() == null || getAccountDetails().getSubscribers() == null) {
      return false;
    }
    // A linear scan that returns the flag of the first subscriber whose CTN equals the argument. A
    // null argument matches nothing, since equals(null) is false.
    for (com.cyvivik.acctmgt.data.model.response.util.Subscriber subscriber : getAccountDetails().getSubscribers()) {
      if (subscriber.getCtn() != null && subscriber.getCtn().equals(ctn)) {
        return subscriber.isDataOnlyPlan();
      }
    }
    // An unmatched CTN also gives false, so an unknown line cannot be told apart from one that is
    // not data-only.
    return false;
  }

  @Override public List<PlanCompareItem> getPlanComparisonList() {
    return planComparisonList;
  }

  @Override public void setPlanComparisonList(List<PlanCompareItem> planComparisonList) {
    this.planComparisonList = planComparisonList;
  }

  @Override
  public DeviceInfoV2 getDeviceInfoV2() {
    return this.deviceInfoV2;
  }

  @Override
  public void setDeviceInfoV2(DeviceInfoV2 deviceInfoV2) {
    this.deviceInfoV2 = deviceInfoV2;
  }

  @Override
  public List<UsageDetailsByCycle> getUsageDetailsByCycleList() {
    return usageDetailsByCycleList;
  }

  @Override
  public void setUsageDetailsByCycleList(List<UsageDetailsByCycle> usageDetailsByCycle) {
    this.usageDetailsByCycleList = usageDetailsByCycle;
  }

  @Override
  public void setAddLineAdvisory(AddLineAdvisory addLineAdvisory) {
    this.addLineAdvisory = addLineAdvisory;
  }

  @Override
  public AddLineAdvisory getAddLineAdvisory() {
    return addLineAdvisory;
  }

  @Override
  public void setFilteredCatalogFeatureList(List<CatalogFeature> featureList) {
    filteredCatalogFeatureList = featureList;
  }

  @Override
  public List<CatalogFeature> getFilteredCatalogFeatureList() {
    return filteredCatalogFeatureList;
  }

  @Override
  public String getCricketIntlSku() {
    return cricketIntlSku;
  }

  @Override
  public void setCricketIntlSku(String cricketIntlSku) {
    this.cricketIntlSku = cricketIntlSku;
  }

  @Override
  public String getCricketIntlExtraSku() {
    return cricketIntlExtraSku;
  }

  @Override
  public void setCricketIntlExtraSku(String cricketIntlExtraSku) {
    this.cricketIntlExtraSku = cricketIntlExtraSku;
  }

  private com.cyvivik.acctmgt.data.model.response.util.CloudCmsFaqs faqsImei;
  private com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest shoppingShipmentDetails;
  private com.cyvivik.acctmgt.data.model.request.shopUtil.ShoppingCreditCard shoppingCreditCard;

  @Override
  public com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest getShoppingShipmentDetails() {
    return shoppingShipmentDetails;
  }

  @Override
  public void setShoppingShipmentDetails(com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest shipmentDetails) {
    this.shoppingShipmentDetails = shipmentDetails;
  }

  @Override
  public com.cyvivik.acctmgt.data.model.request.shopUtil.ShoppingCreditCard getShoppingCreditCard() {
    return shoppingCreditCard;
  }

  @Override
  public void setShoppingCreditCard(com.cyvivik.acctmgt.data.model.request.shopUtil.ShoppingCreditCard creditCard) {
    this.shoppingCreditCard = creditCard;
  }

  private com.cyvivik.acctmgt.data.model.response.util.CloudCmsShopSims shopSims;
  private String esimSupport;
  private String deviceIMEI;
  /**
   * Per-CTN status maps. They are final, so clearAll cannot replace them, and it does not empty
   * them either. Values are boxed; setLinePending autoboxes its primitive argument.
   */
  private final java.util.HashMap<String, Boolean> lineSuspendedStore = new java.util.HashMap<>();
  private final java.util.HashMap<String, Boolean> lineLostOrStolenStore = new java.util.HashMap<>();
  private final java.util.HashMap<String, Boolean> linePendingStore = new java.util.HashMap<>();
  private boolean accountLostOrStolen;
  private boolean accountPendingPresent;

  @Override
  public com.cyvivik.acctmgt.data.model.response.util.CloudCmsFaqs getFaqsImei() {
    return faqsImei;
  }

  @Override
  public void setFaqsImei(com.cyvivik.acctmgt.data.model.response.util.CloudCmsFaqs faqsImei) {
    this.faqsImei = faqsImei;
  }

  @Override
  public com.cyvivik.acctmgt.data.model.response.util.CloudCmsShopSims getShopSims() {
    return shopSims;
  }

  @Override
  public void setShopSims(com.cyvivik.acctmgt.data.model.response.util.CloudCmsShopSims shopSims) {
    this.shopSims = shopSims;
  }

  @Override
  public String getEsimSupport() {
    return esimSupport;
  }

  @Override
  public void setEsimSupport(String esimSupport) {
    this.esimSupport = esimSupport;
  }

  @Override
  public void setDeviceIMEI(String deviceIMEI) {
    this.deviceIMEI = deviceIMEI;
  }

  @Override
  public String getDeviceIMEI() {
    return deviceIMEI;
  }

  @Override
  public void setLineSuspended(String ctn, Boolean suspended) {
    // A null value is stored, and getLineSuspended then reads it as false.
    lineSuspendedStore.put(ctn, suspended);
  }

  @Override
  public void setLineLostOrStolen(String ctn, Boolean lostOrStolen) {
    lineLostOrStolenStore.put(ctn, lostOrStolen);
  }

  @Override
  public void setAccountLostOrStolen(boolean accountLostOrStolen) {
    // Reset to false by clearAppData together with accountPendingPresent.
    this.accountLostOrStolen = accountLostOrStolen;
  }

  @Override
  public void setLinePending(String ctn, boolean pending) {
    linePendingStore.put(ctn, pending);
  }

  @Override
  public void setAccountPendingPresent(boolean pending) {
    this.accountPendingPresent = pending;
  }

  private java.util.List<com.cyvivik.acctmgt.data.model.response.Shop.PlanListData> shopAvailablePlans;

  @Override
  public java.util.List<com.cyvivik.acctmgt.data.model.response.Shop.PlanListData> getShopAvailablePlans() {
    return shopAvailablePlans;
  }

  @Override
  public void setShopAvailablePlans(java.util.List<com.cyvivik.acctmgt.data.model.response.Shop.PlanListData> plans) {
    this.shopAvailablePlans = plans;
  }

  @Override
  public String getClientBraintreeToken() {
    return clientBraintreeToken;
  }

  @Override
  public void setClientBraintreeToken(String clientToken) {
    this.clientBraintreeToken = clientToken;
  }

  @Override
  public void setOrderPreviewCreateResponse(OrderPreviewCreateResponse orderPreviewCreateResponse) {
    this.mOrderPreviewCreateResponse = orderPreviewCreateResponse;
  }

  @Override
  public OrderPreviewCreateResponse getOrderPreviewCreateResponse() {
    return mOrderPreviewCreateResponse;
  }

  /**
   * Products per CTN for the cart handled by addProductToCart and resetMastCart. The field is not
   * final, so resetMastCart can swap in a new map; clearAll leaves it as is.
   */
  private HashMap<String, List<com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo>> lineCart = new HashMap<>();
  private HashMap<String, com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty> cmsPlansDetails = new HashMap<>();
  private float amountDueToday;
  private com.cyvivik.acctmgt.data.model.response.AutoPayDetails autoPayDetails;
  private boolean isAutoPayButUsingDifferentCard;
  private com.cyvivik.acctmgt.data.model.response.PricingDetailsResponse pricingDetailsResponse;
  private double mastAmountDue;
  private double mastNewAmount;
  private boolean mastEffectiveIndicator;

  @Override public HashMap<String, List<com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo>> getLineCart() {
    return lineCart;
  }

  @Override public void addProductToCart(String ctn, com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo line) {
    // The list is created on the first add for a CTN; later adds append to it and duplicates are
    // kept. Example: two adds for "a" leave a two-element list, and hasProductsInCart("a") is true
    // from the first add.
    if (!hasProductsInCart(ctn)) {
      lineCart.put(ctn, new ArrayList<>());
    }
    // Reads the list back through getProductsInCart, relying on the put above to have made the
    // entry non-null.
    getProductsInCart(ctn).add(line);
  }

  @Override public boolean hasProductsInCart(String ctn) {
    // Tests key presence only, so it stays true even if a caller emptied the list obtained from
    // getProductsInCart or getLineCart.
    return lineCart.containsKey(ctn);
  }

  @Override public List<com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo> getProductsInCart(String ctn) {
    // Returns the live list, or null for a CTN with no entry.
    return lineCart.get(ctn);
  }

  @Override public void resetMastCart() {
    // Replaces the map instead of clearing it, so a map obtained earlier from getLineCart keeps
    // its old contents.
    lineCart = new HashMap<>();
  }

  @Override public HashMap<String, com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty> getCMSPlansDetails() {
    return cmsPlansDetails;
  }

  @Override public void setCMSPlansDetails(HashMap<String, com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty> cmsPlansDetails) {
    // Replaces the initial empty map; a null argument makes getCMSPlansDetails return null.
    this.cmsPlansDetails = cmsPlansDetails;
  }

  @Override public float getAmountDueToday() {
    // Primitive, so it reads 0.0f until set, and no clear helper resets it.
    return amountDueToday;
  }

  @Override public void setAmountDueToday(float amountDueToday) {
    this.amountDueToday = amountDueToday;
  }

  @Override public com.cyvivik.acctmgt.data.model.response.AutoPayDetails getAutoPayDetails() {
    return autoPayDetails;
  }

  @Override public void setAutoPayDetails(com.cyvivik.acctmgt.data.model.response.AutoPayDetails autoPayDetails) {
    this.autoPayDetails = autoPayDetails;
  }

  @Override public boolean isAutoPayButUsingDifferentCard() {
    return isAutoPayButUsingDifferentCard;
  }

  @Override public void setAutoPayButUsingDifferentCard(boolean isAutoPayButUsingDifferentCard) {
    this.isAutoPayButUsingDifferentCard = isAutoPayButUsingDifferentCard;
  }

  @Override public com.cyvivik.acctmgt.data.model.response.PricingDetailsResponse getPricingDetailsResponse() {
    return pricingDetailsResponse;
  }

  @Override public void setPricingDetailsResponse(com.cyvivik.acctmgt.data.model.response.PricingDetailsResponse pricingDetailsResponse) {
    this.pricingDetailsResponse = pricingDetailsResponse;
  }

  @Override public double getMastAmountDue() {
    // The amount fields here are primitive doubles that start at 0.0 and survive clearAll.
    return mastAmountDue;
  }

  @Override public void setMastAmountDue(double amountDue) {
    this.mastAmountDue = amountDue;
  }

  @Override public double getMastNewAmount() {
    return mastNewAmount;
  }

  @Override public void setMastNewAmount(double newAmount) {
    this.mastNewAmount = newAmount;
  }

  @Override public boolean getMastEffectiveIndicator() {
    return mastEffectiveIndicator;
  }

  @Override public void setMastEffectiveIndicator(boolean effectiveIndicator) {
    this.mastEffectiveIndicator = effectiveIndicator;
  }

  private final HashMap<String, com.cyvivik.acctmgt.data.model.response.PlansAndServices> plansAndServicesStore = new HashMap<>();

  @Override public com.cyvivik.acctmgt.data.model.response.PlansAndServices getPlansAndServices(String ctn) {
    // Returns null for a CTN never set. The map is final and no clear helper empties it.
    return plansAndServicesStore.get(ctn);
  }

  @Override public void setPlansAndServices(String ctn, com.cyvivik.acctmgt.data.model.response.PlansAndServices plansAndServices) {
    plansAndServicesStore.put(ctn, plansAndServices);
  }

  private com.cyvivik.acctmgt.data.model.response.Shop.CartExternal shoppingCartDetails;

  @Override
  public void setShoppingCartDetails(com.cyvivik.acctmgt.data.model.response.Shop.CartExternal cartDetails) {
    // Not reset by any clear helper.
    this.shoppingCartDetails = cartDetails;
  }

  @Override
  public com.cyvivik.acctmgt.data.model.response.Shop.CartExternal getShoppingCartDetails() {
    return shoppingCartDetails;
  }
}
