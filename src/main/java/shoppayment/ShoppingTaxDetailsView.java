package shoppayment;

import app.auth.ActivityCallbacks;

/** The shop's tax details screen as its presenter holds it. */
public interface ShoppingTaxDetailsView extends ActivityCallbacks {
}
