package googlepay;

import com.google.android.gms.wallet.AutoResolveHelper;

/** The result code Google Pay's request gives back when it failed. */
public final class PaymentResultCodes {
    public static final int errorCode = AutoResolveHelper.RESULT_ERROR;

    private PaymentResultCodes() {
    }
}
