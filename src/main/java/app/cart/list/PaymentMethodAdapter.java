/*
 * Shows CartPaymentMethod entries as checkable cards with a title, an optional subtitle and an
 * icon. selectedPosition marks the chosen row and is set by PaymentMethodClickListener on a click.
 * Each bind syncs the card's checked state to it. A card whose subtitle is "Auto Pay" is checked
 * and reported to the CartActivity on every bind until the first click turns autoSelectEnabled
 * off.
 */
package app.cart.list;

import android.view.LayoutInflater;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.model.response.CartPaymentMethod;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;

import viewutil.ViewInflater;

import java.util.ArrayList;

public final class PaymentMethodAdapter extends RecyclerView.Adapter {
   /**
    * -1 means no row has been chosen yet, so no position matches it during a bind.
    */
   public int selectedPosition = -1;
   public final ArrayList paymentMethods;
   /**
    * Stays true until any card is clicked; while it is true, Auto Pay cards are checked on every
    * bind.
    */
   public boolean autoSelectEnabled = true;
   public final Context context;
   public final CartActivity activity;

   public PaymentMethodAdapter(ArrayList paymentMethods, Context context, CartActivity activity) {
      this.paymentMethods = paymentMethods;
      this.context = context;
      this.activity = activity;
   }

   @Override
   public int getItemCount() {
      return this.paymentMethods.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
      PaymentMethodViewHolder viewHolder = (PaymentMethodViewHolder) holder;
      TextView title = viewHolder.titleView;
      TextView description = viewHolder.subtitleView;
      CricketGroupCheckableCardView cardView = viewHolder.cardView;
      // Recycled cards may still be checked from another row, so any card not at selectedPosition
      // is cleared, and the card at selectedPosition is checked while a payment stays selected.
      if (this.selectedPosition != position && cardView.checked) {
         cardView.setChecked(false);
         cardView.setSelected(false);
      } else if (this.selectedPosition == position && !cardView.checked && this.activity.paymentSelected) {
         cardView.setChecked(true);
         cardView.setSelected(true);
      }

      CartPaymentMethod paymentMethod = (CartPaymentMethod) this.paymentMethods.get(position);
      title.setText(paymentMethod.getTitle());
      // Hidden first, because a recycled view may still show another method's subtitle; INVISIBLE
      // keeps the row's layout the same height.
      description.setVisibility(View.INVISIBLE);
      if (!paymentMethod.getSubTitle().isEmpty()) {
         String subTitle = paymentMethod.getSubTitle();
         description.setText(subTitle);
         description.setVisibility(View.VISIBLE);
      }

      // This runs after the selectedPosition sync, so an Auto Pay card is checked even when
      // another position is selected, and the activity gets the card's resulting checked flag.
      if (paymentMethod.getSubTitle().equals("Auto Pay") && this.autoSelectEnabled) {
         cardView.setChecked(true);
         cardView.setSelected(true);
         boolean selected = cardView.checked;
         this.activity.setPaymentMethodSelected(selected, paymentMethod);
      }

      Drawable drawable = FS.Resources_getDrawable(this.context, paymentMethod.getDrawableId());
      viewHolder.iconView.setImageDrawable(drawable);
      // A new listener per bind captures the position and the method bound now.
      cardView.setOnClickListener(new PaymentMethodClickListener(this, cardView, position, paymentMethod));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cart_payment_method, parent, false);
      return new PaymentMethodViewHolder(view);
   }
}
