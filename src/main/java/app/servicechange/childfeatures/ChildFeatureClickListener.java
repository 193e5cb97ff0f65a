/*
 * Click handler for the child features screen, with the action chosen by mode. Mode 0 opens the
 * cart screen. Any other value returns RESULT_OK to the caller and closes the screen with a
 * transition.
 */
package app.servicechange.childfeatures;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.servicechange.checkout.cart.CartActivity;
import com.cyvivik.acctmgt.feature.servicechange.feature.child.ChildFeaturesActivity;

public final class ChildFeatureClickListener implements View.OnClickListener {
    public final ChildFeaturesActivity activity;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ChildFeaturesActivity activity = this.activity;
                // selfActivity serves as the Intent's context.
                ChildFeaturesActivity context = activity.selfActivity;
                // Opens CartActivity through startActivityWithTransition with code 2.
                activity.startActivityWithTransition(2, new Intent(context, CartActivity.class));
                break;
            }
            default: {
                ChildFeaturesActivity activity = this.activity;
                // The result is set before finishing so that the caller receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finishWithTransition(3);
                break;
            }
        }
    }

    public ChildFeatureClickListener(ChildFeaturesActivity childFeaturesActivity, int mode) {
        this.mode = mode;
        this.activity = childFeaturesActivity;
    }
}
