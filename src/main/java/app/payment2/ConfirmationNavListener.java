/*
 * Click handler for the confirmation screen's navigation buttons. It logs a screen event for the
 * chosen target, then starts HomeActivityNew with a fragmentSelectionKey extra that picks the tab
 * to open.
 */
package app.payment2;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.home.HomeActivityNew;
import com.cyvivik.acctmgt.feature.pay.credit.confirm.PaymentConfirmationActivity;

public final class ConfirmationNavListener implements View.OnClickListener {
  // 0 opens the payment tab, any other value opens the account overview tab.
  public final int destination;

  public final PaymentConfirmationActivity activity;

  public ConfirmationNavListener(PaymentConfirmationActivity activity, int destination){
    this.destination = destination;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (this.destination){
      case 0:
        activity.logScreenEvent(null, "payment_confirm_make_payment", "Confirmation");
        Intent paymentIntent = new Intent(activity, HomeActivityNew.class);
        // Destination 0 sends key 1 and every other destination sends key 0, so the two numbering
        // schemes are not the same.
        paymentIntent.putExtra("fragmentSelectionKey", 1);
        activity.startActivity(paymentIntent);
        break;
      // Any destination other than 0, including negative values, takes this branch.
      default:
        activity.logScreenEvent(null, "payment_confirm_account_overview", "Confirmation");
        Intent landingIntent = new Intent(activity, HomeActivityNew.class);
        landingIntent.putExtra("fragmentSelectionKey", 0);
        activity.startActivity(landingIntent);
        break;
    }
  }
}
