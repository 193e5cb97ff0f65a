package app.auth3;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.garmedex.GarmeDexPresenter;
import appsettings.AppSettings;
import appsettings.SettingsTransform;
import support.articles.ArticlesAdapter;
import app.auth2.AuthCallback;
import app.auth2.AuthError;
import app.auth2.UserSession;
import app.billing.BillingHistoryPresenter;
import app.callback2.TaggedCallback;
import app.core.TaskHolder;
import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.MKeChangePasswordResponseBean;
import com.att.halox.common.core.ConsentInfoResponseListener;
import com.att.halox.common.core.MKeChangePasswordListener;
import com.att.halox.common.utils.AnalyticsTracker;
import com.att.halox.common.utils.AuthEndpointProvider;
import com.att.halox.common.utils.DrawableResourceCallback;
import com.att.halox.common.utils.EapSdkRequestManager;
import com.att.halox.common.utils.JalleFenConsentRequest;
import com.att.halox.common.utils.MultiModeTaskHandler;
import com.fullstory.FS;
import com.google.android.gms.internal.mlkit_vision_barcode.M6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.dorrira.MyDroidLib.orm.core.AnnotationStructureStrategy;
import com.dorrira.MyDroidLib.orm.core.RowMapper;
import com.cyvivik.acctmgt.data.model.request.payments.requests.CreateCartRequest;
import com.cyvivik.acctmgt.data.model.response.CloudCmsArticleDetailResponse;
import com.cyvivik.acctmgt.data.model.response.util.ArticleContent;
import com.cyvivik.acctmgt.data.model.response.util.RelatedArticles;
import com.cyvivik.acctmgt.data.model.response.util.Summary;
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
import crashreport.CrashReportTask;
import crashreport.ReportController;
import crypto.InstanceFactory;
import crypto.InstanceProvider;
import dialogs.InsetsSheetCallback;
import dialogs.TouchOutsideDialog;
import app.dispatch2.MultiTaskHandler;
import flags.SettingSource;
import flags.SettingType;
import hotline.HotlineFeeCallback;
import app.play.splitinstall.ScopedProvider;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.NoSuchPaddingException;
import network.HttpCallback;
import network.SignalHandler;
import org.json.JSONException;
import org.json.JSONObject;
import app.payment.PaymentAmountPresenter2;
import app.payment3.PaymentSuccessTracker;
import reactive.ResultCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;
import session.SessionHelper;
import app.helpers.AppFeatureBridge;
import app.helpers.RepositoryModule;
import app.splitinstall.SplitInstallListenerRegistry;
import splitinstall.SplitInstallModule;
import status.Status2;
import streams.ItemAction;
import streams.Stream;
import supportcontent.SupportPresenter;
import tasks.ReadyToPayTask;
import tasks.TaskCompleteListener;
import tasks.TaskContinuation;
import tasks.TaskResult;

// Piece of ActionHandler: the first commit's cases and members that the built ActionHandler leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 118-118
public final class ActionHandler implements InstanceProvider, ResultCallback, OnApplyWindowInsetsListener, TaskCompleteListener, ResponseListener, HttpCallback, SignalHandler, ObjectConstructor, RowMapper, TaskContinuation, AuthCallback, ScopedProvider, PaymentConfigCallback, Callback, ItemAction {
// first commit lines 166-172
    @Override
    public Object get2() {
        // Needs "target" to be a SplitInstallModule. A null registry result throws instead of
        // being returned.
        Object instance = SplitInstallListenerRegistry.getInstance(((SplitInstallModule) target).context);
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
// first commit lines 202-212
        b6_2.i(status, "status");
        this.target = target;
    }

    /**
     * Type 9 holds the crash-report task read by onSettingsLoaded. The name is not stored.
     */
    public ActionHandler(CrashReportTask instance, String name){
        this.type = 9;
        this.target = instance;
    }
// first commit lines 218-271
    public static ActionHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (ActionHandler.class) {
                if (instance == null) {
                    instance = new ActionHandler(context.getSharedPreferences("com.braintreepayments.api.SHARED_PREFERENCES", 0), 0);
                }
            }
        }
        return instance;
    }

    /**
     * Null settings are logged and produce a task built from null. Otherwise the pending-event
     * task and the send-reports task are combined into one task.
     */
    @Override
    public ReadyToPayTask onSettingsLoaded(Object dummy){
        ReadyToPayTask reportTask;
        if (((AppSettings) dummy) == null) {
            FS.log_w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            reportTask = com.google.android.gms.internal.mlkit_vision_common.w_2.e(null);
        } else{
            CrashReportTask m2 =((CrashReportTask)target);
            ReadyToPayTask pendingTask = ReportController.recordPendingEvent(m2.controller);
            ReportController controller = m2.controller;
            reportTask = com.google.android.gms.internal.mlkit_vision_common.w_2.f((List) Arrays.asList(new TaskResult[]{pendingTask,
                    controller.reportCoordinator.sendReports(controller.worker.executor, null)}));
        }
        return reportTask;
    }

    /**
     * Zero or negative requests are ignored. The compare-and-set loop retries whenever another
     * thread changed the count between the read and the write.
     */
    @Override
    public void requestMore(long data) {
        if (data > 0L) {
            AtomicLong requested = ((rx.internal.operators.l_2) target).j_2;
            long oldData;
            long newDataX;
            do {
                oldData = requested.get();
                newDataX = oldData + data;
                // A sum that overflows goes negative and is clamped. For example, Long.MAX_VALUE -
                // 5 plus 10 stores Long.MAX_VALUE.
                if (newDataX < 0L) {
                    newDataX = Long.MAX_VALUE;
                }
            } while(!requested.compareAndSet(oldData, newDataX));

            ((rx.internal.operators.l_2)target).h();
        }
    }
// first commit lines 283-292
                    if (response.isSuccess()) {
                        SessionHelper helper = (SessionHelper) target;
                        // Only the first successful response sets the id; an existing id is never
                        // replaced.
                        if (helper.repository.getApplicationIdentifierSessionId() == null) {
                            helper.repository.setApplicationIdentifierSessionId(response.getData().getUniqueId());
                        }
                    }
                    return;
                }
// first commit lines 303-303
                        if (SessionHelper.isAccessBlocked(httpError)) {
// first commit lines 312-322
                    try {
                        presenter.reportApiFailure(Integer.parseInt(error.getMessage()),
                                "/restservices/billinghistory/v1/accounts/statements -> Current Transaction History");
                        BillingHistoryActivity activity = (BillingHistoryActivity) presenter.view;
                        activity.showError(activity.getResources().getString(2131952545));
                    } catch (Exception parseError) {
                        ((BillingHistoryActivity) presenter.view).showGenericError();
                    }
                    ((BillingHistoryActivity) presenter.view).hideLoading();
                    return;
                }
// first commit lines 362-373
                    SupportPresenter presenter = (SupportPresenter) target;
                    String publishedDate;
                    if (SupportPresenter.formatPublishedDate(presenter, editedOn) != null) {
                        publishedDate = "Published Date: " + SupportPresenter.formatPublishedDate(presenter, editedOn);
                    } else {
                        publishedDate = "";
                    }
                    ArticlesActivity activity = (ArticlesActivity) presenter.articlesView;
                    response.getTitle();
                    String articleHtml = builder.toString();
                    activity.publishedDateText.setText(publishedDate != null ? publishedDate : "");
                    activity.publishedDateText.setVisibility(publishedDate != null && !publishedDate.isEmpty() ? 0 : 8);
// first commit lines 388-389
                            && !((List) response.getRelatedArticles()).isEmpty()) {
                        ArticlesActivity relatedHost = (ArticlesActivity) presenter.articlesView;
// first commit lines 402-422
                        if (!list.isEmpty()) {
                            relatedHost.relatedArticlesLayout.setVisibility(0);
                            ArticlesAdapter adapter = new ArticlesAdapter();
                            adapter.header = "";
                            adapter.items = list;
                            adapter.host = relatedHost;
                            recyclerView.setLayoutManager(new LinearLayoutManager(relatedHost));
                            recyclerView.setAdapter(adapter);
                        } else {
                            relatedHost.relatedArticlesLayout.setVisibility(8);
                        }
                    }
                    // The loading placeholder is emptied and hidden before the article content is
                    // made visible.
                    ArticlesActivity articlesActivity = (ArticlesActivity) presenter.articlesView;
                    articlesActivity.loadingContainer.removeAllViews();
                    articlesActivity.loadingContainer.setVisibility(8);
                    articlesActivity.articleContent.setVisibility(0);
                    ((ArticlesActivity) presenter.articlesView).hideLoading();
                    return;
                }
// first commit lines 429-433
                    SupportPresenter presenter = (SupportPresenter) target;
                    ((CategoriesActivity) presenter.categoriesView).showLoadError();
                    ((CategoriesActivity) presenter.categoriesView).hideLoading();
                    if (error instanceof HttpException && SessionHelper.isAccessBlocked((HttpException) error)) {
                        ((CategoriesActivity) presenter.categoriesView)
// first commit lines 515-516
    @Override
    public void onResult(PaymentConfig config, Exception error) {
// first commit lines 522-525
            String nonce = paymentAmountActivity.pendingToken;
            String amount = paymentAmountActivity.amountField.getText().toString();

            paymentAmountPresenter.activity.showLoading();
// first commit lines 539-549
                        ((Stream) paymentAmountPresenter.callAdapter.adapt(paymentAmountPresenter.paymentsService3.createCart(createCartBody)))
                                .observe(new TaskHolder(paymentAmountPresenter, nonce, config, paymentAmount, ban), new TaggedCallback(paymentAmountPresenter, 20))
                );

            } catch (Exception e) {
                FS.log_e("handle PayPal PaymentSuccess", "Error: " + e);
                paymentAmountPresenter.activity.hideLoading();
            }
        } else {
            paymentAmountActivity.hideLoading();
        }
// first commit lines 553-557
    @Override
    public Object encrypt(final String value) throws NoSuchAlgorithmException, NoSuchPaddingException {

        return ((InstanceFactory)target).getInstance(value, null);
    }
// first commit lines 569-591
    /**
     * Settings version 3 uses the RepositoryModule transform. Any other version is logged and
     * falls back to the AppFeatureBridge transform. A missing "settings_version" throws
     * JSONException.
     */
    public AppSettings parseSettings(JSONObject json)
            throws JSONException
    {
        int settingsVersion = json.getInt("settings_version");
        SettingsTransform settingsJsonTransform;
        switch (settingsVersion) {
            case 3:
                settingsJsonTransform = new RepositoryModule(8);
                break;
            default:
                StringBuilder errorMsg = new StringBuilder();
                errorMsg.append("Could not determine SettingsJsonTransform for settings version ").append(settingsVersion).append(". Using default settings values.");
                FS.log_e("FirebaseCrashlytics", errorMsg.toString(), null);
                settingsJsonTransform = new AppFeatureBridge(8);
        }

        return settingsJsonTransform.parse(((AuthEndpointProvider)target), json);
    }
// first commit lines 601-603
        if (current != null) {
            touchOutsideDialog.behavior.h0.remove(current);
        }
// first commit lines 610-617
            ArrayList callbacks = behavior.h0;
            // The contains check keeps a listener from being added twice.
            if (!callbacks.contains(listener)) {
                callbacks.add(listener);
            }
       }
        return insets;
    }
// first commit lines 674-688
        ((PaymentSuccessTracker) target).activity.hideLoading();

    }

    /**
     * "target" must be a PaymentSuccessTracker. An unsuccessful response only hides loading.
     */
    @Override
    public void onResponse(Call call, Response response) {
        PaymentSuccessTracker tracker = (PaymentSuccessTracker) target;
        if (response.a.f()) {
            JwtResponse jwtResponse = ((JwtResponse) response.b);
            if (jwtResponse.getData() != null && jwtResponse.getData().getCsrfToken() != null) {

                tracker.activity.hideLoading();
// first commit lines 694-712
                boolean accountSuspended = presenter.tokenRepository.getAccountLevelSuspended();
                // The analytics flow starts only when the bill run flag, bridge-pay login and
                // account-level suspension are all false.
                if (!billRunInd && !isBridgePayLogin && !accountSuspended) {
                    AnalyticsTracker analyticsTracker = M6_2.a(confirmationActivity);
                    analyticsTracker.requestFlow().addListener(new MultiTaskHandler(28, confirmationActivity, analyticsTracker));
                }
            }

            // The validation time is stored in whole seconds, not milliseconds.
            tracker.tokenRepository.setLastTokenValidationDate(System.currentTimeMillis() / 1000L);
            tracker.tokenStorage.saveToken("halologinandroid");
            tracker.tokenRepository.setHaloToken(jwtResponse.getData().getCsrfToken());
        } else {
            tracker.activity.hideLoading();
        }
    }

    @Override
// first commit lines 719-733
            garmeDexPresenter.tempDataRepository27.setAccessToken(accessToken);
            garmeDexPresenter.accountAuthService.getApi().generateHaloJwt(accessToken).subscribe(new HotlineFeeCallback(garmeDexPresenter, 18));
        }
    }

    @Override
    public void onFailure(AuthError authError) {
        ((GarmeDexConfirmationActivity)target).hideLoading();
    }

    /**
     * A failed task is only logged, and the card keeps its current visibility.
     */
    @Override
    public void onReadyToPayResult(TaskResult task) {
// first commit lines 740-756
            }
        } else {
            FS.log_w("isReadyToPay failed",task.getException());
        }
    }

    /**
     * Reads the id column named by the annotation strategy as a long.
     */
    @Override
    public Object mapRow(Cursor cr, int rowNum) {
        return cr.getLong(cr.getColumnIndex(((AnnotationStructureStrategy)target).getIdColumName()));
    }



}
