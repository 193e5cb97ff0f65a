/*
 * Reformats card numbers, expiry dates and phone numbers as the user types. beforeTextChanged
 * remembers the cursor's distance from the end and whether the edit removed text; afterTextChanged
 * rebuilds the text from its alphanumeric characters. Writing the formatted text back fires the
 * watcher again, so the reformatting flag lets that nested pass skip formatting, and the cursor is
 * then restored to the same distance from the new end. Each pass finishes by validating the field.
 */
package app.ui.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyvivik.acctmgt.design.edittext.CricketEditText;
import com.cyvivik.acctmgt.design.edittext.CricketFloatingLabelInputField;

/**
 * Formats the text of a floating label field while typing: kind 0 groups a card number, kind 1 inserts the slash of an
 * expiry date, any other kind formats a phone number.
 */
public final class InputFormattingWatcher implements TextWatcher {
    public final int kind;
    public final CricketFloatingLabelInputField field;
    /** Distance of the cursor from the end of the text before the change. */
    public int cursorFromEnd;
    /**
     * True when the last edit replaced more characters than it inserted. Formatting is skipped
     * then, so a backspace over a space or slash isn't undone by inserting the separator again.
     */
    public boolean deleting;
    /** Set while the watcher itself replaces the text, so that the next change is not formatted again. */
    public boolean reformatting;

    public InputFormattingWatcher(CricketFloatingLabelInputField field, int kind) {
        this.kind = kind;
        this.field = field;
        this.deleting = false;
        this.reformatting = false;
    }

    private final void onCardNumberTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onExpiryTextChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onPhoneTextChanged(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            case 0:
                String cardNumber = s.toString().replaceAll("[^a-zA-Z0-9]+", "");
                CricketFloatingLabelInputField cardField = this.field;
                // A set flag means this call came from the watcher's own setText below; the flag
                // is cleared and formatting skipped, so each user edit is formatted once.
                if (!this.reformatting) {
                    if (cardNumber.length() >= 2) {
                        // numbers starting with 34 or 37 are grouped 4-6-5, all others 4-4-4-4
                        if (cardNumber.startsWith("34") || cardNumber.startsWith("37")) {
                            if (cardNumber.length() >= 11 && !this.deleting) {
                                this.reformatting = true;
                                String formatted = cardNumber.substring(0, 4) + " " + cardNumber.substring(4, 10) + " " + cardNumber.substring(10);
                                cardField.editText.setText(formatted);
                                CricketEditText cardEditText = cardField.editText;
                                // setText calls beforeTextChanged again, so cursorFromEnd is
                                // measured on the unformatted text just before the write. The
                                // result is clamped at 0. Typing at the end gives 0, so "41111"
                                // becomes "4111 1" with the cursor at 6.
                                cardEditText.setSelection(cardEditText.getText().length() - this.cursorFromEnd >= 0 ? cardField.editText.getText().length() - this.cursorFromEnd : 0);
                            } else if (cardNumber.length() >= 5 && !this.deleting) {
                                this.reformatting = true;
                                String formatted = cardNumber.substring(0, 4) + " " + cardNumber.substring(4);
                                cardField.editText.setText(formatted);
                                CricketEditText cardEditText = cardField.editText;
                                cardEditText.setSelection(cardEditText.getText().length() - this.cursorFromEnd >= 0 ? cardField.editText.getText().length() - this.cursorFromEnd : 0);
                            }
                        } else if (cardNumber.length() >= 13 && !this.deleting) {
                            this.reformatting = true;
                            String formatted = cardNumber.substring(0, 4) + " " + cardNumber.substring(4, 8) + " " + cardNumber.substring(8, 12) + " " + cardNumber.substring(12);
                            cardField.editText.setText(formatted);
                            CricketEditText cardEditText = cardField.editText;
                            cardEditText.setSelection(cardEditText.getText().length() - this.cursorFromEnd >= 0 ? cardField.editText.getText().length() - this.cursorFromEnd : 0);
                        } else if (cardNumber.length() >= 9 && !this.deleting) {
                            this.reformatting = true;
                            String formatted = cardNumber.substring(0, 4) + " " + cardNumber.substring(4, 8) + " " + cardNumber.substring(8);
                            cardField.editText.setText(formatted);
                            CricketEditText cardEditText = cardField.editText;
                            cardEditText.setSelection(cardEditText.getText().length() - this.cursorFromEnd >= 0 ? cardField.editText.getText().length() - this.cursorFromEnd : 0);
                        } else if (cardNumber.length() >= 5 && !this.deleting) {
                            this.reformatting = true;
                            String formatted = cardNumber.substring(0, 4) + " " + cardNumber.substring(4);
                            cardField.editText.setText(formatted);
                            CricketEditText cardEditText = cardField.editText;
                            cardEditText.setSelection(cardEditText.getText().length() - this.cursorFromEnd >= 0 ? cardField.editText.getText().length() - this.cursorFromEnd : 0);
                        }
                    }
                } else {
                    this.reformatting = false;
                }
                // Runs on every pass, including the nested one from setText, so validation also
                // sees the formatted text.
                CricketFloatingLabelInputField.validateField(cardField);
                return;
            case 1:
                String expiry = s.toString().replaceAll("[^a-zA-Z0-9]+", "");
                CricketFloatingLabelInputField expiryField = this.field;
                if (!this.reformatting) {
                    // From two characters on, a slash follows the first two, e.g. "1225" becomes
                    // "12/25" and "12" becomes "12/". Deleting skips this, so the slash can be
                    // backspaced.
                    if (expiry.length() >= 2 && !this.deleting) {
                        this.reformatting = true;
                        String formatted = expiry.substring(0, 2) + "/" + expiry.substring(2);
                        expiryField.editText.setText(formatted);
                        CricketEditText expiryEditText = expiryField.editText;
                        expiryEditText.setSelection(expiryEditText.getText().length() - this.cursorFromEnd >= 0 ? expiryField.editText.getText().length() - this.cursorFromEnd : 0);
                    }
                } else {
                    this.reformatting = false;
                }
                CricketFloatingLabelInputField.validateField(expiryField);
                return;
            default:
                // Keeps letters, digits and the listed symbols, dropping the spaces, parentheses
                // and hyphens left by earlier formatting.
                String phone = s.toString().replaceAll("[^a-zA-Z0-9!@#$%^&*_.?]+", "");
                // text containing letters is left as typed
                boolean matches = phone.matches(".*[a-zA-Z]+.*");
                CricketFloatingLabelInputField phoneField = this.field;
                if (!this.reformatting) {
                    // Six or more characters get full grouping, e.g. "5551234" becomes "(555)
                    // 123-4"; three to five get only the parentheses, e.g. "555" becomes "(555) ".
                    if (phone.length() >= 6 && !this.deleting) {
                        this.reformatting = true;
                        if (!matches) {
                            phone = "(" + phone.substring(0, 3) + ") " + phone.substring(3, 6) + "-" + phone.substring(6);
                        }
                        // Here the text is rewritten with clear and append while the field's
                        // textWatcher is detached, so that watcher is not notified of these two
                        // edits.
                        phoneField.editText.removeTextChangedListener(phoneField.textWatcher);
                        phoneField.editText.getText().clear();
                        phoneField.editText.append(phone);
                        CricketEditText phoneEditText = phoneField.editText;
                        phoneEditText.setSelection(phoneEditText.getText().length() - this.cursorFromEnd >= 0 ? phoneField.editText.getText().length() - this.cursorFromEnd : 0);
                        phoneField.editText.addTextChangedListener(phoneField.textWatcher);
                    } else if (phone.length() >= 3 && !this.deleting) {
                        this.reformatting = true;
                        if (!matches) {
                            phone = "(" + phone.substring(0, 3) + ") " + phone.substring(3);
                        }
                        phoneField.editText.removeTextChangedListener(phoneField.textWatcher);
                        phoneField.editText.getText().clear();
                        phoneField.editText.append(phone);
                        CricketEditText phoneEditText = phoneField.editText;
                        phoneEditText.setSelection(phoneEditText.getText().length() - this.cursorFromEnd >= 0 ? phoneField.editText.getText().length() - this.cursorFromEnd : 0);
                        phoneField.editText.addTextChangedListener(phoneField.textWatcher);
                    }
                } else {
                    this.reformatting = false;
                }
                CricketFloatingLabelInputField.validateField(phoneField);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                // Measured before the edit: with "4111" and the cursor at its end this is 0, and
                // with the cursor after the first digit it is 3.
                this.cursorFromEnd = s.length() - this.field.editText.getSelectionStart();
                // A backspace replaces 1 character with 0, so 1 > 0 marks a deletion; typing one
                // character gives 0 > 1, which is false.
                this.deleting = count > after;
                return;
            case 1:
                this.cursorFromEnd = s.length() - this.field.editText.getSelectionStart();
                this.deleting = count > after;
                return;
            default:
                this.cursorFromEnd = s.length() - this.field.editText.getSelectionStart();
                this.deleting = count > after;
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
        }
    }
}
