/*
 * Declares a single decode call that may throw IOException.
 */
package transport;

import java.io.IOException;

public interface Reader2 {
    int decode(ComposeClickHandler composeClickHandler, int i, Object obj, int i2) throws IOException;
}
