package n3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cyvivik.acctmgt.feature.autopay.payment.AutopayCreditcardInfoActivity;

/** The card entry's security code: the error is hidden and the form checked again. */
public final class CartView implements TextWatcher {
    public final AutopayCreditcardInfoActivity fragment;
    public final View root;

    public CartView(AutopayCreditcardInfoActivity fragment, View root) {
        this.fragment = fragment;
        this.root = root;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.hideError();
        AutopayCreditcardInfoActivity.validateForm(fragment);
    }
}
