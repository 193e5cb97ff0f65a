/*
 * Dispatches one dialog button click to one of seven actions, chosen by the integer actionId given
 * at construction. Each branch casts the stored host to a specific activity type, so the caller
 * must pair each id with the matching activity or the cast throws ClassCastException. The dialog
 * and which arguments are never read, so every button wired to this listener runs the same action.
 */
package app.dialogs;

import android.app.Activity;
import app.checkout.payment.OrderReviewExitCallback;
import app.checkout.payment.OrderReviewPresenter;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.login.LoginActivity;
import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.feature.restricted.AgeRestrictionActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;
import com.cyvivik.acctmgt.feature.servicechange.plan.PlansActivity;
import com.cyvivik.acctmgt.feature.settings.SettingsActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   /**
    * Ids 0 through 5 have their own branch. Any other value, including negatives, falls to the
    * payment information branch.
    */
   public final int actionId;
   /**
    * Must be the activity type that the actionId's branch casts to.
    */
   public final AppCompatActivity host;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(this.actionId) {
      case 0:
         AgeRestrictionActivity ageRestrictionActivity = (AgeRestrictionActivity)this.host;
         int DEFAULT_CODE = AgeRestrictionActivity.DEFAULT_CODE;
         ageRestrictionActivity.finish();
         break;
      case 1:
         CartActivity cartActivity = (CartActivity)this.host;
         int DEFAULT_STATE = CartActivity.DEFAULT_STATE;
         // The home screen is started before this activity finishes, so it comes up as the next
         // screen.
         cartActivity.startActivity(new Intent(cartActivity, HomeActivityNew.class));
         // It is set after the home screen is started.
         cartActivity.setResult(Activity.RESULT_OK);
         // Cases 1, 4 and the default branch all set RESULT_OK and then call
         // finishWithTransition(3).
         cartActivity.finishWithTransition(3);
         break;
      case 2:
         OrderReviewPresenter presenter = ((OrderReviewActivity)this.host).presenter;
         // Progress is shown before the cancel request is queued. enqueue returns at once, and
         // OrderReviewExitCallback receives the result through the presenter it is given.
         presenter.activity.showProgress();
         presenter.orderService.getApi().cancelOrder(presenter.sharedPreferencesRepository.getHaloToken(), "ONL_DalviZo", presenter.orderNumber).enqueue(new OrderReviewExitCallback(presenter));
         break;
      case 3:
         LoginActivity loginActivity = (LoginActivity)this.host;
         // The biometric flag is cleared before updateBiometricButton runs, then the viewed flag
         // is reset through the activity's own repository.
         loginActivity.presenter.sharedPreferencesRepository.setBiometricEnabled(false);
         loginActivity.presenter.updateBiometricButton();
         loginActivity.sharedPreferencesRepository.setBiometricViewed(false);
         break;
      case 4:
         String className = PlansActivity.className;
         PlansActivity plansActivity = (PlansActivity)this.host;
         plansActivity.setResult(Activity.RESULT_OK);
         plansActivity.finishWithTransition(3);
         break;
      case 5:
         SettingsActivity settingsActivity = (SettingsActivity)this.host;
         int DEFAULT_MODE = SettingsActivity.DEFAULT_MODE;
         // Shows the sign-out notice and a progress indicator before logout starts, so the user
         // sees feedback during the call.
         settingsActivity.showNotice("settings_signout");
         settingsActivity.showProgress();
         settingsActivity.presenter.logout();
         break;
      default:
         // Reached for any id not matched above. The host must be a PaymentInformationActivity.
         PaymentInformationActivity paymentActivity = (PaymentInformationActivity)this.host;
         int DEFAULT_SELECTION = PaymentInformationActivity.DEFAULT_SELECTION;
         paymentActivity.setResult(Activity.RESULT_OK);
         paymentActivity.finishWithTransition(3);
      }

   }

   public DialogClickListener(AppCompatActivity host, int actionId) {
      this.actionId = actionId;
      this.host = host;
   }
}
