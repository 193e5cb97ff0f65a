/*
 * One class serves as the callback for many unrelated flows (Rx actions, Retrofit, Google Play
 * tasks, Braintree/PayPal, window insets, Gson, HTTP listeners). The int `type` picks the
 * behaviour and the untyped `target` holds the object that behaviour works on. Each constructor
 * seeds `target` for its kind: an empty map, an AtomicLong, a Properties loaded from an asset, a
 * copied settings map, or a caller-supplied object. Every callback casts `target` to the class it
 * expects, so a caller must register an instance only for the callback that matches its kind and
 * target. The PayPal path needs an order: the nonce result stores the nonce and asks for the
 * configuration with this same object, and the configuration result then creates the cart.
 */
package app.auth3;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.garmedex.GarmeDexPresenter;
import support.articles.ArticlesAdapter;
import app.auth2.AuthCallback;
import app.auth2.AuthError;
import app.auth2.UserSession;
import app.auth.BasePaymentPresenter;
import app.billing.BillingHistoryPresenter;
import app.callback2.TaggedCallback;
import app.core.TaskHolder;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.MKeChangePasswordResponseBean;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.att.halox.common.core.MKeChangePasswordListener;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.att.halox.common.utils.DrawableResourceCallback;
import com.att.jallefen.common.utils.EapSdkRequestManager;
import com.att.halox.common.utils.JalleFenConsentRequest;
import com.att.halox.common.utils.MultiModeTaskHandler;
import com.fullstory.FS;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest;
import com.cyvivik.acctmgt.data.model.response.CloudCmsArticleDetailResponse;
import com.cyvivik.acctmgt.data.model.response.util.ArticleContent;
import com.cyvivik.acctmgt.data.model.response.util.RelatedArticles;
import com.cyvivik.acctmgt.data.network.applicationidentifier.model.IdentifierResponse;
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.JwtResponse;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity;
import com.cyvivik.acctmgt.feature.pay.PaymentsLandingFragment;
import com.cyvivik.acctmgt.feature.pay.alternative.GarmeDexConfirmationActivity;
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity;
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity;
import com.cyvivik.acctmgt.feature.support.articles.ArticlesActivity;
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity;
import com.dalvarel.IProtocol.bridge.ResponseListener;
import com.dalvarel.YesHttp.core.YesHttpError;

import dialogs.InsetsSheetCallback;
import dialogs.TouchOutsideDialog;
import app.dispatch2.MultiTaskHandler;
import flags.SettingSource;
import flags.SettingType;
import callbacks.HotlineFeeCallback;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;


import network.ResponseHandler;
import network.HttpErrorListener;


import app.payment.PaymentAmountPresenter2;
import app.payment3.PaymentSuccessTracker;
import rx.functions.Action1;

import com.braintreepayments.api.Configuration;
import com.braintreepayments.api.ConfigurationCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import status.Status2;
import support.MorePresenter;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public final class ActionHandler implements Action1, OnApplyWindowInsetsListener, OnCompleteListener, ResponseListener, ResponseHandler, HttpErrorListener, ObjectConstructor, AuthCallback, ConfigurationCallback, Callback, com.braintreepayments.api.PayPalBrowserSwitchResultCallback {
    /**
     * Created lazily by getInstance; volatile so other threads reading it after the null check see
     * a fully constructed object.
     */
    public static volatile ActionHandler instance;
    /**
     * Kind selector, read by constructors, call and toString to choose a branch.
     */
    public final int type;
    /**
     * Its runtime class depends on the constructor used and on the callback this object serves;
     * methods cast it without checking, so a wrong pairing throws ClassCastException.
     */
    public Object target;


    /**
     * Kind 14 gets an empty HashMap and kind 29 an empty EnumMap keyed by SettingType; every other
     * kind gets an AtomicLong starting at 0.
     */
    public ActionHandler(int type){
        this.type = type;
        switch (type) {
            case 14:
                target =  new HashMap<>();
                break;
            case 29:
                target = new EnumMap<SettingType, SettingSource>(SettingType.class);
                break;
            default:
                target = new AtomicLong();
        }
    }

    /**
     * Leaves target null; the boolean is never read and only selects this overload.
     */
    public ActionHandler(int type, boolean dummy){
        this.type = type;

    }



    /**
     * Kind 5 reads key/value pairs from the endpoints.properties asset. Any failure to open or
     * parse is swallowed, which leaves the Properties empty or partly loaded instead of failing
     * construction.
     */
    public ActionHandler(Context context) {
        this.type = 5;
        target = new Properties();

        // try-with-resources closes the asset stream even when load throws.
        try (java.io.InputStream in = context.getAssets().open("endpoints.properties")) {
            ((Properties) target).load(in);
        }catch (Exception ignored){

        }
    }
    /**
     * Returns null for a key that is not present, as Properties.getProperty does. Returns "" only
     * when the lookup itself throws, for example when target is not a Properties.
     */
    public String getProperty2(String key) {
        String prop_val="";
        try {
            prop_val = ((Properties) target).getProperty(key);
        }catch (Exception ignored){

        }
        return prop_val;
    }

    /**
     * General form for kinds whose target is built by the caller; nothing checks that the kind and
     * the target match.
     */
    public ActionHandler(Object instance, int type){
        this.type = type;
        this.target = instance;
    }

    /**
     * Kind 7, wrapping a caller-supplied target.
     */
    public ActionHandler(Object target) {
        this.type = 7;
        Status2 status = Status2.DEFAULT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        this.target = target;
    }

    /**
     * The outer null test skips the lock once the instance exists; the inner test stops two
     * threads that both saw null from each building one. Only the context from the first call is
     * used, and its target is a private SharedPreferences file with kind 0.
     */
    public static ActionHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (ActionHandler.class) {
                if (instance == null) {
                    instance = new ActionHandler(context.getSharedPreferences("com.braintreepayments.api.SHARED_PREFERENCES", Context.MODE_PRIVATE), 0);
                }
            }
        }
        return instance;
    }


    /**
     * Rx action entry point. Kind 3 reads an identifier response, 24 a billing-history error, 26
     * an article detail response; any other kind reads an error for the categories screen.
     */
    @Override
    public void call(Object value) {
        switch (type) {
            case 3:
                {
                    IdentifierResponse response = (IdentifierResponse) value;
                    if (response.isSuccess()) {
                        BasePaymentPresenter helper = (BasePaymentPresenter) target;
                        // Only the first successful response stores a session id; later ones keep
                        // the stored value, and failed responses are ignored.
                        if (helper.tempDataRepository.getApplicationIdentifierSessionId() == null) {
                            helper.tempDataRepository.setApplicationIdentifierSessionId(response.getData().getUniqueId());
                        }
                    }
                    return;
                }
            case 24:
                {
                    Throwable error = (Throwable) value;
                    error.printStackTrace();
                    boolean isHttpError = error instanceof HttpException;
                    BillingHistoryPresenter presenter = (BillingHistoryPresenter) target;
                    // A forbidden HTTP error shows the access message and returns at once,
                    // skipping both the server-error mapping and the hideProgress call below.
                    if (isHttpError) {
                        HttpException httpError = (HttpException) error;
                        if (BasePaymentPresenter.isForbidden(httpError)) {
                            ((BillingHistoryActivity) presenter.view)
                                    .showError("Access to myAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help.");
                            return;
                        }
                    }
                    // The error message is parsed as an HTTP status. For example, message "500"
                    // passes 500 and the endpoint label to applyServerError, then the string
                    // resource is shown. A non-numeric message or any other failure here falls
                    // back to the default error.
                    try {
                        presenter.applyServerError(Integer.parseInt(error.getMessage()),
                                "/restservices/billinghistory/v1/accounts/statements -> Current Transaction History");
                        BillingHistoryActivity activity = (BillingHistoryActivity) presenter.view;
                        activity.showError(activity.getResources().getString(2131952545));
                    } catch (Exception parseError) {
                        ((BillingHistoryActivity) presenter.view).showDefaultError();
                    }
                    ((BillingHistoryActivity) presenter.view).hideProgress();
                    return;
                }
            case 26:
                {
                    CloudCmsArticleDetailResponse response = (CloudCmsArticleDetailResponse) value;
                    response.getViewParent().getLinkNodeReference().getSummary().get(0).getHeader();
                    String editedOn;
                    // A missing edit record or edit time leaves editedOn as "".
                    if (response.get_edited() != null && response.get_edited().getOn() != null) {
                        editedOn = response.get_edited().getOn();
                    } else {
                        editedOn = "";
                    }
                    // Flattens the body. For each top-level item the paragraph comes first, then
                    // its header as a styled h3; for nested children the header comes before the
                    // paragraph. Example: item {paragraph "<p>A</p>", header "T", child {header
                    // "S", paragraph "<p>B</p>"}} yields "<p>A</p><h3…>T</h3><h3…>S</h3><p>B</p>".
                    List<ArticleContent> body = response.getBody();
                    StringBuilder builder = new StringBuilder();
                    if (body != null) {
                        for (ArticleContent content : body) {
                            if (content.getParagraphLimitedHTML() != null) {
                                builder.append(content.getParagraphLimitedHTML());
                            }
                            if (content.getHeader() != null) {
                                builder.append("<h3 style=\"font-family:CricketDemi;font-size:17px;color: black;\">"
                                        + content.getHeader() + "</h3>");
                            }
                            List<ArticleContent> children = content.getView();
                            if (children != null) {
                                for (ArticleContent child : children) {
                                    if (child.getHeader() != null) {
                                        builder.append("<h3 style=\"font-family:CricketDemi;font-size:17px;color: black;\">"
                                                + child.getHeader() + "</h3>");
                                    }
                                    if (child.getParagraphLimitedHTML() != null) {
                                        builder.append(child.getParagraphLimitedHTML());
                                    }
                                }
                            }
                        }
                    }
                    MorePresenter presenter = (MorePresenter) target;
                    String publishedDate;
                    // A null result from formatDate means no date line; a non-null result is
                    // prefixed with the label.
                    if (MorePresenter.formatDate(presenter, editedOn) != null) {
                        publishedDate = "Published Date: " + MorePresenter.formatDate(presenter, editedOn);
                    } else {
                        publishedDate = "";
                    }
                    ArticlesActivity activity = (ArticlesActivity) presenter.view;
                    response.getTitle();
                    String articleHtml = builder.toString();
                    activity.articleDateView.setText(publishedDate != null ? publishedDate : "");
                    // The date view is hidden whenever the text is empty.
                    activity.articleDateView.setVisibility(publishedDate != null && !publishedDate.isEmpty() ? View.VISIBLE : View.GONE);
                    // Wraps the fragment in a full HTML document that declares three font faces
                    // from the app's font resources and maps body, b and the .demi class to them.
                    String page = "<html>\n<head>\n<style type=\"text/css\">\n@font-face {\n    font-family: CricketBold;\n    src: url(\"file:///android_res/font/simply_cricket_bold.ttf\")\n}\n@font-face {\n    font-family: CricketBook;\n    src: url(\"file:///android_res/font/simply_cricket_book.ttf\")\n}\n@font-face {\n    font-family: CricketDemi;\n    src: url(\"file:///android_res/font/simply_cricket_demi_bold.ttf\")\n}\nbody {\n    font-family: CricketBook;\n    font-size: 1.0em;\n    color: #6E6F72;\n}\nb {\n    font-family: CricketBold;\n}\n.demi {\n    font-family: CricketDemi;\n}\n</style>\n</head>\n<body>"
                            + articleHtml + "</body>\n</html>";
                    // Build.VERSION.SDK is the API level as a string. At or below JELLY_BEAN_MR2
                    // (18), the WebView is registered with FS and loaded through
                    // loadDataWithBaseURL; newer levels go through the activity's WebView
                    // loadHtml.
                    if (Integer.valueOf(Build.VERSION.SDK).intValue() <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        WebView webView = activity.articleWebView;
                        FS.trackWebView(webView);
                        webView.loadDataWithBaseURL(null, page, "text/html; charset=utf-8", "UTF-8", null);
                    } else {
                        activity.articleWebView.loadHtml(page);
                    }
                    // Related articles are handled only when the field is a non-empty List;
                    // otherwise the related section's visibility is left as it was.
                    if (response.getRelatedArticles() instanceof List && response.getRelatedArticles() != null
                            && !((List) response.getRelatedArticles()).isEmpty()) {
                        ArticlesActivity relatedHost = (ArticlesActivity) presenter.view;
                        List relatedArticles = (List) response.getRelatedArticles();
                        ArrayList list = new ArrayList<>();
                        RecyclerView recyclerView = (RecyclerView) relatedHost.findViewById(R.id.article_related_articles_recycler);
                        // only articles that link to a page are listed
                        for (RelatedArticles articles : (List<RelatedArticles>) relatedArticles) {
                            if (articles.getLinkNodeReference() != null
                                    && articles.getLinkNodeReference().getPageID() != null) {
                                list.add(articles);
                            }
                        }
                        // If no article qualifies the section is hidden; otherwise a vertical list
                        // with a fresh adapter shows the filtered articles.
                        if (!list.isEmpty()) {
                            relatedHost.relatedLayout.setVisibility(View.VISIBLE);
                            ArticlesAdapter adapter = new ArticlesAdapter();
                            adapter.articleTitle = "";
                            adapter.articles = list;
                            adapter.activity = relatedHost;
                            recyclerView.setLayoutManager(new LinearLayoutManager(relatedHost));
                            recyclerView.setAdapter(adapter);
                        } else {
                            relatedHost.relatedLayout.setVisibility(View.GONE);
                        }
                    }
                    // Last step: the native content layout is emptied and hidden, the WebView is
                    // shown, and progress is hidden.
                    ArticlesActivity articlesActivity = (ArticlesActivity) presenter.view;
                    articlesActivity.contentLayout.removeAllViews();
                    articlesActivity.contentLayout.setVisibility(View.GONE);
                    articlesActivity.articleWebView.setVisibility(View.VISIBLE);
                    ((ArticlesActivity) presenter.view).hideProgress();
                    return;
                }
            default:
                {
                    // Fallback kind: the target is a MorePresenter whose view is a
                    // CategoriesActivity. Loading and progress are hidden before the error is
                    // inspected, so they go away on both paths; a non-forbidden error is only
                    // printed.
                    Throwable error = (Throwable) value;
                    MorePresenter presenter = (MorePresenter) target;
                    ((CategoriesActivity) presenter.view).hideLoading();
                    ((CategoriesActivity) presenter.view).hideProgress();
                    if (error instanceof HttpException && BasePaymentPresenter.isForbidden((HttpException) error)) {
                        ((CategoriesActivity) presenter.view)
                                .showError("Access to myAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help.");
                    } else {
                        error.printStackTrace();
                    }
                    return;
                }
        }
    }

    // Maps a numeric source code to its SettingSource; unknown codes stay UNSET.
    public void setStatus(SettingType cmd, int code) {
        // The target must be the kind-29 EnumMap; put replaces any earlier source stored for cmd.
        SettingSource source = SettingSource.UNSET;
        // Codes 0 and -20 both map to API. Example: setStatus(t, -30) stores TCF, while
        // setStatus(t, 5) stores UNSET.
        switch (code) {
            case -10:
                source = SettingSource.MANIFEST;
                break;
            case -30:
                source = SettingSource.TCF;
                break;
            case 0:
                source = SettingSource.API;
                break;
            case 30:
                source = SettingSource.INITIALIZATION;
                break;
            case -20:
                source = SettingSource.API;
                break;
        }
        ((EnumMap) target).put(cmd, source);
    }

    /**
     * Stores the given source directly, replacing any earlier entry for cmd.
     */
    public void putStatus(SettingType cmd, SettingSource by_api) {
        ((EnumMap) target).put(cmd, by_api);
    }


    @Override
    public String toString() {
        // Kind 29 writes "1" followed by one encoded value per SettingType, in enum declaration
        // order, with absent entries counted as UNSET. For example, with three types and only the
        // second set to API, the result is "1" + encode(UNSET) + encode(API) + encode(UNSET).
        // Other kinds use Object.toString.
        switch(this.type) {
            case 29:
                StringBuilder status = new StringBuilder("1");
                SettingType[] cmds = SettingType.values();
                int count = cmds.length;

                for(int index = 0; index < count; ++index) {
                    SettingType cmd = cmds[index];
                    SettingSource val;
                    if((val = (SettingSource)((EnumMap) target).get(cmd)) == null) {
                        val = SettingSource.UNSET;
                    }

                    status.append(SettingSource.encode(val));
                }
                return status.toString();
            default:
                return super.toString();
        }
    }


    /**
     * Kind 29 built from a copy of the map's entries, so later changes to the argument map do not
     * reach this object.
     */
    public ActionHandler(EnumMap<SettingType, SettingSource> map) {
        this.type = 29;
        EnumMap<SettingType, SettingSource> val = new EnumMap<>(SettingType.class);
        this.target = val;
        val.putAll(map);
    }

    /**
     * Second step of the PayPal flow, with PaymentAmountActivity as the target. A null
     * configuration only hides progress, and the error argument is not read.
     */
    @Override
    public void onResult(Configuration config, Exception error) {
        PaymentAmountActivity paymentAmountActivity =  (PaymentAmountActivity)target;
        if (config != null) {

            PaymentAmountPresenter2 paymentAmountPresenter = paymentAmountActivity.paymentController;

            // The PayPal account nonce stored by onResult(PayPalAccountNonce, Exception) below; the
            // order step reads the payer details from it.
            com.braintreepayments.api.PayPalAccountNonce nonce = paymentAmountActivity.payPalNonce;
            String amount = paymentAmountActivity.amountField.getText().toString();

            paymentAmountPresenter.activity.showProgress();

            try {
                // get billing account number
                String ban = paymentAmountPresenter.tempData.getAppAccountDetails().getAccountDetails().getBillingAccountNumber();
                // Every non-digit is stripped and the rest is read as cents: "$12.34" becomes
                // "1234" and then 12.34. Text with no digits makes parseFloat throw, which the
                // catch below handles.
                Float paymentAmount = Float.parseFloat(amount.replaceAll("[^0-9]", "")) / 100f;

                // fire off a request to create a cart
                CreateCartRequest createCartBody = new CreateCartRequest(ban, paymentAmount.toString(), "PayPal");

                // The cart request goes through the presenter's transformer. Success passes the
                // nonce, configuration, amount and account number to TaskHolder for the next step;
                // failure goes to TaggedCallback kind 20. The subscription is kept in the
                // presenter's disposables.
                paymentAmountPresenter.disposables.add(
                        paymentAmountPresenter.defaultTransformer.call(paymentAmountPresenter.paymentsService.createCart(createCartBody))
                                .subscribe(new TaskHolder(paymentAmountPresenter, nonce, config, paymentAmount, ban), new TaggedCallback(paymentAmountPresenter, 20))
                );

            } catch (Exception e) {
                // Any failure before subscribing, such as missing account details or an amount
                // with no digits, is logged and progress is hidden.
                FS.log_e("handle PayPal PaymentSuccess", "Error: " + e);
                paymentAmountPresenter.activity.hideProgress();
            }
        } else {
            paymentAmountActivity.hideProgress();
        }

    }

    /**
     * Kind 23, the PayPal browser-switch result of PaymentAmountActivity ("target"): a nonce is kept
     * in the activity and the Braintree configuration is fetched, which continues in
     * onResult(Configuration, Exception) above (cart, then order, then the PayPal payment). An
     * error hides the progress indicator and shows the default error.
     */
    @Override
    public void onResult(com.braintreepayments.api.PayPalAccountNonce nonce, Exception error) {
        PaymentAmountActivity paymentAmountActivity = (PaymentAmountActivity) target;
        if (nonce != null) {
            paymentAmountActivity.payPalNonce = nonce;
            paymentAmountActivity.showProgress();
            paymentAmountActivity.checkoutClient.getConfiguration(this);
        } else {
            paymentAmountActivity.hideProgress();
            paymentAmountActivity.showDefaultError();
        }
    }

    /**
     * Asks the wrapper for the engine object for the algorithm named in value and returns it;
     * nothing is encrypted here, and GeneralSecurityException propagates to the caller.
     */
    public Object encrypt(final String value) throws java.security.GeneralSecurityException {
        // target is Tink's engine wrapper (Cipher, Mac, ... factory); the default provider is used.
        return ((com.google.crypto.tink.subtle.EngineWrapper<?>) target).getInstance(value, null);
    }

    /**
     * Gson object constructor that always fails. The target must be a String, which becomes the
     * JsonIOException message when Gson asks for an instance.
     */
    @Override
    public Object construct() {
        throw new JsonIOException((String)this.target);
    }



    // implements OnApplyWindowInsetsListener
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {

        // The target is the dialog whose sheet behaviour and container react to insets.
        TouchOutsideDialog touchOutsideDialog = ((TouchOutsideDialog)target);
        InsetsSheetCallback current = touchOutsideDialog.insetsCallback;
        // The previous callback is removed first, so only the one built from the latest insets
        // stays registered.
        if (current != null) {
            touchOutsideDialog.behavior.removeBottomSheetCallback(current);
        }
        // Null insets leave no callback registered. The insets are returned unchanged, so they are
        // not consumed and still reach other views.
        if (insets != null)  {
            InsetsSheetCallback listener = new InsetsSheetCallback(touchOutsideDialog.container, insets);
            touchOutsideDialog.insetsCallback = listener;
            listener.applyToWindow(touchOutsideDialog.getWindow());
            BottomSheetBehavior behavior = touchOutsideDialog.behavior;
            // addBottomSheetCallback skips a listener that is already registered, so it is never
            // added twice.
            behavior.addBottomSheetCallback(listener);
       }
        return insets;
    }

    /**
     * The reply is broadcast back to the requesting SDK instance as a (token, error) pair in which
     * exactly one part is non-empty. A null response sends a fixed message as the error, text
     * containing "aka_error_start" is sent whole as the error, and anything else is sent as the
     * token.
     */
    @Override
    public void onResponse(Object response) {
        DrawableResourceCallback callback = (DrawableResourceCallback) target;

        if (response == null) {

            EapSdkRequestManager.sendBroadcastResponseBackToRequestingSdkInstance(callback.context,
                    "",
                    "MkxEap plugin did not return AKA token" );

        } else if (("" + response).contains("aka_error_start")) {

            EapSdkRequestManager.sendBroadcastResponseBackToRequestingSdkInstance(callback.context,
                    "",
                    "" + response);

        } else {
            EapSdkRequestManager.sendBroadcastResponseBackToRequestingSdkInstance(callback.context,
                    "" + response,
                    "");
        }
    }

    /**
     * Only an error with a non-empty message is logged and passed to the consent listener held in
     * the handler's state; an error with a null or empty message produces no callback.
     */
    @Override
    public void onError(YesHttpError error) {

        if (error.getMessage() != null && !error.getMessage().isEmpty()) {
            JalleFenCommonCore.yeslog.e(">>> error in checkConsentApp: " +error.getMessage()) ;
            ((ConsentInfoResponseListener) ((MultiModeTaskHandler) target).state).onFailed(error.getMessage());
        }
    }


    /**
     * Only 201 counts as success; any other code, including 200, reports failure with the code as
     * text, so 400 gives ("failure", "400", null). A null listener skips the callback, but the
     * status is still logged.
     */
    @Override
    public void onResponseCode(URLConnection connection, int httpStatus) {

        JalleFenCommonCore.yeslog.e("the http status code of ChangePassword for Halo E :" + httpStatus);
        if (httpStatus == 201) {
            if (((MultiModeTaskHandler) ((JalleFenConsentRequest)target).requestData).state != null)
                ((MKeChangePasswordListener) ((MultiModeTaskHandler) ((JalleFenConsentRequest)target).requestData).state).onSuccess("success");
        } else {
            if (((MultiModeTaskHandler) ((JalleFenConsentRequest)target).requestData).state != null)
                ((MKeChangePasswordListener) ((MultiModeTaskHandler) ((JalleFenConsentRequest)target).requestData).state).onFailure(new MKeChangePasswordResponseBean("failure",String.valueOf(httpStatus),null));
        }
    }

    /**
     * A transport failure only hides progress; nothing is stored.
     */
    @Override
    public void onFailure(Call call, Throwable t) {

        ((PaymentSuccessTracker) target).activity.hideProgress();

    }

    /**
     * Token validation result. It counts as success only when the HTTP call succeeded and both the
     * data and its CSRF token are non-null; every other case only hides progress.
     */
    @Override
    public void onResponse(Call call, Response response) {
        PaymentSuccessTracker tracker = (PaymentSuccessTracker) target;
        if (response.raw().isSuccessful()) {
            JwtResponse jwtResponse = ((JwtResponse) response.body());
            if (jwtResponse.getData() != null && jwtResponse.getData().getCsrfToken() != null) {

                tracker.activity.hideProgress();
                OneTimePaymentConfirmationActivity confirmationActivity = tracker.activity;
                PaymentSuccessTracker presenter = confirmationActivity.presenter;
                TempDataRepository repository = presenter.tempDataRepository;
                boolean isBridgePayLogin = repository.getIsInBridgePay();
                boolean billRunInd = repository.getBillRunInd();
                boolean accountSuspended = presenter.sharedPreferencesRepository.getAccountLevelSuspended();
                // The in-app review flow is requested only when the account is not in a bill run,
                // not in bridge pay and not suspended; its completion is handled by
                // MultiTaskHandler kind 28.
                if (!billRunInd && !isBridgePayLogin && !accountSuspended) {
                    ReviewManager analyticsTracker = ReviewManagerFactory.create(confirmationActivity);
                    analyticsTracker.requestReviewFlow().addOnCompleteListener((OnCompleteListener) new MultiTaskHandler(28, confirmationActivity, analyticsTracker));
                }

                // Stores the validation time in whole seconds: 1,700,000,000,123 ms becomes
                // 1,700,000,000. The CSRF token is written to preferences after the token save.
                tracker.sharedPreferencesRepository.setLastTokenValidationDate(System.currentTimeMillis() / 1000L);
                tracker.encryptionService.saveToken("halologinandroid");
                tracker.sharedPreferencesRepository.setHaloToken(jwtResponse.getData().getCsrfToken());
            } else {
                tracker.activity.hideProgress();
            }
        } else {
            tracker.activity.hideProgress();
        }
    }

    @Override
    public void onSuccess(UserSession userSession) {
        // With a null access token nothing happens, and progress stays visible; otherwise the
        // token is stored and a JWT request is sent, with its answer going to HotlineFeeCallback
        // kind 18.
        if (userSession.getAccessToken() != null) {
            GarmeDexPresenter garmeDexPresenter = ((GarmeDexConfirmationActivity)target).presenter;
            String accessToken = userSession.getAccessToken();
            garmeDexPresenter.tempDataRepository.setAccessToken(accessToken);
            garmeDexPresenter.accountAuthService.getApi().generateHaloJwt(accessToken).enqueue(new HotlineFeeCallback(garmeDexPresenter, 18));
        }
    }

    /**
     * Authentication failure only hides the confirmation screen's progress.
     */
    @Override
    public void onFailure(AuthError authError) {
        ((GarmeDexConfirmationActivity)target).hideProgress();
    }

    @Override
    public void onComplete(Task task) {
        // A successful task carries a Boolean: true shows the payment card and false hides it. A
        // failed task is logged as a warning and the card keeps its visibility.
        if (task.isSuccessful()) {
            boolean result = ((Boolean)task.getResult()).booleanValue();
            if (result) {
                ((PaymentsLandingFragment) target).makePaymentCard.setVisibility(View.VISIBLE);
            } else {
                ((PaymentsLandingFragment) target).makePaymentCard.setVisibility(View.GONE);
            }
        } else {
            FS.log_w("isReadyToPay failed",task.getException());
        }
    }




}
