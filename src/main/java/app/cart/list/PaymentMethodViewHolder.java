/*
 * Looks up the title, subtitle, icon and card views of an inflated payment method row once, by id,
 * so PaymentMethodAdapter can refill them each time the row is bound.
 */
package app.cart.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
   public final TextView titleView;
   public final TextView subtitleView;
   public final ImageView iconView;
   public final CricketGroupCheckableCardView cardView;

   public PaymentMethodViewHolder(View view) {
      super(view);
      this.titleView = (TextView) view.findViewById(R.id.payment_method_title);
      this.subtitleView = (TextView) view.findViewById(R.id.payment_method_subtitle);
      this.iconView = (ImageView) view.findViewById(R.id.payment_method_icon);
      // The card's checked and selected state is set only by the adapter's bind and by the click
      // listener.
      this.cardView = (CricketGroupCheckableCardView) view.findViewById(R.id.payment_method_card);
   }
}
