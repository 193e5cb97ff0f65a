package n3;

/** The AutoPay host's card entry as its presenter sees it. */
public interface AutopayCardInfoView {
    void refreshView();
}
