/*
 * Combines several unrelated roles in one class, chosen by the constructor: a Room accessor for
 * the analytics_event table, the PayPal browser-switch start and return handling on a
 * BraintreeClient, a Glide transcoder from drawables to bytes, builders for Tink AES-CMAC
 * parameters and AES-EAX keys, and a Task that posts an HTTP request. Each method casts the
 * untyped first, second and third slots to the types its role expects, so an instance must only be
 * used through methods that match how it was built, or a ClassCastException follows. In the PayPal
 * flow, startBrowserSwitch stores JSON metadata that handleBrowserSwitchResult later reads back to
 * check the return URL and tokenize.
 */
package app.auth3;

import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.jallefen.common.beans.AccessTokenByRTBean;
import com.att.jallefen.common.beans.BaseRequest;
import com.att.halox.common.beans.SnapApiRequestBean;
import com.att.halox.common.utils.ApiResponseHandler;
import com.att.jallefen.common.utils.EnvSelector;
import com.att.halox.common.utils.OAuthRequest;
import com.att.halox.common.utils.TypedObjectResponse;
import com.att.jallefen.common.utils.ApiRequest;
import com.braintreepayments.api.AnalyticsDatabase_Impl;
import com.braintreepayments.api.BraintreeException;
import com.braintreepayments.api.BrowserSwitchException;
import com.braintreepayments.api.BrowserSwitchResult;
import com.braintreepayments.api.PayPalBrowserSwitchResultCallback;
import com.braintreepayments.api.AnalyticsEventParams;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.BrowserSwitchOptions;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PayPalClient;
import com.braintreepayments.api.PayPalFlowStartedCallback;
import com.braintreepayments.api.PayPalRequest;
import com.braintreepayments.api.PayPalVaultRequest;
import com.braintreepayments.api.UserCanceledException;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.mlkit_vision_barcode.J0_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.TaggedCallback;
import app.core.TaskHolder;
import payments.AccountRequest;
import app.util.taskqueue.Task;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.crypto.tink.util.SecretBytes;
import com.bumptech.glide.load.Options;
import media.source.TaskExecutor;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.request.ResourceCallback;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;


public class PayPalBrowserSwitcher implements Task, ResourceTranscoder {
    // Selects which of the combined behaviours this instance performs.
    public final int kind;
    /**
     * Holds, by role, the Room database, the BraintreeClient, the Glide BitmapPool or Engine, the
     * key size Integer, the AES-EAX parameters or the HTTP request bean.
     */
    public Object first;
    /**
     * Holds, by role, the insert adapter, the TaskHolder, the BitmapBytesTranscoder, the tag size
     * Integer, the SecretBytes key material or the ResourceCallback.
     */
    public Object second;
    /**
     * Holds, by role, the delete adapter, the GifDrawableBytesTranscoder, the AES-CMAC variant,
     * the AES-EAX ID requirement or the Glide job; in the PayPal role it holds the context token
     * that handleBrowserSwitchResult takes from the approval URL.
     */
    public Object third;

    /**
     * All three slots start null. Setters such as setKeySize fill them in afterwards.
     */
    public PayPalBrowserSwitcher(int kind) {
        this.kind = kind;
    }

    /**
     * The caller must pass objects that match the casts made by the methods of that role, for
     * example a BitmapPool and two transcoders in that order for transcode.
     */
    public PayPalBrowserSwitcher(int kind, Object a, Object b, Object c) {
        this.kind = kind;
        first = a;
        second = b;
        third = c;
    }

    /**
     * Room role: getAnalyticsEvents reads through the database in first, and the adapters in
     * second and third are the insert and delete statements for the same table.
     */
    public PayPalBrowserSwitcher(AnalyticsDatabase_Impl database) {
        kind = 0;
        first = database;
        second = new EventInsertAdapter(database);
        third = new EventDeleteAdapter(database);
    }

    /** Room insert adapter of the analytics_event table (the row id 0 lets SQLite assign one). */
    static final class EventInsertAdapter extends androidx.room.EntityInsertionAdapter<TimedValue> {
        EventInsertAdapter(androidx.room.RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // INSERT OR ABORT makes a constraint conflict abort this statement instead of
            // replacing or ignoring the row.
            return "INSERT OR ABORT INTO `analytics_event` (`name`,`paypal_context_id`,`timestamp`,`_id`) VALUES (?,?,?,nullif(?, 0))";
        }

        @Override
        protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TimedValue event) {
            // Indexes are 1-based and follow the INSERT column list: name, paypal_context_id,
            // timestamp, _id.
            statement.bindString(1, event.getName());
            // paypal_context_id may be absent, so null is bound as SQL NULL instead of being
            // passed to bindString.
            if (event.getValue() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, event.getValue());
            }
            // The timestamp column takes getExpiry and _id takes getLastUsed, and
            // getAnalyticsEvents reads _id back through setLastUsed the same way.
            statement.bindLong(3, event.getExpiry());
            statement.bindLong(4, event.getLastUsed());
        }
    }

    /** Room delete adapter of the analytics_event table, keyed by _id. */
    static final class EventDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<TimedValue> {
        EventDeleteAdapter(androidx.room.RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            return "DELETE FROM `analytics_event` WHERE `_id` = ?";
        }

        @Override
        protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, TimedValue event) {
            // The _id comes from getLastUsed, the same field the insert adapter writes to _id and
            // getAnalyticsEvents fills, so only that row matches.
            statement.bindLong(1, event.getLastUsed());
        }
    }

    /**
     * PayPal role: first is the client used for browser switches and analytics, second is a
     * TaskHolder over the same client that tokenizes the result, and third stays null until an
     * approval token is found.
     */
    public PayPalBrowserSwitcher(BraintreeClient client) {
        kind = 4;
        TaskHolder holder = new TaskHolder(client);
        third = null;
        first = client;
        second = holder;
    }

    public PayPalBrowserSwitcher(Object job, ResourceCallback callback, Engine engine) {
        // job is Glide's EngineJob (not public outside its package).
        kind = 11;
        this.third = job;
        second = callback;
        first = engine;
    }

    /**
     * Static, but it reads instance.first, so the instance must be in the PayPal role with a
     * BraintreeClient there.
     */
    public static void startBrowserSwitch(PayPalBrowserSwitcher instance, FragmentActivity activity, String approvalUrl, String successUrl,
            PayPalRequest request, String clientMetadataId) throws BrowserSwitchException, JSONException {
        // handleBrowserSwitchResult reads these same keys back from
        // BrowserSwitchResult.getRequestMetadata. For non-checkout requests the intent is null,
        // and JSONObject.put with a null value stores no key, so no intent comes back.
        JSONObject browserSwitchMetadata = new JSONObject()
            .put("approval-url", approvalUrl)
            .put("success-url", successUrl);
        // Only vault (billing agreement) requests are tagged billing-agreement. handleBrowserSwitchResult
        // uses this tag to choose between the ba_token and token query parameters.
        browserSwitchMetadata.put("payment-type", request instanceof PayPalVaultRequest ? "billing-agreement" : "single-payment")
            .put("client-metadata-id", clientMetadataId)
            .put("merchant-account-id", request.getMerchantAccountId())
            .put("source", "paypal-browser")
            .put("intent", request instanceof PayPalCheckoutRequest ? ((PayPalCheckoutRequest) request).getIntent() : null);
        BraintreeClient client = (BraintreeClient) instance.first;
        // The return URL scheme tells the library which deep link brings the user back, and it
        // arrives later as getDeepLinkUrl on the result.
        BrowserSwitchOptions options = new BrowserSwitchOptions()
            .requestCode(13591)
            .url(Uri.parse(approvalUrl))
            .returnUrlScheme(client.getReturnUrlScheme())
            .metadata(browserSwitchMetadata);
        // With a null activity nothing is started and no exception is raised, so the caller gets
        // no sign that the switch did not happen.
        if (activity != null) {
            // The library validates the activity and return scheme, stores the request in
            // "com.braintreepayment.browserswitch.persistentstore" (before the finishing check),
            // refuses a finishing activity, and opens the URL in a Custom Tab or a plain VIEW
            // intent ("Unable to start browser switch without a web browser." if none).
            client.startBrowserSwitch(activity, options);
        }
    }

    /**
     * Validates a browser return URI. Its last path segment must equal the one in the success URL,
     * otherwise the user is treated as having cancelled. Then the tokenKey query value must be present
     * and equal to the one in the approval URL. Example: approval .../pay?token=EC-1, success
     * .../done, return .../done?token=EC-1 passes. A return with token=EC-2 throws the
     * inconsistency error.
     */
    public static JSONObject parseBrowserSwitchResponse(Uri uri, String successUrl, String approvalUrl, String tokenKey) throws BraintreeException, JSONException {
        String lastPathSegment = uri.getLastPathSegment();
        String successPathSegment = Uri.parse(successUrl).getLastPathSegment();
        // successPathSegment is dereferenced, so a success URL without a path segment throws
        // NullPointerException; a return URI without a segment gives null, which never equals it
        // and counts as a cancel.
        if (!successPathSegment.equals(lastPathSegment)) {
            // This cancel passes true, while the status-2 cancel in handleBrowserSwitchResult
            // passes false.
            throw new UserCanceledException("User canceled PayPal.", true);
        }
        String queryParameter = Uri.parse(approvalUrl).getQueryParameter(tokenKey);
        String queryParameter2 = uri.getQueryParameter(tokenKey);
        // The non-null test is needed because TextUtils.equals treats two nulls as equal, so
        // without it a token missing from both URLs would pass.
        if (queryParameter2 != null && TextUtils.equals(queryParameter, queryParameter2)) {
            // JSONObject.put with a null value stores no key, so client is an empty object;
            // response.webURL carries the full return URI and becomes the extras of the tokenize
            // request.
            JSONObject put = new JSONObject().put("environment", null);
            String webUrl = uri.toString();
            return new JSONObject().put("client", put).put("response", new JSONObject().put("webURL", webUrl)).put("response_type", "web");
        }
        // The library's PayPalBrowserSwitchException(String) is not public; its base type carries the message.
        throw new BraintreeException("The response contained inconsistent data.");
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        // A BitmapDrawable is rewrapped as a BitmapResource backed by the pool in first so that
        // the bitmap transcoder in second can encode it.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) first);
            BitmapBytesTranscoder bitmapTranscoder = (BitmapBytesTranscoder) second;
            return bitmapTranscoder.transcode(bitmapResource, options);
        }
        // A GIF goes to the transcoder in third with the original resource; any other drawable
        // type returns null.
        if (drawable instanceof GifDrawable) {
            return ((GifDrawableBytesTranscoder) third).transcode(resource, options);
        }
        return null;
    }

    public void cancel() {
    }

    @Override
    public void execute2() {
        // Kind 6 loads an access token with a refresh token, and every other kind treats first as
        // a snap API request bean.
        int currentKind = this.kind;
        Object requestBean = this.first;
        if (currentKind != 6) {
            BaseRequest request = (SnapApiRequestBean) requestBean;
            // A null or empty request URL falls back to the selected environment's default snap
            // endpoint.
            String requestUrl = !TextUtils.isEmpty(request.getRequestUrl()) ? request.getRequestUrl()
                    : EnvSelector.endPoint.EndPoint4SnapApi();
            // The request runs on a new TaskExecutor, with this instance passed to the request,
            // the response handler and the callback.
            new TaskExecutor(2).execute(new ApiRequest(
                this, requestUrl, new ApiResponseHandler(this, 13), new TaggedCallback(this, 9), JalleFenCommonCore.yeslog));
            return;
        }
        // The same map is passed to the callback and to the task, so they share whatever it
        // accumulates.
        HashMap hashMap = new HashMap();
        BaseRequest request = (AccessTokenByRTBean) requestBean;
        // The same fallback applies as above, using the refresh-token endpoint.
        String requestUrl = !TextUtils.isEmpty(request.getRequestUrl()) ? request.getRequestUrl()
                : EnvSelector.endPoint.Endpoint4loadAccessTokenByRefreshToken();
        Q1_2 tokenCallback = new Q1_2(29, this, false, hashMap);
        new TaskExecutor(2).execute(new OAuthRequest(
            this, requestUrl, new TypedObjectResponse(tokenCallback, 2), tokenCallback,
            JalleFenCommonCore.yeslog, hashMap));
    }

    /**
     * Checks the slots in order, key size, then tag size, then variant, and the exception names
     * the first one missing. The key size is normally stored by setKeySize, and Tink's builder
     * then checks the values against what AES-CMAC accepts.
     */
    public AesCmacParameters buildAesGcmParameters() throws GeneralSecurityException {
        Object keySize = this.first;
        if (keySize == null) {
            throw new GeneralSecurityException("key size not set");
        }
        Object tagSize = this.second;
        if (tagSize == null) {
            throw new GeneralSecurityException("tag size not set");
        }
        Object variant = this.third;
        if (variant != null) {
            return AesCmacParameters.builder().setKeySizeBytes(((Integer) keySize).intValue()).setTagSizeBytes(((Integer) tagSize).intValue()).setVariant((AesCmacParameters.Variant) variant).build();
        }
        throw new GeneralSecurityException("variant not set");
    }

    /**
     * The key material length must equal the parameters' keySizeBytes. An ID requirement is
     * required exactly when the variant is not NO_PREFIX (the builder enforces both).
     */
    public AesEaxKey buildAesEaxParameters() throws GeneralSecurityException {
        Object parameters = this.first;
        // Parameters and key material are checked together, so the message does not say which one
        // is missing.
        if (parameters == null || this.second == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        // Tink's public key builder makes the size, variant and ID-requirement checks.
        return AesEaxKey.builder().setParameters((AesEaxParameters) parameters)
                .setKeyBytes((SecretBytes) this.second).setIdRequirement((Integer) this.third).build();
    }

    public ArrayList getAnalyticsEvents() {
        ArrayList arrayList;
        // The query has no bind arguments. The RoomSQLiteQuery comes from Room's pool and must be
        // released, which the finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM analytics_event", 0);
        AnalyticsDatabase_Impl analyticsDatabase_Impl = (AnalyticsDatabase_Impl) this.first;
        // Room throws here if called inside a suspending transaction, because this read blocks.
        analyticsDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(analyticsDatabase_Impl, acquire, false, null);
        try {
            // Columns are looked up by name so the order of SELECT * does not matter, and a
            // missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "paypal_context_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "_id");
            // Sized from the row count; an empty table yields an empty list, not null.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String name = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                String contextId = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                long timestamp = query.getLong(columnIndexOrThrow3);
                TimedValue timedValue = new TimedValue(name, contextId, timestamp);
                // Restoring _id through setLastUsed lets the delete adapter target this row later.
                timedValue.setLastUsed(query.getLong(columnIndexOrThrow4));
                arrayList.add(timedValue);
            }
        } finally {
            // Closing the cursor and releasing the query happen even if reading a row throws.
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    public void handleBrowserSwitchResult(BrowserSwitchResult responseHolder, PayPalBrowserSwitchResultCallback authCallback) {
        // This is the metadata that startBrowserSwitch attached, read back key by key.
        JSONObject jSONObject = responseHolder.getRequestMetadata();
        String clientMetadataId = J0_2.a(jSONObject, "client-metadata-id", null);
        String merchantAccountId = J0_2.a(jSONObject, "merchant-account-id", null);
        String intent = J0_2.a(jSONObject, "intent", null);
        String approvalUrl = J0_2.a(jSONObject, "approval-url", null);
        String successUrl = J0_2.a(jSONObject, "success-url", null);
        String paymentType = J0_2.a(jSONObject, "payment-type", "unknown");
        // The match ignores case, and only billing-agreement selects ba_token and the
        // billing-agreement event prefix; single-payment and any other value use token.
        boolean equalsIgnoreCase = paymentType.equalsIgnoreCase("billing-agreement");
        String tokenKey = equalsIgnoreCase ? "ba_token" : "token";
        String eventPrefix = equalsIgnoreCase ? "paypal.billing-agreement" : "paypal.single-payment";
        // The approval token becomes the PayPal context id for the analytics events. For
        // .../pay?token=EC-1 with tokenKey token, third becomes EC-1, and an absent or empty token
        // leaves third unchanged.
        if (approvalUrl != null) {
            String queryParameter = Uri.parse(approvalUrl).getQueryParameter(tokenKey);
            if (queryParameter != null && !queryParameter.isEmpty()) {
                this.third = queryParameter;
            }
        }
        BraintreeClient cardClient = (BraintreeClient) this.first;
        // Status 1 is handled as a completed switch and 2 as a cancel, and any other status
        // returns without calling authCallback or sending an event.
        int resultCode = responseHolder.getStatus();
        if (resultCode == 1) {
            try {
                Uri uri = responseHolder.getDeepLinkUrl();
                // A completed switch with no deep link is reported as Unknown error, and no
                // analytics event is sent.
                if (uri != null) {
                    // Throws UserCanceledException when the return path is wrong and
                    // BraintreeException when the token does not match; both are caught below.
                    JSONObject parseBrowserSwitchResponse = parseBrowserSwitchResponse(uri, successUrl, approvalUrl, tokenKey);
                    AccountRequest payPalRequest = new AccountRequest();
                    payPalRequest.correlationId = clientMetadataId;
                    payPalRequest.intent = intent;
                    payPalRequest.source = "paypal-browser";
                    payPalRequest.extras = parseBrowserSwitchResponse;
                    payPalRequest.paymentType = paymentType;
                    if (merchantAccountId != null) {
                        payPalRequest.merchantAccountId = merchantAccountId;
                    }
                    if (intent != null) {
                        payPalRequest.intent = intent;
                    }
                    ((TaskHolder) this.second).tokenizePayPal(payPalRequest, new ApiClient(this, authCallback));
                    cardClient.sendAnalyticsEvent(eventPrefix.concat(".browser-switch.succeeded"), contextParams((String) this.third));
                    return;
                }
                authCallback.onResult(null, new BraintreeException("Unknown error"));
                return;
            } catch (UserCanceledException e) {
                authCallback.onResult(null, e);
                cardClient.sendAnalyticsEvent(eventPrefix.concat(".browser-switch.canceled"), contextParams((String) this.third));
                return;
            } catch (JSONException | BraintreeException e) {
                authCallback.onResult(null, e);
                cardClient.sendAnalyticsEvent(eventPrefix.concat(".browser-switch.failed"), contextParams((String) this.third));
                return;
            }
        }
        if (resultCode == 2) {
            // A status-2 cancel skips the URL checks entirely and still logs the canceled event
            // with the current context id.
            authCallback.onResult(null, new UserCanceledException("User canceled PayPal.", false));
            cardClient.sendAnalyticsEvent(eventPrefix.concat(".browser-switch.canceled"), contextParams((String) this.third));
        }
    }

    /**
     * The size is in bytes. 16 or 32 is stored in first for buildAesGcmParameters; 24 throws with
     * the message "Invalid key size 192", because the size is reported in bits.
     */
    public void setKeySize(int size) throws InvalidAlgorithmParameterException {
        if (size == 16 || size == 32) {
            this.first = Integer.valueOf(size);
        } else {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(size * 8)));
        }
    }

    public void sendSinglePaymentRequest(FragmentActivity activity, PayPalCheckoutRequest request, PayPalFlowStartedCallback listener) {
        // A new PayPalClient is built from the client in first on each call.
        BraintreeClient cardClient = (BraintreeClient) this.first;
        // The request work (create the payment resource, then startBrowserSwitch) is the library's
        // public one-time-payment call; it sends the "paypal.single-payment.selected" event and,
        // when pay later is offered, "paypal.single-payment.paylater.offered" itself first.
        new PayPalClient(cardClient).requestOneTimePayment(activity, request, listener);
    }

    /** Analytics parameters carrying the session (PayPal context) id, which may still be null. */
    private static AnalyticsEventParams contextParams(String sessionId) {
        AnalyticsEventParams params = new AnalyticsEventParams();
        params.setPayPalContextId(sessionId);
        return params;
    }
}
