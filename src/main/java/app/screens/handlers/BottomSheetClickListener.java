/*
 * Dismisses a bottom sheet fragment when a button is clicked, with the action code fixed at
 * construction deciding what follows. For actions other than 0, a fragment whose modalKey is the
 * payment terms key also updates the submit button label of the hosting OrderReviewActivity: false
 * for action 1 and true for every other value. Only the non-1 path also logs a screen event.
 */
package app.screens.handlers;

import android.view.View;

import com.cyvivik.acctmgt.feature.modal.DynamicBottomSheetModalFragment;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;

/**
 * Dismisses the bottom sheet on button click.
 */
public final class BottomSheetClickListener implements View.OnClickListener {

    public final int action;
    public final DynamicBottomSheetModalFragment fragment;

    public BottomSheetClickListener(DynamicBottomSheetModalFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.dismiss();
                break;
            case 1:
                fragment.dismiss();

                // The cast of requireActivity is reached only for this key, so a different host
                // activity showing this modal would throw ClassCastException.
                if (fragment.modalKey.equals("dalviZoPaymentTermsAndConditions")) {
                    ((OrderReviewActivity) fragment.requireActivity()).updateSubmitButtonLabel(false);
                }
                break;
            default:
                fragment.dismiss();

                if (fragment.modalKey.equals("dalviZoPaymentTermsAndConditions")) {
                    ((OrderReviewActivity) fragment.requireActivity()).updateSubmitButtonLabel(true);
                    fragment.logScreenEvent(null, "edit_plan_feature_terms_of_service", "Review");
                }
        }

    }
}
