/*
 * Runs a deferred cart action chosen by the constructor used. For the features screen it opens the
 * plans screen. For a feature details fragment it clears the one-time and monthly add-on
 * selections that are checked. That branch reads and writes the fragment's how-often view, view
 * model, header, item count and add button, then tells the owning activity which SKU was removed.
 * It serves as an RxJava Action, for example as the completion callback after feature items are
 * deleted from the cart database.
 */
package app.servicechange;

import android.view.View;
import io.reactivex.functions.Action;

import app.servicechange.featuredetails.FeatureDetailsView;
import app.servicechange.featuredetails.FeatureAccessibilityDelegate;


import com.fullstory.FS;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOnOption;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;
import com.cyvivik.acctmgt.feature.servicechange.feature.FeaturesActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsHowMuchView;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsHowOftenView;

public final class CartRemovalTask implements Action {
   /**
    * Set to 0 by the activity constructor and 1 by the fragment constructor; any value other than
    * 0 takes the fragment branch in run.
    */
   public final int mode;
   /**
    * Holds a FeaturesActivity in mode 0 and a FeatureDetailsFragment otherwise; run casts it back
    * according to mode.
    */
   public final Object target;

   public CartRemovalTask(FeaturesActivity target) {
      this.mode = 0;
      this.target = target;
   }

   public CartRemovalTask(FeatureDetailsFragment target, String sku) {
      this.mode = 1;
      this.target = target;
   }

   @Override
   public final void run() {
      Object target = this.target;
      switch (this.mode) {
         case 0:
            ((FeaturesActivity) target).openPlans();
            break;
         default:
            FeatureDetailsFragment fragment = (FeatureDetailsFragment) target;
            FeatureDetailsHowOftenView howOftenView = fragment.howOftenView;
            CricketGroupCheckableCardView onceCard = howOftenView.onceCard;
            String removedSku;
            // A missing card counts as unchecked. A card that is checked but not selected skips
            // the reset below, but still reports its SKU and updates the button state.
            if (onceCard == null ? false : onceCard.checked) {
               if (onceCard == null ? false : onceCard.selected) {
                  boolean otcCurrent = fragment.viewModel.oneTimeCurrent;
                  if (onceCard != null) {
                     FeatureDetailsHowMuchView howMuchView = howOftenView.howMuchView;
                     // Quantity is zeroed before updateTotals, so the recomputed total uses 0.
                     howMuchView.quantity = 0;
                     howMuchView.updateTotals();
                     howMuchView.disableDecrement();
                     howOftenView.onceCard.setSelected(false);
                     howOftenView.onceCard.setChecked(false);
                     howOftenView.onceCard.setCurrent(otcCurrent);
                     // Clears the catalog option labelled exactly "One Time", so the add-on's
                     // stored choice matches the unchecked card.
                     for (CatalogAddOnOption option : howOftenView.addOn.getOptions()) {
                        if (option.getLabel().equals("One Time")) {
                           option.setSelected(false);
                        }
                     }

                     howOftenView.howMuchContainer.setVisibility(View.GONE);
                  }
               }

               removedSku = fragment.howOftenView.getOtcFeatureSku();
               fragment.updateButtonState("actionOtcRemoveFromCart");
            } else {
               // Empty when no one-time card was removed; it is replaced below if the monthly card
               // is checked.
               removedSku = "";
            }

            FeatureDetailsHowOftenView monthlyView = fragment.howOftenView;
            CricketGroupCheckableCardView monthlyCard = monthlyView.monthlyCard;
            // Mirrors the one-time branch for the monthly card. It resets the MRC quantity and
            // total instead, and leaves the how-much container visible.
            if (monthlyCard == null ? false : monthlyCard.checked) {
               if (monthlyCard == null ? false : monthlyCard.selected) {
                  boolean mrcCurrent = fragment.viewModel.monthlyCurrent;
                  if (monthlyCard != null) {
                     monthlyView.howMuchView.setMrcQuantity(0);
                     monthlyView.howMuchView.updateMrcTotal();
                     monthlyView.monthlyCard.setChecked(false);
                     monthlyView.monthlyCard.setSelected(false);
                     monthlyView.monthlyCard.setCurrent(mrcCurrent);
                     for (CatalogAddOnOption option : monthlyView.addOn.getOptions()) {
                        if (option.getLabel().equals("Monthly")) {
                           option.setSelected(false);
                        }
                     }
                  }
               }

               // When both cards were checked, this overwrites the one-time SKU, so only the
               // monthly SKU reaches the activity's onCartUpdated.
               removedSku = fragment.howOftenView.getMrcFeatureSku();
               fragment.updateButtonState("actionMrcRemoveFromCart");
            }

            ((FeatureDetailsView) fragment.activity).onCartUpdated(fragment.cartId, removedSku);
            fragment.headerView.updateStatus(fragment.addOn.isCurrent(), false, false);
            // The count drops by exactly one per run, whether one or both cards were cleared.
            // Example: 3 becomes 2, and the text reads "There are 2 item(s) in the cart". 2
            // becomes 1, and the singular text below replaces it.
            fragment.quantity--;
            fragment.sku = new StringBuilder("There are ").append(fragment.quantity).append(" item(s) in the cart").toString();
            if (fragment.quantity == 1) {
               fragment.sku = "There is 1 item in the cart";
            }

            // Runs last, so the new FeatureAccessibilityDelegate in mode 0 is built after the
            // count and the cart text have changed.
            FS.setAccessibilityDelegate(fragment.addButton, new FeatureAccessibilityDelegate(fragment, 0));
      }

   }
}
