/*
 * Handles RxJava results for the features screen, with the constructor's position choosing what
 * accept expects and does. Modes 0, 1 and 3 receive values, a cart count or cart item lists, while
 * mode 2 and the default receive errors. Mode 1 decides whether leaving for the plans screen needs
 * a confirmation dialog. Modes 3 and the default both end by having the presenter set up the plan
 * view. The value is cast without checks, so each instance must be subscribed to a source of the
 * matching type.
 */
package app.servicechange;

import io.reactivex.functions.Consumer;

import android.app.Dialog;
import android.content.res.Resources;

import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.db.cart.CartItem;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;


import java.util.Iterator;
import java.util.List;

public final class CartUpdateConsumer implements Consumer {
   public final int mode;
   public final FeaturesActivity activity;

   public CartUpdateConsumer(FeaturesActivity activity, int position) {
      this.mode = position;
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      FeaturesActivity featuresActivity = this.activity;
      Iterator iterator;
      switch (this.mode) {
         case 0:
            Integer count = (Integer) value;
            featuresActivity.toolbar.setCartItemsCount(count);
            break;
         case 1:
            List items = (List) value;
            // Example: items [P, F] stop the loop at F and show the dialog. [P] or [P, P] use up
            // the iterator and open plans directly. An empty list opens plans in the else branch.
            if (items.size() > 0) {
               FeaturesPresenter presenter = featuresActivity.presenter;
               iterator = items.iterator();

               // Ask for confirmation only when the cart holds something other than a plan
               do {
                  if (!iterator.hasNext()) {
                     presenter.featuresActivity.openPlans();
                     return;
                  }
               } while(((CartItem) iterator.next()).getServiceType().equals("P"));

               FeaturesActivity dialogActivity = presenter.featuresActivity;
               dialogActivity.getClass();
               Resources res = dialogActivity.getResources();
               String title = res.getString(R.string.features_clear_cart_title);
               res = dialogActivity.getResources();
               String msg = res.getString(R.string.features_clear_cart_message);
               AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
               // Continue runs ConfirmDialogListener action 0, which deletes the feature items and
               // then opens plans; Cancel only dismisses the dialog.
               builder.setPositiveButton("Continue", new ConfirmDialogListener(dialogActivity, 0));
               builder.setNegativeButton("Cancel", null);
               builder.setMessage(msg);
               builder.setTitle(title);
               Dialog addDialog = builder.create();
               // Both flags block dismissal by tapping outside or pressing back, so the user must
               // pick one of the two buttons.
               addDialog.setCanceledOnTouchOutside(false);
               addDialog.setCancelable(false);
               addDialog.show();
            } else {
               featuresActivity.openPlans();
            }
            break;
         case 2:
            Throwable throwable = (Throwable) value;
            // A failed cart query does not block navigation, because plans open anyway.
            featuresActivity.openPlans();
            break;
         case 3:
            List cartItems = (List) value;
            if (cartItems.size() > 0) {
               // The list is stored on the presenter only when it is not empty, so an empty result
               // leaves any earlier list in place.
               featuresActivity.presenter.cartItems = cartItems;
               if (cartItems.size() > 0) {
                  iterator = cartItems.iterator();

                  while(true) {
                     if (!iterator.hasNext()) {
                        break;
                     }

                     CartItem item = (CartItem) iterator.next();
                     if (item.getServiceType().equals("P")) {
                        item.getSku();
                        break;
                     }
                  }
               }
            }

            // Runs for empty and non-empty lists alike; the default branch does the same after an
            // error.
            featuresActivity.presenter.setupPlanView();
            break;
         default:
            Throwable error = (Throwable) value;
            featuresActivity.presenter.setupPlanView();
      }

   }
}
