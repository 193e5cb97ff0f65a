/*
 * Declares the HTTP contract for pulling CMS content (alerts, modals, legal and payment texts,
 * support articles, notices, catalog features, personalization) along with the service surface the
 * rest of the app calls. Relative path constants feed the @GET annotations of the nested CmsApi,
 * which Retrofit turns into GET requests returning RxJava 1 Observables. Most of those requests
 * also carry x-appid and x-path headers. The outer methods mirror CmsApi but take at most a path
 * or key, so an implementation has to fill in the remaining arguments itself. getApi and setApi
 * expose the CmsApi instance such an implementation works with, and a CmsApi call sends nothing
 * until its Observable is subscribed.
 */
package com.cyvivik.acctmgt.data.services;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import com.cyvivik.acctmgt.data.model.response.CloudCmsArticleDetailResponse;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPaymentsAutoPayAuthorization;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPaymentsHome;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPaymentsSuggestAutoPay;
import com.cyvivik.acctmgt.data.model.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.model.response.CloudCmsSettingsAutoPayLanding;
import com.cyvivik.acctmgt.data.model.response.CloudCmsSettingsAutoPayTurnOffConfirmation;
import com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CMSPaymentsRefillCard;
import com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CloudCmsAutoPayTermsandConditions;
import com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CloudCmsPaymentTerms;
import com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CmsPaymentsTransactionDetails;
import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.CmsFeaturedTopics;
import com.cyvivik.acctmgt.data.model.response.cms.search.CmsSupportMetaData;
import com.cyvivik.acctmgt.data.model.response.cms.support.yext.CmsSupportYextSearch;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAppAlertProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsAppBaseUnlockProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsArticlesProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsBusinessNotificationsProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsCategoriesProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsCategoryDetailsProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFaqs;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFeatureProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsFutureDatedChangesProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsGeneralNotificationProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsLegalContentProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsLoginHelpContentProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsLoginPrivacyTermsProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsMobileHotspotModalProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsModalContentProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsNotice;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPersonalizationTutorialProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsReferAFriend;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsServerErrorProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsShopSims;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsSupportLinkProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsSupportNewArticlesProperty;
import com.cyvivik.acctmgt.data.model.response.util.ReferAFriendAmountsProperty;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogFeature;

import java.util.HashMap;
import java.util.List;

public interface CmsService {
    /**
     * Fields declared in an interface are implicitly public static final. Nothing in this
     * interface passes APP_ID to a header on its own, so each CmsApi call that takes an appId
     * needs it supplied explicitly.
     */
    String APP_ID = "dalviZo";

    /**
     * Every path below is a compile-time constant, which is what allows it to be used as an
     * annotation value in CmsApi. Editing one changes the URL of each method annotated with it.
     * Paths that start with '/' are resolved by Retrofit against the host root of the base URL,
     * dropping any path segment the base URL carries.
     */
    String cmsAccountAlerts = "/cloudassets/cms/dalviZo/alerts";
    String appBaseUnlock = "/cloudassets/cms/dalviZo/appBaseUnlock/androidAppBaseUnlock";
    String articleContent = "/cloudassets/cms/cricket/page/supportArticle/{articleId}";
    String cmsLoginHelpContent = "/cloudassets/cms/dalviZo/content/loginHelp";
    String cmsLoginPrivacyAndTerms = "/cloudassets/cms/dalviZo/content/loginPrivacyAndTerms";
    String faqsImei = "/cloudassets/cms/dalviZo/faqs/imei";
    /**
     * With modalKey "mobileHotspot" this template gives exactly the cmsMobileHotspotModal URL,
     * though the two CmsApi methods read the body into different result types.
     */
    String modalContent = "/cloudassets/cms/dalviZo/modals/{modalKey}";
    /**
     * This is the only path without a leading '/'. Retrofit therefore resolves it relative to the
     * base URL's path rather than the host root. For example, a base URL ending in /api/ puts
     * /api/ in front of cloudassets here but not for the other constants.
     */
    String supportMetaData = "cloudassets/cms/cricket/url-and-metadata/support";
    String supportYextSearch = "/accounts/me/answers/vertical/query?";
    String cmsMobileHotspotModal = "/cloudassets/cms/dalviZo/modals/mobileHotspot";
    String cmsFutureDateChanges = "/cloudassets/cms/dalviZo/futureDateChanges";
    String cmsFeaturesDetails = "/cloudassets/cms/productCatalog/features";
    String cmsPlansDetails = "/cloudassets/cms/productCatalog/plans";
    String paymentTerms = "/cloudassets/cms/legal/content/paymentTerms";
    String autoPayTerms = "/cloudassets/cms/legal/content/autoPayTermsAndConditions";
    /**
     * {legalKey} is filled from the legalKeyPath argument, while the fixed paymentTerms and
     * autoPayTerms paths above sit under the same legal/content prefix.
     */
    String legalContent = "/cloudassets/cms/legal/content/{legalKey}";
    String popularTopics = "/cloudassets/cms/cricket/page/supportHome/supportHome";
    String paymentsHome = "/cloudassets/cms/dalviZo/content/paymentsHome";
    String paymentsSuggestAutoPay = "/cloudassets/cms/dalviZo/content/paymentsSuggestAutoPay";
    String paymentsAutoPayAuthorization = "/cloudassets/cms/dalviZo/content/paymentsAutoPayAuthorization";
    String cmsSupportLinks = "/cloudassets/cms/dalviZo/proactiveRatings/supportLinks";
    String cmsSupportNewArticles = "/cloudassets/cms/dalviZo/supportNewArticles";
    String cmsCategories = "/cloudassets/cms/dalviZo/support/categories";
    /**
     * {categoryId} is filled per call, whereas cmsCategories above is a fixed path listing the
     * categories.
     */
    String cmsCategoryDetails = "/cloudassets/cms/cricket/page/supportCategory/{categoryId}";
    /**
     * Apart from the leading '/', this is the same text as supportMetaData, yet it is read into a
     * different result type by cmsSupportMoreArticles.
     */
    String cmsArticles = "/cloudassets/cms/cricket/url-and-metadata/support";
    String cmsServerErrors = "/cloudassets/cms/dalviZo/serverErrors";
    String generalNotifications = "/cloudassets/cms/dalviZo/generalNotification";
    String businessNotifications = "/cloudassets/cms/dalviZo/businessNotifications";
    String settingsAutoPayLanding = "/cloudassets/cms/dalviZo/content/settingsAutoPayLanding";
    String settingsAutoPayTurnOffConfirmation = "/cloudassets/cms/dalviZo/content/settingsAutoPayTurnOffConfirmation";
    /**
     * {noticeKey} selects the notice, so one constant serves every notice key.
     */
    String notices = "/cloudassets/cms/dalviZo/notices/{noticeKey}";
    String parentFeature = "/cloudassets/cms/dalviZo/parentFeature";
    String paymentsRefillCard = "/cloudassets/cms/dalviZo/content/paymentsRefillCard";
    String paymentsTransactionDetails = "/cloudassets/cms/dalviZo/content/paymentsTransactionDetails";
    String cmsReferAFriend = "/cloudassets/cms/dalviZo/personalization/referAFriend";
    String cmsPromotions = "/cloudassets/cms/dalviZo/personalization/promotions";
    String shopSims = "/cloudassets/cms/dalviZo/shop/sims";
    String referAFriendAmounts = "/cloudassets/cms/dalviZo/referAFriend";
    String cmsPersonalizationTutorial = "/cloudassets/cms/dalviZo/personalization/tutorial";
    String cmsAddMoreData = "/cloudassets/cms/dalviZo/personalization/addMoreData";

    /**
     * Accessor pair for the CmsApi instance, letting callers read or replace the Retrofit-backed
     * endpoint set.
     */
    CmsApi getApi();

    void setApi(CmsApi value);

    /**
     * Retrofit builds an implementation of this nested interface from its annotations. Each method
     * issues one GET and emits the converted body followed by completion, or an error for a failed
     * or non-2xx response. Returning rx.Observable requires the RxJava call adapter on the
     * Retrofit instance.
     */
    interface CmsApi {
        /**
         * x-appid and x-path travel as request headers rather than in the URL. Retrofit omits a
         * header whose argument is null, so a null url sends no x-path header at all.
         */
        @GET(cmsAccountAlerts)
        Observable<HashMap<String, CloudCmsAppAlertProperty>> cmsAccountAlerts(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(appBaseUnlock)
        Observable<HashMap<String, CloudCmsAppBaseUnlockProperty>> appBaseUnlock(@Header("x-appid") String appId, @Header("x-path") String url);

        /**
         * No headers go out on this call; only the article id varies the request.
         */
        @GET(articleContent)
        Observable<CloudCmsArticleDetailResponse> articleDetails(@Path("articleId") String articleId);

        @GET(cmsLoginHelpContent)
        Observable<HashMap<String, CloudCmsLoginHelpContentProperty>> cmsLoginHelpContent(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(cmsLoginPrivacyAndTerms)
        Observable<HashMap<String, CloudCmsLoginPrivacyTermsProperty>> cmsLoginPrivacyAndTerms(@Header("x-appid") String appId, @Header("x-path") String url);

        /**
         * The path placeholder and the headers are independent. modalKeyPath picks the URL segment
         * while url goes into x-path, so a caller supplies both.
         */
        @GET(modalContent)
        Observable<HashMap<String, CloudCmsModalContentProperty>> modalContent(@Path("modalKey") String modalKeyPath, @Header("x-appid") String appId, @Header("x-path") String url);

        /**
         * Takes no arguments, so this request carries no x-appid or x-path header from this
         * interface.
         */
        @GET(faqsImei)
        Observable<HashMap<String, CloudCmsFaqs>> faqsImei();

        @GET(cmsMobileHotspotModal)
        Observable<HashMap<String, CloudCmsMobileHotspotModalProperty>> cmsMobileHotspotModal(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(cmsFutureDateChanges)
        Observable<HashMap<String, CloudCmsFutureDatedChangesProperty>> cmsFutureDateChanges(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(cmsFeaturesDetails)
        Observable<HashMap<String, CloudCmsFeatureProperty>> cmsFeaturesDetails(@Header("x-appid") String appId, @Header("x-path") String url);

        /**
         * Uses a fully qualified result type where the other calls rely on imports; the request
         * shape matches cmsFeaturesDetails.
         */
        @GET(cmsPlansDetails)
        Observable<HashMap<String, com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty>> cmsPlansDetails(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(paymentTerms)
        Observable<CloudCmsPaymentTerms> getCmsPaymentTerms();

        @GET(autoPayTerms)
        Observable<CloudCmsAutoPayTermsandConditions> getCmsAutoPayTerms();

        /**
         * Sends x-appid but no x-path header, unlike the other calls here that accept an app id.
         */
        @GET(legalContent)
        Observable<HashMap<String, CloudCmsLegalContentProperty>> legalContent(@Path("legalKey") String legalKeyPath, @Header("x-appid") String appId);

        @GET(popularTopics)
        Observable<CmsFeaturedTopics> getPopularTopics();

        @GET(supportMetaData)
        Observable<List<CmsSupportMetaData>> getSupportMetaData();

        @GET(supportYextSearch)
        Observable<CmsSupportYextSearch> getSupportYextMetaData(
                @Query("v") int version,
                @Query("api_key") String key,
                @Query("experienceKey") String answers,
                @Query("locale") String en,
                @Query("input") String question,
                @Query("verticalKey") String vertical);

        @GET(paymentsHome)
        Observable<HashMap<String, CloudCmsPaymentsHome>> getPaymentsHome(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(paymentsAutoPayAuthorization)
        Observable<HashMap<String, CloudCmsPaymentsAutoPayAuthorization>> paymentsAutoPayAuthorization(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(paymentsSuggestAutoPay)
        Observable<HashMap<String, CloudCmsPaymentsSuggestAutoPay>> paymentsSuggestAutoPay(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(cmsSupportLinks)
        Observable<HashMap<String, CloudCmsSupportLinkProperty>> cmsSupportLinks(@Header("x-appid") String appId, @Header("x-path") String url);

        /**
         * Unlike most calls that take headers, this result is a single object rather than a keyed
         * map.
         */
        @GET(cmsSupportNewArticles)
        Observable<CloudCmsSupportNewArticlesProperty> cmsSupportNewArticles(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(cmsCategories)
        Observable<CloudCmsCategoriesProperty> cmsCategories();

        @GET(cmsCategoryDetails)
        Observable<CloudCmsCategoryDetailsProperty> cmsCategoryDetails(@Path("categoryId") String categoryId);

        /**
         * Returns a list for the same resource text that getSupportMetaData reads, so both result
         * types must fit one body.
         */
        @GET(cmsArticles)
        Observable<List<CloudCmsArticlesProperty>> cmsSupportMoreArticles();

        @GET(cmsServerErrors)
        Observable<HashMap<String, CloudCmsServerErrorProperty>> cmsServerErrors(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(generalNotifications)
        Observable<HashMap<String, CloudCmsGeneralNotificationProperty>> generalNotification(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(businessNotifications)
        Observable<HashMap<String, CloudCmsBusinessNotificationsProperty>> businessNotifications(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(settingsAutoPayLanding)
        Observable<HashMap<String, CloudCmsSettingsAutoPayLanding>> settingsAutoPayLanding(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(settingsAutoPayTurnOffConfirmation)
        Observable<HashMap<String, CloudCmsSettingsAutoPayTurnOffConfirmation>> settingsAutoPayTurnOffConfirmation(@Header("x-appid") String appId, @Header("x-path") String url);

        /**
         * The key only fills the URL segment; no headers are sent.
         */
        @GET(notices)
        Observable<HashMap<String, CloudCmsNotice>> noticeByKey(@Path("noticeKey") String noticeKey);

        /**
         * Reads into a type from the online catalog model rather than the CMS response models used
         * elsewhere here.
         */
        @GET(parentFeature)
        Observable<HashMap<String, CatalogFeature>> parentFeature();

        @GET(paymentsRefillCard)
        Observable<CMSPaymentsRefillCard> getPaymentsRefillCard();

        @GET(paymentsTransactionDetails)
        Observable<CmsPaymentsTransactionDetails> getPaymentsTransactionDetails();

        @GET(cmsReferAFriend)
        Observable<HashMap<String, CloudCmsReferAFriend>> cmsReferAFriend(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(cmsPromotions)
        Observable<HashMap<String, CloudCmsPromotionsResponse>> cmsPromotions(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(shopSims)
        Observable<HashMap<String, CloudCmsShopSims>> shopSims();

        @GET(referAFriendAmounts)
        Observable<HashMap<String, ReferAFriendAmountsProperty>> referAFriendAmounts(@Header("x-appid") String appId, @Header("x-path") String url);

        @GET(cmsPersonalizationTutorial)
        Observable<HashMap<String, CloudCmsPersonalizationTutorialProperty>> personalizationTutorial(@Header("x-appid") String appId, @Header("x-path") String url);

        /**
         * The second argument is named path here, but it fills x-path just as url does in the
         * other calls.
         */
        @GET(cmsAddMoreData)
        Observable<HashMap<String, CloudCmsAddMoreDataProperty>> cmsAddMoreData(@Header("x-appid") String appId, @Header("x-path") String path);
    }

    /**
     * Service-level counterparts of CmsApi. Where CmsApi also takes an app id, these take only the
     * x-path value, leaving the app id to the implementation.
     */
    Observable<HashMap<String, CloudCmsAppAlertProperty>> getCmsAccountAlerts(String path);

    Observable<HashMap<String, CloudCmsAppBaseUnlockProperty>> getAppBaseUnlock(String path);

    Observable<CloudCmsArticleDetailResponse> getArticleDetails(String articleId);

    Observable<HashMap<String, CloudCmsLoginHelpContentProperty>> getCMSLoginHelpContent(String path);

    Observable<HashMap<String, CloudCmsLoginPrivacyTermsProperty>> getCMSLoginPrivacyAndTerms(String path);

    /**
     * modalKeyPath corresponds to the {modalKey} segment and path to the x-path header, in the
     * same order as CmsApi.modalContent without the app id.
     */
    Observable<HashMap<String, CloudCmsModalContentProperty>> getModalContent(String modalKeyPath, String path);

    Observable<HashMap<String, CloudCmsFaqs>> getFaqsImei();

    Observable<HashMap<String, CloudCmsMobileHotspotModalProperty>> getCMSMobileHotspotModal(String path);

    Observable<HashMap<String, CloudCmsFutureDatedChangesProperty>> getCmsFutureDateChanges(String path);

    Observable<HashMap<String, CloudCmsFeatureProperty>> getFeatureDetails(String path);

    /** The CMS texts of the plans (name, legal, ...) by plan code, for the screen the path names. */
    Observable<HashMap<String, com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty>> getCMSPlansDetails(String path);

    Observable<CloudCmsPaymentTerms> getCmsPaymentTerms();

    Observable<CloudCmsAutoPayTermsandConditions> getCmsAutoPayTerms();

    /**
     * Takes a path even though CmsApi.legalContent has no x-path parameter, so how that path is
     * used rests with the implementation.
     */
    Observable<HashMap<String, CloudCmsLegalContentProperty>> getLegalContent(String legalKeyPath, String path);

    /**
     * Takes a path while CmsApi.getPopularTopics takes none; the same holds for getSupportMetaData
     * below.
     */
    Observable<CmsFeaturedTopics> getPopularTopics(String path);

    Observable<List<CmsSupportMetaData>> getSupportMetaData(String path);

    /**
     * Argument-free, matching CmsApi.cmsSupportMoreArticles, which sends no headers.
     */
    Observable<List<CloudCmsArticlesProperty>> getCMSSupportMoreArticles();

    /**
     * Receives one path string where CmsApi.getSupportYextMetaData needs six query values, so the
     * implementation must supply the rest.
     */
    Observable<CmsSupportYextSearch> getSupportYextMetaData(String path);

    Observable<HashMap<String, CloudCmsPaymentsHome>> getPaymentsHome(String path);

    Observable<HashMap<String, CloudCmsPaymentsAutoPayAuthorization>> getPaymentsAutoPayAuthorization(String path);

    Observable<HashMap<String, CloudCmsPaymentsSuggestAutoPay>> getPaymentsSuggestAutoPay(String path);

    Observable<HashMap<String, CloudCmsSupportLinkProperty>> getCMSSupportLinks(String path);

    Observable<CloudCmsSupportNewArticlesProperty> getCMSSupportNewArticles(String path);

    Observable<CloudCmsCategoriesProperty> getCMSCategories();

    /**
     * categoryId corresponds to the {categoryId} segment, where it is URL-encoded; the CmsApi call
     * carries no headers.
     */
    Observable<CloudCmsCategoryDetailsProperty> getCMSCategoryDetails(String categoryId);

    Observable<HashMap<String, CloudCmsServerErrorProperty>> getCMSServerErrors(String path);

    Observable<HashMap<String, CloudCmsGeneralNotificationProperty>> getGeneralNotification(String path);

    Observable<HashMap<String, CloudCmsBusinessNotificationsProperty>> getBusinessNotifications(String path);

    Observable<HashMap<String, CloudCmsSettingsAutoPayLanding>> getSettingsAutoPayLanding(String path);

    Observable<HashMap<String, CloudCmsSettingsAutoPayTurnOffConfirmation>> getSettingsAutoPayTurnOffConfirmation(String path);

    /**
     * noticeKey corresponds to the {noticeKey} segment, and the matching CmsApi call sends no
     * headers.
     */
    Observable<HashMap<String, CloudCmsNotice>> getNoticeByKey(String noticeKey);

    Observable<HashMap<String, CatalogFeature>> getParentFeature();

    Observable<CMSPaymentsRefillCard> getPaymentsRefillCard();

    Observable<CmsPaymentsTransactionDetails> getPaymentsTransactionDetails();

    Observable<HashMap<String, CloudCmsReferAFriend>> getCmsReferAFriend(String path);

    Observable<HashMap<String, CloudCmsPromotionsResponse>> getCmsPromotions(String path);

    /**
     * Argument-free, like getParentFeature and the refill card and transaction detail calls,
     * matching CmsApi methods that take no headers.
     */
    Observable<HashMap<String, CloudCmsShopSims>> getShopSims();

    Observable<HashMap<String, ReferAFriendAmountsProperty>> getReferAFriendAmounts(String path);

    Observable<HashMap<String, CloudCmsPersonalizationTutorialProperty>> getPersonalizationTutorial(String path);

    /**
     * Corresponds to cmsAddMoreData, whose path parameter is the x-path header value.
     */
    Observable<HashMap<String, CloudCmsAddMoreDataProperty>> getCMSAddMoreData(String path);
}
