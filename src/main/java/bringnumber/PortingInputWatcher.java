package bringnumber;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvivik.acctmgt.feature.shop.bringNumber.BringNumberActivity;

/** The number to bring: a full ten-digit number shows the continue bar; any change hides an earlier result. */
public final class PortingInputWatcher implements TextWatcher {
    public static final int NUMBER_LENGTH = 10;
    public final BringNumberActivity activity;

    public PortingInputWatcher(BringNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.resultPanel.setVisibility(View.GONE);
        activity.setContinueVisible(s.length() == NUMBER_LENGTH);
    }
}
