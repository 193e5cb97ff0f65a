package porting;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvivik.acctmgt.feature.shop.portingInfo.PortingInfoActivity;

/** The port-in details' fields (0 account, 1 PIN, 2 SSN, 3 ZIP): each change may show submit. */
public final class PortingInfoTextWatcher implements TextWatcher {
    public final PortingInfoActivity activity;
    public final int field;

    public PortingInfoTextWatcher(PortingInfoActivity activity, int field) {
        this.activity = activity;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateSubmitButton();
    }
}
