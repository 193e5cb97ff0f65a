package app.cart.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
   public final TextView titleView;
   public final TextView subtitleView;
   public final ImageView iconView;
   public final CricketGroupCheckableCardView cardView;

   /**
    * Looks up all child views once per holder; each cast fails with ClassCastException if a view
    * has another type.
    */
   public PaymentMethodViewHolder(View view) {
      super(view);
      this.titleView = (TextView) view.findViewById(2131363256);
      this.subtitleView = (TextView) view.findViewById(2131363255);
      this.iconView = (ImageView) view.findViewById(2131363254);
      this.cardView = (CricketGroupCheckableCardView) view.findViewById(2131362224);
   }
}
