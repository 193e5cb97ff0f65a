package R2;

import android.view.View;
import android.widget.LinearLayout;

import com.cyvivik.acctmgt.design.button.CricketButton;

/** View binding of autopay_creditcard_info (the AutoPay host's card entry): root and submit button (e). */
public final class AutopayCreditcardInfoBinding {
    public final LinearLayout root;
    public final View e;

    public AutopayCreditcardInfoBinding(LinearLayout root, CricketButton submitButton) {
        this.root = root;
        this.e = submitButton;
    }
}
