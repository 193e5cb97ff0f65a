/*
 * A Compose disposable-effect result that removes FLAG_SECURE from an activity's window once the
 * effect is disposed. Screenshots and non-secure displays can then show that window again.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.DisposableEffectResult;

public final class SecureFlagEffect implements DisposableEffectResult {
   /**
    * Chooses a switch branch in dispose, but both branches run the same steps, so every value
    * behaves alike.
    */
   public final int variant;
   public final Activity activity;

   public SecureFlagEffect(Activity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   // Clears FLAG_SECURE from the activity window when the effect leaves composition
   @Override
   public final void dispose() {
      switch (this.variant) {
         case 0: {
            Window window;
            // A null activity or a null window makes dispose do nothing instead of throwing.
            if (this.activity != null) {
               window = this.activity.getWindow();
            } else {
               window = null;
            }

            if (window != null) {
               window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }

            return;
         }
         default: {
            Window window;
            if (this.activity != null) {
               window = this.activity.getWindow();
            } else {
               window = null;
            }

            if (window != null) {
               window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }

            return;
         }
      }
   }
}
