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

// Piece of NotificationParams: the first commit's cases and members that the built NotificationParams leaves out, unedited,
// each run under the first-commit line numbers it comes from. Not compiled (src/unbuilt).
// first commit lines 107-107
public class NotificationParams implements SignalHandler, ResultCallback, ConnectionConfigurer, Tracker, FetcherFactory, LoaderFactory, retrofit2.f, FinishListener {
// first commit lines 128-191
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
// first commit lines 200-228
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
// first commit lines 238-241
   /**
    * The code must be exactly six characters. The matched carrier is stored in payload and then
    * returned.
    */
// first commit lines 249-249
      } else {
// first commit lines 316-319
   @Override
   public ModelLoader build(LoaderRegistry registry) {
      return new UriModelLoader(this);
   }
// first commit lines 327-327
      HttpRequest request = (BodyRequest)this.payload;
// first commit lines 334-334
   @Override
// first commit lines 364-365
         presenter.view.showLoading();
         retrofit2.d<AlternativePayResponse> payCall = presenter.onlinePaymentService.getApi().googlePay(request);
// first commit lines 372-374
         payCall.f(new GooglePayCallback(presenter, authGate, callbackLastResult, callbackConfig, callbackAccountNumber, callbackAmount, callbackClock, orderId, callbackInitialized));
         break;
      }
// first commit lines 384-387
         initializer.reportError(message, "/cloudassets/cms/productCatalog/features");
         ((DynamicBottomSheetModalFragment)initializer.target).skeletonLayout.hide();
         break;
      }
// first commit lines 396-396
            } else {
// first commit lines 403-403
         } else {
// first commit lines 418-421
            presenter.activity.onClientTokenReceived(response.getData().getToken());
         }
         break;
      }
// first commit lines 448-503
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
// first commit lines 507-509
      switch(this.type) {
      case 0:
         Holder holder = (Holder)this.payload;
// first commit lines 525-526
            return;
         }
// first commit lines 545-546
         ((RegisterSFDeviceListener)((Holder)this.payload).target).onComplete(error.getMessage());
         break;
// first commit lines 554-968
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
