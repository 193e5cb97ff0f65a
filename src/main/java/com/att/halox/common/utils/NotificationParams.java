/*
 * Adapts one object to several roles (an Rx result action, an HTTP error listener and a connection
 * configurer) and picks the behaviour from an integer type, with a payload object that carries the
 * context each branch needs. Callers must pair each type with the payload class its branch casts
 * to, or the branch fails with a ClassCastException. The call and onErrorResponse methods dispatch
 * on type, and type 3 in call goes on to handleError. Both carrier lookups match a six-digit
 * MCC+MNC code against the shared operator table. findCarrier stores its result in payload, while
 * MCC_MNCto_carrier leaves payload alone.
 */
package com.att.halox.common.utils;

import app.payments.CardType;
import network.BaseRequest;
import network.ConnectionConfigurer;
import network.HttpMethod;
import network.BaseRequest;
import network.ErrorListener;
import mobile.operators.Carrier;
import mobile.operators.CarrierDesc;
import mobile.operators.OperatorTable2;
import app.auth.ActivityCallbacks;
import app.auth.BasePaymentPresenter;
import app.auth.CartOrderFlow;
import app.auth.GooglePayCallback;
import app.payment.PaymentAmountPresenter2;
import login.LoginSupportPresenter;
import robocall.RoboCallPresenter;
import app.screens.handlers.ScreenInitializer;
import app.service.util.MultiTaskHandler;
import app.support.adapter.FeaturedArticleAdapter;

import android.util.Base64;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.att.halox.common.base.JalleFenCommonCore;
import com.att.halox.common.beans.FNForgotPwdErrorResponseBean;
import com.att.halox.common.core.FNUpdatePinListener;
import com.att.halox.common.core.ForgotPasswordListener;
import com.att.halox.common.core.RegisterSFDeviceListener;
import com.att.halox.common.core.SecretKeyListener;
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

import java.net.URLConnection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class NotificationParams implements ErrorListener, rx.functions.Action1<Object>, ConnectionConfigurer {
   /**
    * Selects the branch in call and onErrorResponse. It is final, so one instance serves a single
    * role for its whole life.
    */
   public final int type;
   /**
    * Left mutable because findCarrier writes the matched carrier into it and then returns it.
    */
   public Object payload;

   /**
    * General form: the payload must already be the object the chosen type's branches cast to.
    */
   public NotificationParams(Object payload, int type) {
      this.type = type;
      this.payload = payload;
   }

   /**
    * Fixes type 3, so call sends every result to handleError with this presenter as the payload.
    * The source argument is not stored.
    */
   public NotificationParams(BasePaymentPresenter presenter, String source) {
      super();
      this.type = 3;
      this.payload = presenter;
   }

   /**
    * Type-only form. The switch decides the payload.
    */
   public NotificationParams(int type) {
      super();
      this.type = type;
      // Only type 6 gets a container: it backs increment.
      switch(type) {
      case 6:
         this.payload = new AtomicLong();
         return;
      case 25:
         return;
      default:
         this.payload = null;
      }
   }

   /**
    * Precondition: the instance was built with NotificationParams(6). With any other type the
    * payload is null or not an AtomicLong, and the cast or the add fails.
    */
   public void increment() {
      ((AtomicLong)this.payload).getAndAdd(1L);
   }

   /**
    * Checks the code first: an empty string or null gives "MCcMNc is null!", and any length other
    * than 6 is rejected. For example, "31041" (five digits) throws.
    */
   public Carrier findCarrier(String mccMnc) {
      if ("".equals(mccMnc) || mccMnc == null) {
         throw new IllegalArgumentException("MCcMNc is null!");
      } else if (mccMnc.length() != 6) {
         throw new IllegalArgumentException("length of MCcMNc must be 6!");
      } else {
         // The cast needs allOperators to be a LinkedList at run time. If it is not, the lookup
         // fails before any scan.
         Iterator<CarrierDesc> entries = ((LinkedList<CarrierDesc>)OperatorTable2.allOperators).iterator();

         // The outer loop runs only once. The inner loop ends either at the break after the first
         // entry whose code matches, or when the table runs out, and then the return follows.
         while(true) {
            while(entries.hasNext()) {
               CarrierDesc desc = entries.next();
               // Only the first entry with an equal code is examined. Later entries with the same
               // code are never looked at, because of the break below.
               if (desc.mccmnc.equals(mccMnc)) {
                  String networkOperator = desc.networkOperator;
                  // Each check that matches overwrites payload, so the last matching carrier in
                  // this sequence wins. If the name contains the values of both US_ATT and
                  // US_FirstNet, the result is US_FirstNet.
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

            // If no entry has the code, or its operator name matches none of the carriers, payload
            // is returned as it was before the call, cast to Carrier.
            return (Carrier)this.payload;
         }
      }
   }

   // Requests that carry a body need output enabled on the connection.
   @Override
   public void setJsonContentType(URLConnection connection) {
      // Reads the HTTP method from the BaseRequest held in payload, so this hook only works for
      // instances whose payload is that request.
      HttpMethod post = HttpMethod.POST;
      BaseRequest request = (BaseRequest)this.payload;
      if (post.equals(request.method) || HttpMethod.PUT.equals(request.method)) {
         connection.setDoOutput(true);
      }

   }

   @Override
   public void call(Object result) {
      // Each type reads result as a different class, and any type not listed falls through to the
      // featured-topics branch.
      switch(this.type) {
      case 2: {
         String orderId = ((CreateOrderResponse)result).getData().getId();
         CartOrderFlow flow = (CartOrderFlow)this.payload;
         // NO_WRAP keeps the Base64 token on one line with no line breaks, since it travels as a
         // single field of the pay request.
         byte[] encoded = Base64.encode(((String)flow.trigger).getBytes(), Base64.NO_WRAP);
         String encodedToken = new String(encoded);
         BasePaymentPresenter presenter = (BasePaymentPresenter)flow.sessionInfo;
         String accountNumber = presenter.billingAccountNumber;
         CardType cardType = CardType.UNKNOWN;
         String clock = (String)flow.clock;
         String amount = (String)flow.cartStore;
         // The payment submit is tracked with the flow's amount and clock before the amount string
         // is parsed. A non-numeric amount therefore fails in Double.valueOf only after tracking
         // has run.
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
         // Progress is shown before the call is enqueued. The response is handled asynchronously
         // by a GooglePayCallback built from the same presenter and flow fields together with the
         // new order id.
         presenter.view.showProgress();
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
         // Reports the error message against the product-catalog features endpoint path.
         initializer.handleEndpointError(message, "/cloudassets/cms/productCatalog/features");
         ((DynamicBottomSheetModalFragment)initializer.target).skeletonLayout.showOriginal();
         break;
      }
      case 16: {
         EnrollmentSwaggerResponse response = (EnrollmentSwaggerResponse)result;
         RoboCallPresenter presenter = (RoboCallPresenter)this.payload;
         // A null or unsuccessful response only refreshes the view. A successful one marks
         // enrollment when getData() is true, and otherwise refreshes the view and shows a message
         // read from a string resource.
         if (response != null && response.getSuccess()) {
            if (response.getData()) {
               presenter.enrolled = true;
               presenter.updateView();
            } else {
               presenter.updateView();
               RoboCallActivity activity = presenter.activity;
               activity.showMessage(activity.getApplicationContext().getString(2131953412));
            }
         } else {
            presenter.updateView();
         }

         // Progress is hidden on all three paths.
         presenter.activity.hideProgress();
         break;
      }
      case 19: {
         ClientBraintreeTokenResponse response = (ClientBraintreeTokenResponse)result;
         // An unsuccessful token response does nothing here: no checkout starts and no view is
         // updated.
         if (response.isSuccess()) {
            PaymentAmountPresenter2 presenter = (PaymentAmountPresenter2)this.payload;
            presenter.tempData.setClientBraintreeToken(response.getData().getToken());
            response.getData().getToken();
            presenter.activity.startCheckout(response.getData().getToken());
         }
         break;
      }
      default: {
         CmsFeaturedTopics topics = (CmsFeaturedTopics)result;
         LoginSupportPresenter presenter = (LoginSupportPresenter)this.payload;
         // The first article is dropped and at most five of the rest are shown. With 8 articles, 7
         // remain and 5 are shown. With 1 article, 0 remain, and the adapter gets an empty list
         // while topicsLoaded is still set.
         if (topics != null && !topics.getFeaturedSupportArticles().isEmpty()) {
            List<FeaturedSupportArticle> articles = topics.getFeaturedSupportArticles();
            articles.remove(0);
            List<FeaturedSupportArticle> shownArticles = articles.subList(0, Math.min(5, articles.size()));
            SupportOverviewActivity activity = (SupportOverviewActivity)presenter.view;
            activity.topicsLoaded = true;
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
   public void onErrorResponse(YesHttpError error) {
      // Types 0, 10 and 11 have their own branches. Every other type reports to a
      // RegisterSFDeviceListener.
      switch(this.type) {
      case 0:
         MultiModeTaskHandler holder = (MultiModeTaskHandler)this.payload;
         JalleFenCommonCore.yeslog.e("onErrorResponse in ForgetPwdFNApplyChange:" + error.getMessage());

         JSONObject errorJson;
         try {
            // The error message is expected to be a JSON body. When it is, the listener gets a
            // bean built from that JSON.
            errorJson = new JSONObject(error.getMessage());
         } catch (JSONException e) {
            JalleFenCommonCore.logProvider.e(NotificationParams.class.getSimpleName(), "JSONException:" + e.getMessage());
            if (holder.state != null) {
               ((ForgotPasswordListener)holder.state).onFailed(new FNForgotPwdErrorResponseBean("FAILED", (String)null, e.getMessage(), (String)null));
            }

            // Returning here keeps the listener from being notified a second time after the parse
            // failure has been reported.
            return;
         }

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
         // Cases 1 to 9 and any unlisted type share this path. The listener is the handler's
         // target, and it receives only the message text.
         JalleFenCommonCore.yeslog.e(">>> error in registerSFDevice: " + error.getMessage());
         ((RegisterSFDeviceListener)((MultiModeTaskHandler)this.payload).target).onComplete(error.getMessage());
         break;
      case 10:
         JalleFenCommonCore.yeslog.d("the onErrorResponseA in UpdatePin>>>:" + error.getMessage());
         ((FNUpdatePinListener)((MultiTaskHandler)this.payload).second).onFailed(error);
         break;
      case 11:
         JalleFenCommonCore.yeslog.e(">>> error in getClientSecret: " + error.getMessage());
         ((SecretKeyListener)((MultiModeTaskHandler)this.payload).state).onFailure(error);
      }

   }

   /**
    * The payload must be a BasePaymentPresenter. A null view skips the view calls, while the
    * sign-in handling below still runs.
    */
   public void handleError(Throwable error) {
      error.printStackTrace();
      BasePaymentPresenter presenter = (BasePaymentPresenter)this.payload;
      // Loading is hidden on every error.
      ActivityCallbacks loadingView = presenter.view;
      if (loadingView != null) {
         loadingView.hideProgress();
      }

      // An HttpException also gets the default error UI, on top of the hidden progress. Other
      // errors only hide progress.
      if (error instanceof HttpException) {
         ActivityCallbacks view = presenter.view;
         if (view != null) {
            view.showDefaultError();
         }
      }

      // Any exception from the preferences, onResume or logout is printed and swallowed, so
      // handleError itself never throws from this block.
      try {
         boolean keepMeSignedIn = presenter.sharedPreferencesRepository.getKeepMeSignedIn();
         // On "7000", the user is resumed when keep-signed-in is on. Otherwise the user is signed
         // out and the preference is written back as it was read before logout.
         if ("7000".equals(error.getMessage())) {
            if (keepMeSignedIn) {
               presenter.onResume();
            } else {
               presenter.logout();
               presenter.sharedPreferencesRepository.setKeepMeSignedIn(keepMeSignedIn);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Type 1: the carrier of a six-digit MCC+MNC code, read from the operator table: the first
    * entry with that code whose operator name carries a carrier's display name (for example
    * "... FIRST Network !" gives US_FirstNet). Null for an unknown code.
    */
   public Carrier MCC_MNCto_carrier(String mccMnc) {
      // Unlike findCarrier, this does no length check and leaves payload untouched. A null or
      // unknown code matches no entry, and the result is null. Entries that are not CarrierDesc
      // are skipped.
      for (Object entry : OperatorTable2.allOperators) {
         if (!(entry instanceof CarrierDesc) || !((CarrierDesc) entry).mccmnc.equals(mccMnc)) {
            continue;
         }
         String operator = ((CarrierDesc) entry).networkOperator;
         // Carriers are tried in their declaration order, and the first one whose value is
         // contained in the operator name is returned. An entry whose name is null or matches
         // nothing falls through to the next entry with the same code.
         for (Carrier carrier : Carrier.values()) {
            if (operator != null && operator.contains(carrier.getValue())) {
               return carrier;
            }
         }
      }
      return null;
   }
}
