/*
 * Handles clicks on the features screen, with the constructor's position choosing the action. The
 * actions open the cart, start a mobile hotspot plan upgrade after recording analytics events,
 * exit through the activity's handleExit, or check the cart before editing plans. That last path
 * shows progress, loads the cart items off the main thread and passes them to CartUpdateConsumer.
 * CartUpdateConsumer then either opens plans or asks the user to confirm clearing the feature
 * items.
 */
package app.servicechange;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.schedulers.Schedulers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;


import com.fullstory.FS;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;

import java.util.HashMap;

public final class FeatureClickListener implements View.OnClickListener {
   public final int action;
   public final FeaturesActivity activity;

   public FeatureClickListener(FeaturesActivity activity, int position) {
      this.action = position;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      FeaturesActivity featuresActivity = this.activity;
      switch (this.action) {
         case 0:
            // The intent uses the activity's activity field as its context. The extra marks that
            // the cart was opened from the features flow.
            Intent cartIntent = new Intent(featuresActivity.activity, CartActivity.class);
            cartIntent.putExtra("SERVICE_CHANGE_FLOW_FEATURES", true);
            featuresActivity.startActivityWithTransition(2, cartIntent);
            return;
         case 1:
            // Records the upgrade twice, as an event with a code property and as a screen event
            // with a link name, before moving on.
            HashMap eventProperties = new HashMap();
            eventProperties.put("code", "55UNLCOR_UPGRADE_TO_60UNLMORE");
            FS.event("Personalization", eventProperties);
            Bundle bundle = new Bundle();
            String eventName = "upgrade_plan";
            bundle.putString("link_name", "15gb_mhs_upgrade");
            featuresActivity.logScreenEvent(bundle, eventName, "Feature Picker");
            Intent plansIntent = new Intent(featuresActivity.activity, PlansActivity.class);
            plansIntent.putExtra("MOBILE_HOTSPOT_UPGRADE", true);
            featuresActivity.startActivityWithTransition(2, plansIntent);
            return;
         case 2:
            featuresActivity.handleExit();
            return;
         default:
            // Logs with no extra bundle, then shows progress before the cart query starts.
            featuresActivity.logScreenEvent((Bundle) null, "edit_features_plans", "Feature Picker");
            featuresActivity.showProgress();
            // The query runs on a computation thread, and its result arrives on the main thread,
            // where the consumers touch views.
            Maybe cartItems = featuresActivity.presenter.database.cartItemDao().getItemsInCart().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
            CartUpdateConsumer onSuccess = new CartUpdateConsumer(featuresActivity, 1);
            CartUpdateConsumer onError = new CartUpdateConsumer(featuresActivity, 2);
            // Mode 1 handles the loaded list, and mode 2 handles any error by opening plans. A
            // completion with no value runs the empty action, so neither consumer is called.
            MaybeCallbackObserver observer = new MaybeCallbackObserver(onSuccess, onError, Functions.EMPTY_ACTION);
            cartItems.subscribe(observer);
            // Registered with the activity's other subscriptions.
            featuresActivity.disposables.add(observer);
            return;
      }

   }
}
