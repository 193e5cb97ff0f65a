/*
 * A single click listener shared by several controls of the feature details fragment, with type
 * choosing the action. 0 and 1 continue, 2 removes the feature or its cart entries, 3 removes the
 * monthly SKU and hides the remove container, and any other value opens the cart.
 */
package app.servicechange.featuredetails;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;
import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsHowOftenView;

public final class FeatureDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final FeatureDetailsFragment fragment;

    public FeatureDetailsClickListener(FeatureDetailsFragment featureDetailsFragment, int type) {
        this.type = type;
        this.fragment = featureDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                this.fragment.onContinueClicked();
                return;
            }
            case 1: {
                this.fragment.onContinueClicked();
                return;
            }
            case 2: {
                FeatureDetailsFragment featureDetailsFragment = this.fragment;
                // Removal from the account needs a feature the account already has and a button
                // currently showing the remove-from-account text; otherwise the click undoes the
                // card selections in the cart.
                boolean isCurrent = featureDetailsFragment.addOn.isCurrent();
                boolean defaultChecked = false;
                if (isCurrent && TextUtils.equals(featureDetailsFragment.removeButton.getText(), featureDetailsFragment.getString(R.string.feature_remove_from_account))) {
                    // Monthly SKUs other than PROTECTON and PROTECTPL go straight to the
                    // fragment's remove dialog.
                    if (!featureDetailsFragment.howOftenView.getMrcFeatureSku().equals("PROTECTON")
                            && !featureDetailsFragment.howOftenView.getMrcFeatureSku().equals("PROTECTPL")) {
                        featureDetailsFragment.showRemoveDialog();
                        return;
                    }
                    // Protection features ask for confirmation before removal
                    AlertDialog.Builder builder = new AlertDialog.Builder(featureDetailsFragment.activity);
                    // Yes gets a type 1 confirm listener, whose handler shows the fragment's
                    // remove dialog; No, with a null listener, just closes the alert.
                    builder.setPositiveButton("Yes", new FeatureRemoveConfirmListener(featureDetailsFragment, 1));
                    builder.setNegativeButton("No", null);
                    builder.setMessage(featureDetailsFragment.activity.getString(R.string.feature_remove_protection_message));
                    builder.setTitle("Alert");
                    Dialog dialog = builder.create();
                    // Neither an outside touch nor the back key closes the alert, so the user must
                    // choose Yes or No.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                } else {
                    FeatureDetailsHowOftenView howOftenView = featureDetailsFragment.howOftenView;
                    CricketGroupCheckableCardView cricketGroupCheckableCardView = howOftenView.monthlyCard;
                    // A null card counts as unchecked; if both cards are checked, the monthly SKU
                    // is removed first, then the one-time SKU.
                    boolean monthlyChecked = cricketGroupCheckableCardView == null ? false : cricketGroupCheckableCardView.checked;
                    if (monthlyChecked) {
                        featureDetailsFragment.removeFromCart(howOftenView.getMrcFeatureSku());
                    }
                    howOftenView = featureDetailsFragment.howOftenView;
                    cricketGroupCheckableCardView = howOftenView.onceCard;
                    boolean onceChecked = cricketGroupCheckableCardView != null ? cricketGroupCheckableCardView.checked : defaultChecked;
                    if (onceChecked) {
                        featureDetailsFragment.removeFromCart(howOftenView.getOtcFeatureSku());
                        return;
                    }
                }
                return;
            }
            case 3: {
                FeatureDetailsFragment featureDetailsFragment = this.fragment;
                // Removes the monthly SKU without checking either card's state.
                featureDetailsFragment.removeFromCart(featureDetailsFragment.howOftenView.getMrcFeatureSku());
                featureDetailsFragment.removeContainer.setVisibility(View.GONE);
                return;
            }
            // Any other type opens the cart screen through startActivityWithTransition with 2.
            default: {
                BaseBottomFragment baseBottomFragment = this.fragment;
                baseBottomFragment.startActivityWithTransition(2, new Intent(baseBottomFragment.activity, CartActivity.class));
            }
        }
    }
}
