package pininput;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvivik.acctmgt.feature.shop.pin.ShopPinVerificationActivity;

/** The shop PIN field: submit shows once four digits are typed and hides otherwise. */
public final class PinInputListener implements TextWatcher {
    public static final int PIN_LENGTH = 4;
    public final ShopPinVerificationActivity activity;
    public final int index;

    public PinInputListener(ShopPinVerificationActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == PIN_LENGTH) {
            activity.hideKeyboard();
            activity.submitButton.setVisibility(View.VISIBLE);
            activity.messageView.setVisibility(View.GONE);
        } else {
            activity.submitButton.setVisibility(View.GONE);
        }
    }
}
