/* Stand-in for a library internal R8 merged into the app under this name, written from the caller
 * (app/cart/CartRunnable default case: the clicked item of a dropdown). */
package display;

/** One item of a dropdown. */
public class DisplayItem {
}
