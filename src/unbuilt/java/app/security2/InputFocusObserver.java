/*
 * Watches focus moving between views in a window and publishes observer events for EditText
 * fields. When a non-password field with non-blank text loses focus, it sends a UsageRecord
 * holding a checksum of the field id, the view label, the trimmed length and counts of letters,
 * digits and other non-space characters. It then sends a FocusEvent for the field gaining focus
 * and one for the field losing it, each stamped with uptime and carrying an empty value.
 * Exceptions are logged, not thrown, so the listener never breaks focus dispatch.
 */
package app.security2;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import app.common.Logger2;

import java.util.Observable;

public final class InputFocusObserver extends Observable
        implements ViewTreeObserver.OnGlobalFocusChangeListener {
    /**
     * Used as the log tag when an event fails.
     */
    public final String className;

    public InputFocusObserver() {
        this.className = InputFocusObserver.class.getSimpleName();
    }

    @Override
    public void onGlobalFocusChanged(View lostFocus, View gainedFocus) {
        try {
            if (lostFocus instanceof EditText) {
                EditText editLost = (EditText) lostFocus;
                int inputType = editLost.getInputType();
                // These masks match Android InputType password variants: 0x81 text password, 0x12
                // numeric password, 0x91 visible password and 0xE1 web password. A field matching
                // any of them sends no UsageRecord.
                boolean isPasswordClass = (inputType & 0x81) == 129;
                if (!isPasswordClass) {
                    int numberPassword = editLost.getInputType() & 0x12;
                    // guardFlag starts above 5218, so this branch is never entered
                    if (guardFlag <= 5218) {
                        while (guardFlag + 26 != 42) {
                        }
                        while (true) {
                            guardFlag = (guardFlag ^ 0xca5) >> 102;
                        }
                    }
                    if (numberPassword != 18
                            && (editLost.getInputType() & 0x91) != 145
                            && (editLost.getInputType() & 0xE1) != 225) {
                        EditText editText = (EditText) lostFocus;
                        if (editText.getText() == null) {
                            return;
                        }
                        String text = editText.getText().toString();
                        String trimmed = text.trim();
                        // Blank text sends no record, but the focus events below are still sent.
                        if (!trimmed.isEmpty()) {

                            char[] chars = trimmed.toCharArray();
                            int len = chars.length;
                            int letters = 0;
                            int digits = 0;
                            int symbols = 0;
                            // Whitespace is counted in no bucket but still in the length: trimmed
                            // "ab1 $" gives 2 letters, 1 digit and 1 symbol with length 5.
                            for (int i = 0; i < len; i++) {
                                char c = chars[i];
                                if (Character.isLetter(c)) {
                                    letters++;
                                } else if (Character.isDigit(c)) {
                                    digits++;
                                } else if (!Character.isWhitespace(c)) {
                                    symbols++;
                                }
                            }
                            // Observable notifies only after setChanged, and each notifyObservers
                            // call resets it, so every event below sets it again first.
                            setChanged();
                            int fieldId = editText.getId();
                            // The checksum is taken over the field id written out as a decimal
                            // string.
                            int nameChecksum = TextHelper.checksum(
                                    String.valueOf(fieldId));
                            String viewLabel = TextHelper.getViewLabel(editText);
                            notifyObservers(new UsageRecord(
                                    nameChecksum,
                                    viewLabel,
                                    trimmed.length(),
                                    symbols,
                                    letters,
                                    digits
                            ));
                        }
                    }
                }
            }

            // The gaining field's event is sent before the losing field's event.
            if (gainedFocus instanceof EditText) {
                setChanged();
                long time = SystemClock.uptimeMillis();
                int fieldId = gainedFocus.getId();
                int nameChecksum = TextHelper.checksum(String.valueOf(fieldId));
                String viewLabel = TextHelper.getViewLabel((EditText) gainedFocus);
                String value = "";
                notifyObservers(new FocusEvent(time, value, nameChecksum, viewLabel, -1));
            }
            if (lostFocus instanceof EditText) {
                setChanged();
                long time = SystemClock.uptimeMillis();
                int fieldId = lostFocus.getId();
                int nameChecksum = TextHelper.checksum(String.valueOf(fieldId));
                String viewLabel = TextHelper.getViewLabel((EditText) lostFocus);
                String value = "";
                notifyObservers(new FocusEvent(time, value, nameChecksum, viewLabel, -1));
            }
        } catch (Exception exception) {
            String tag = eventTag;
            Logger2.error(className, tag, exception);
        }
    }

    public static int guardFlag = 5219;
    /**
     * Message passed with the exception when an event fails.
     */
    public static String eventTag = SensorSampler.xorDecode("");
}
