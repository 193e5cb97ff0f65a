package app.settings;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import com.cyvivik.acctmgt.feature.settings.line.LineSettingsHomeActivity;

/**
 * A line row of the settings screen: opens that line's settings with the number, device name,
 * IMEI and watch flag read when the row was built, and marks the number as the selected line.
 */
public final class LineClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final String ctn;
    public final String name;
    public final String imei;
    public final boolean smartWatch;

    public LineClickListener(SettingsActivity activity, String ctn, String name, String imei, boolean smartWatch) {
        this.activity = activity;
        this.ctn = ctn;
        this.name = name;
        this.imei = imei;
        this.smartWatch = smartWatch;
    }

    @Override
    public final void onClick(View view) {
        // LineSettingsHomeActivity matches the subscriber by the selected number on resume.
        activity.presenter.tempDataRepository12.setSelectedCtn(ctn);
        Intent intent = new Intent(activity.self, LineSettingsHomeActivity.class);
        intent.putExtra("ctn", ctn);
        intent.putExtra("name", name);
        intent.putExtra("imei", imei);
        intent.putExtra("isSmartWatch", smartWatch);
        activity.startActivityWithTransition(2, intent);
    }
}
