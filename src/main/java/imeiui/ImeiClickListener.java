package imeiui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.cyvivik.acctmgt.feature.shop.imei.ImeiCheckActivity;

/**
 * The IMEI check screen's clicks: 0 the toolbar close, 1 the find-my-device row, 2 cancel, 3 the
 * continue layout (check the IMEI, or with a passed device go on).
 */
public final class ImeiClickListener implements View.OnClickListener {
    public final ImeiCheckActivity activity;
    public final int action;

    public ImeiClickListener(ImeiCheckActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
            case 2:
                activity.onBackPressed();
                break;
            case 1:
                // Android 10 and later hand out no IMEI to apps: the device info settings show it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    activity.startActivityForResult(new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS), 0);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 10);
                }
                break;
            default:
                activity.continueButtonLayout.requestFocus();
                if (activity.continueButton.getText().toString().equalsIgnoreCase("Continue")) {
                    activity.tempDataRepository.setDeviceIMEI(activity.imeiField.getEditText());
                    activity.presenter.getPinCheck();
                } else {
                    activity.faqWebView.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.continueButtonLayout.setEnabled(false);
                    activity.continueButtonLayout.setClickable(false);
                    activity.imeiField.setIsDisabled(true);
                    activity.continueButton.setText("Checking");
                    activity.presenter.checkImei(activity.imeiField.getEditText());
                }
                break;
        }
    }
}
