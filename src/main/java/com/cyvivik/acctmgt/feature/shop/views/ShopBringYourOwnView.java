/*
 * A LinearLayoutCompat that only stores references: two card views and a Bundle, each with a plain
 * getter and setter, plus a public fragment field that these methods never touch. It creates no
 * child views, so each reference stays null until a caller assigns it.
 */
package com.cyvivik.acctmgt.feature.shop.views;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.runtime.internal.StabilityInferred;

import com.cyvivik.acctmgt.feature.shop.ShopDevicesFragment;

@StabilityInferred(parameters = 0)
public final class ShopBringYourOwnView extends LinearLayoutCompat {
   public static final int $stable = 0;
   public ShopDevicesFragment devicesFragment;
   public Bundle savedState;
   public CardView bringYourPhoneCardView;
   public CardView bringYourSmartwatchCardView;

   /**
    * Only forwards the context; no layout is inflated, so the card views and the bundle start out
    * null.
    */
   public ShopBringYourOwnView(Context context) {
      super(context);
   }

   /**
    * Exposes savedState under the name B and returns null until setB has run.
    */
   public final Bundle getB() {
      return this.savedState;
   }

   public final CardView getBringYourPhoneCardView() {
      return this.bringYourPhoneCardView;
   }

   public final CardView getBringYourSmartwatchCardView() {
      return this.bringYourSmartwatchCardView;
   }

   /**
    * Stores the given bundle as is, replacing any earlier one; null is accepted.
    */
   public final void setB(Bundle savedState) {
      this.savedState = savedState;
   }

   public final void setBringYourPhoneCardView(CardView bringYourPhoneCardView) {
      this.bringYourPhoneCardView = bringYourPhoneCardView;
   }

   public final void setBringYourSmartwatchCardView(CardView bringYourSmartwatchCardView) {
      this.bringYourSmartwatchCardView = bringYourSmartwatchCardView;
   }
}
