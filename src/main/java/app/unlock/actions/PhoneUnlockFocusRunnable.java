/*
 * Moves focus to one view of PhoneUnlockActivity, chosen by action code: 0 picks the root layout,
 * 1 the status text and any other code the web view. Each case makes the view focusable, requests
 * focus and then sends a focused accessibility event. As a Runnable it can be posted to run once
 * those views exist.
 */
package app.unlock.actions;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.cyvivik.acctmgt.unlock.PhoneUnlockActivity;

public final class PhoneUnlockFocusRunnable implements Runnable {
   public final PhoneUnlockActivity activity;
   public final int action;

   public PhoneUnlockFocusRunnable(PhoneUnlockActivity activity,int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public void run() {
      PhoneUnlockActivity unlockActivity = this.activity;
      // Move accessibility focus to the chosen view
      switch (this.action) {
         case 0:
            View layout = unlockActivity.rootLayout;
            // Focusable in touch mode is set first because requestFocus fails on a view that
            // cannot take focus in touch mode.
            layout.setFocusableInTouchMode(true);
            layout.setFocusable(true);
            layout.requestFocus();
            // This tells accessibility services focus moved
            // here.
            layout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            return;
         case 1:
            View btn = unlockActivity.statusText;
            btn.setFocusableInTouchMode(true);
            btn.setFocusable(true);
            btn.requestFocus();
            btn.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            return;
         default:
            View webView = unlockActivity.webView;
            webView.setFocusableInTouchMode(true);
            webView.setFocusable(true);
            webView.requestFocus();
            webView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
      }
   }
}
