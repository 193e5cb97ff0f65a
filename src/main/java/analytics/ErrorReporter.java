package analytics;

import android.os.Bundle;

/**
 * Reports an analytics error event with its parameters; source and name say where it came from.
 */
public interface ErrorReporter {
    void reportError(Bundle bundle, String source, String name);
}
