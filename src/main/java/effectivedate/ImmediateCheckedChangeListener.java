package effectivedate;

import android.widget.CompoundButton;

import com.cyvivik.acctmgt.feature.mast.effectiveDate.EffectiveDateActivity;

/** Today chosen: the change takes effect now, and the next-bill-cycle box is cleared. */
public final class ImmediateCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final EffectiveDateActivity activity;

    public ImmediateCheckedChangeListener(EffectiveDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.trackEvent("edit_plans_features_immediate_selected");
            activity.presenter.cartRepository.setMastEffectiveIndicator(false);
            activity.nextCycleCheckBox.setChecked(false);
        }
    }
}
