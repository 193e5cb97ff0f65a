package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.shop.imei.ImeiCheckActivity;

/**
 * The IMEI field's watcher: a changed IMEI is not checked yet; the check button shows at exactly
 * fifteen characters and hides at any other length.
 */
public final class ImeiTextWatcher implements TextWatcher {
    public static final int IMEI_LENGTH = 15;
    public final ImeiCheckActivity activity;
    public final int index;

    public ImeiTextWatcher(ImeiCheckActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        activity.resultMessageText.setText(activity.getResources().getString(R.string.imei_enter_text));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (activity.imeiAutoFilled) {
            activity.imeiField.getmEditTextCatoLayout().setContentDescription("IMEI is auto populated with device's IMEI " + s);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean complete = s.length() == IMEI_LENGTH;
        activity.continueButtonLayout.setVisibility(complete ? View.VISIBLE : View.GONE);
        activity.continueButtonLayout.setEnabled(complete);
        activity.continueButtonLayout.setClickable(complete);
        if (complete) {
            activity.continueButton.setText(activity.getResources().getString(R.string.check_imei));
        }
    }
}
