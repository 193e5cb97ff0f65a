package app.auth3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.att.jallefen.common.base.JalleFenCommonCore;
import com.att.jallefen.common.beans.AccessTokenByRTBean;
import com.att.jallefen.common.beans.BaseRequest;
import com.att.jallefen.common.beans.SnapApiRequestBean;
import com.att.jallefen.common.utils.E_2;
import com.att.jallefen.common.utils.EnvSelector;
import com.att.jallefen.common.utils.I_2;
import com.att.jallefen.common.utils.O_2;
import com.att.jallefen.common.utils.S;
import com.att.jallefen.common.utils.x_2;
import com.braintreepayments.api.AnalyticsDatabase_Impl;
import com.braintreepayments.api.BraintreeException;
import com.braintreepayments.api.BrowserSwitchException;
import com.braintreepayments.api.PayPalBrowserSwitchException;
import com.braintreepayments.api.UserCanceledException;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.gms.internal.gtm.o0;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.mlkit_vision_barcode.J0_2;
import com.google.firebase.messaging.q_2;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import analytics.AppController;
import analytics.InvokeHandler;
import app.callback2.TaggedCallback;
import app.core.TaskHolder;
import app.net.ProtocolHolder;
import app.play.splitinstall.ScopedProvider;
import app.play.splitinstall.SingleCheckProvider;
import app.util.taskqueue.Task;
import bitmap.BitmapResource;
import bitmap.MarkableStream;
import bitmap.ResourceHandle;
import checks.Preconditions;
import cmac.AesCmacParameters;
import cmac.KeyVariant;
import eax.AesEaxKey;
import eax.AesEaxParameters;
import eax.Variant;
import encode.BitmapBytesTranscoder;
import engine.Engine;
import engine.EngineJob;
import engine.Resource;
import gif.GifDrawable;
import inject.ProvidedTriple;
import keys.KeyBytes;
import load.ImageHeaderParser;
import load.Options;
import media.source.TaskExecutor;
import pool.BitmapPool;
import pool.BytePool;
import request.ResourceCallback;
import sensor.PluginHost;
import shared.HaloXConfig;
import switching.Result;
import tasks.EventTask;
import tracking.AnalyticsHub;
import tracking.AnalyticsModule;
import tracking.Tracker;
import transcode.GifDrawableTranscoder;
import transcode.ResourceTranscoder;
import util.ArgumentChecks;
import app.dispatch2.MultiTaskHandler;

// Piece of PayPalBrowserSwitcher: the first commit's cases and members that the built PayPalBrowserSwitcher leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 107-107
public class PayPalBrowserSwitcher implements Task, ScopedProvider, ResourceHandle, ResourceTranscoder, InvokeHandler {
// first commit lines 118-120
    /**
     * All three slots start null. Setters such as setKeySize, or clone for kind 9, fill them in
     * afterwards.
// first commit lines 133-154
    public PayPalBrowserSwitcher(Context context) {
        kind = 8;
        second = context;
    }

    /**
     * Kind 3. Fails fast if analyticsContext.f is null. The list in second starts empty.
     */
    public PayPalBrowserSwitcher(com.google.android.gms.internal.gtm.m_2 analyticsContext) {
        kind = 3;
        Preconditions.checkNotNull(analyticsContext.f);
        second = new ArrayList<>();
        first = new AnalyticsModule(this, analyticsContext.c);
        this.third = analyticsContext;
    }

    public PayPalBrowserSwitcher(AppController controller, String label, ArrayList entries) {
        kind = 15;
        first = label;
        second = entries;
        this.third = controller;
    }
// first commit lines 170-170
    public PayPalBrowserSwitcher(CardClient client) {
// first commit lines 178-191
    /**
     * Kind 13. pool and parsers must be non-null. The descriptor is wrapped so that every read can
     * start again from offset 0.
     */
    public PayPalBrowserSwitcher(ParcelFileDescriptor descriptor, ArrayList parsers, BytePool pool) {
        kind = 13;
        ArgumentChecks.checkNotNull(pool, "Argument must not be null");
        first = pool;
        ArgumentChecks.checkNotNull(parsers, "Argument must not be null");
        second = parsers;
        third = new ParcelFileDescriptorRewinder(descriptor);
    }

    public PayPalBrowserSwitcher(EngineJob job, ResourceCallback callback, Engine engine) {
// first commit lines 202-277
    public static void startBrowserSwitch(PayPalBrowserSwitcher instance, FragmentActivity activity, TaskExecutor paypalPendingRequest) throws BrowserSwitchException, JSONException {
        JSONObject browserSwitchMetadata = new JSONObject()
            .put("approval-url", (String) paypalPendingRequest.approvalUrl)
            .put("success-url", (String) paypalPendingRequest.successUrl);
        HttpRequestNoQueue request = (HttpRequestNoQueue) paypalPendingRequest.request;
        // Only ErrorTextKt requests are tagged billing-agreement. handleBrowserSwitchResult uses
        // this tag to choose between the ba_token and token query parameters.
        browserSwitchMetadata.put("payment-type", request instanceof ErrorTextKt ? "billing-agreement" : "single-payment")
            .put("client-metadata-id", (String) paypalPendingRequest.clientMetadataId)
            .put("merchant-account-id", request.merchantAccountId)
            .put("source", "paypal-browser")
            .put("intent", request instanceof PayPalRequest2 ? ((PayPalRequest2) request).intent : null);
        Result options = new Result();
        // This fixed request code travels in the stored JSON alongside the URL and metadata.
        options.requestCode = 13591;
        options.url = Uri.parse((String) paypalPendingRequest.approvalUrl);
        options.returnUrlScheme = ((CardClient) instance.first).returnUrlScheme;
        options.metadata = browserSwitchMetadata;
        if (activity != null) {
            ((CardClient) instance.first).config.validate(activity, options);
            ((Guard) ((HaloXConfig) ((CardClient) instance.first).config).store).getClass();
            Context applicationContext = activity.getApplicationContext();
            Uri uri = (Uri) options.url;
            int requestCode = options.requestCode;
            String str = (String) options.returnUrlScheme;
            JSONObject jSONObject = (JSONObject) options.metadata;
            try {
                JSONObject put = new JSONObject()
                   .put("requestCode", requestCode)
                   .put("url", uri.toString())
                   .put("returnUrlScheme", str)
                   .put("shouldNotify", true);
                if (jSONObject != null) {
                  put.put("metadata", jSONObject);
                }
                // The request is written before the finishing check below, so a request can be
                // stored even when the launch then throws. apply() writes asynchronously.
                applicationContext.getApplicationContext().getSharedPreferences("com.braintreepayment.browserswitch.persistentstore", 0)
                    .edit()
                    .putString("browserSwitch.request", put.toString())
                    .apply();
            } catch (JSONException e) {
                e.getMessage();
                Arrays.toString(e.getStackTrace());
            }
            if (activity.isFinishing()) {
                throw new BrowserSwitchException("Unable to start browser switch while host Activity is finishing.");
            }
            ((Guard) ((HaloXConfig) ((CardClient) instance.first).config).logger).getClass();
            PackageManager packageManager = applicationContext.getPackageManager();
            // Lists the apps that handle generic https VIEW intents. Only those that also expose a
            // Custom Tabs service are kept.
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(new Intent().setAction("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE").setData(Uri.parse("https://")), 0);
            ArrayList arrayList = new ArrayList();
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                Intent intent = new Intent();
                intent.setAction("android.support.customtabs.action.CustomTabsService");
                intent.setPackage(resolveInfo.activityInfo.packageName);
                if (packageManager.resolveService(intent, 0) != null) {
                    arrayList.add(resolveInfo);
                }
            }
            // No Custom Tabs provider was found, so a plain VIEW intent is used. If nothing
            // handles it, BrowserSwitchException is thrown.
            if (arrayList.isEmpty()) {
                Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                try {
                    activity.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException unused) {
                    throw new BrowserSwitchException("Unable to start browser switch without a web browser.");
                }
            }
            ((CustomTabsLauncher) ((HaloXConfig) ((CardClient) instance.first).config).launcher).builder.build().launchUrl(activity, uri);
        }
    }
// first commit lines 286-291
    public static JSONObject parseBrowserSwitchResponse(Uri uri, String str, String str2, String str3) throws PayPalBrowserSwitchException, UserCanceledException, JSONException {
        String lastPathSegment = uri.getLastPathSegment();
        String lastPathSegment2 = Uri.parse(str).getLastPathSegment();
        if (!lastPathSegment2.equals(lastPathSegment)) {
            throw new UserCanceledException(true);
        }
// first commit lines 300-306
        throw new PayPalBrowserSwitchException("The response contained inconsistent data.");
    }

    @Override
    public Object get2() {
        return new ProvidedTriple(SingleCheckProvider.wrap((ScopedProvider) first), SingleCheckProvider.wrap((ScopedProvider) second), SingleCheckProvider.wrap((ScopedProvider) third));
    }
// first commit lines 312-324
    @Override
    public Resource transform(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapResource bitmapResource = BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) first);
            BitmapBytesTranscoder bitmapTranscoder = (BitmapBytesTranscoder) second;
            return bitmapTranscoder.transform(bitmapResource, options);
        }
        if (drawable instanceof GifDrawable) {
            return ((GifDrawableTranscoder) third).transform(resource, options);
        }
        return null;
    }
// first commit lines 326-355
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        // The descriptor is rewound first, so decoding starts at offset 0 even after the header
        // parsers have read from it.
        return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) third).rewindAndGet().getFileDescriptor(), null, options);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        int currentKind = this.kind;
        if (currentKind != 9) {
            return super.clone();
        }
        c_2 copy = (c_2) ((c_2) this.first).clone();
        PayPalBrowserSwitcher payPalBrowserSwitcher = new PayPalBrowserSwitcher(currentKind);
        payPalBrowserSwitcher.first = copy;
        payPalBrowserSwitcher.second = (c_2) copy.clone();
        payPalBrowserSwitcher.third = new ArrayList();
        Iterator it = ((ArrayList) this.third).iterator();
        while (it.hasNext()) {
            ((ArrayList) payPalBrowserSwitcher.third).add((c_2) ((c_2) it.next()).clone());
        }
        return payPalBrowserSwitcher;
    }

    @Override
    public void onFailure(String str, int code, IOException error, byte[] data, Map map) {
        List list = (List) second;
        ((AppController) third).handleFailure(true, code, error, data, (String) first, (ArrayList) list);
    }
// first commit lines 361-419
    @Override
    public int getImageOrientation() throws IOException {
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) third;
        ArrayList arrayList = (ArrayList) second;
        int size = arrayList.size();
        int orientation = -1;
        int index = 0;
        while (index < size) {
            MarkableStream markableStream = null;
            try {
                markableStream = new MarkableStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), (BytePool) first);
                orientation = ((ImageHeaderParser) arrayList.get(index)).getOrientation(markableStream, (BytePool) first);
            } catch (Throwable th) {
                if (markableStream != null) {
                    markableStream.release();
                }
                rewinder.rewindAndGet();
                throw th;
            }
            markableStream.release();
            rewinder.rewindAndGet();
            if (orientation != -1) {
                break;
            }
            index++;
        }
        return orientation;
    }

    @Override
    public ImageHeaderParser$ImageType getImageType() throws IOException {
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) third;
        ArrayList arrayList = (ArrayList) second;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            MarkableStream markableStream = null;
            ImageHeaderParser$ImageType type;
            try {
                markableStream = new MarkableStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), (BytePool) first);
                type = ((ImageHeaderParser) arrayList.get(index)).getType(markableStream);
            } catch (Throwable th) {
                if (markableStream != null) {
                    markableStream.release();
                }
                rewinder.rewindAndGet();
                throw th;
            }
            markableStream.release();
            rewinder.rewindAndGet();
            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public void execute2() {
        int currentKind = this.kind;
// first commit lines 425-429
            new TaskExecutor(2).execute(new S(
                this, requestUrl, new E_2(this, 13), new TaggedCallback(this, 9), JalleFenCommonCore.yeslog));
            return;
        }
        // The same map is passed to both callbacks and to the task, so they share whatever it
// first commit lines 435-437
        new TaskExecutor(2).execute(new com.att.jallefen.common.utils.y_2(
            this, requestUrl2, new x_2(new Q1_2(29, this, false, hashMap), 2),
                new I_2(1, this, false, hashMap),
// first commit lines 455-457
        if (variant != null) {
            return new AesCmacParameters(((Integer) keySize).intValue(), ((Integer) tagSize).intValue(), (KeyVariant) variant);
        }
// first commit lines 461-463
    /**
     * The key material length must equal the parameters' keySizeBytes. An ID requirement is
     * required exactly when the variant is not NO_PREFIX.
// first commit lines 470-498
        int length = ((KeyBytes) ((O_2) this.second).b).bytes.length;
        AesEaxParameters aesEaxParameters = (AesEaxParameters) this.first;
        if (length != aesEaxParameters.keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        Variant variant = aesEaxParameters.variant;
        Object idRequirement = this.third;
        if (variant != Variant.NO_PREFIX && idRequirement == null) {
            throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (variant == Variant.NO_PREFIX && idRequirement != null) {
            throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
        }
        if (variant == Variant.NO_PREFIX) {
            KeyBytes.of(new byte[0]);
        } else {
            Variant crunchy = Variant.CRUNCHY;
            if (variant == crunchy) {
                KeyBytes.of(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) idRequirement).intValue()).array());
            } else {
                if (variant != Variant.TINK) {
                    // Only NO_PREFIX, CRUNCHY and TINK are accepted.
                    throw new IllegalStateException("Unknown AesEaxParameters.Variant: " + ((AesEaxParameters) this.first).variant);
                }
                KeyBytes.of(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) idRequirement).intValue()).array());
            }
        }
        return new AesEaxKey();
    }
// first commit lines 512-512
        try {
// first commit lines 523-531
                timedValue.lastUsed = query.getLong(columnIndexOrThrow4);
                arrayList.add(timedValue);
            }
        } finally {
            query.close();
            acquire.release();
        }
        return arrayList;
    }
// first commit lines 537-538
    public void handleBrowserSwitchResult(ProtocolHolder responseHolder, AuthResultCallback authCallback) {
        JSONObject jSONObject = ((BrowserAuthRequest) responseHolder.secondary).metadata;
// first commit lines 554-659
            }
        }
        CardClient cardClient = (CardClient) this.first;
        int resultCode = responseHolder.number;
        // Result 1 parses and tokenizes. Result 2 reports a cancel. Any other value calls neither
        // the callback nor analytics.
        if (resultCode == 1) {
            try {
                Uri uri = (Uri) responseHolder.primary;
                if (uri != null) {
                    JSONObject parseBrowserSwitchResponse = parseBrowserSwitchResponse(uri, successUrl, approvalUrl, str);
                    PayPalRequest payPalRequest = new PayPalRequest();
                    payPalRequest.clientMetadataId = clientMetadataId;
                    payPalRequest.intent = intent;
                    payPalRequest.source = "paypal-browser";
                    payPalRequest.response = parseBrowserSwitchResponse;
                    payPalRequest.paymentType = paymentType;
                    if (merchantAccountId != null) {
                        payPalRequest.merchantAccountId = merchantAccountId;
                    }
                    if (intent != null) {
                        payPalRequest.intent = intent;
                    }
                    ((TaskHolder) this.second).tokenize(payPalRequest, new ApiClient(this, authCallback));
                    cardClient.sendAnalyticsEvent(str2.concat(".browser-switch.succeeded"), (String) this.third);
                    return;
                }
                // A success result without a URI fails with error code 2 and sends no analytics
                // event.
                authCallback.fail(null, new BraintreeException("Unknown error", 2));
                return;
            } catch (UserCanceledException e) {
                authCallback.fail(null, e);
                cardClient.sendAnalyticsEvent(str2.concat(".browser-switch.canceled"), (String) this.third);
                return;
            } catch (JSONException | PayPalBrowserSwitchException e) {
                authCallback.fail(null, e);
                cardClient.sendAnalyticsEvent(str2.concat(".browser-switch.failed"), (String) this.third);
                return;
            }
        }
        if (resultCode == 2) {
            authCallback.fail(null, new UserCanceledException(false));
            cardClient.sendAnalyticsEvent(str2.concat(".browser-switch.canceled"), (String) this.third);
        }
    }

    /**
     * The size is in bytes, but the message reports bits. For example, 24 produces "Invalid key
     * size 192".
     */
    public void setKeySize(int size) throws InvalidAlgorithmParameterException {
        if (size == 16 || size == 32) {
            this.first = Integer.valueOf(size);
        } else {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(size * 8)));
        }
    }

    /**
     * Submits the selected event, then the pay-later event if one was offered, and finally the
     * request work. The session id may still be null at this point.
     */
    public void sendSinglePaymentRequest(FragmentActivity activity, PayPalRequest2 request, RequestOptions listener) {
        String sessionId = (String) this.third;
        CardClient cardClient = (CardClient) this.first;
        cardClient.getClass();
        cardClient.submit(
            new EventTask(4, cardClient, "paypal.single-payment.selected", sessionId));
        if (request.payLaterOffered) {
            cardClient.submit(
                new EventTask(4, cardClient, "paypal.single-payment.paylater.offered", (String) this.third));
        }
        cardClient.submit(
                new MultiTaskHandler(5, cardClient, new q_2(this, listener, activity, request, 5, false)));
    }

    /**
     * The hub and tracker are created once, under this object's lock. Later calls return the
     * cached tracker in third.
     */
    public Tracker getTracker() {
        synchronized (this) {
            if (((AnalyticsHub) this.first) == null) {
                this.first = AnalyticsHub.getInstance((Context) this.second);
                o0.b = new PluginHost(6);
                // initialized is set afterwards, so the config is read only once for each hub.
                if (!((AnalyticsHub) this.first).initialized) {
                    HaloXConfig config = com.google.android.gms.internal.gtm.y_2.c;
                    config.read();
                    config.read();
                    ((AnalyticsHub) this.first).initialized = true;
                }
                PayPalBrowserSwitcher hub = (AnalyticsHub) this.first;
                com.google.android.gms.internal.gtm.k tracker;
                // The tracker is built from the hub's third slot while holding the hub's own lock.
                synchronized (hub) {
                    tracker = new Tracker((com.google.android.gms.internal.gtm.m_2) hub.third, 0);
                    tracker.e0();
                }
                third = tracker;
            }
        }
        return (Tracker) third;
    }
}
