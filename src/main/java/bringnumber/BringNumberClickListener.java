package bringnumber;

import android.view.View;

import com.cyvivik.acctmgt.feature.shop.bringNumber.BringNumberActivity;

/** The bring-your-number screen's clicks: 0 the back icon, 1 the toolbar cart, 2 the keyboard area, 3 next. */
public final class BringNumberClickListener implements View.OnClickListener {
    public final BringNumberActivity activity;
    public final int action;

    public BringNumberClickListener(BringNumberActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.setResult(BringNumberActivity.RESULT_OK);
                activity.finishWithTransition(3);
                break;
            case 2:
                activity.hideKeyboard();
                break;
            case 3:
                activity.hideKeyboard();
                activity.presenter.checkPortEligibility(activity.portingInput.getEditText());
                break;
            default:
                break;
        }
    }
}
