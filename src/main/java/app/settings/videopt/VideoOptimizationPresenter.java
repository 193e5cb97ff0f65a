package app.settings.videopt;

import accessibility.ContentDescriptionDelegate;
import app.auth.BasePaymentPresenter;

import android.content.res.Resources;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlineauthentication.OnlineAuthenticationService;
import com.cyvivik.acctmgt.data.network.videooptimizationpreference.VideoOptimizationPreferenceService;
import com.cyvivik.acctmgt.data.repository.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.feature.settings.videopt.abr.VideoOptimizationABRActivity;

import session.SessionStore;

public final class VideoOptimizationPresenter extends BasePaymentPresenter {
    public VideoOptimizationABRActivity activity;
    public final VideoOptimizationPreferenceService preferenceService;
    public String statusText = "";
    public final String tag = VideoOptimizationPresenter.class.getSimpleName();
    /** From the intent extras: the line may change its setting. */
    public boolean allowedToChangePreference;
    /**
     * Expected to be I, O or F; updateViews treats any other value, including null, as unset.
     */
    public String mode;

    public VideoOptimizationPresenter(OnlineAuthenticationService onlineAuthenticationService, AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, VideoOptimizationPreferenceService videoOptimizationPreferenceService, SessionStore sessionStore) {
        super(onlineAuthenticationService, authService, encryptionService, sharedPreferencesRepository, sessionStore);
        this.preferenceService = videoOptimizationPreferenceService;
    }

    @Override
    public final void onStart() {
        // abrEnabled is false only while updateViews sets the texts and calls setChecked, and it
        // is always left true afterward, whatever it was before.
        this.activity.abrEnabled = false;
        updateViews();
        this.activity.abrEnabled = true;
    }

    /**
     * Joins the prefix, a space, the on or off label, a comma and space, the same label again, the
     * suffix and a period. Labels come from the application context's resources.
     */
    public final String buildSummaryText(boolean checked) {
        Resources resources = this.activity.getApplicationContext().getResources();
        String space = " ";
        String separator = ", ";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(resources.getString(R.string.abr_summary_prefix));
        stringBuilder.append(space);
        stringBuilder.append(checked ? resources.getString(R.string.lbl_Settings_Status_On) : resources.getString(R.string.lbl_Settings_Status_Off));
        stringBuilder.append(separator);
        stringBuilder.append(checked ? resources.getString(R.string.lbl_Settings_Status_On) : resources.getString(R.string.lbl_Settings_Status_Off));
        stringBuilder.append(resources.getString(R.string.abr_summary_suffix));
        stringBuilder.append(".");
        return stringBuilder.toString();
    }

    public final void updateViews() {
        String footnote;
        boolean checked;
        String currentMode = this.mode;
        boolean enabled = false;
        if (currentMode != null && (currentMode.equals("I") || this.mode.equals("F"))) {
            enabled = true;
        }
        String footnoteCellText = "";
        if ("I".equals(this.mode)) {
            footnote = this.activity.getApplicationContext().getString(R.string.abr_footnote_opted_in);
            checked = enabled;
        } else if ("O".equals(this.mode)) {
            footnote = this.activity.getApplicationContext().getString(R.string.abr_footnote_opted_out);
            checked = enabled;
        } else if ("F".equals(this.mode)) {
            footnote = this.activity.getApplicationContext().getString(R.string.abr_footnote_fixed);
            checked = enabled;
        } else {
            checked = enabled;
            footnote = "";
        }
        this.activity.footnoteText.setText(footnote);
        if ("I".equals(this.mode)) {
            footnoteCellText = this.activity.getApplicationContext().getString(R.string.abr_description_opted_in);
        } else if ("O".equals(this.mode)) {
            footnoteCellText = this.activity.getApplicationContext().getString(R.string.abr_description_opted_out);
        } else if ("F".equals(this.mode)) {
            footnoteCellText = this.activity.getApplicationContext().getString(R.string.abr_description_opted_in);
        }
        this.activity.descriptionText.setText(footnoteCellText);
        String alertText = buildSummaryText(checked);
        // The details layout gets a content description that matches the switch state set on the
        // next line, so accessibility reads the same summary.
        FS.setAccessibilityDelegate(this.activity.detailsLayout, new ContentDescriptionDelegate(alertText, 2));
        this.activity.abrSwitch.setChecked(checked);
    }
}
