/*
 * RxJava action that runs after a cart change on the feature details screen. With type 0 it
 * updates the screen for a newly added feature: header status, a custom toast, the cart-count text
 * kept in the fragment's sku field, and the remove button's accessibility delegate. It then
 * updates the once and monthly card selections and quantities, tells the activity through
 * FeatureDetailsView.addToCart, and records an ADD_TO_CART_FEATURE event through the presenter.
 * Any other type only reports the feature SKU to the activity as selected. The fragment's activity
 * must implement FeatureDetailsView, or the casts throw.
 */
package app.servicechange.featuredetails;

import io.reactivex.functions.Action;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.repository.TempDataRepository;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsHowMuchView;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsHowOftenView;

import java.util.HashMap;


public final class FeatureAddedRunnable
implements Action {
    public final FeatureDetailsFragment fragment;
    public final String featureSku;
    /**
     * 0 runs the add-to-cart update; every other value calls onFeatureSelected.
     */
    public final int type;

    public FeatureAddedRunnable(FeatureDetailsFragment featureDetailsFragment, String featureSku, int type) {
        this.type = type;
        this.fragment = featureDetailsFragment;
        this.featureSku = featureSku;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                FeatureDetailsFragment featureDetailsFragment = this.fragment;
                boolean defaultChecked = false;
                featureDetailsFragment.headerView.updateStatus(false, true, false);
                View toastLayout = featureDetailsFragment.getLayoutInflater().inflate(R.layout.feature_added_toast, null);
                ((TextView) toastLayout.findViewById(R.id.toast_text)).setText("Feature Added");
                Toast toast = new Toast(featureDetailsFragment.getContext());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(toastLayout);
                // The delegate set below reads out the sentence built from quantity. For example,
                // quantity 2 gives "There are 2 item(s) in the cart", and quantity 1 switches to
                // the singular sentence.
                featureDetailsFragment.quantity++;
                featureDetailsFragment.sku = new StringBuilder("There are ").append(featureDetailsFragment.quantity).append(" item(s) in the cart").toString();
                if (featureDetailsFragment.quantity == 1) {
                    featureDetailsFragment.sku = "There is 1 item in the cart";
                }
                toast.show();
                // Focus moves to the remove button, whose type 1 delegate announces the feature as
                // added together with the cart-count sentence.
                featureDetailsFragment.removeButton.requestFocus();
                FS.setAccessibilityDelegate(featureDetailsFragment.removeButton, new FeatureAccessibilityDelegate(featureDetailsFragment, 1));
                FeatureDetailsHowOftenView howOftenView = featureDetailsFragment.howOftenView;
                CricketGroupCheckableCardView cricketGroupCheckableCardView = howOftenView.onceCard;
                // A missing once card counts as unchecked.
                boolean onceChecked = cricketGroupCheckableCardView == null ? false : cricketGroupCheckableCardView.checked;
                String cartSku;
                int otcQuantity;
                if (onceChecked) {
                    cartSku = howOftenView.getOtcFeatureSku();
                    otcQuantity = featureDetailsFragment.howOftenView.getOtcQuantity();
                    howOftenView = featureDetailsFragment.howOftenView;
                    howOftenView.onceCard.setSelected(true);
                    howOftenView.onceCard.setChecked(true);
                    // Every option whose SKU equals the one-time SKU gets the one-time quantity;
                    // with no match, the options are left unchanged.
                    int index = 0;
                    while (index <= featureDetailsFragment.addOn.getOptions().size() - 1) {
                        if (featureDetailsFragment.addOn.getOptions().get(index).getSkuId().equals(cartSku)) {
                            featureDetailsFragment.addOn.getOptions().get(index).setInCartOtcQuantity(otcQuantity);
                        }
                        ++index;
                    }
                    howOftenView = featureDetailsFragment.howOftenView;
                    FeatureDetailsHowMuchView howMuchView = howOftenView.howMuchView;
                    // The how-much view is reset to zero, set to the how-often view's quantity
                    // (also stored as the account's one-time quantity), then raised with
                    // addQuantity(otcQuantity); decrement is disabled after each of the first two
                    // steps.
                    howMuchView.quantity = 0;
                    howMuchView.updateTotals();
                    howMuchView.disableDecrement();
                    howMuchView = howOftenView.howMuchView;
                    howMuchView.quantity = howMuchView.accountOtcQuantity = howOftenView.quantity;
                    howMuchView.disableDecrement();
                    howMuchView.updateTotals();
                    howOftenView.howMuchView.addQuantity(otcQuantity);
                    featureDetailsFragment.updateButtonState("actionOtcAdd");
                } else {
                    // With the once card unchecked, the cart update carries an empty SKU and zero
                    // quantity, unless the monthly branch below sets the SKU.
                    cartSku = "";
                    otcQuantity = 0;
                }
                howOftenView = featureDetailsFragment.howOftenView;
                cricketGroupCheckableCardView = howOftenView.monthlyCard;
                boolean monthlyChecked = cricketGroupCheckableCardView != null ? cricketGroupCheckableCardView.checked : defaultChecked;
                // If both cards are checked, the monthly SKU replaces the one-time SKU while
                // otcQuantity keeps the one-time quantity.
                if (monthlyChecked) {
                    cartSku = howOftenView.getMrcFeatureSku();
                    howOftenView = featureDetailsFragment.howOftenView;
                    howOftenView.monthlyCard.setSelected(true);
                    howOftenView.monthlyCard.setChecked(true);
                    featureDetailsFragment.updateButtonState("actionMrcAdd");
                }
                ((FeatureDetailsView) featureDetailsFragment.activity).addToCart(featureDetailsFragment.cartId, otcQuantity, cartSku);
                FeatureDetailsPresenter presenter = featureDetailsFragment.viewModel;
                HashMap map = new HashMap<>();
                TempDataRepository repository = presenter.repository;
                // Account details must be present; a null anywhere in that chain throws before
                // logEvent. Without a plan summary for the selected line, plan_sku_current is left
                // out.
                map.put("ban", repository.getAppAccountDetails().getAccountDetails().getBillingAccountNumber());
                map.put("ctn", repository.getSelectedCtn());
                if (repository.getPlanAddonsSummary(repository.getSelectedCtn()) != null) {
                    map.put("plan_sku_current", repository.getPlanAddonsSummary(repository.getSelectedCtn()).getRatePlan().getPricePlanSocCode());
                }
                map.put("feature_sku_new", this.featureSku);
                map.put("personalization_code", presenter.personalizationCode);
                presenter.trackEvent(map, "SERVICE_CHANGE", "ADD_TO_CART_FEATURE", false, false);
                return;
            }
            case 1: {
                ((FeatureDetailsView) this.fragment.activity).onFeatureSelected(this.featureSku);
                return;
            }
            default: {
                ((FeatureDetailsView) this.fragment.activity).onFeatureSelected(this.featureSku);
            }
        }
    }
}
