package paymentview;

import android.view.View;
import android.widget.AdapterView;

import com.cyvivik.acctmgt.feature.shop.payment.ShoppingCustomerInfoActivity;

/** The state spinner: the "State" label shows above a state picked, and goes while the prompt shows. */
public final class StateSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ShoppingCustomerInfoActivity activity;
    public final int kind;

    public StateSelectedListener(ShoppingCustomerInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.stateLabel.setVisibility(position < parent.getCount() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        activity.stateLabel.setVisibility(View.GONE);
    }
}
