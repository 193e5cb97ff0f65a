/*
 * Completion action that updates the plan details screen after a cart change. Mode 0 undoes the
 * selection: it deselects the offer at fragment.cartItemId, shows the add button and decrements
 * the cart count. Any other mode selects that offer alone, shows the remove button with a status
 * label and a toast, increments the count and sends an ADD_TO_CART_PLAN tracking event. Both modes
 * rewrite fragment.analyticsSource, which PlanAccessibilityDelegate reads.
 */
package plans.details;

import io.reactivex.functions.Action;

import android.view.View;
import android.widget.Toast;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import com.cyvivik.acctmgt.feature.servicechange.plan.details.PlanDetailsFragment;

import app.unlock.PhoneUnlockPresenter;


import planlist.PlanSelectionAdapter;

import java.util.HashMap;
import java.util.List;

public final class PlanSelectionRunnable implements Action {

  public final int action;
  public final PlanDetailsFragment fragment;

  public PlanSelectionRunnable(PlanDetailsFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    switch (action) {
      case 0:
        // Remove plan from cart
        PlanSelectionAdapter adapter = fragment.plansActivity.adapter;
        // fragment.cartItemId must be a valid index into adapter.items, or get throws
        // IndexOutOfBoundsException.
        adapter.items.get(fragment.cartItemId).getServicesOfferDetails().setSelected(false);
        adapter.selectedPlanAvailable = false;
        // notifyDataSetChanged makes the list rebind every row, so the new selection state is
        // shown.
        adapter.notifyDataSetChanged();

        // Make buttons visible and set the focus to the add to cart button
        fragment.removeFromCartButton.setVisibility(View.GONE);
        fragment.addToCartButton.setVisibility(View.VISIBLE);
        fragment.addToCartButton.requestFocus();
        // INVISIBLE hides the status but keeps its space in the header, unlike the GONE used for
        // the button.
        fragment.headerView.getPlanDetailStatusContainer().setVisibility(View.INVISIBLE);

        // Decrease the cart item count
        fragment.position = fragment.position - 1;
        // For example, a count of 3 yields "There are 3 item(s) in the cart". Exactly 1 uses the
        // singular sentence instead.
        fragment.analyticsSource="There are " + fragment.position + " item(s) in the cart";
        if(fragment.position==1){
          fragment.analyticsSource="There is 1 item in the cart";
        }

        // Mode 0 pairs with the add button, whose description announces the plan as removed.
        FS.setAccessibilityDelegate(fragment.addToCartButton, new PlanAccessibilityDelegate(fragment, 0));
        break;
      default:
        //Add plan to cart
        PlanSelectionAdapter adapter2 = fragment.plansActivity.adapter;
        List<PlanServiceOffer> currentPlans = adapter2.items;
        // Every offer is deselected first, so only the offer at cartItemId ends up selected.
        for (int i = 0; i < currentPlans.size(); i++) {
          currentPlans.get(i).getServicesOfferDetails().setSelected(false);
        }
        currentPlans.get(fragment.cartItemId).getServicesOfferDetails().setSelected(true);
        adapter2.selectedPlanAvailable = true;
        adapter2.notifyDataSetChanged();

        // Make buttons visible and set the focus to the remove from cart button
        fragment.addToCartButton.setVisibility(View.GONE);
        fragment.removeFromCartButton.setVisibility(View.VISIBLE);
        fragment.headerView.getPlanDetailStatusLabel().setText("New Selected Plan");
        fragment.headerView.getPlanDetailStatusContainer().setVisibility(View.VISIBLE);


        View layout = fragment.getLayoutInflater().inflate(R.layout.plan_add_to_cart_toast, null);
        Toast toast = new Toast(fragment.getContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        // Increase the cart item count
        fragment.position = fragment.position + 1;

        // Example: a count going from 0 to 1 gives the singular sentence, and a count going from 1
        // to 2 gives "There are 2 item(s) in the cart".
        fragment.analyticsSource="There are " + fragment.position + " item(s) in the cart";
        if(fragment.position==1){
          fragment.analyticsSource="There is 1 item in the cart";
        }

        toast.show();
        fragment.removeFromCartButton.requestFocus();

        FS.setAccessibilityDelegate(fragment.removeFromCartButton, new PlanAccessibilityDelegate(fragment, 1));

        HashMap<String, String> data = new HashMap<>();
        PhoneUnlockPresenter viewModel = fragment.viewModel;

        // The event payload pairs the billing account number and the selected line with that
        // line's current price plan code and the newly added offer code.
        String currentAccount = viewModel.tempDataRepository2.getAppAccountDetails().getAccountDetails().getBillingAccountNumber();

        String selectedCtn = viewModel.tempDataRepository2.getSelectedCtn();

        // getSelectedCtn is read again here to look up that line's plan summary.
        String ratePlan = viewModel.tempDataRepository2.getPlanAddonsSummary(viewModel.tempDataRepository2.getSelectedCtn()).getRatePlan().getPricePlanSocCode();

        String serviceOfferCode = ((PlanServiceOffer) viewModel.activity).getServicesOfferDetails().getServiceOfferCode();

        // viewModel.imei is cast to String, so it must hold a String or null.
        String personalizationCode = (String) viewModel.imei;

        data.put("ban", currentAccount);
        data.put("ctn", selectedCtn);
        data.put("plan_sku_current", ratePlan);
        data.put("plan_sku_new", serviceOfferCode);
        data.put("personalization_code", personalizationCode);

        viewModel.trackEvent(data, "SERVICE_CHANGE", "ADD_TO_CART_PLAN", false, false);
    }
  }
}
