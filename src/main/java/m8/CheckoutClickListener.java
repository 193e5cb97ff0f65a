package m8;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.base.BaseActivity;
import com.cyvivik.acctmgt.feature.mast.effectiveDate.EffectiveDateActivity;

/** The review's button when the cart changes something: on to the checkout's effective-date step. */
public final class CheckoutClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int transition;

    public CheckoutClickListener(BaseActivity activity, int transition) {
        this.activity = activity;
        this.transition = transition;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityWithTransition(transition, new Intent(activity, EffectiveDateActivity.class));
    }
}
