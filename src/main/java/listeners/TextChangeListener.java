package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvivik.acctmgt.feature.shop.newNumber.NewNumberActivity;

/** The new number's ZIP field: continue shows once five digits are typed and hides otherwise. */
public final class TextChangeListener implements TextWatcher {
    public static final int ZIP_LENGTH = 5;
    public final NewNumberActivity activity;
    public final int index;

    public TextChangeListener(NewNumberActivity activity, int index) {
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
        activity.errorText.setVisibility(View.GONE);
        if (s.length() == ZIP_LENGTH) {
            activity.hideKeyboard();
            activity.continueButton.setVisibility(View.VISIBLE);
        } else {
            activity.continueButton.setVisibility(View.GONE);
        }
    }
}
