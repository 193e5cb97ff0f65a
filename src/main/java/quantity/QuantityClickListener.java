package quantity;

import android.view.View;

import com.cyvivik.acctmgt.feature.servicechange.feature.details.view.FeatureDetailsHowMuchView;

/**
 * The plus and minus buttons of the one-time quantity picker: mode 0 adds one piece, any other
 * mode takes one away; then the fragment's buttons follow the new quantity.
 */
public final class QuantityClickListener implements View.OnClickListener {
    public final FeatureDetailsHowMuchView view;
    public final int mode;

    public QuantityClickListener(FeatureDetailsHowMuchView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                view.addQuantity(1);
                break;
            default:
                view.addQuantity(-1);
                break;
        }
        view.reportOtcAction();
    }
}
