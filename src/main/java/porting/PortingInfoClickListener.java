package porting;

import android.view.View;

import com.cyvivik.acctmgt.feature.shop.portingInfo.PortingInfoActivity;

/** The port-in details screen's clicks: 0 back, 1 the toolbar cart, 2 help, 3 submit. */
public final class PortingInfoClickListener implements View.OnClickListener {
    public final PortingInfoActivity activity;
    public final int action;

    public PortingInfoClickListener(PortingInfoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.onBackPressed();
                break;
            case 2:
                activity.hideKeyboard();
                break;
            case 3:
                activity.validateFields();
                if (activity.submitButton.getVisibility() == View.VISIBLE) {
                    activity.hideKeyboard();
                    activity.presenter.resubmitPortInfo(activity.phoneNumberField.getEditText(),
                            activity.accountNumberField.getEditText(), activity.pinField.getEditText(),
                            activity.ssnField.getEditText(), activity.zipcodeField.getEditText());
                }
                break;
            default:
                break;
        }
    }
}
