/*
 * Declares the contract for a store of values that callers share, made almost entirely of getter
 * and setter pairs for tokens, payment cards, account and line details, CMS content, carts and
 * orders. Each value has a fixed slot, except the keyed string, integer and float slots and the
 * per-line slots that take a ctn string. The pairs are independent of one another: the signatures
 * do not tie related slots together or keep them consistent. Nothing here fixes what a getter
 * returns before its setter has run. Boxed return types such as Integer, Float, Boolean and Double
 * allow null, while primitive float and boolean ones do not.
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

import java.util.HashMap;
import java.util.List;

public interface TempDataRepository {

    /**
     * Fixed key strings for the keyed accessors below. Using the constants instead of literals
     * keeps writers and readers on one key, since a mistyped literal would address a different
     * entry without any error.
     */
    String KEEP_ME_SIGNED_IN = "keepMeSignedInToken";
    String FCM_TOKEN = "fcmToken";
    String FULLSTORY_SESSION_URL = "fullstorySessionUrl";
    String AUTO_PAYMENT_STATUS = "autoPaymentStatus";
    String AUTO_PAYMENT_IN_USE = "autoPayment";
    String VERSION_NAME = "versionName";
    String CREATE_AUTO_PAY = "createAutoPay";

    /**
     * String forms of a yes or no answer, for flags kept as strings. Compare them with equals on
     * the constant, since a keyed string may also come back null.
     */
    String NO = "no";
    String YES = "yes";

    /**
     * Like every pair here, nothing in the signature rules out null, so a reader has to handle a
     * token that was never set.
     */
    String getAccessToken();

    void setAccessToken(String accessToken);

    String getMfaFlowId();

    void setMfaFlowId(String mfaFlowId);

    CreditCard getCreditCard();

    void setCreditCard(CreditCard creditCard);

    ServicePaymentCard getServicePaymentCard();

    void setServicePaymentCard(ServicePaymentCard servicePaymentCard);

    String getJwtShopToken();

    void setJwtShopToken(String jwtToken);

    DeviceInfo getDeviceInfo();

    void setDeviceInfo(DeviceInfo deviceInfo);

    /**
     * Generic keyed slots for strings, integers and floats. The boxed Integer and Float return
     * types let a get report an unset key as null, and unboxing that null into an int or a float
     * throws a NullPointerException.
     */
    String getString(String key);

    void setString(String key, String value);

    Integer getInt(String key);

    void setInt(String key, Integer value);

    Float getFloat(String key);

    void setFloat(String key, Float value);

    /**
     * Lets a caller tell whether a string key is present before it calls getString.
     */
    boolean containsString(String key);

    void setIsFetchedBalanceExpired(boolean expired);

    boolean getShowRefereeEarnedStatus();

    void setShowRefereeEarnedStatus(boolean has);

    /**
     * Unlike getShowRefereeEarnedStatus, this flag is a boxed Boolean and can be null as well as
     * true or false. Boolean.TRUE.equals(value) tests it without the risk of unboxing null.
     */
    Boolean getViewedReferAFriendNotification();

    void setViewedReferAFriendNotification(Boolean viewed);

    /**
     * Modal content has two pairs: addModalContent with getModalContent, and addShopModalContent
     * with getshopModalContent. Read content back with the getter that matches the adder that
     * stored it.
     */
    CloudCmsModalContentProperty getModalContent(String key);

    void addModalContent(String key, CloudCmsModalContentProperty cloudCmsModalContentProperty);

    void addShopModalContent(String key, CloudCmsModalContentProperty cloudCmsModalContentProperty);

    CloudCmsModalContentProperty getshopModalContent(String key);

    /**
     * Takes no key and returns nothing, so a caller gets no report of what was cleared. Code that
     * needs a value afterwards has to set it again.
     */
    void clearAll();

    String getCartId();

    void setCartId(String cartId);

    String getOrderId();

    void setOrderId(String orderId);

    /**
     * These amounts are primitive floats, so an unset amount cannot be null. Float also rounds
     * decimal cents: 0.1f is not exactly 0.1.
     */
    float getAccountCredit();

    void setAccountCredit(float accountCredit);

    float getNextMonthlyChargeAmount();

    void setNextMonthlyChargeAmount(float nextMonthlyChargeAmount);

    /**
     * The setter for this flag is setStarterPlan, not setStarterPlanAvailable. The two halves of a
     * pair do not always share a name in this interface.
     */
    boolean getStarterPlanAvailable();

    void setStarterPlan(boolean isStarter);

    boolean getAccountSummaryRefresh();

    void setAccountSummaryRefresh(boolean b);

    /**
     * AutoPay state is spread over several separate slots: exists, enrolled, bridge pay, card
     * information, and two detail objects of different types. The interface does not link them, so
     * setting one leaves the others as they were.
     */
    boolean getAutoPayExists();

    /** The legacy AutoPay details the AutoPay host loaded last (null before). */
    com.cyvivik.acctmgt.data.model.response.AutoPayDetails getAutoPayDetails();

    /**
     * Takes the response package's AutoPayDetails type, a different type and slot from the
     * AutoBillPayDetails stored by setAutoBillPayDetails.
     */
    void setAutoPayDetails(com.cyvivik.acctmgt.data.model.response.AutoPayDetails autoPayDetails);

    void setAutoPayExists(boolean autoPayExists);

    boolean getIsAutoPayEnroll();

    void setIsAutoPayEnroll(boolean isAutoPayEnroll);

    boolean getIsInBridgePay();

    void setInBridgePay(boolean isInBridgePay);

    CreditCardInformation getAutoPayCreditCardInformation();

    void setAutoPayCreditCardInformation(CreditCardInformation creditCardInformation);

    Uri getAppLinkRedirect();

    void setAppLinkRedirect(Uri uri);

    AccountEligibilityResponse getAccountEligibility();

    void setAccountEligibility(AccountEligibilityResponse accountEligibility);

    String getApplicationIdentifierSessionId();

    void setApplicationIdentifierSessionId(String applicationIdentifierSessionId);

    /**
     * A list of HashedCtn values, set and read as a whole rather than one entry at a time.
     */
    List<HashedCtn> getHashedAccountCtns();

    void setHashedAccountCtns(List<HashedCtn> hashedAccountCtns);

    /**
     * Each CMS content setter takes a whole HashMap keyed by string, so an update replaces the map
     * rather than adding one key as addModalContent does. The getters return the concrete HashMap
     * type, which callers can also change in place.
     */
    HashMap<String, CloudCmsFeatureProperty> getFeatureStore();

    void setFeatureStore(HashMap<String, CloudCmsFeatureProperty> featureStore);

    HashMap<String, CloudCmsServerErrorProperty> getServerErrors();

    void setServerErrors(HashMap<String, CloudCmsServerErrorProperty> serverErrors);

    /**
     * Same value type as the feature store, but a separate slot: a property is in whichever map
     * its loader passed to a setter.
     */
    HashMap<String, CloudCmsFeatureProperty> getFeatureDetails();

    void setFeatureDetails(HashMap<String, CloudCmsFeatureProperty> featureDetails);

    HashMap<String, CloudCmsBusinessNotificationsProperty> getBusinessNotifications();

    void setBusinessNotifications(HashMap<String, CloudCmsBusinessNotificationsProperty> businessNotifications);

    HashMap<String, CloudCmsGeneralNotificationProperty> getGeneralNotification();

    void setGeneralNotification(HashMap<String, CloudCmsGeneralNotificationProperty> generalNotification);

    List<CatalogFeature> getFilteredCatalogFeatureList();

    void setFilteredCatalogFeatureList(List<CatalogFeature> filteredList);

    CloudCmsReferAFriend getCmsReferAFriendData();

    void setCmsReferAFriendData(CloudCmsReferAFriend referAFriend);

    AutoBillPayDetails getAutoBillPayDetails();

    void setAutoBillPayDetails(AutoBillPayDetails autoBillPayDetails);

    /**
     * Holds the list of SubscriberDetails. The setter's parameter is named subscriptions but has
     * the same element type.
     */
    List<SubscriberDetails> getSubscriberList();

    void setSubscriberList(List<SubscriberDetails> subscriptions);

    BalanceSummary getBalanceSummary();

    void setBalanceSummary(BalanceSummary accountSummaryResponse);

    DeviceInfoV2 getDeviceInfoV2();

    void setDeviceInfoV2(DeviceInfoV2 deviceInfoV2);

    /**
     * The ctn string chosen as current. The per-line methods further down each take a ctn
     * argument, so a caller passes the line explicitly.
     */
    String getSelectedCtn();

    void setSelectedCtn(String ctn);

    AppAccountDetails getAppAccountDetails();

    void setAppAccountDetails(AppAccountDetails appAccountDetails);

    /** The account's details from the self-service home call, or null before one. */
    com.cyvivik.acctmgt.data.model.response.AccountDetails getAccountDetails();

    void setAccountDetails(com.cyvivik.acctmgt.data.model.response.AccountDetails accountDetails);

    HashMap<String, CloudCmsAppAlertProperty> getCmsAccountAlerts();

    void setCmsAccountAlerts(HashMap<String, CloudCmsAppAlertProperty> alerts);

    void setServiceChangeOrderReview(OnlineOrder order);

    OnlineOrder getServiceChangeOrderReview();

    List<CategoryList> getCmsCategories();

    void setCmsCategories(List<CategoryList> categoryLists);

    HashMap<String, CloudCmsFutureDatedChangesProperty> getCmsFutureDateChanges();

    void setCmsFutureDateChanges(HashMap<String, CloudCmsFutureDatedChangesProperty> futureDatedChanges);

    CloudCmsCategoryDetailsProperty getCmsCategoryDetails();

    void setCmsCategoryDetails(CloudCmsCategoryDetailsProperty cmsCategoryDetails);

    String getClientBraintreeToken();

    void setClientBraintreeToken(String clientBraintreeToken);

    /**
     * Boxed Double, so an amount that is not yet known can be null. Unlike the float amounts
     * above, these keep double precision.
     */
    Double getRefillCardAvailableAmount();

    void setRefillCardAvailableAmount(Double refillCardAvailableAmount);

    Double getRedeemedRefillCardAmount();

    void setRedeemedRefillCardAmount(Double redeemedRefillCardAmount);

    ReferAFriendAmountsProperty getReferAFriendAmounts();

    void setReferAFriendAmounts(ReferAFriendAmountsProperty referAFriendAmountsData);

    String getRefillCardInfo();

    void setRefillCardInfo(String refillCardInfo);

    void setRefillPaymentConfirmation(String confirmationMessage);

    String getRefillPaymentConfirmation();

    void setAvailableFeatures(AvailableFeatures availableFeatures);

    AvailableFeatures getAvailableFeatures();

    /**
     * Stores a single PlanServiceOffer, separate from the PlanServiceOffers collection handled by
     * setPlanServiceOffers.
     */
    void setFutureDatedPlanInformation(PlanServiceOffer futurePlan);

    PlanServiceOffer getFutureDatedPlanInformation();

    String getReferralUrl();

    void setReferralUrl(String url);

    /**
     * The service change flow keeps its state in several slots: the reviewed OnlineOrder, this
     * OnlineCart, the list of removed add-on codes, the local CartItem list and the
     * RequestCartAddOn for the removal. Each is set on its own.
     */
    void setServiceChangeOnlineCart(OnlineCart onlineCart);

    OnlineCart getServiceChangeOnlineCart();

    void setRemoveAddOns(List<String> removedAddOns);

    List<String> getRemoveAddOns();

    void setServiceChangeLocalCart(List<CartItem> localCartItems);

    List<CartItem> getServiceChangeLocalCart();

    void setServiceChangeRemovalFeature(RequestCartAddOn requestCartAddOn);

    RequestCartAddOn getServiceChangeRemovalFeature();

    /**
     * Usage history is a list of UsageDetailsByCycle, replaced as a whole by its setter.
     */
    List<UsageDetailsByCycle> getUsageDetailsByCycleList();

    void setUsageDetailsByCycleList(List<UsageDetailsByCycle> usageDetailsByCycles);

    List<String> getConflictingServiceNames();

    void setConflictingServiceNames(List<String> conflictingServiceNames);

    boolean getAccountReactivationPaymentSuccess();

    void setAccountReactivationPaymentSuccess(boolean success);

    HashMap<String, CloudCmsQualityOfServiceProperty> getQoSUnlimitedNotice();

    void setQoSUnlimitedNotice(HashMap<String, CloudCmsQualityOfServiceProperty> content);

    boolean getBillRunInd();

    void setBillRunInd(boolean hasBillRun);

    void setAddLineAdvisory(AddLineAdvisory addLineAdvisory);

    boolean getAccountSettingsChanged();

    void setAccountSettingsChanged(boolean changed);

    /**
     * Keyed by the ctn string passed in. Use the same string form to set and to get, or the two
     * calls may address different lines.
     */
    LimitedService getUsageSummary(String ctn);

    void setUsageSummary(String ctn, LimitedService limitedService);

    boolean getFutureEffectiveDateInd();

    void setFutureEffectiveDateInd(boolean hasFutureDate);

    void setExperienceEventTraceId(String experienceEventTraceId);

    String getExperienceEventTraceId();

    /**
     * Reads the slot written by setAddLineAdvisory, which is declared further up.
     */
    AddLineAdvisory getAddLineAdvisory();

    void setPlanServiceOffers(PlanServiceOffers planServiceOffers);

    PlanServiceOffers getPlanServiceOffers();

    /**
     * The list of PlanCompareItem values, set and read as one list.
     */
    void setPlanComparisonList(List<PlanCompareItem> compareItemList);

    List<PlanCompareItem> getPlanComparisonList();

    CloudCmsPaymentTerms getCmsPaymentTerms();

    void setCmsPaymentTerms(CloudCmsPaymentTerms cmsPaymentTerms);

    CloudCmsPromotionsResponse getCmsPromotions();

    void setCmsPromotions(CloudCmsPromotionsResponse cmsPromotions);

    /** Registers a presenter that works on this repository's cached content. */
    void addListeningPresenter(app.auth.PaymentLifecycle presenter);

    /**
     * Pairs with addListeningPresenter. Pass the same presenter instance that was registered.
     */
    void removeListeningPresenter(app.auth.PaymentLifecycle presenter);

    CloudCmsMobileHotspotModalProperty getCmsMobileHotspotModal();

    void setCmsMobileHotspotModal(CloudCmsMobileHotspotModalProperty modal);

    boolean isMultilinePromoHasBeenProcessed();

    void setMultilinePromoHasBeenProcessed(boolean multilinePromoHasBeenProcessed);

    /**
     * Its setter, setNoticeRAF, is declared further down.
     */
    CloudCmsNotice getNoticeRAF();

    /** The MAST plan list's notice to customers not enrolled in ACP (nothing loads it yet). */
    CloudCmsNotice getNoticeMastAcpEnroll();

    /** Whether the account's line with this number has a data-only plan. */
    boolean getLineIsDataOnlyPlan(String ctn);

    /**
     * Account-level pending flag, written by setAccountPendingPresent. Per-line pending state goes
     * through setLinePending, which takes a ctn.
     */
    boolean getAccountPendingPresent();

    /**
     * A primitive boolean, so it reads as false or true, never null.
     */
    boolean isRefreshLineDetails();

    void setRefreshLineDetails(boolean refreshLineDetails);

    void setNoticeRAF(CloudCmsNotice noticeRAF);

    /**
     * The parameter names mention promotions, but each pair holds a single SKU string, and the
     * Extra pair below is a separate slot.
     */
    void setCricketIntlSku(String cloudCmsCricketIntlPromotions);

    String getCricketIntlSku();

    void setCricketIntlExtraSku(String cloudCmsCricketIntlPromotions);

    String getCricketIntlExtraSku();

    // The legacy shop's screens (IMEI check, SIM choice): what they keep between screens.
    com.cyvivik.acctmgt.data.model.response.util.CloudCmsFaqs getFaqsImei();

    void setFaqsImei(com.cyvivik.acctmgt.data.model.response.util.CloudCmsFaqs faqsImei);

    /** The legacy shop's checkout: the customer details the address check took, and the card the payment profile was made for. */
    com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest getShoppingShipmentDetails();

    void setShoppingShipmentDetails(com.cyvivik.acctmgt.data.model.request.shopUtil.ShipmentAddressRequest shipmentDetails);

    com.cyvivik.acctmgt.data.model.request.shopUtil.ShoppingCreditCard getShoppingCreditCard();

    void setShoppingCreditCard(com.cyvivik.acctmgt.data.model.request.shopUtil.ShoppingCreditCard creditCard);

    com.cyvivik.acctmgt.data.model.response.util.CloudCmsShopSims getShopSims();

    void setShopSims(com.cyvivik.acctmgt.data.model.response.util.CloudCmsShopSims shopSims);

    /** The checked device's eSIM support ("ESIM_ONLY" takes an eSIM only). */
    String getEsimSupport();

    /**
     * Kept alongside the device IMEI from setDeviceIMEI. Both are plain strings with no format
     * enforced by the signature.
     */
    void setEsimSupport(String esimSupport);

    void setDeviceIMEI(String deviceIMEI);

    String getDeviceIMEI();

    /**
     * The per-line status setters mix boxed Boolean (suspended, lost or stolen) and primitive
     * boolean (pending), so only the boxed ones accept null. Account-level lost or stolen takes a
     * primitive boolean.
     */
    void setLineSuspended(String ctn, Boolean suspended);

    void setLineLostOrStolen(String ctn, Boolean lostOrStolen);

    void setAccountLostOrStolen(boolean accountLostOrStolen);

    void setLinePending(String ctn, boolean pending);

    void setAccountPendingPresent(boolean pending);

    /**
     * The legacy shop's plan list, replaced as a whole by its setter.
     */
    java.util.List<com.cyvivik.acctmgt.data.model.response.Shop.PlanListData> getShopAvailablePlans();

    void setShopAvailablePlans(java.util.List<com.cyvivik.acctmgt.data.model.response.Shop.PlanListData> plans);

    List<CmsSupportMetaData> getCmsSupportMetaData();

    void setCmsSupportMetaData(List<CmsSupportMetaData> cmsSupportMetaData);

    /**
     * The account PIN is a plain String slot. Its getter returns whatever was last passed here,
     * with no masking in the signature.
     */
    void setAccountPin(String accountPin);

    String getAccountPin();

    void setPinPostponed(boolean isPinPostponed);

    CloudCmsAddMoreDataProperty getCmsAddMoreData();

    void setCmsAddMoreData(CloudCmsAddMoreDataProperty cmsAddMoreData);

    CustomerDetailsResponse getCustomerDetails();

    void setCustomerDetails(CustomerDetailsResponse customerDetails);

    /**
     * The setter for this per-line value is setServiceDetailsInfoPerLine. The names differ, but
     * both take the same ctn key.
     */
    ServiceDetailsInfo getServiceDetailsInfoPerLineFromMap(String ctn);

    void setServiceDetailsInfoPerLine(String ctn, ServiceDetailsInfo serviceDetailsInfo);
    /** The services a line's service change removes (the server's removed list), by line. */
    HashMap<String, List<String>> getIncompatibleFeaturesPerLine();
    /**
     * Written one line at a time, but read back as the whole map from the getter above, so a
     * caller looks up its ctn in the returned HashMap.
     */
    void setIncompatibleFeaturesPerLine(String ctn, List<String> removedSocs);
    /** The hotspot add-ons that go with a hotspot feature, by its code. */
    void setAddonArrayList(String socCode, List<com.cyvivik.acctmgt.feature.mast.pojo.SocRelationInfo> addons);
    /** Whether the line is suspended (false when not known). */
    Boolean getLineSuspended(String ctn);
    /** Whether the account is suspended, from its status in the account's details. */
    Boolean getAccountLevelSuspended();
    String getAccountPromoPlanSku();

    /**
     * A primitive flag, so an unset value reads as a boolean rather than null.
     */
    boolean getPorting();

    void setPorting(boolean isPorting);

    List<OfferEligibleLines> getOfferEligibleCtns();

    void setOfferEligibleCtns(List<OfferEligibleLines> offerEligibleCtns);

    void setCmsSupportHomeNewArticles(CloudCmsSupportNewArticlesProperty articles);

    CloudCmsSupportNewArticlesProperty getCmsSupportHomeNewArticles();

    CloudCmsAppBaseUnlockProperty getAppBaseUnlockContent();

    void setAppBaseUnlockContent(CloudCmsAppBaseUnlockProperty appBaseUnlockContent);

    /**
     * A primitive confirmation flag, read through an is-prefixed getter.
     */
    boolean isInsufficientFundsConfirmed();

    void setInsufficientFundsConfirmed(boolean insufficientFundsConfirmed);

    /**
     * Per-line PlanAddonsSummary, stored and read by the ctn string.
     */
    void setPlanAddonsSummary(String ctn, PlanAddonsSummary planAddonsSummary);

    PlanAddonsSummary getPlanAddonsSummary(String ctn);

    List<VideoModel> getVideosDetails();

    void setVideosDetails(List<VideoModel> videos);

    /**
     * Per line, this holds a list of LimitedService, while getUsageSummary holds a single
     * LimitedService for the same ctn. They are separate slots.
     */
    List<LimitedService> getLimitedServiceList(String ctn);

    void setLimitedServiceList(String ctn, List<LimitedService> limitedServices);

    /**
     * The order preview and the order finalize response are separate slots, each replaced whole by
     * its setter.
     */
    void setOrderPreviewCreateResponse(OrderPreviewCreateResponse orderPreviewCreateResponse);

    OrderPreviewCreateResponse getOrderPreviewCreateResponse();

    /**
     * CMS articles as a list of CloudCmsArticlesProperty, set and read as one list.
     */
    void setCmsArticles(List<CloudCmsArticlesProperty> data);

    List<CloudCmsArticlesProperty> getCmsArticles();

    void setOrderFinalizeResponse(OrderFinalizeResponse orderFinalizeResponse);

    OrderFinalizeResponse getOrderFinalizeResponse();

    // MAST cart: the products of each line in the cart, the prices the server gave for it and
    // the amounts and effective date the checkout shows.
    HashMap<String, List<com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo>> getLineCart();

    /**
     * Adds one PricingLineInfo under the given ctn. hasProductsInCart and getProductsInCart read
     * that line's entries, and getLineCart exposes every line's entries at once.
     */
    void addProductToCart(String ctn, com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo line);

    boolean hasProductsInCart(String ctn);

    List<com.cyvivik.acctmgt.data.model.request.util.PricingLineInfo> getProductsInCart(String ctn);

    /**
     * Resets the cart by name only. The amounts, effective indicator and pricing response further
     * down have their own setters.
     */
    void resetMastCart();

    /**
     * Plan details from CMS, a HashMap keyed by string and replaced as a whole by the setter
     * below.
     */
    HashMap<String, com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty> getCMSPlansDetails();
    void setCMSPlansDetails(HashMap<String, com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty> cmsPlansDetails);

    float getAmountDueToday();

    void setAmountDueToday(float amountDueToday);

    /**
     * A primitive flag next to the AutoPay slots. Its setter takes a single boolean.
     */
    boolean isAutoPayButUsingDifferentCard();

    void setAutoPayButUsingDifferentCard(boolean isAutoPayButUsingDifferentCard);

    /**
     * The pricing details response, kept apart from the MAST amounts below, which have their own
     * setters.
     */
    com.cyvivik.acctmgt.data.model.response.PricingDetailsResponse getPricingDetailsResponse();

    void setPricingDetailsResponse(com.cyvivik.acctmgt.data.model.response.PricingDetailsResponse pricingDetailsResponse);

    /**
     * The MAST amounts are doubles, while getAmountDueToday above is a float. Converting to float
     * keeps only about seven significant digits: 12345.678 becomes about 12345.6777.
     */
    double getMastAmountDue();

    void setMastAmountDue(double amountDue);

    double getMastNewAmount();

    void setMastNewAmount(double newAmount);

    /**
     * A primitive boolean, so the checkout reads true or false even before anything sets it.
     */
    boolean getMastEffectiveIndicator();

    void setMastEffectiveIndicator(boolean effectiveIndicator);

    /** A line's plan and the services it has, by line number. */
    com.cyvivik.acctmgt.data.model.response.PlansAndServices getPlansAndServices(String ctn);

    /**
     * Pairs with getPlansAndServices and takes the same ctn key.
     */
    void setPlansAndServices(String ctn, com.cyvivik.acctmgt.data.model.response.PlansAndServices plansAndServices);

    /** The legacy shop's cart, as the checkout keeps it. */
    void setShoppingCartDetails(com.cyvivik.acctmgt.data.model.response.Shop.CartExternal cartDetails);

    /**
     * Returns the CartExternal stored by setShoppingCartDetails.
     */
    com.cyvivik.acctmgt.data.model.response.Shop.CartExternal getShoppingCartDetails();
}
