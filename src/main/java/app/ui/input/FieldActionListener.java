/*
 * Callback pair for a field: one on finishing input, one on reset.
 */
package app.ui.input;

public interface FieldActionListener {
    void onDone();
    void onReset();
}
