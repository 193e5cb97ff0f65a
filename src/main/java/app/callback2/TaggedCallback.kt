/*
 * Routes callbacks from several libraries (Retrofit, RxJava's Action1, Gson's ObjectConstructor,
 * Lottie, Tink) and from app listeners into one object. Each method casts the mutable target to
 * the type it expects and acts on it. The integer kind picks the branch in call and
 * onErrorResponse, while the other methods depend only on which interface method is invoked. A
 * kind paired with the wrong target fails at the cast. Sign-in chains two instances: onSuccess
 * saves the access token and enqueues the JWT request with a new instance of kind 25, whose
 * onResponse then stores the returned CSRF token.
 */
package app.callback2

import android.database.sqlite.SQLiteStatement
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import app.auth2.AuthCallback
import app.auth2.AuthError
import app.auth2.UserSession
import app.billing.BillingHistoryPresenter
import app.support.adapter.CategoryAdapter
import com.google.crypto.tink.subtle.EngineFactory
import com.att.halox.common.base.JalleFenCommonCore
import com.att.halox.common.beans.FNChangePasswordErrorResponseBean
import com.att.halox.common.beans.VerifiIdentityError
import com.att.halox.common.core.FNChangePasswordListener
import com.att.halox.common.utils.AnalyticsTracker
import com.att.halox.common.utils.AuthRequest
import com.att.halox.common.core.VerifiIdentityListener
import com.fullstory.FS
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.dorrira.MyDroidLib.orm.core.CompiledStatementBuilder
import com.dorrira.MyDroidLib.orm.core.CompiledStatementSetter
import com.cyvivik.acctmgt.data.model.response.BillingHistoryResponse
import com.cyvivik.acctmgt.data.model.response.util.CategoryList
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsCategoriesProperty
import com.cyvivik.acctmgt.data.network.onlineauthentication.model.JwtResponse
import com.cyvivik.acctmgt.feature.bill.history.BillingHistoryActivity
import com.cyvivik.acctmgt.feature.login.support.LoginSupportActivity
import com.cyvivik.acctmgt.feature.login.support.privacyTerms.LoginPrivacyTermsActivity
import app.listener.ContentLoader
import com.cyvivik.acctmgt.feature.pay.credit.amount.PaymentAmountActivity
import com.cyvivik.acctmgt.feature.pay.credit.confirmation.OneTimePaymentConfirmationActivity
import com.cyvivik.acctmgt.feature.pay.credit.terms.PaymentTermsActivity
import com.cyvivik.acctmgt.feature.support.categories.CategoriesActivity
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity
import com.dalvarel.YesHttp.core.YesHttpError
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetUpdatedListener
import network.ErrorListener as SignalHandler
import login.LoginSupportPresenter
import okhttp3.ResponseBody
import app.payment.PaymentAmountPresenter2
import app.auth.BasePaymentPresenter
import ui.recycler.GridSpacingDecoration
import app.security2.UnavailableCallback
import com.lormeto.cyfsecurity.CYFWebViewService
import app.auth3.PayPalBrowserSwitcher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import rx.functions.Action1
import retrofit2.adapter.rxjava.HttpException
import app.service.util.MultiTaskHandler
import app.signals.ErrorConsumer
import support.MorePresenter
import java.io.IOException
import java.net.URLConnection
import network.ResponseHandler
import java.io.InputStream
import java.security.Provider
import java.util.Optional
import java.util.zip.ZipInputStream

class TaggedCallback : Action1<Any?>, Callback<JwtResponse>, UnavailableCallback, SignalHandler,
    ObjectConstructor<Any?>, CompiledStatementSetter,
    SheetUpdatedListener, AuthCallback, Converter<ResponseBody, Optional<*>>, ResponseHandler {
    override fun onFailure(call: Call<JwtResponse>, t: Throwable) {
    }

    /**
     * Fixed at construction; call and onErrorResponse switch on it, while convert, onResponse,
     * construct and the statement-setter methods never read it.
     */
    @JvmField
    val kind: Int

    /**
     * The object every callback casts and acts on, for example a BasePaymentPresenter in
     * onResponse, a Class in construct, or an array of maps in setValue; it may be null until a
     * caller assigns it.
     */
    @JvmField
    var target: Any? = null

    /**
     * General constructor used for chaining, as onSuccess does with kind 25; the caller must pass
     * a target whose type matches what that kind's branch casts to.
     */
    constructor(target: Any?, k: Int) {
        kind = k
        this.target = target
    }

    /**
     * Kind 10 gets a fixed starting target, a UTF-8 byte array. Kind 11 leaves target null.
     */
    constructor(k: Int) {
        kind = k
        when (kind) {
            10 -> target = "\"[OBJECT]\"".toByteArray(Charsets.UTF_8)
            // Target stays null here, so it must be assigned before onResponseCode runs, or the
            // cast to AuthRequest throws.
            11 -> {}
        }
    }

    /**
     * The cache becomes the target under kind 0; the ErrorConsumer argument is not kept.
     */
    constructor(holder: com.airbnb.lottie.network.NetworkCache, o: ErrorConsumer?) {
        kind = 0
        target = holder
    }

    override fun convert(ut: ResponseBody): Optional<*> {
        val body = ut
        // Delegates to the target as another converter and wraps its result, so a null conversion
        // becomes Optional.empty() instead of null.
        return Optional.ofNullable((target as Converter<ResponseBody, *>).convert(body))
    }

    override fun onResponse(call: Call<JwtResponse>, response: Response<JwtResponse>) {
        // Only a 2xx status (OkHttp's isSuccessful) updates stored state; other statuses leave
        // preferences untouched and report nothing.
        if (response.raw().isSuccessful) {
            val presenter = target as BasePaymentPresenter
            // The validation date is stored in whole seconds, for example 12,345 ms becomes 12.
            presenter.sharedPreferencesRepository.setLastTokenValidationDate(System.currentTimeMillis() / 1000L)
            presenter.encryptionService.saveToken("halologinandroid")
            // Casting body() to a non-null JwtResponse throws if a 2xx response arrives without a
            // body.
            presenter.sharedPreferencesRepository.setHaloToken((response.body() as JwtResponse).data.csrfToken)
        }
    }

    override fun call(o: Any?) {
        when (kind) {
            20 -> {
                // Kind 20 only hides the payment amount screen's progress; the error is neither
                // logged nor shown to the user.
                val throwable = o as Throwable
                val paymentAmountPresenter2 = target as PaymentAmountPresenter2
                paymentAmountPresenter2.view.hideProgress()
            }

            7 -> {
                // The login privacy-and-terms CMS load failed (ContentLoader mode 2): the screen's
                // progress is hidden and the default error shown.
                val throwable = o as Throwable
                throwable.printStackTrace()
                val screen = (target as ContentLoader).screen as LoginPrivacyTermsActivity
                screen.hideProgress()
                screen.showDefaultError()
            }

            2 -> {
                // Kind 2 treats any failure as an invalid session: the stored token is deleted
                // before navigating, so the login screen starts without it.
                val throwable = o as Throwable
                throwable.printStackTrace()
                val support = target as BasePaymentPresenter
                support.sharedPreferencesRepository.deleteHaloToken()
                support.view.navigateToLogin()
            }

            // Kind 5 hides the progress first, so every path below ends with the spinner gone.
            5 -> {
                val throwable = o as Throwable
                val supportPresenter = target as LoginSupportPresenter
                (supportPresenter.activity as LoginSupportActivity).hideProgress()
                throwable.printStackTrace()
                // A forbidden HTTP error gets the fixed access-denied text and skips the
                // status-code handling below.
                if (throwable is HttpException && BasePaymentPresenter.isForbidden(throwable)) {
                    (supportPresenter.activity as LoginSupportActivity).showErrorMessage(
                        "Access to MyAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help."
                    )
                } else {
                    try {
                        // The error message is read as a status code, for example "503" calls
                        // handleServerError(503, path); a null or non-numeric message throws and
                        // falls to the default error.
                        supportPresenter.handleServerError(
                            throwable.message!!.toInt(),
                            "/cloudassets/cms/dalviZo/content/loginHelp/loginHelp"
                        )
                    } catch (e: Exception) {
                        (supportPresenter.activity as LoginSupportActivity).showDefaultError()
                    }
                }
            }

            // Kind 21 appends a fetched billing page; a response that is not a success changes
            // nothing, so the progress stays visible.
            21 -> {
                val billingHistoryResponse = o as BillingHistoryResponse
                if (billingHistoryResponse.isSuccess()) {
                    val presenter = target as BillingHistoryPresenter
                    (presenter.activity as BillingHistoryActivity).loadMoreButton
                        .setVisibility(View.GONE)
                    (presenter.history as ArrayList<Any?>).addAll(billingHistoryResponse.getData())
                    BillingHistoryPresenter.renderHistory(presenter)
                    (presenter.activity as BillingHistoryActivity).hideProgress()
                }
            }

            23 -> {
                val throwable = o as Throwable
                // Only a forbidden HttpException shows the dialog and returns early; every other
                // error, HTTP or not, is only printed.
                if (throwable is HttpException) {
                    val eb = o as HttpException
                    val support = target as LoginSupportPresenter
                    if (BasePaymentPresenter.isForbidden(eb)) {
                        (support.activity as PaymentTermsActivity).showErrorDialog(
                            "Access to MyAccount is unavailable. Please call Customer Care at 1-800-555-0100 for help."
                        )
                        return
                    }
                }
                throwable.printStackTrace()
            }

            24 -> {

                // A null property skips straight to hiding progress; categories are stored and
                // shown only when their list is non-null and non-empty.
                val cmsCategoriesProperty = o as CloudCmsCategoriesProperty?
                val morePresenter = target as MorePresenter
                if (cmsCategoriesProperty != null) {
                    if (cmsCategoriesProperty.getCategories()
                            .getCategoryLists() != null && !cmsCategoriesProperty.getCategories()
                            .getCategoryLists().isEmpty()
                    ) {
                        val categoryLists = cmsCategoriesProperty.getCategories().getCategoryLists()
                        morePresenter.categoryLists = categoryLists
                        // The categories go both to the presenter and to the temp repository
                        // before the view is updated, so other screens can read the same list.
                        morePresenter.tempDataRepository.setCmsCategories(categoryLists)
                        (morePresenter.view as CategoriesActivity)
                            .showRelatedCategories(morePresenter.categoryLists as List<CategoryList>)
                    }
                    morePresenter.fragment
                    cmsCategoriesProperty.getCategories().getCategoryLists()?.size
                }
                (morePresenter.view as CategoriesActivity).hideProgress()
                (morePresenter.view as CategoriesActivity).hideProgress()
            }

            else -> {
                // Any kind not matched above lands here and expects a LoginSupportPresenter whose
                // view is a SupportOverviewActivity.
                val cmsCategoriesProperty = o as CloudCmsCategoriesProperty?
                val loginSupportPresenter = target as LoginSupportPresenter
                if (cmsCategoriesProperty != null) {
                    if (cmsCategoriesProperty.getCategories()
                            .getCategoryLists() != null && !cmsCategoriesProperty.getCategories()
                            .getCategoryLists().isEmpty()
                    ) {
                        val categoryLists = cmsCategoriesProperty.getCategories().getCategoryLists()
                        loginSupportPresenter.categoryLists = categoryLists
                        loginSupportPresenter.tempDataRepository.setCmsCategories(categoryLists)
                        val activity = loginSupportPresenter.view as SupportOverviewActivity
                        val list = loginSupportPresenter.categoryLists as List<CategoryList>
                        // The loaded flag is set before the recycler is configured, and only when
                        // a non-empty list arrived.
                        activity.categoriesLoaded = true
                        activity.categoriesRecycler.setHasFixedSize(true)
                        // A two-column grid; with five categories the rows hold 2, 2 and 1.
                        val manager = GridLayoutManager(activity, 2)
                        activity.categoriesRecycler.setLayoutManager(manager)
                        // Each run of this branch adds one more decoration to the same recycler.
                        activity.categoriesRecycler.addItemDecoration(GridSpacingDecoration())
                        val adapter = CategoryAdapter()
                        adapter.categories = list
                        adapter.activity = activity
                        activity.categoriesRecycler.setAdapter(adapter)
                    }
                }
                (loginSupportPresenter.view as SupportOverviewActivity).hideProgress()
                (loginSupportPresenter.view as SupportOverviewActivity).updateLoadingState()
            }
        }

    }

    /**
     * Tink's cipher lookup: the preferred providers (GmsCore_OpenSSL, AndroidOpenSSL) are tried
     * first, then the default provider.
     */
    @Throws(java.security.GeneralSecurityException::class)
    fun getCipherInstance(transformation: String): Any? {
        // Throws GeneralSecurityException when no provider offers the transformation.
        return EngineFactory.CIPHER.getInstance(transformation)
    }

    /**
     * Binds the i-th property map of the target array to the statement; i must be below
     * getBatchSize().
     */
    override fun setValue(statement: SQLiteStatement?, i: Int) {
        CompiledStatementBuilder.initPreparedStatement(
            (target as Array<Map<CompiledStatementBuilder.Prop?, *>>)[i],
            statement
        )
    }


    override fun getBatchSize(): Int {
        // The batch size is the array length, so three maps give indices 0, 1 and 2 for setValue.
        return (target as Array<Map<CompiledStatementBuilder.Prop?, *>>).size
    }

    /**
     * The updated sheet goes to the payment manager of the PaymentAmountActivity target; the tag
     * is not consulted.
     */
    override fun onResult(tag: String?, customSheet: CustomSheet?) {
        (target as PaymentAmountActivity).paymentManager.updateSheet(customSheet)
    }

    /**
     * An auth failure only hides the confirmation screen's progress; no error is shown.
     */
    override fun onFailure(e: AuthError?) {
        (target as OneTimePaymentConfirmationActivity).hideProgress()
    }

    override fun onSuccess(accountInfo: UserSession) {
        // With a null access token nothing happens, so the progress shown by the confirmation
        // screen is not hidden here.
        if (accountInfo.getAccessToken() != null) {
            val presenter = (target as OneTimePaymentConfirmationActivity).presenter
            val token = accountInfo.getAccessToken()
            presenter.encryptionService.saveToken(token)
            // The new instance of kind 25 receives the JWT response in onResponse, which does not
            // read kind.
            presenter.accountAuthService.getApi().generateHaloJwt(token).enqueue(TaggedCallback(presenter, 25))
        }
    }

    /**
     * Kind 13: the security worker of CYFWebViewService fetched its settings, which the service
     * broadcasts.
     */
    override fun onSuccess() {
        (target as CYFWebViewService).d()
    }

    /**
     * Kind 13: the security service is unavailable; the service broadcasts that it stopped.
     */
    override fun onStop() {
        (target as CYFWebViewService).e(CYFWebViewService.o)
    }

    override fun onErrorResponse(error: YesHttpError) {
        when (kind) {
            // Kind 8 logs the error and forwards it to the identity listener held as the target's
            // second element, if there is one.
            8 -> {
                JalleFenCommonCore.yeslog
                    .d("the onErrorResponseA in CredentialVerifiIdentity>>>:" + error.message)
                // A null listener means the error is only logged.
                val listener =
                    (target as MultiTaskHandler).second as VerifiIdentityListener?
                listener?.let { verifiIdentityListener: VerifiIdentityListener ->
                    val verifiIdentityError = VerifiIdentityError("errorC is:" + error.message)
                    verifiIdentityListener.onError(verifiIdentityError)
                }
            }

            else -> {
                // Every other kind logs the error and hands it to the request holder kept as the
                // target's third element.
                JalleFenCommonCore.yeslog.e(">>> error in sendSnapApiNew: " + error.message)
                ((target as PayPalBrowserSwitcher).third as com.att.halox.common.utils.SnapRequestHolder).onFailure(error)
            }
        }
    }

    /**
     * Kind 11: the answer code of the sign-in SDK's FirstNet change password (target is the
     * AuthRequest, whose payload's listener is the FNChangePasswordListener): a 2xx code is a
     * success, any other code a failure carrying that code; nothing is called without a listener.
     */
    override fun onResponseCode(connection: URLConnection?, responseCode: Int) {
        val listener = ((target as AuthRequest).payload as AnalyticsTracker).listener as FNChangePasswordListener? ?: return
        // For example, 204 calls onSuccess, while 302 or 500 calls onFailed with "302" or "500" as
        // the code.
        if (responseCode in 200..299) {
            listener.onSuccess()
        } else {
            listener.onFailed(FNChangePasswordErrorResponseBean("FAILED", responseCode.toString(), null, null))
        }
    }

    override fun construct(): Any? {
        val clazz = target as Class<*>
        try {
            // Allocates the class without running any constructor, so its fields keep their
            // default values until Gson fills them.
            return UnsafeAllocator.INSTANCE.newInstance(clazz)
        } catch (e: Exception) {
            // The message names the class and suggests ways to register a creator; the original
            // exception stays attached as the cause.
            throw RuntimeException(
                "Unable to create instance of "
                        + clazz
                        + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    companion object {
        /**
         * One process-wide instance reachable from Java as TaggedCallback.instance; it starts
         * null.
         */
        @JvmField
        var instance: TaggedCallback? = null
    }


    /**
     * Lottie's network step: a zip (by content type, or a path whose part before the first '?'
     * ends in ".lottie") or a JSON animation is parsed from the stream; with a url the result is
     * cached under string as its key (lottie's public factory).
     */
    @Throws(IOException::class)
    fun parseAndCache(string: String, input: InputStream?, filename: String?, url: String?): LottieResult<LottieComposition> {
        // A null filename counts as JSON.
        val isZip: Boolean = (filename ?: "application/json").contains("application/zip")
        // Without a url the result is parsed but not cached, because the key passed to Lottie is
        // null.
        val cacheKey = if (url == null) null else string
        // The query string is cut at the first '?', so "anim.lottie?v=2" is checked as
        // "anim.lottie" and read as a zip.
        return if (isZip || string.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0].endsWith(".lottie")) {
            // The stream is wrapped as a zip, so the whole input must be zip data.
            LottieCompositionFactory.fromZipStreamSync(ZipInputStream(input), cacheKey)
        } else {
            // Anything not detected as a zip is parsed as JSON from the raw stream.
            LottieCompositionFactory.fromJsonInputStreamSync(input, cacheKey)
        }
    }


}
