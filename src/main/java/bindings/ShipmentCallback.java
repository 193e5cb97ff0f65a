package bindings;

import android.view.View;

/** View binding of fragment_autopay_exist (the AutoPay host's screen while AutoPay is on). */
public final class ShipmentCallback {
    public View rootView;
    public View cardContainer;
    public View statusTitle;
    public View statusSubtitle;
    public View statusToggle;
    public View statusValue;
    public View paymentCard;
    public View paymentDescription;
    public View paymentValue;
    public View topMainDivider;
    public View topPaymentDivider;
}
