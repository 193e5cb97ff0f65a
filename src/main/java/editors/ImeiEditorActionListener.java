package editors;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cyvivik.acctmgt.feature.shop.imei.ImeiCheckActivity;

/** The IMEI field's keyboard "next" closes the keyboard. */
public final class ImeiEditorActionListener implements TextView.OnEditorActionListener {
    public final ImeiCheckActivity activity;
    public final int index;

    public ImeiEditorActionListener(ImeiCheckActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            activity.hideKeyboard();
            return true;
        }
        return false;
    }
}
