package autopayui;

import android.os.Bundle;

/** The AutoPay-on screen's arguments: refreshAutoPay (reload the details on resume), false when absent. */
public final class AutopayExistArgs {
    private final boolean refreshAutoPay;

    private AutopayExistArgs(boolean refreshAutoPay) {
        this.refreshAutoPay = refreshAutoPay;
    }

    public static AutopayExistArgs fromBundle(Bundle bundle) {
        return new AutopayExistArgs(bundle != null && bundle.getBoolean("refreshAutoPay", false));
    }

    public boolean getRefreshAutoPay() {
        return refreshAutoPay;
    }
}
