/*
 * Receives a field's validation outcome: the failure messages, or the empty case.
 */
package app.ui.input;

import java.util.ArrayList;

public interface FieldStateListener {

    void onValuesChanged(ArrayList failures);
    void onEmpty();
}
