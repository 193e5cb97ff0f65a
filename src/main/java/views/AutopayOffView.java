package views;

/** A screen of the AutoPay host; the host's presenter calls it once the AutoPay details it shows are loaded. */
public interface AutopayOffView {
    void onAutoPayReady();
}
