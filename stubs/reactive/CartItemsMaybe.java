/* Stand-in for a library helper R8 merged into the app under this name, written from the caller
 * (app/cart/CartRunnable default case: "wraps the single clicked item"): an RxJava 2 Maybe of one item. */
package reactive;

import io.reactivex.Maybe;

public final class CartItemsMaybe {
    private CartItemsMaybe() {
    }

    public static <T> Maybe<T> of(T item) {
        return Maybe.just(item);
    }
}
