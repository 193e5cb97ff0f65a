/*
 * A LinearLayoutCompat that only stores references to two labels and two card views, each with a
 * plain getter and setter, plus a public fragment field that these methods never touch. Nothing is
 * created or laid out here, so callers must assign each view before reading it back.
 */
package com.cyvivik.acctmgt.feature.shop.views;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.cyvivik.acctmgt.feature.shop.ShopDevicesFragment;

@StabilityInferred(parameters = 0)
public final class ShopPhonesandDevicesView extends LinearLayoutCompat {
   public static final int $stable = 0;
   public ShopDevicesFragment devicesFragment;
   public TextView shopPhones;
   public CardView shopPhonesCardView;
   public TextView shopSmartwatches;
   public CardView shopSmartwatchesCardView;

   /**
    * Only forwards the context; no child views are added, so all four view references start out
    * null.
    */
   public ShopPhonesandDevicesView(Context context) {
      super(context);
   }

   /**
    * Each getter returns whatever its matching setter last stored, with no checks, so it gives
    * null before that setter has run.
    */
   public final TextView getShopPhones() {
      return this.shopPhones;
   }

   public final CardView getShopPhonesCardView() {
      return this.shopPhonesCardView;
   }

   public final TextView getShopSmartwatches() {
      return this.shopSmartwatches;
   }

   public final CardView getShopSmartwatchesCardView() {
      return this.shopSmartwatchesCardView;
   }

   /**
    * Each setter overwrites the stored reference; passing null clears it.
    */
   public final void setShopPhones(TextView shopPhones) {
      this.shopPhones = shopPhones;
   }

   public final void setShopPhonesCardView(CardView shopPhonesCardView) {
      this.shopPhonesCardView = shopPhonesCardView;
   }

   public final void setShopSmartwatches(TextView shopSmartwatches) {
      this.shopSmartwatches = shopSmartwatches;
   }

   public final void setShopSmartwatchesCardView(CardView shopSmartwatchesCardView) {
      this.shopSmartwatchesCardView = shopSmartwatchesCardView;
   }
}
