/*
 * Looks up the CricketCartItemLinearLayout inside an inflated cart row once, by id, so
 * CartItemAdapter can fill it on each bind without another lookup.
 */
package app.cart.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.listitem.CricketCartItemLinearLayout;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {
   public final CricketCartItemLinearLayout cartItemLayout;

   public CartItemViewHolder(View view) {
      super(view);
      View layoutView = view.findViewById(R.id.cart_item_layout);
      this.cartItemLayout = (CricketCartItemLinearLayout) layoutView;
   }
}
