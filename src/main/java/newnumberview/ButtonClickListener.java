package newnumberview;

import android.view.View;

import com.cyvivik.acctmgt.feature.shop.newNumber.NewNumberActivity;

/** The new number screen's clicks: 0 the toolbar back, 1 the toolbar cart, 2 the help line, 3 continue. */
public final class ButtonClickListener implements View.OnClickListener {
    public final NewNumberActivity activity;
    public final int action;

    public ButtonClickListener(NewNumberActivity activity, int action) {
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
                activity.errorText.setVisibility(View.GONE);
                activity.presenter.getZipcodeCheck(activity.zipCodeField.getEditText());
                break;
            default:
                break;
        }
    }
}
