package D5;

import android.widget.CompoundButton;

import com.cyvivik.acctmgt.feature.shop.sim.SimActivity;

/** The two SIM options (0 eSIM, 1 physical SIM) exclude each other. */
public final class SimCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SimActivity activity;
    public final int option;

    public SimCheckedChangeListener(SimActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        if (option == 0) {
            activity.physicalOption.radioButton.setChecked(false);
        } else {
            activity.esimOption.radioButton.setChecked(false);
        }
    }
}
