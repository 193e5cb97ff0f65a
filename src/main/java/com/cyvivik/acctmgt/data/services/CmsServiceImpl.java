/*
 * Builds two Retrofit-backed CmsApi instances in the constructor and then serves each CmsService
 * content call by forwarding it to one of them. The first, api, takes its base URL from a string
 * resource picked with a remote config flag and handles every call except the keyword search. The
 * search goes to yextApi, whose base URL comes from R.string.cms_yext_url. Most methods pass the
 * caller's id or resource straight through, often after the fixed "dalviZo" value. Five of them
 * wrap the response in flatMap so that a null body ends in AppHelpers.emptyObservable() instead of
 * reaching subscribers as a null item.
 */
package com.cyvivik.acctmgt.data.services;

import rx.Observable;

import analytics.AnalyticsTracker;

import android.content.Context;

import com.google.android.gms.internal.measurement.AppHelpers;
import com.cyvivik.acctmgt.R;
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
import com.cyvivik.acctmgt.data.network.util.base.service.BaseNetworkServiceImplementation;
import com.cyvivik.acctmgt.data.repository.StringsRepository;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.CookieJar;

import rx.Observable;

import retrofit2.converter.gson.GsonConverterFactory;

import rx.functions.Func1;

import config.AppConfig;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * httpClient, used when both services are created, is not declared in this class, so it comes from
 * BaseNetworkServiceImplementation, which also receives the context, encryption service, temp data
 * repository, config and cookie jar.
 */
public class CmsServiceImpl extends BaseNetworkServiceImplementation implements CmsService {

    private static final String TAG = "AuthServiceImpl";

    /**
     * Not final because setApi can replace it; each forwarding method reads the field at call
     * time, so a replacement affects only calls made afterwards.
     */
    private CmsApi api;
    /**
     * Assigned once in the constructor and never touched by setApi, so the keyword search keeps
     * its own base URL whatever api is swapped for.
     */
    private final CmsApi yextApi;


    /**
     * The last parameter, named unavailableCallback, is a CookieJar and is only handed to the
     * super constructor; analyticsTracker and stringsRepository are used only during construction
     * and are not kept.
     */
    public CmsServiceImpl(EncryptionService encryptionService, StringsRepository stringsRepository, Context context, TempDataRepository tempDataRepository, AnalyticsTracker analyticsTracker, AppConfig appConfig, CookieJar unavailableCallback) {
        super(context,encryptionService, tempDataRepository,appConfig, unavailableCallback);

        Retrofit.Builder builder = new Retrofit.Builder();

        String baseUrlTag;
        // The flag is read once, at construction, so a later change to it does not move api to
        // another base URL unless a new instance is built or setApi is called.
        boolean configFlag = analyticsTracker.getConfigValue("display_spanish_translation");

        // getCmsBaseUrlIdByDeviceLanguage is not declared here; it turns the flag into a string
        // resource id, and only that id, not a URL, is resolved on the next step.
        int cmsBaseUrlId = getCmsBaseUrlIdByDeviceLanguage(configFlag);

        baseUrlTag = stringsRepository.getStringById(cmsBaseUrlId);

        // Retrofit will not build without a base URL and rejects a string it cannot parse as an
        // HTTP URL, so a bad resource value makes this constructor fail instead of a later
        // request.
        builder.baseUrl(baseUrlTag);

        // GsonConverterFactory.create() uses a default Gson, so response classes are mapped by
        // field name unless their own annotations say otherwise; the factory must be on the
        // builder before createService builds from it, because changes to a builder after build()
        // do not reach the built instance.
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        // registers the converter factory on the builder
        builder.addConverterFactory(converterFactory);

        // builds the client and creates the api
        api = AppHelpers.createService(builder, httpClient, CmsApi.class);

        // A separate builder keeps the base URL and converter of yextApi apart from those of api,
        // though both services are created with the same httpClient.
        Retrofit.Builder yextBuilder = new Retrofit.Builder();

        // sets the yext base url on the builder and returns a converter factory
        Converter.Factory responseConverterFactory = AppHelpers.baseUrlGsonConverter(stringsRepository, R.string.cms_yext_url, yextBuilder);
        yextBuilder.addConverterFactory(responseConverterFactory);
        // yextApi is made from the same CmsApi interface as api, so it has the same methods but
        // targets another base URL; in this class only getSupportYextMetaData calls it.
        yextApi = AppHelpers.createService(yextBuilder, httpClient, CmsApi.class);
    }


    @Override
    public CmsApi getApi() {
        return api;
    }

    /**
     * Only api is replaced; passing null here would make every forwarding method except
     * getSupportYextMetaData throw NullPointerException when it is next called.
     */
    @Override
    public void setApi(CmsApi api) {
        this.api = api;
    }


    /**
     * The id is the only argument sent; unlike most calls below, no "dalviZo" value comes before
     * it.
     */
    @Override
    public Observable<CloudCmsArticleDetailResponse> getArticleDetails(String id) {
        return api.articleDetails(id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsAppAlertProperty>> getCmsAccountAlerts(String resource) {
        // "dalviZo" is a fixed first argument in most calls in this class; only the resource or
        // id comes from the caller.
        return api.cmsAccountAlerts("dalviZo",resource);
    }

    /**
     * This method and the next take no arguments, so every call asks the CMS for the same content.
     */
    @Override
    public Observable<CloudCmsAutoPayTermsandConditions> getCmsAutoPayTerms() {
        return api.getCmsAutoPayTerms();
    }

    @Override
    public Observable<CloudCmsPaymentTerms> getCmsPaymentTerms(){
        return  api.getCmsPaymentTerms();
    }

    /**
     * Same pattern as getCmsAccountAlerts: "dalviZo" first, then the caller's resource; the String
     * keys of the returned map come from whatever the Gson converter decodes.
     */
    @Override
    public Observable<HashMap<String, CloudCmsPromotionsResponse>> getCmsPromotions(String resource) {
        return api.cmsPromotions("dalviZo", resource);
    }

    @Override
    public Observable<HashMap<String, CloudCmsReferAFriend>> getCmsReferAFriend(String resource) {
        return api.cmsReferAFriend("dalviZo", resource);
    }

    /**
     * No argument reaches the request, so the same FAQ map is asked for on each call;
     * getParentFeature below works the same way.
     */
    @Override
    public Observable<HashMap<String, CloudCmsFaqs>> getFaqsImei() {
        return api.faqsImei();
    }

    @Override
    public Observable<HashMap<String, CatalogFeature>> getParentFeature() {
        return api.parentFeature();
    }
    @Override
    public Observable<CmsPaymentsTransactionDetails> getPaymentsTransactionDetails() {
        return api.getPaymentsTransactionDetails();
    }

    @Override
    public Observable<HashMap<String, CloudCmsPersonalizationTutorialProperty>> getPersonalizationTutorial(String resource) {
        return api.personalizationTutorial("dalviZo",resource);
    }

    /**
     * Errors from cmsCategories bypass the Func1 and reach the subscriber unchanged; only values
     * that are actually emitted go through the null check.
     */
    @Override
    public Observable<CloudCmsCategoriesProperty> getCMSCategories() {
        return api.cmsCategories().flatMap(new Func1<CloudCmsCategoriesProperty, Observable<CloudCmsCategoriesProperty>>() {
            @Override
            public Observable<CloudCmsCategoriesProperty> call(CloudCmsCategoriesProperty response) {
                // Only a non-null body is wrapped in f and passed on. A null body goes to AppHelpers.emptyObservable()
                // rather than being emitted as a value. The four flatMap methods below follow the
                // same rule.
                if (response != null) {
                    return Observable.just(response);
                } else {
                    return AppHelpers.emptyObservable();
                }
            }
        });
    }

    @Override
    public Observable<CloudCmsCategoryDetailsProperty> getCMSCategoryDetails(String id) {
        // The id goes to cmsCategoryDetails on its own, without "dalviZo", and the emitted value
        // passes the same null check as in getCMSCategories.
        return api.cmsCategoryDetails(id).flatMap(new Func1<CloudCmsCategoryDetailsProperty, Observable<CloudCmsCategoryDetailsProperty>>() {
            @Override
            public Observable<CloudCmsCategoryDetailsProperty> call(CloudCmsCategoryDetailsProperty response) {
                if (response != null) {
                    return Observable.just(response);
                } else {
                    return AppHelpers.emptyObservable();
                }
            }
        });
    }

    @Override
    public Observable<HashMap<String, CloudCmsLegalContentProperty>> getLegalContent(String key, String page) {
        // No fixed "dalviZo" here; the caller supplies both key and page.
        return api.legalContent(key, page);
    }

    @Override
    public Observable<List<CloudCmsArticlesProperty>> getCMSSupportMoreArticles() {
        // The check covers the list itself, not its entries, so null elements inside a non-null
        // list are passed on as they are.
        return api.cmsSupportMoreArticles().flatMap(new Func1<List<CloudCmsArticlesProperty>, Observable<List<CloudCmsArticlesProperty>>>() {
            @Override
            public Observable<List<CloudCmsArticlesProperty>> call(List<CloudCmsArticlesProperty> response) {
                // A null list takes the AppHelpers.emptyObservable() branch; an empty but non-null list is still
                // wrapped and passed on.
                if (response != null) {
                    return Observable.just(response);
                } else {
                    return AppHelpers.emptyObservable();
                }
            }
        });
    }

    @Override
    public Observable<HashMap<String, CloudCmsSupportLinkProperty>> getCMSSupportLinks(String id) {
        return api.cmsSupportLinks("dalviZo", id);
    }

    @Override
    public Observable<List<CmsSupportMetaData>> getSupportMetaData(String locale) {
        // Same null rule as getCMSCategories, applied to the whole list returned by
        // getSupportMetaData.
        return api.getSupportMetaData().flatMap(new Func1<List<CmsSupportMetaData>, Observable<List<CmsSupportMetaData>>>() {
            @Override
            public Observable<List<CmsSupportMetaData>> call(List<CmsSupportMetaData> response) {
                if (response != null) {
                    return Observable.just(response);
                } else {
                    return AppHelpers.emptyObservable();
                }
            }
        });
    }

    @Override
    public Observable<CmsFeaturedTopics> getPopularTopics(String locale) {
        // The single CmsFeaturedTopics body is checked the same way: kept when non-null, replaced
        // by AppHelpers.emptyObservable() when null.
        return api.getPopularTopics().flatMap(new Func1<CmsFeaturedTopics, Observable<CmsFeaturedTopics>>() {
            @Override
            public Observable<CmsFeaturedTopics> call(CmsFeaturedTopics response) {
                if (response != null) {
                    return Observable.just(response);
                } else {
                    return AppHelpers.emptyObservable();
                }
            }
        });
    }

    @Override
    public Observable<CmsSupportYextSearch> getSupportYextMetaData(String keyword) {
        // Of the six arguments only keyword comes from the caller; key, experienceKey, locale and
        // endpoint are fixed here, so this search always uses "en" whichever base URL the config
        // flag chose for api.
        String key = "YOUR_YEXT_API_KEY";
        String experienceKey = "dalvizo-answers";
        String locale = "en";
        String endpoint = "help_articles";
        // The request goes through yextApi, not api, so setApi has no effect on it; the numeric
        // first argument is the same constant on every search.
        return yextApi.getSupportYextMetaData(20190101, key, experienceKey, locale, keyword, endpoint);
    }

    /**
     * This method and the nine after it follow one pattern: "dalviZo" first, then the caller's id
     * unchanged, with no null handling of the result.
     */
    @Override
    public Observable<CloudCmsSupportNewArticlesProperty> getCMSSupportNewArticles(String id) {
        return api.cmsSupportNewArticles("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, ReferAFriendAmountsProperty>> getReferAFriendAmounts(String id) {
        return api.referAFriendAmounts("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsGeneralNotificationProperty>> getGeneralNotification(String id) {
        return api.generalNotification("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsLoginHelpContentProperty>> getCMSLoginHelpContent(String id) {
        return api.cmsLoginHelpContent("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsLoginPrivacyTermsProperty>> getCMSLoginPrivacyAndTerms(String id) {
        return api.cmsLoginPrivacyAndTerms("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsModalContentProperty>> getModalContent(String resource, String key) {
        // Argument order differs from the other calls: resource comes first and "dalviZo"
        // second. It must match the parameter order of CmsApi.modalContent.
        return api.modalContent(resource, "dalviZo",key);
    }

    @Override
    public Observable<HashMap<String, CloudCmsMobileHotspotModalProperty>> getCMSMobileHotspotModal(String id) {
        return api.cmsMobileHotspotModal("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsServerErrorProperty>> getCMSServerErrors(String id) {
        return api.cmsServerErrors("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsFutureDatedChangesProperty>> getCmsFutureDateChanges(String id) {
        return api.cmsFutureDateChanges("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsAppBaseUnlockProperty>> getAppBaseUnlock(String id) {
        return api.appBaseUnlock("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsAddMoreDataProperty>> getCMSAddMoreData(String id) {
        return api.cmsAddMoreData("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsFeatureProperty>> getFeatureDetails(String id) {
        return api.cmsFeaturesDetails("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsProperty>> getCMSPlansDetails(String id) {
        return api.cmsPlansDetails("dalviZo", id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsBusinessNotificationsProperty>> getBusinessNotifications(String id) {
        return api.businessNotifications("dalviZo", id);
    }

    /**
     * Takes no arguments, so the SIM shop content requested is the same on each call.
     */
    @Override
    public Observable<HashMap<String, CloudCmsShopSims>> getShopSims() {
        return api.shopSims();
    }

    /**
     * resourceId is forwarded unchanged after "dalviZo"; the autopay and payments methods below,
     * apart from getPaymentsRefillCard, pass theirs the same way.
     */
    @Override
    public Observable<HashMap<String, CloudCmsSettingsAutoPayTurnOffConfirmation>> getSettingsAutoPayTurnOffConfirmation(String resourceId) {
        return api.settingsAutoPayTurnOffConfirmation("dalviZo",resourceId);
    }

    @Override
    public Observable<HashMap<String, CloudCmsNotice>> getNoticeByKey(String id) {
        // Only the id is passed, without the "dalviZo" value that the neighbouring calls add.
        return api.noticeByKey(id);
    }

    @Override
    public Observable<HashMap<String, CloudCmsSettingsAutoPayLanding>> getSettingsAutoPayLanding(String resourceId) {
        return api.settingsAutoPayLanding("dalviZo", resourceId);
    }
    /**
     * No arguments, so like getPaymentsTransactionDetails it always requests the same single
     * object rather than a map.
     */
    @Override
    public Observable<CMSPaymentsRefillCard> getPaymentsRefillCard() {
        return api.getPaymentsRefillCard();
    }

    @Override
    public Observable<HashMap<String, CloudCmsPaymentsAutoPayAuthorization>> getPaymentsAutoPayAuthorization(String resourceId) {
        return api.paymentsAutoPayAuthorization("dalviZo", resourceId);
    }
    @Override
    public Observable<HashMap<String, CloudCmsPaymentsSuggestAutoPay>> getPaymentsSuggestAutoPay(String resourceId) {
        return api.paymentsSuggestAutoPay("dalviZo", resourceId);
    }

    /**
     * Unlike its neighbours, the CmsApi method here has a get prefix, but the arguments follow the
     * same "dalviZo"-then-resourceId order.
     */
    @Override
    public Observable<HashMap<String, CloudCmsPaymentsHome>> getPaymentsHome(String resourceId) {
        return api.getPaymentsHome("dalviZo", resourceId);
    }

}
