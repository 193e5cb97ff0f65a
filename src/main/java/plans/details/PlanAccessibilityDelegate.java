/*
 * Supplies the screen-reader description for the cart buttons. Mode 0 announces the plan as
 * removed and invites adding it; any other mode announces it as added and invites removing it.
 */
package plans.details;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.cyvivik.acctmgt.feature.servicechange.plan.details.PlanDetailsFragment;

public final class PlanAccessibilityDelegate extends View.AccessibilityDelegate {

  public final int action;
  public final PlanDetailsFragment fragment;

  public PlanAccessibilityDelegate(PlanDetailsFragment fragment, int action) {
    super();
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    switch (action) {
      case 0:
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The text is rebuilt each time node info is requested, so it reflects
        // fragment.analyticsSource, the cart-count sentence kept by PlanSelectionRunnable, as it
        // stands at that moment.
        info.setContentDescription(fragment.offer.getServicesOfferDetails().getServiceOffer().getDisplayName() + " Plan is removed." + fragment.analyticsSource + "Double Tap to Add to the Cart");
        break;
      default:
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setContentDescription(fragment.offer.getServicesOfferDetails().getServiceOffer().getDisplayName() + " Plan is added." + fragment.analyticsSource + "Double Tap to Remove from the Cart");
        break;
    }
  }
}
