/*
 * Opens line settings for one subscriber line from the settings list. Each listener holds the
 * line's number (ctn), name, IMEI and smart watch flag. On click it records a
 * settings_lineSettings notice, stores the number as the selected one in the presenter's
 * repository, and starts LineSettingsHomeActivity with all four values as extras.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.cyvivik.acctmgt.feature.settings.SettingsActivity;
import com.cyvivik.acctmgt.feature.settings.line.LineSettingsHomeActivity;

public final class LineSettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final String ctn;
    public final String name;
    public final boolean isSmartWatch;
    public final String imei;

    public LineSettingsClickListener(SettingsActivity settingsActivity, String ctn, String name, String imei, boolean isSmartWatch) {
        this.activity = settingsActivity;
        this.ctn = ctn;
        this.name = name;
        this.isSmartWatch = isSmartWatch;
        this.imei = imei;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        settingsActivity.showNotice("settings_lineSettings");
        // LineSettingsHomeActivity matches the subscriber by the selected number on resume.
        settingsActivity.presenter.tempDataRepository12.setSelectedCtn(this.ctn);
        // The same number goes both into the repository and into the ctn extra, so the next screen
        // can read it from either source.
        Intent intent = new Intent(settingsActivity.self, LineSettingsHomeActivity.class);
        intent.putExtra("ctn", this.ctn);
        intent.putExtra("name", this.name);
        intent.putExtra("imei", this.imei);
        intent.putExtra("isSmartWatch", this.isSmartWatch);
        settingsActivity.startActivityWithTransition(2, intent);
    }
}
