/* Stand-in for a library internal R8 merged into the app under this name (its library could not be told from the
 * caller), written from the caller (app/cart/CartRunnable case 1, which hands it to a PreviewTarget): the content a
 * preview target shows. */
package preview;

/** Content handed to a {@link display.PreviewTarget}. */
public class PreviewContent {
}
