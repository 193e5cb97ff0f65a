package shopcart;

import rx.functions.Action1;

/** A cart call that failed: the cart's error line says so. Kind 0: the Google Pay billing address check. */
public final class CartErrorHandler implements Action1<Throwable> {
    public final CartPresenter presenter;
    public final int kind;

    public CartErrorHandler(CartPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void call(Throwable error) {
        presenter.cartView.displayErrorMessage("We couldn't verify the billing address. Please try another payment method.");
    }
}
