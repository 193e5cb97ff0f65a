package com.att.halox.common.utils;

import app.auth3.ActionHandler;
import app.auth3.PayPalBrowserSwitcher;
import billing.HotlineFeeCallback;
import callbacks.ResultCallback;
import app.payments.CardType;
import checkout.CheckoutState;
import checkout.Subscriber2;
import diagnostics.DiagnosticsClient;
import diagnostics.LevelSwitchMap;
import dispatch.TaggedTask;
import app.callback2.TaskDispatcher;
import enums.EnumIndex;
import media.source.TaskExecutor;
import factories.ServiceFactory;
import graph.ProviderGraph;
import httpcore.BodyRequest;
import httpcore.ConnectionConfigurer;
import httpcore.HttpMethod;
import httpcore.HttpRequest;
import httpcore.SignalHandler;
import app.play.splitinstall.ScopedProvider;
import app.play.splitinstall.SingleCheckProvider;
import loader.FetcherFactory;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.UriModelLoader;
import modules.AppModule;
import modules.ModuleBinding;
import mobile.operators.Carrier;
import mobile.operators.CarrierDesc;
import mobile.operators.OperatorTable2;
import orders.OrderListener;
import app.auth.BasePaymentPresenter;
import app.auth.CartOrderFlow;
import app.auth.GooglePayCallback;
import payment.PaymentView;
import app.payment.PaymentAmountPresenter2;
import presenters.LoginSupportPresenter;
import progress.FinishListener;
import provision.InstanceProvider;
import robocall.RoboCallPresenter;
import scope.CachingProvider;
import app.screens.handlers.ScreenInitializer;
import app.service.util.MultiTaskHandler;
import splitinstall.SplitInstallModule;
import app.splitinstall.SplitInstallStateListener;
import app.support.adapter.FeaturedArticleAdapter;
import tracking.LogContext;
import tracking.Tracker;
import wiring.ModuleSource;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.FNForgotPwdErrorResponseBean;
import com.att.halox.common.core.FNUpdatePinListener;
import com.att.halox.common.core.ForgotPasswordListener;
import com.att.halox.common.core.RegisterSFDeviceListener;
import com.att.halox.common.core.SecretKeyListener;
import com.fullstory.FS;
import com.cyvivik.acctmgt.data.model.request.payments.requests.AlternativePayRequest;
import com.cyvivik.acctmgt.data.model.request.payments.responses.AlternativePayResponse;
import com.cyvivik.acctmgt.data.model.request.payments.responses.CreateOrderResponse;
import com.cyvivik.acctmgt.data.model.response.EnrollmentSwaggerResponse;
import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.CmsFeaturedTopics;
import com.cyvivik.acctmgt.data.model.response.cms.popular.topics.FeaturedSupportArticle;
import com.cyvivik.acctmgt.data.network.paymentclient.model.ClientBraintreeTokenResponse;
import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;
import com.cyvivik.acctmgt.feature.settings.robocall.RoboCallActivity;
import com.cyvivik.acctmgt.feature.support.overview.SupportOverviewActivity;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * The meaning of payload depends on type. Each constructor fixes the pair, and each callback casts
 * payload to the class its type expects, so a mismatched pair fails with ClassCastException at the
 * first callback.
 */
public class NotificationParams implements SignalHandler, ResultCallback, ConnectionConfigurer, Tracker, FetcherFactory, LoaderFactory, retrofit2.f, FinishListener {
   public final int type;
   public Object payload;

   /**
    * Nothing here checks that the payload matches the type; the caller must keep them consistent.
    */
   public NotificationParams(Object payload, int type) {
      this.type = type;
      this.payload = payload;
   }

   /**
    * source is not stored; type 3 routes call results to handleError.
    */
   public NotificationParams(BasePaymentPresenter presenter, String source) {
      super();
      this.type = 3;
      this.payload = presenter;
   }

   public NotificationParams(Bundle data) {
      super();
      this.type = 14;
      // A null bundle is rejected here instead of failing at the first lookup.
      if (data == null) {
         throw new NullPointerException("data");
      } else {
         // The bundle is copied, so later changes by the caller do not change what the accessors
         // read.
         this.payload = new Bundle(data);
      }
   }

   public NotificationParams(Context context) {
      super();
      this.type = 15;
      StringBuilder keyBuilder = com.squareup.picasso.C_2.a;
      ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
      int memoryClass;
      // When this application flag bit is set, the large memory class is used instead of the
      // normal one.
      if ((context.getApplicationInfo().flags & 1048576) != 0) {
         memoryClass = activityManager.getLargeMemoryClass();
      } else {
         memoryClass = activityManager.getMemoryClass();
      }

      // one seventh of the memory class, in bytes
      int cacheSize = (int)(memoryClass * 1048576L / 7L);
      // The memory class is in megabytes, and the long multiplication keeps 2048 and above from
      // overflowing int. Example: 192 gives 192 * 1048576 / 7 = 28760941 bytes.
      this.payload = new com.squareup.picasso.l_2(cacheSize);
   }

   public NotificationParams(SplitInstallModule module) {
      super();
      this.type = 18;
      // Each provider below is built after the ones passed into it, so this statement order must
      // be kept when bindings are added.
      ModuleSource source = new ModuleSource(module, 21);
      ScopedProvider callbackProvider = SingleCheckProvider.of(new CallbackDispatcher(source, 18));
      ScopedProvider actionProvider = SingleCheckProvider.of(new ActionHandler(module, 22));
      ScopedProvider dispatcherProvider = SingleCheckProvider.of(new TaskDispatcher(source, 23));
      ScopedProvider taggedProvider = SingleCheckProvider.of(new TaggedCallback(source, 21));
      ScopedProvider executorProvider = SingleCheckProvider.of(new TaskExecutor(callbackProvider, actionProvider, dispatcherProvider, taggedProvider, 17, false));
      ScopedProvider taskProvider = SingleCheckProvider.of(new TaggedTask(source, 18));
      TaskDispatcher taskDispatcher = new TaskDispatcher(taskProvider, 22);
      ScopedProvider messagingProvider = SingleCheckProvider.of(new com.google.firebase.messaging.q_2(19, source, taskProvider, dispatcherProvider, taskDispatcher));
      ScopedProvider switcherProvider = SingleCheckProvider.of(new PayPalBrowserSwitcher(12, executorProvider, messagingProvider, taskProvider));
      // Only the outermost provider is kept as payload.
      this.payload = SingleCheckProvider.of(new HotlineFeeCallback(switcherProvider, 20));
   }

   public NotificationParams(int type) {
      super();
      this.type = type;
      // Only types 6 and 20 get a container: 6 backs increment and 20 backs notifyListeners.
      switch(type) {
      case 6:
         this.payload = new AtomicLong();
         return;
      case 20:
         this.payload = new HashSet<>();
         return;
      // Type 25 leaves payload at its default of null, the same as unlisted types.
      case 25:
         return;
      default:
         this.payload = null;
      }
   }

   /**
    * True only when the value is "1" under the short "gcm.n." key or its long "gcm.notification."
    * form. data must not be null.
    */
   public static boolean isFlagSet(Bundle data) {
      boolean flagSet;
      if (!"1".equals(data.getString("gcm.n.e")) && !"1".equals(data.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")))) {
         flagSet = false;
      } else {
         flagSet = true;
      }

      return flagSet;
   }

   /**
    * Removes only the six-character short prefix, so "gcm.n.title" becomes "title" and
    * "gcm.notification.title" is returned unchanged.
    */
   public static String stripPrefix(String key) {
      String stripped;
      if (key.startsWith("gcm.n.")) {
         stripped = key.substring(6);
      } else {
         stripped = key;
      }

      return stripped;
   }

   /**
    * Requires type 6, whose payload is the AtomicLong.
    */
   @Override
   public void increment() {
      ((AtomicLong)this.payload).getAndAdd(1L);
   }

   /**
    * The code must be exactly six characters. The matched carrier is stored in payload and then
    * returned.
    */
   public Carrier findCarrier(String mccMnc) {
      // A null passes the first test and is caught by the second, so both null and empty give
      // IllegalArgumentException.
      if ("".equals(mccMnc) || mccMnc == null) {
         throw new IllegalArgumentException("MCcMNc is null!");
      } else if (mccMnc.length() != 6) {
         throw new IllegalArgumentException("length of MCcMNc must be 6!");
      } else {
         Iterator<CarrierDesc> entries = ((LinkedList<CarrierDesc>)OperatorTable2.allOperators).iterator();

         while(true) {
            while(entries.hasNext()) {
               CarrierDesc desc = entries.next();
               // Only the first entry with an equal code is examined, because the break below ends
               // the scan.
               if (desc.mccmnc.equals(mccMnc)) {
                  String networkOperator = desc.networkOperator;
                  // Every carrier is tested in turn, so when the operator name contains several
                  // carrier values, the last one listed wins.
                  Carrier carrier = Carrier.US_ATT;
                  if (networkOperator.contains(carrier.getValue())) {
                     this.payload = carrier;
                  }

                  carrier = Carrier.US_Verizon;
                  if (networkOperator.contains(carrier.getValue())) {
                     this.payload = carrier;
                  }

                  carrier = Carrier.US_TMobile;
                  if (networkOperator.contains(carrier.getValue())) {
                     this.payload = carrier;
                  }

                  carrier = Carrier.US_Sprint;
                  if (networkOperator.contains(carrier.getValue())) {
                     this.payload = carrier;
                  }

                  carrier = Carrier.US_FirstNet;
                  if (networkOperator.contains(carrier.getValue())) {
                     this.payload = carrier;
                  }

                  carrier = Carrier.US_FirstNetLab;
                  if (networkOperator.contains(carrier.getValue())) {
                     this.payload = carrier;
                  }

                  carrier = Carrier.CN_Mobile;
                  if (networkOperator.contains(carrier.getValue())) {
                     this.payload = carrier;
                  }

                  carrier = Carrier.CN_Telecom;
                  if (networkOperator.contains(carrier.getValue())) {
                     this.payload = carrier;
                  }

                  carrier = Carrier.CN_Unicom;
                  if (networkOperator.contains(carrier.getValue())) {
                     this.payload = carrier;
                  }
                  break;
               }
            }

            // With no matching entry, or a match naming none of these carriers, payload is
            // returned as it stood before the call.
            return (Carrier)this.payload;
         }
      }
   }

   @Override
   public ModelLoader build(LoaderRegistry registry) {
      return new UriModelLoader(this);
   }

   // Requests that carry a body need output enabled on the connection.
   @Override
   public void setJsonContentType(URLConnection connection) {
      HttpMethod post = HttpMethod.POST;
      // Payload must be the request being sent. Methods other than POST and PUT leave the
      // connection untouched.
      HttpRequest request = (BodyRequest)this.payload;
      if (post.equals(request.method) || HttpMethod.PUT.equals(request.method)) {
         connection.setDoOutput(true);
      }

   }

   @Override
   public void call(Object result) {
      // Each case expects a specific class for both payload and result. An unlisted type falls
      // through to the featured-articles handling.
      switch(this.type) {
      case 2: {
         String orderId = ((CreateOrderResponse)result).getData().getId();
         CartOrderFlow flow = (CartOrderFlow)this.payload;
         // The Google Pay token from the flow is sent Base64 encoded.
         byte[] encoded = Base64.encode(((String)flow.trigger).getBytes(), 2);
         String encodedToken = new String(encoded);
         BasePaymentPresenter presenter = (BasePaymentPresenter)flow.sessionInfo;
         String accountNumber = presenter.billingAccountNumber;
         CardType cardType = CardType.UNKNOWN;
         String clock = (String)flow.clock;
         String amount = (String)flow.cartStore;
         // The submit is tracked before the amount is parsed, so it is recorded even when
         // Double.valueOf throws on a non-numeric amount.
         presenter.trackPaymentSubmit(accountNumber, amount, clock, "GOOGLE_PAY");
         Double amountValue = Double.valueOf(amount);
         String requestAccountNumber = presenter.billingAccountNumber;
         boolean initialized = flow.initialized;
         String sessionTracker = (String)flow.sessionTracker;
         String config = (String)flow.config;
         String foregroundStore = (String)flow.foregroundStore;
         String lastResult = (String)flow.lastResult;
         AlternativePayRequest request = new AlternativePayRequest(amountValue, requestAccountNumber, config, orderId, encodedToken, foregroundStore, initialized, sessionTracker, lastResult, "");
         String callbackAccountNumber = presenter.billingAccountNumber;
         // Loading is shown only after the request is built. The callback gets the same order ID
         // and flow fields as the request.
         presenter.view.showLoading();
         retrofit2.Call<AlternativePayResponse> payCall = presenter.onlinePaymentService.getApi().googlePay(request);
         String callbackClock = (String)flow.clock;
         boolean callbackInitialized = flow.initialized;
         String authGate = (String)flow.authGate;
         String callbackLastResult = (String)flow.lastResult;
         String callbackConfig = (String)flow.config;
         String callbackAmount = (String)flow.cartStore;
         payCall.enqueue(new GooglePayCallback(presenter, authGate, callbackLastResult, callbackConfig, callbackAccountNumber, callbackAmount, callbackClock, orderId, callbackInitialized));
         break;
      }
      case 3:
         this.handleError((Throwable)result);
         break;
      case 8: {
         Throwable error = (Throwable)result;
         error.printStackTrace();
         String message = error.getMessage();
         ScreenInitializer initializer = (ScreenInitializer)this.payload;
         // The skeleton is hidden even though no content arrived.
         initializer.reportError(message, "/cloudassets/cms/productCatalog/features");
         ((DynamicBottomSheetModalFragment)initializer.target).skeletonLayout.hide();
         break;
      }
      case 16: {
         EnrollmentSwaggerResponse response = (EnrollmentSwaggerResponse)result;
         RoboCallPresenter presenter = (RoboCallPresenter)this.payload;
         // A null or unsuccessful response leaves enrolled unchanged and only refreshes the view.
         if (response != null && response.getSuccess()) {
            if (response.getData()) {
               presenter.enrolled = true;
               presenter.updateView();
            } else {
               // When data is false, enrolled stays unchanged and a message is shown after the
               // refresh.
               presenter.updateView();
               RoboCallActivity activity = presenter.activity;
               activity.showMessage(activity.getApplicationContext().getString(2131953412));
            }
         } else {
            presenter.updateView();
         }

         // Progress is hidden on every path, including a null response.
         presenter.activity.hideProgress();
         break;
      }
      case 19: {
         ClientBraintreeTokenResponse response = (ClientBraintreeTokenResponse)result;
         // An unsuccessful token response is dropped without notifying the activity.
         if (response.isSuccess()) {
            PaymentAmountPresenter2 presenter = (PaymentAmountPresenter2)this.payload;
            presenter.tempData.setClientBraintreeToken(response.getData().getToken());
            response.getData().getToken();
            presenter.activity.onClientTokenReceived(response.getData().getToken());
         }
         break;
      }
      default: {
         CmsFeaturedTopics topics = (CmsFeaturedTopics)result;
         LoginSupportPresenter presenter = (LoginSupportPresenter)this.payload;
         // The first article is removed and at most the next five are shown. Eight articles leave
         // seven, of which five are shown. A single article leaves an empty list and an empty
         // adapter.
         if (topics != null && !topics.getFeaturedSupportArticles().isEmpty()) {
            List<FeaturedSupportArticle> articles = topics.getFeaturedSupportArticles();
            articles.remove(0);
            // subList is a view onto articles, so a change to either list shows in the other.
            List<FeaturedSupportArticle> shownArticles = articles.subList(0, Math.min(5, articles.size()));
            SupportOverviewActivity activity = (SupportOverviewActivity)presenter.view;
            activity.categoriesLoaded = true;
            activity.articlesRecycler.setHasFixedSize(true);
            LinearLayoutManager manager = new LinearLayoutManager(activity);
            activity.articlesRecycler.setLayoutManager(manager);
            FeaturedArticleAdapter adapter = new FeaturedArticleAdapter(shownArticles, activity);
            activity.articlesRecycler.setAdapter(adapter);
         }

         ((SupportOverviewActivity)presenter.view).updateLoadingState();
      }
      }

   }

   @Override
   public Type d() {
      // Payload must be the Type this adapter reports.
      return (Type)this.payload;
   }

   @Override
   public Object e(retrofit2.y_2 call) {
      // A new future is created for each call and returned after the callback is attached.
      retrofit2.h future = new retrofit2.h(call);
      TaggedCallback callback = new TaggedCallback(future, 26);
      call.f(callback);
      return future;
   }

   @Override
   public com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
      // Payload must be the ContentResolver used to open the URI.
      return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver)this.payload);
   }

   public ProviderGraph buildGraph() {
      AppModule module = (AppModule)this.payload;
      // Fails before any provider is built around a missing module.
      if (module == null) {
         throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }

      ProviderGraph providerGraph = new ProviderGraph(0);
      // The scoped and auxiliary bindings are cached; the direct binding is passed as it is.
      providerGraph.scopedProvider = CachingProvider.of(new ModuleBinding(module, 0));
      InstanceProvider auxProvider = CachingProvider.of(new ModuleBinding(module, 2));
      providerGraph.scopedAuxProvider = auxProvider;
      ModuleBinding directBinding = new ModuleBinding(module, 1);
      // All four service factories below take these same three providers, and only the trailing
      // number differs.
      providerGraph.directProvider = directBinding;
      // Reading the fields back from the graph yields the same objects held in the locals above.
      InstanceProvider scopedForTwo = (InstanceProvider)providerGraph.scopedProvider;
      providerGraph.typeTwoProvider = CachingProvider.of(new ServiceFactory(scopedForTwo, auxProvider, directBinding, 2));
      InstanceProvider scopedForThree = (InstanceProvider)providerGraph.scopedProvider;
      InstanceProvider auxForThree = (InstanceProvider)providerGraph.scopedAuxProvider;
      ModuleBinding directForThree = (ModuleBinding)providerGraph.directProvider;
      providerGraph.typeThreeProvider = CachingProvider.of(new ServiceFactory(scopedForThree, auxForThree, directForThree, 3));
      InstanceProvider scopedForZero = (InstanceProvider)providerGraph.scopedProvider;
      InstanceProvider auxForZero = (InstanceProvider)providerGraph.scopedAuxProvider;
      ModuleBinding directForZero = (ModuleBinding)providerGraph.directProvider;
      providerGraph.typeZeroProvider = CachingProvider.of(new ServiceFactory(scopedForZero, auxForZero, directForZero, 0));
      InstanceProvider scopedForOne = (InstanceProvider)providerGraph.scopedProvider;
      InstanceProvider auxForOne = (InstanceProvider)providerGraph.scopedAuxProvider;
      ModuleBinding directForOne = (ModuleBinding)providerGraph.directProvider;
      providerGraph.typeOneProvider = CachingProvider.of(new ServiceFactory(scopedForOne, auxForOne, directForOne, 1));
      return providerGraph;
   }

   @Override
   public void onErrorResponse(YesHttpError error) {
      // Types 1 to 9 and any unlisted type take the registerSFDevice path. Types 0, 10 and 11 have
      // their own handling.
      switch(this.type) {
      case 0:
         Holder holder = (Holder)this.payload;
         JalleFenCommonCore.yeslog.e("onErrorResponse in ForgetPwdFNApplyChange:" + error.getMessage());

         JSONObject errorJson;
         try {
            // The error message is expected to hold a JSON body, which is parsed into the failure
            // bean.
            errorJson = new JSONObject(error.getMessage());
         } catch (JSONException e) {
            // A message that is not JSON still reports failure, with status FAILED and the
            // parser's message.
            JalleFenCommonCore.logProvider.e(NotificationParams.class.getSimpleName(), "JSONException:" + e.getMessage());
            if (holder.state != null) {
               ((ForgotPasswordListener)holder.state).onFailed(new FNForgotPwdErrorResponseBean("FAILED", (String)null, e.getMessage(), (String)null));
            }

            return;
         }

         // With no listener, the error is only logged.
         if (holder.state != null) {
            ((ForgotPasswordListener)holder.state).onFailed(new FNForgotPwdErrorResponseBean(errorJson));
         }
         break;
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      default:
         // The target is told through onComplete with the raw message.
         JalleFenCommonCore.yeslog.e(">>> error in registerSFDevice: " + error.getMessage());
         ((RegisterSFDeviceListener)((Holder)this.payload).target).onComplete(error.getMessage());
         break;
      case 10:
         // Payload here is a MultiTaskHandler, and its second field holds the listener.
         JalleFenCommonCore.yeslog.d("the onErrorResponseA in UpdatePin>>>:" + error.getMessage());
         ((FNUpdatePinListener)((MultiTaskHandler)this.payload).second).onFailed(error);
         break;
      case 11:
         JalleFenCommonCore.yeslog.e(">>> error in getClientSecret: " + error.getMessage());
         ((SecretKeyListener)((Holder)this.payload).state).onFailure(error);
      }

   }

   public void handleError(Throwable error) {
      error.printStackTrace();
      BasePaymentPresenter presenter = (BasePaymentPresenter)this.payload;
      // Decremented on every error. Loading is hidden only when this error ends the last pending
      // request.
      if (--presenter.pendingRequests == 0) {
         PaymentView view = presenter.view;
         if (view != null) {
            view.hideLoading();
         }
      }

      // HTTP errors additionally show a service error; other throwables only affect loading.
      if (error instanceof HttpException) {
         PaymentView view = presenter.view;
         if (view != null) {
            view.showServiceError();
         }
      }

      try {
         boolean keepMeSignedIn = presenter.userPreferences.getKeepMeSignedIn();
         // On "7000", the user is resumed when keep-signed-in is on. Otherwise the user is signed
         // out and the preference is written back as it was read before signOut.
         if ("7000".equals(error.getMessage())) {
            if (keepMeSignedIn) {
               presenter.onResume();
            } else {
               presenter.signOut();
               presenter.userPreferences.setKeepMeSignedIn(keepMeSignedIn);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * "1" or "true" in any letter case gives true. Missing, empty or any other value gives false.
    */
   public boolean getBoolean(String key) {
      String value = this.getString2(key);
      boolean result;
      if (!"1".equals(value) && !Boolean.parseBoolean(value)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Missing or empty gives null. "12" gives 12, while "1.5" or "abc" logs a warning and gives
    * null.
    */
   public Integer getInteger(String key) {
      String value = this.getString2(key);
      if (!TextUtils.isEmpty(value)) {
         int parsed;
         try {
            parsed = Integer.parseInt(value);
         } catch (NumberFormatException e) {
            StringBuilder message = new StringBuilder();
            message.append("Couldn't parse value of ");
            message.append(stripPrefix(key));
            message.append("(");
            message.append(value);
            message.append(") into an int");
            FS.log_w("NotificationParams", message.toString());
            return null;
         }

         return parsed;
      } else {
         return null;
      }
   }

   /**
    * Null for a missing, empty or malformed value. The warning names the key without its short
    * prefix.
    */
   public JSONArray getJsonArray(String key) {
      String value = this.getString2(key);
      if (!TextUtils.isEmpty(value)) {
         try {
            JSONArray array = new JSONArray(value);
            return array;
         } catch (JSONException e) {
            StringBuilder message = new StringBuilder();
            message.append("Malformed JSON for key ");
            message.append(stripPrefix(key));
            message.append(": ");
            message.append(value);
            message.append(", falling back to default");
            FS.log_w("NotificationParams", message.toString());
            return null;
         }
      } else {
         return null;
      }
   }

   /**
    * Valid only as exactly three entries: a color string followed by two ints. Anything else logs
    * a warning and gives null.
    */
   public int[] getLightSettings() {
      JSONArray settings = this.getJsonArray("gcm.n.light_settings");
      if (settings == null) {
         return null;
      } else {
         int[] values = new int[3];

         try {
            if (settings.length() != 3) {
               throw new JSONException("lightSettings don't have all three fields");
            }

            // parseColor throws IllegalArgumentException for an unknown color, and it is caught
            // below like the refused value.
            int color = Color.parseColor(settings.optString(0));
            if (color == -16777216) {
               throw new IllegalArgumentException("Transparent color is invalid");
            }

            values[0] = color;
            // optInt gives 0 for an entry that is not a number instead of rejecting it.
            // ["#FF0000", 100, 200] gives {-65536, 100, 200}.
            values[1] = settings.optInt(1);
            values[2] = settings.optInt(2);
            return values;
         } catch (JSONException e) {
            FS.log_w("NotificationParams", "LightSettings is invalid: " + settings + ". Skipping setting LightSettings");
         } catch (IllegalArgumentException e) {
            FS.log_w("NotificationParams", "LightSettings is invalid: " + settings + ". " + e.getMessage() + ". Skipping setting LightSettings");
         }

         return null;
      }
   }

   public Object[] getLocArgs(String key) {
      // "gcm.n.title" reads "gcm.n.title_loc_args". Non-string entries are turned into their
      // string form.
      JSONArray array = this.getJsonArray(key.concat("_loc_args"));
      if (array == null) {
         return null;
      } else {
         int length = array.length();
         String[] args = new String[length];

         for(int i = 0; i < length; ++i) {
            args[i] = array.optString(i);
         }

         return args;
      }
   }

   /**
    * "gcm.n.title" reads "gcm.n.title_loc_key", with the long-form fallback of getString2.
    */
   public String getLocKey(String key) {
      return this.getString2(key.concat("_loc_key"));
   }

   @Override
   public void onFinish() {
      // Submits only when a session exists and a listener is set, and that listener must be a
      // CartOrderFlow.
      CheckoutState state = ((Subscriber2)this.payload).state;
      if (state.session != null) {
         OrderListener listener = state.listener;
         if (listener != null) {
            ((CartOrderFlow)listener).submitCartIfIdle();
         }
      }

   }

   public Long getEventTime() {
      String value = this.getString2("gcm.n.event_time");
      // Missing gives null; a non-numeric value logs a warning and gives null.
      if (TextUtils.isEmpty(value)) {
         return null;
      } else {
         try {
            long eventTime = Long.parseLong(value);
            return eventTime;
         } catch (NumberFormatException e) {
            StringBuilder message = new StringBuilder();
            message.append("Couldn't parse value of ");
            message.append(stripPrefix("gcm.n.event_time"));
            message.append("(");
            message.append(value);
            message.append(") into a long");
            FS.log_w("NotificationParams", message.toString());
            return null;
         }
      }
   }

   /**
    * A literal value wins. Otherwise the loc key is resolved as a string resource with the loc
    * args. Returns null when there is no loc key, the resource is missing, or the args don't fit
    * the format.
    */
   public String getLocalizedString(Resources resources, String packageName, String key) {
      String value = this.getString2(key);
      if (!TextUtils.isEmpty(value)) {
         return value;
      } else {
         String locKey = this.getLocKey(key);
         boolean noLocKey = TextUtils.isEmpty(locKey);
         String localized = null;
         if (!noLocKey) {
            int identifier = resources.getIdentifier(locKey, "string", packageName);
            // getIdentifier returns 0 when no resource with that name exists.
            if (identifier == 0) {
               StringBuilder message = new StringBuilder();
               message.append(stripPrefix(key.concat("_loc_key")));
               message.append(" resource not found: ");
               message.append(key);
               message.append(" Default value will be used.");
               FS.log_w("NotificationParams", message.toString());
            } else {
               Object[] args = this.getLocArgs(key);
               if (args == null) {
                  localized = resources.getString(identifier);
               } else {
                  String warning;
                  try {
                     // Too few arguments for the format throw here, and localized stays null.
                     localized = resources.getString(identifier, args);
                  } catch (MissingFormatArgumentException e) {
                     StringBuilder message = new StringBuilder();
                     message.append("Missing format argument for ");
                     message.append(stripPrefix(key));
                     message.append(": ");
                     message.append(Arrays.toString(args));
                     message.append(" Default value will be used.");
                     warning = message.toString();
                     FS.log_w("NotificationParams", warning, e);
                  }
               }
            }
         }

         return localized;
      }
   }

   // Falls back to the long "gcm.notification." form of a "gcm.n." key.
   public String getString2(String key) {
      // Payload must be the bundle. The short key is used when present. If neither form exists,
      // the short key is read and gives null.
      Bundle data = (Bundle)this.payload;
      String lookupKey = key;
      if (!data.containsKey(key)) {
         lookupKey = key;
         if (key.startsWith("gcm.n.")) {
            String longKey;
            if (!key.startsWith("gcm.n.")) {
               longKey = key;
            } else {
               longKey = key.replace("gcm.n.", "gcm.notification.");
            }

            lookupKey = key;
            if (data.containsKey(longKey)) {
               lookupKey = longKey;
            }
         }
      }

      return data.getString(lookupKey);
   }

   /**
    * At least two entries are required. Non-numeric entries become 0 through optLong.
    */
   public long[] getVibrateTimings() {
      JSONArray timings = this.getJsonArray("gcm.n.vibrate_timings");
      if (timings == null) {
         return null;
      } else {
         try {
            if (timings.length() <= 1) {
               throw new JSONException("vibrateTimings have invalid length");
            }

            int length = timings.length();
            long[] values = new long[length];

            for(int i = 0; i < length; ++i) {
               values[i] = timings.optLong(i);
            }

            return values;
         } catch (JSONException | NumberFormatException e) {
            StringBuilder message = new StringBuilder();
            message.append("User defined vibrateTimings is invalid: ");
            message.append(timings);
            message.append(". Skipping setting vibrateTimings.");
            FS.log_w("NotificationParams", message.toString());
            return null;
         }
      }
   }

   // Keeps only the analytics keys and the sender.
   public Bundle getCustomData() {
      // Keys are read from the original while removal happens on the copy, so the set being
      // iterated is never modified.
      Bundle data = (Bundle)this.payload;
      Bundle customData = new Bundle(data);
      Iterator<String> keys = data.keySet().iterator();

      while(true) {
         String key;
         do {
            if (!keys.hasNext()) {
               return customData;
            }

            key = keys.next();
         } while(key.startsWith("google.c.a.") || key.equals("from"));

         customData.remove(key);
      }
   }

   // Picks the log channel for the level, then logs with as many arguments as given.
   public void executeRequest(int level, String message, List args, boolean service, boolean internal) {
      // Levels that map to no listed case use the info log.
      int levelIndex = LevelSwitchMap.ordinals[EnumIndex.ordinal(level)];
      LogContext context = (DiagnosticsClient)this.payload;
      okhttp3.internal.connection.b_2 log;
      switch(levelIndex) {
      case 1:
         log = context.logs().verboseLog;
         break;
      case 2:
         // For error and warn, service takes precedence over internal.
         if (service) {
            log = context.logs().errorServiceLog;
            break;
         }
         if (!internal) {
            log = context.logs().errorLog;
            break;
         }
         log = context.logs().errorInternalLog;
         break;
      case 3:
         if (service) {
            log = context.logs().warnServiceLog;
            break;
         }
         if (!internal) {
            log = context.logs().warnLog;
            break;
         }
         log = context.logs().warnInternalLog;
         break;
      case 4:
         log = context.logs().debugLog;
         break;
      default:
         log = context.logs().infoLog;
      }

      // With zero arguments or more than three, only the message is logged and any arguments are
      // dropped.
      int size = args.size();
      if (size != 1) {
         if (size != 2) {
            if (size != 3) {
               log.c(message);
               return;
            }

            log.e(message, args.get(0), args.get(1), args.get(2));
            return;
         }

         log.d(message, args.get(0), args.get(1));
         return;
      }

      // With one argument, the argument is passed before the message.
      log.b(args.get(0), message);
   }

   /**
    * Payload must be the type 20 set. Listeners are called in HashSet order, which is unspecified.
    */
   public synchronized void notifyListeners(Object state) {
      Iterator<SplitInstallStateListener> listeners = ((HashSet<SplitInstallStateListener>)this.payload).iterator();

      while(listeners.hasNext()) {
         SplitInstallStateListener listener = listeners.next();
         listener.onStateUpdate(state);
      }

   }
}
