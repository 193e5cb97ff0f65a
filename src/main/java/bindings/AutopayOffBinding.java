package bindings;

import android.view.View;

/** View binding of fragment_autopay_off (the AutoPay host's screen while AutoPay is off). */
public final class AutopayOffBinding {
    public View rootView;
    public View autoPayLink;
    public View primaryParagraph;
    public View secondaryParagraph;
    public View cardContainer;
    public View offToggle;
    public View primaryCardParagraph;
    public View secondaryCardParagraph;
    public View topMainDivider;
}
