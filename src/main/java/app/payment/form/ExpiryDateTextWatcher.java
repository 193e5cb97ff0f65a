/*
 * Formats and checks a card expiry field typed as MM/YY. On each change the digits are rebuilt
 * into a five-character mask padded with the MMYY placeholder. The mask is written back into
 * expirationField with the cursor after the typed digits and copied to nameLabel. lastText keeps
 * the last mask so that text is not formatted again. After the change, a full month and year is
 * compared with the current month. A valid date moves focus to the CVV field and, except for
 * American Express, turns the card to its back face.
 */
package app.payment.form;

import android.text.Editable;
import android.text.TextWatcher;

import android.view.View;
import app.payments.CardType;
import util.ComposeNodeHelper;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.servicechange.checkout.payment.view.CheckoutCreditCardView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class ExpiryDateTextWatcher implements TextWatcher {
    public final CheckoutCreditCardView cardView;
    public final Calendar calendar;
    /**
     * The mask most recently written to the field; it starts empty, so the first keystroke is
     * always formatted.
     */
    public String lastText;

    public ExpiryDateTextWatcher(CheckoutCreditCardView checkoutCreditCardView) {
        this.cardView = checkoutCreditCardView;
        this.lastText = "";
        this.calendar = Calendar.getInstance();
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text = s.toString();
        // A month of 00 is flagged at once, even before the year is typed.
        if (s.toString().startsWith("00")) {
            this.cardView.showError("Expiration Date entered is not a valid input");
        }
        // Length 5 without a trailing Y means the year placeholder has been fully replaced by
        // digits.
        if (s.length() == 5 && !text.endsWith("Y")) {
            CheckoutCreditCardView checkoutCreditCardView = this.cardView;
            int state = CheckoutCreditCardView.ANIMATION_NONE;
            String digits = text.replaceAll("[^\\d]", "");
            DateFormat dateFormat = new SimpleDateFormat("MMyy");
            boolean expired = false;
            try {
                if (digits.startsWith("00")) {
                    expired = true;
                } else {
                    Date entered = dateFormat.parse(digits);
                    // Formatting now through MMyy and parsing it back drops the day, so both sides
                    // are the first of a month and an entry for the current month is not expired.
                    Date current = dateFormat.parse(dateFormat.format(new Date()));
                    if (entered.before(current) && !entered.equals(current)) {
                        expired = true;
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (expired) {
                checkoutCreditCardView.showError("Expiration Date entered is not a valid input");
                return;
            }
            checkoutCreditCardView.cvvField.requestFocus();
            if (checkoutCreditCardView.backFace.getVisibility() == View.GONE && !checkoutCreditCardView.cardType.equals(CardType.AMERICAN_EXPRESS)) {
                CheckoutCreditCardView.flipCard(checkoutCreditCardView);
                checkoutCreditCardView.cardTypeLabel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        CheckoutCreditCardView checkoutCreditCardView = this.cardView;
        if (checkoutCreditCardView.frontFace.getVisibility() == View.GONE) {
            CheckoutCreditCardView.flipCard(checkoutCreditCardView);
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        String formatted;
        CheckoutCreditCardView checkoutCreditCardView = this.cardView;
        // An error shown earlier is hidden on any edit, and errorBackground gets the error
        // drawable.
        if (checkoutCreditCardView.errorLayout.getVisibility() == View.VISIBLE) {
            checkoutCreditCardView.errorLayout.setVisibility(View.GONE);
            checkoutCreditCardView.errorBackground.setBackground(FS.Resources_getDrawable(checkoutCreditCardView.getResources(), R.drawable.editable_field_background_error));
        }
        if (!text.toString().equals(this.lastText)) {
            String digits = text.toString().replaceAll("[^\\d.]", "");
            String previousDigits = this.lastText.replaceAll("[^\\d.]", "");
            int digitCount = digits.length();
            int cursor = digitCount;
            // The cursor is the digit count plus one for each of positions 1 and 3 it reaches: 1
            // digit gives 2, 2 give 3, 3 give 5 and 4 give 6, which is later clamped to the mask
            // length 5.
            for (int position = 1; position <= digitCount && position < 4; position += 2) {
                cursor++;
            }
            // Unchanged digits mean only a separator or placeholder was edited, so the cursor
            // moves back one.
            if (digits.equals(previousDigits)) {
                cursor--;
            }
            if (digits.length() < 4) {
                // Pad the missing part with the "MMYY" placeholder
                StringBuilder builder = ComposeNodeHelper.newBuilder(digits);
                // E.g. digits "12" become "12YY", shown as "12/YY" with the cursor at 3, just past
                // the slash.
                builder.append("MMYY".substring(digits.length()));
                formatted = builder.toString();
            } else {
                int month = Integer.parseInt(digits.substring(0, 2));
                int year = Integer.parseInt(digits.substring(2, 4));
                // Months above 12 are clamped, so typing 1530 is shown as 12/30.
                if (month > 12) {
                    month = 12;
                }
                // MONTH is zero-based, hence month - 1.
                this.calendar.set(Calendar.MONTH, month - 1);
                if (year < 0) {
                    year = 0;
                } else if (year > 99) {
                    year = 99;
                }
                this.calendar.set(Calendar.YEAR, year);
                formatted = String.format("%02d%02d", Integer.valueOf(month), Integer.valueOf(year));
            }
            String masked = formatted.substring(0, 2) + "/" + formatted.substring(2, 4);
            // A negative cursor becomes 0, and a position past the mask is cut to the mask's
            // length.
            int selection = cursor >= 0 ? cursor : 0;
            this.lastText = masked;
            checkoutCreditCardView.expirationField.setEditText(masked);
            checkoutCreditCardView.expirationField.setSelection(selection >= this.lastText.length() ? this.lastText.length() : selection);
            checkoutCreditCardView.nameLabel.setText(this.lastText);
        }
        // The announcement uses the text as received, not the rewritten mask.
        checkoutCreditCardView.expirationField.getmEditTextCatoLayout().announceForAccessibility(text.subSequence(start, count + start));
    }
}
