package autopayui;

import com.cyvivik.acctmgt.feature.autopay.fragments.AutoPayTermsandConditionsFragment;

/** The terms step's wallet sheet callback; it keeps the step, whose onResume shows progress while a wallet answer is pending. */
public final class TermsPaymentCallback {
    public final AutoPayTermsandConditionsFragment fragment;

    public TermsPaymentCallback(AutoPayTermsandConditionsFragment fragment) {
        this.fragment = fragment;
    }
}
