/*
 * Handles a click on a payment card. It reports the card's checked flag and its method to the
 * CartActivity and records the position when the card is checked. It then stops Auto Pay
 * preselection and rebinds every row.
 */
package app.cart.list;

import android.view.View;

import com.cyvivik.acctmgt.data.model.response.CartPaymentMethod;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;

public final class PaymentMethodClickListener implements View.OnClickListener {
   public final PaymentMethodAdapter adapter;
   public final CricketGroupCheckableCardView cardView;
   public final int position;
   public final CartPaymentMethod paymentMethod;

   public PaymentMethodClickListener(PaymentMethodAdapter adapter, CricketGroupCheckableCardView cardView, int position, CartPaymentMethod paymentMethod) {
      this.adapter = adapter;
      this.cardView = cardView;
      this.position = position;
      this.paymentMethod = paymentMethod;
   }

   @Override
   public void onClick(View v) {
      // When the card is unchecked, selectedPosition keeps its earlier value.
      this.adapter.activity.setPaymentMethodSelected(this.cardView.checked, this.paymentMethod);
      if (this.cardView.checked) {
         this.cardView.setSelected(true);
         this.adapter.selectedPosition = this.position;
      } else {
         this.cardView.setSelected(false);
      }

      this.adapter.autoSelectEnabled = false;
      // Rebinding all rows lets the adapter clear any other card that is still checked against the
      // new selectedPosition.
      this.adapter.notifyDataSetChanged();
   }
}
