/*
 * Drives a card-entry form from one text listener whose mode picks the field: 0 the name, 1 the
 * card number, 2 the CVV, and any other value the ZIP code, going by the field each mode announces
 * through. Before each change the card preview is turned to the face that field belongs to. During
 * the change the typed characters are announced for accessibility and mirrored onto the preview
 * labels. After it the text is checked, and the code then shows an error, hides the submit button,
 * or posts follow-up work 100 ms later. The cardType that mode 1 stores on cardView is read by
 * mode 2 and by ExpiryDateTextWatcher.
 */
package app.payment.form;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.payments.CardType;
import app.tasks.DelayedRunnable;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.view.CheckoutCreditCardView;

/**
 * One instance is made per field, with its mode fixed at construction, so several instances can
 * share one CheckoutCreditCardView.
 */
public final class CardFormTextWatcher implements TextWatcher {
    public final CheckoutCreditCardView cardView;
    /**
     * Values 0, 1 and 2 select their own branches; every other value takes the ZIP branches.
     */
    public final int mode;

    public CardFormTextWatcher(CheckoutCreditCardView checkoutCreditCardView, int mode) {
        this.mode = mode;
        this.cardView = checkoutCreditCardView;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Every branch first hides any shown error, so an old message never outlives the next
        // edit.
        switch (this.mode) {
            case 0: {
                CheckoutCreditCardView checkoutCreditCardView = this.cardView;
                int state = CheckoutCreditCardView.ANIMATION_NONE;
                checkoutCreditCardView.hideError();
                // A non-empty name posts a kind-0 CleanupRunnable after 100 ms; clearing the name
                // hides the submit button instead.
                if (s.length() > 0) {
                    new Handler().postDelayed(new CleanupRunnable(0), 100L);
                    return;
                } else {
                    checkoutCreditCardView.activity.hideSubmitButton();
                    return;
                }
            }
            case 1: {
                CheckoutCreditCardView checkoutCreditCardView = this.cardView;
                int state = CheckoutCreditCardView.ANIMATION_NONE;
                checkoutCreditCardView.hideError();
                // The listener detaches itself before reshaping the Editable, because each delete
                // and insert below would otherwise call afterTextChanged again on this same
                // instance; it is attached again once spacing is done.
                checkoutCreditCardView.cardNumberField.editText.removeTextChangedListener(this);
                // Digits starting 34 or 37 take the 4-6-5 grouping; at least two characters are
                // needed before the prefix can be judged.
                boolean isAmex = s.length() > 1 && s.charAt(0) == '3' && (s.charAt(1) == '4' || s.charAt(1) == '7');
                // Remove misplaced spaces, then insert spaces between the digit groups
                if (isAmex) {
                    int index = 0;
                    while (index < s.toString().length()) {
                        if (' ' == s.charAt(index)) {
                            int next = index + 1;
                            if (next % 5 != 0 || next % 11 != 0 || next == s.length()) {
                                s.delete(index, next);
                                continue;
                            }
                        }
                        index++;
                    }
                    // Spaces go in at index 4 and index 11, giving the 0000 000000 00000 layout;
                    // an insert happens only where a digit sits at that index, so existing spaces
                    // stay as they are.
                    for (int position = 4; position < s.length(); position += 7) {
                        if ("0123456789".indexOf(s.charAt(position)) >= 0) {
                            s.insert(position, " ");
                        }
                    }
                } else if (s.length() > 0) {
                    int index = 0;
                    while (index < s.toString().length()) {
                        if (' ' == s.charAt(index)) {
                            int next = index + 1;
                            // A space survives only just before a multiple-of-5 position and not
                            // at the end, e.g. "4111 " loses its trailing space while the space in
                            // "4111 1" stays.
                            if (next % 5 != 0 || next == s.length()) {
                                s.delete(index, next);
                                continue;
                            }
                        }
                        index++;
                    }
                    // Inserts at indexes 4, 9 and 14: typing "41111" gives "4111 1", since index 4
                    // holds a digit.
                    for (int position = 4; position < s.length(); position += 5) {
                        if ("0123456789".indexOf(s.charAt(position)) >= 0) {
                            s.insert(position, " ");
                        }
                    }
                }
                checkoutCreditCardView.cardNumberField.addTextWatcher(this);
                // Keeps digits and dots only, so spaces drop out before the type lookup and the
                // length check.
                String digits = s.toString().replaceAll("[^\\d.]", "");
                CardType cardType = CardType.fromCardNumber(digits);
                checkoutCreditCardView.cardType = cardType;
                // The number counts as complete at 16 digits, or at 15 when the looked-up type is
                // American Express; shorter input ends here with no checksum.
                if (digits.length() == 16 || (digits.length() == 15 && checkoutCreditCardView.cardType.equals(CardType.AMERICAN_EXPRESS))) {
                    checkoutCreditCardView.backContainer.setBackground(CheckoutCreditCardView.getCardIcon(checkoutCreditCardView, cardType));
                    // Luhn checksum
                    String numberDigits = digits.replaceAll("[^\\d]", "");
                    int sum = 0;
                    int doubleDigit = 0;
                    // Walks from the rightmost digit and doubles every second one; a doubled digit
                    // above 9 has its two digits added, e.g. 7 doubled is 14, which becomes 4 + 1
                    // = 5.
                    for (int index = numberDigits.length() - 1; index >= 0; index--) {
                        int digit = Integer.parseInt(numberDigits.substring(index, index + 1));
                        if (doubleDigit != 0) {
                            digit *= 2;
                            if (digit > 9) {
                                digit = (digit % 10) + 1;
                            }
                        }
                        sum += digit;
                        doubleDigit ^= 1;
                    }
                    // For 4111111111111111 the doubled positions give 8 from the leading 4 plus
                    // seven 2s, and the other eight 1s add 8, so the sum is 8 + 14 + 8 = 30 and
                    // the number passes.
                    if (sum % 10 == 0) {
                        // A passing number hands off to a DelayedRunnable of kind 5 after 100 ms;
                        // a failing one shows an error and leaves focus on the field.
                        new Handler().postDelayed(new DelayedRunnable(this, 5), 100L);
                        return;
                    } else {
                        checkoutCreditCardView.showError("Credit Card Number Entered is not a valid Input");
                        return;
                    }
                }
                return;
            }
            case 2: {
                CheckoutCreditCardView checkoutCreditCardView = this.cardView;
                int state = CheckoutCreditCardView.ANIMATION_NONE;
                checkoutCreditCardView.hideError();
                // The CVV is complete at 4 digits for American Express and 3 otherwise. The front
                // face is then shown again and focus moves to the ZIP field; with the ZIP typed
                // already, the form is checked again.
                if ((checkoutCreditCardView.cardType.equals(CardType.AMERICAN_EXPRESS) && s.length() == 4) || (!checkoutCreditCardView.cardType.equals(CardType.AMERICAN_EXPRESS) && s.length() == 3)) {
                    if (checkoutCreditCardView.frontFace.getVisibility() == View.GONE) {
                        CheckoutCreditCardView.flipCard(checkoutCreditCardView);
                    }
                    checkoutCreditCardView.zipField.requestFocus();
                    if (checkoutCreditCardView.zipField.getEditText().length() == 5) {
                        checkoutCreditCardView.validateInputs();
                    }
                    return;
                }
                return;
            }
            default: {
                CheckoutCreditCardView checkoutCreditCardView = this.cardView;
                int state = CheckoutCreditCardView.ANIMATION_NONE;
                checkoutCreditCardView.hideError();
                // The ZIP counts as complete at exactly 5 characters; any other length hides the
                // submit button.
                if (s.length() == 5) {
                    new Handler().postDelayed(new DelayedRunnable(this, 6), 100L);
                    return;
                } else {
                    checkoutCreditCardView.activity.hideSubmitButton();
                    return;
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Runs before the edit lands, so the preview face matches the field being typed in: name,
        // number and ZIP want the front face, the CVV wants the back.
        switch (this.mode) {
            case 0: {
                CheckoutCreditCardView checkoutCreditCardView = this.cardView;
                if (checkoutCreditCardView.frontFace.getVisibility() == View.GONE) {
                    CheckoutCreditCardView.flipCard(checkoutCreditCardView);
                    return;
                }
                return;
            }
            case 1: {
                // An empty field before the change means the first character is being typed, so
                // the preview background goes back to the default card drawable.
                if (text.length() == 0) {
                    this.cardView.backContainer.setBackground(FS.Resources_getDrawable(this.cardView.getResources(), R.drawable.checkout_card_default));
                }
                // The cap counts the spaces added later: 17 for a 34 or 37 prefix (15 digits and 2
                // spaces), 19 otherwise (16 digits and 3 spaces). It is judged from the text
                // before the edit.
                this.cardView.cardNumberField.setMaxLength((text.length() <= 1 || text.charAt(0) != '3' || (text.charAt(1) != '4' && text.charAt(1) != '7')) ? 19 : 17);
                CheckoutCreditCardView checkoutCreditCardView = this.cardView;
                if (checkoutCreditCardView.frontFace.getVisibility() == View.GONE) {
                    CheckoutCreditCardView.flipCard(checkoutCreditCardView);
                    return;
                }
                return;
            }
            case 2: {
                CheckoutCreditCardView checkoutCreditCardView = this.cardView;
                // American Express keeps its CVV on the front face, so only other types turn to
                // the back, and the type label is hidden once the back shows.
                if (checkoutCreditCardView.backFace.getVisibility() == View.GONE && !checkoutCreditCardView.cardType.equals(CardType.AMERICAN_EXPRESS)) {
                    CheckoutCreditCardView.flipCard(checkoutCreditCardView);
                    checkoutCreditCardView.cardTypeLabel.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            default: {
                CheckoutCreditCardView checkoutCreditCardView = this.cardView;
                if (checkoutCreditCardView.frontFace.getVisibility() == View.GONE) {
                    CheckoutCreditCardView.flipCard(checkoutCreditCardView);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.mode) {
            case 0: {
                CheckoutCreditCardView checkoutCreditCardView = this.cardView;
                // Announces only the inserted characters, start to start + count; the whole name
                // text is then copied to expirationHint.
                checkoutCreditCardView.nameOnCardField.getmEditTextCatoLayout().announceForAccessibility(text.subSequence(start, start + count));
                checkoutCreditCardView.expirationHint.setText(text.toString());
                return;
            }
            case 1: {
                CheckoutCreditCardView checkoutCreditCardView = this.cardView;
                checkoutCreditCardView.cardNumberField.getmEditTextCatoLayout().announceForAccessibility(text.subSequence(start, start + count));
                // The type from the regexes below only picks the preview background;
                // cardView.cardType is set in afterTextChanged from CardType.fromCardNumber
                // instead.
                String digits = text.toString().replaceAll("[^\\d.]", "");
                CardType numberType = CardType.fromCardNumber(digits);
                View view = checkoutCreditCardView.backContainer;
                CardType cardType = CardType.UNKNOWN;
                // Each pattern needs a minimum prefix: "4111" is VISA but "411" stays UNKNOWN, and
                // the JCB 35 branch needs six digits and then at least one more.
                if (digits.matches("^4[0-9]{3,}$")) {
                    cardType = CardType.VISA;
                } else if (digits.matches("^5[1-5][0-9]{2,}$")) {
                    cardType = CardType.MASTERCARD;
                } else if (digits.matches("^3[47][0-9]{2,}$")) {
                    cardType = CardType.AMERICAN_EXPRESS;
                } else if (digits.matches("^3(?:0[0-5]|[68][0-9])[0-9]{1,}$")) {
                    cardType = CardType.DINERS_CLUB;
                } else if (digits.matches("^6(?:011|5[0-9]{2})[0-9]{1,}$")) {
                    cardType = CardType.DISCOVER;
                } else if (digits.matches("^(?:2131|1800|35[0-9]\\d{3})[0-9]{1,}$")) {
                    cardType = CardType.JCB;
                }
                view.setBackground(CheckoutCreditCardView.getCardIcon(checkoutCreditCardView, cardType));
                // Text equal to the stored preview string leaves the preview unchanged.
                if (text.toString().equals(checkoutCreditCardView.cardNumberText)) {
                    return;
                }
                // Fill the card number template with the entered digits
                String template = numberType != CardType.AMERICAN_EXPRESS ? "0000 0000 0000 0000" : "0000 000000 00000";
                StringBuilder builder = new StringBuilder();
                int templateIndex = 0;
                int digitIndex = 0;
                // Each 0 slot in the template takes the next digit while digits remain, and the
                // rest keep the template character, so "4111" gives "4111 0000 0000 0000" and the
                // result always has the template's length.
                while (templateIndex < template.length()) {
                    if (template.charAt(templateIndex) == '0' && digits.length() > digitIndex) {
                        builder.append(digits.charAt(digitIndex));
                        digitIndex++;
                    } else {
                        builder.append(template.charAt(templateIndex));
                    }
                    templateIndex++;
                }
                checkoutCreditCardView.cardNumberText = builder.toString();
                if (checkoutCreditCardView.cardNumberText.isEmpty()) {
                    return;
                }
                // numberDigits therefore always holds 16 characters, or 15 for the American
                // Express template, which keeps the substrings below in range.
                String numberDigits = checkoutCreditCardView.cardNumberText.replaceAll("[^\\d.]", "");
                checkoutCreditCardView.cardNumberLabel.setText(numberDigits.substring(0, 4));
                // For prefixes other than 34 and 37 the four groups go to cardNumberLabel,
                // expirationLabel, cvvLabel and zipLabel; for 34 or 37 the 4-6-5 groups fill the
                // first three and zipLabel is cleared.
                checkoutCreditCardView.expirationLabel.setText(!numberDigits.startsWith("34") && !numberDigits.startsWith("37") ? numberDigits.substring(4, 8) : numberDigits.substring(4, 10));
                checkoutCreditCardView.cvvLabel.setText(!numberDigits.startsWith("34") && !numberDigits.startsWith("37") ? numberDigits.substring(8, 12) : numberDigits.substring(10));
                checkoutCreditCardView.zipLabel.setText(!numberDigits.startsWith("34") && !numberDigits.startsWith("37") ? numberDigits.substring(12) : "");
                checkoutCreditCardView.cardTypeLabel.setVisibility((numberDigits.startsWith("34") || numberDigits.startsWith("37")) ? View.VISIBLE : View.GONE);
                return;
            }
            case 2: {
                CheckoutCreditCardView checkoutCreditCardView = this.cardView;
                checkoutCreditCardView.cvvField.getmEditTextCatoLayout().announceForAccessibility(text.subSequence(start, start + count));
                // An American Express CVV is mirrored into cardTypeLabel on the front face; other
                // types write it into the checkout_card_number_preview view.
                if (checkoutCreditCardView.cardType.equals(CardType.AMERICAN_EXPRESS)) {
                    checkoutCreditCardView.cardTypeLabel.setText(text.toString());
                    checkoutCreditCardView.cardTypeLabel.setVisibility(View.VISIBLE);
                    return;
                }
                ((TextView) checkoutCreditCardView.findViewById(R.id.checkout_card_number_preview)).setText(text.toString());
                return;
            }
            default:
                // The ZIP field only announces the inserted characters here; its length check runs
                // in afterTextChanged.
                this.cardView.zipField.getmEditTextCatoLayout().announceForAccessibility(text.subSequence(start, start + count));
                return;
        }
    }
}
