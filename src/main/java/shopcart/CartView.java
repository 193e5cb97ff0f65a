package shopcart;

import java.util.List;

/** The legacy shop's cart screen as its presenter drives it. */
public interface CartView {
    void showCartLines(String total, List lineData);

    void showEmptyCart();

    void displayErrorMessage(String message);
}
