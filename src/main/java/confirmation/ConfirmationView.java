package confirmation;

import lineitems.LineItemAdapter;

import java.util.List;

/** The service-change confirmation screen as its presenter knows it. */
public interface ConfirmationView {
    void showLineItems(List<LineItemAdapter.LineItem> lineItems);

    void onCheckoutEvent();
}
