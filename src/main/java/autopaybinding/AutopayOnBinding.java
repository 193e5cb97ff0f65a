package autopaybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.button.CricketButton;

/** View binding of fragment_autopay_on (the AutoPay host's payment type step). */
public final class AutopayOnBinding {
    public final View root;
    public final Switch autoPaySwitch;
    public final TextView paymentTypeTitle;
    public final RecyclerView paymentTypeRecycler;
    public final CricketButton continueButton;

    private AutopayOnBinding(View root) {
        this.root = root;
        autoPaySwitch = root.findViewById(R.id.autopay_on_switch);
        paymentTypeTitle = root.findViewById(R.id.autopay_payment_type_title);
        paymentTypeRecycler = root.findViewById(R.id.autopay_payment_type_recycler);
        continueButton = root.findViewById(R.id.autopay_on_continue_button);
    }

    public static AutopayOnBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return new AutopayOnBinding(inflater.inflate(R.layout.fragment_autopay_on, container, attach));
    }

    public View getRoot() {
        return root;
    }
}
