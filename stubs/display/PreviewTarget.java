/* Stand-in for a library internal R8 merged into the app under this name, written from the caller
 * (app/cart/CartRunnable case 1, a deferred step that sets the target's content). */
package display;

import preview.PreviewContent;

/** Holds the content it shows. */
public class PreviewTarget {
    public PreviewContent content;
}
