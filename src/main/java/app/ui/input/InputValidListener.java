package app.ui.input;

/**
 * Told by a floating-label field after each change: every validator passed, or at least one failed.
 */
public interface InputValidListener {
    void onInputValid();
    void onInputInvalid();
}
