package effectivedate;

import android.view.View;

import com.cyvivik.acctmgt.feature.mast.effectiveDate.EffectiveDateActivity;

/** A tap on the today row checks its box. */
public final class ImmediateRowClickListener implements View.OnClickListener {
    public final EffectiveDateActivity activity;

    public ImmediateRowClickListener(EffectiveDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.immediateCheckBox.setChecked(true);
    }
}
