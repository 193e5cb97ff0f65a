package n3;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cyvivik.acctmgt.feature.autopay.payment.AutopayCreditcardInfoActivity;

/** The card entry's keyboard action; kind 0: Next on the name moves on to the card number. */
public final class CardEditorActionListener implements TextView.OnEditorActionListener {
    public final AutopayCreditcardInfoActivity fragment;
    public final int kind;

    public CardEditorActionListener(AutopayCreditcardInfoActivity fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            fragment.cardNumberField.getmEditText().requestFocus();
            return true;
        }
        return false;
    }
}
