/* Stand-in for a library internal R8 merged into the app under this name, written from the caller
 * (app/cart/CartRunnable default case, which wraps the clicked item for the handler). */
package display;

import io.reactivex.Maybe;

/** Receives the clicked dropdown item, wrapped. */
public class DropdownItemClickHandler {
    public Maybe<DisplayItem> items;
}
