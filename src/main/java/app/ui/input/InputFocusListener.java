/*
 * Reacts to focus changes for five kinds of target, with kind choosing both how target is cast and
 * what is done. Kinds 0 and 1 keep an input field's focus flag, border and toggle icon in step,
 * then pass the event on. Kinds 2 and 3 swap a card picture between the card's front, chosen by
 * card type, and its CVV side. The default kind validates a referral code when its field loses
 * focus and updates the border and submit button.
 */
package app.ui.input;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.design.edittext.CricketInputField;
import com.cyvivik.acctmgt.design.edittext.CricketPinInputField;
import com.cyvivik.acctmgt.feature.autopay.CreditCardFragment;
import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;
import com.cyvivik.acctmgt.feature.raf.code.ReferralCodeActivity;
import app.payments.CardType;

public final class InputFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the branch and the cast of target: 0 input field, 1 PIN field, 2 card fragment, 3
     * payment activity, any other value referral code activity. A target of another type throws
     * ClassCastException when focus changes.
     */
    public final int kind;
    public final Object target;

    public InputFocusListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Shared by kinds 2 and 3; every path through those branches assigns the one it passes to
        // flipCardImage.
        Drawable cardImage;
        Drawable cvvImage;
        switch (this.kind) {
            case 0:
                CricketInputField cricketInputField = (CricketInputField) this.target;
                // Focus is stored before the border is redrawn with the current error state. The
                // toggle icon is VISIBLE only while focused and GONE otherwise.
                cricketInputField.hasFocus = hasFocus;
                cricketInputField.updateBorder(cricketInputField.errorShown);
                ImageView imageView = cricketInputField.toggleIcon;
                if (hasFocus) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // The field's own listener, if one is set, runs after the border and icon are
                // updated, so it sees the new state.
                View.OnFocusChangeListener onFocusChangeListener = cricketInputField.focusChangeListener;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(view, hasFocus);
                    return;
                }
                return;
            case 1:
                // Same steps as kind 0, applied to the PIN field.
                CricketPinInputField cricketPinInputField = (CricketPinInputField) this.target;
                cricketPinInputField.hasFocus = hasFocus;
                // The border uses errorShown as stored, so it reflects the last validation rather
                // than the current text.
                cricketPinInputField.updateBorder(cricketPinInputField.errorShown);
                ImageView imageView2 = cricketPinInputField.toggleIcon;
                if (hasFocus) {
                    imageView2.setVisibility(View.VISIBLE);
                } else {
                    imageView2.setVisibility(View.GONE);
                }
                View.OnFocusChangeListener onFocusChangeListener2 = cricketPinInputField.focusChangeListener;
                if (onFocusChangeListener2 != null) {
                    onFocusChangeListener2.onFocusChange(view, hasFocus);
                    return;
                }
                return;
            case 2:
                CreditCardFragment creditCardFragment = (CreditCardFragment) this.target;
                // Card type comes from the number with separators removed, as in the formatter.
                // Diners, Discover, Amex and Visa have their own image; other types use the
                // default image.
                CardType cardType = CardType.fromCardNumber(creditCardFragment.cardNumberField.getText().toString().replaceAll("[^a-zA-Z0-9]+", ""));
                // Losing focus shows the card front. For example "4111 1111" is looked up as
                // "41111111", so the spaces added by formatting don't change the result.
                if (!hasFocus) {
                    switch (cardType) {
                        case DINERS_CLUB:
                            cardImage = FS.Resources_getDrawable(creditCardFragment.getResources(), R.drawable.ic_dinercard);
                            break;
                        case DISCOVER:
                            cardImage = FS.Resources_getDrawable(creditCardFragment.getResources(), R.drawable.ic_discovercard);
                            break;
                        case AMERICAN_EXPRESS:
                            cardImage = FS.Resources_getDrawable(creditCardFragment.getResources(), R.drawable.ic_amexcard);
                            break;
                        case VISA:
                            cardImage = FS.Resources_getDrawable(creditCardFragment.getResources(), R.drawable.ic_visacard);
                            break;
                        default:
                            cardImage = FS.Resources_getDrawable(creditCardFragment.getResources(), R.drawable.checkout_card_front);
                            break;
                    }
                    // The image depends only on the number as it stands at the moment focus
                    // changes.
                    creditCardFragment.flipCardImage(cardImage);
                    return;
                }
                // Gaining focus switches to the CVV image, with Amex getting its own. Only this
                // branch sets the CVV hint.
                creditCardFragment.cvvField.setHint("CVV Code*");
                // Only American Express gets the dedicated CVV picture; every other type,
                // including numbers with no recognised type, gets the large generic one.
                if (cardType == CardType.AMERICAN_EXPRESS) {
                    cvvImage = FS.Resources_getDrawable(creditCardFragment.getResources(), R.drawable.ic_amex_cvv);
                } else {
                    cvvImage = FS.Resources_getDrawable(creditCardFragment.getResources(), R.drawable.ic_cvv_big);
                }
                creditCardFragment.flipCardImage(cvvImage);
                return;
            case 3:
                PaymentInformationActivity paymentInformationActivity = (PaymentInformationActivity) this.target;
                // Same stripping as kind 2, but applied to the activity's own card number field.
                CardType paymentCardType = CardType.fromCardNumber(paymentInformationActivity.cardNumberField.getText().toString().replaceAll("[^a-zA-Z0-9]+", ""));
                if (!hasFocus) {
                    switch (paymentCardType) {
                        case DINERS_CLUB:
                            cardImage = FS.Resources_getDrawable(paymentInformationActivity.getResources(), R.drawable.dinnercard_placeholder);
                            break;
                        case DISCOVER:
                            cardImage = FS.Resources_getDrawable(paymentInformationActivity.getResources(), R.drawable.discovercard_placeholder);
                            break;
                        case AMERICAN_EXPRESS:
                            cardImage = FS.Resources_getDrawable(paymentInformationActivity.getResources(), R.drawable.amexicon_placeholder);
                            break;
                        case VISA:
                            cardImage = FS.Resources_getDrawable(paymentInformationActivity.getResources(), R.drawable.visaicon_placeholder);
                            break;
                        default:
                            cardImage = FS.Resources_getDrawable(paymentInformationActivity.getResources(), R.drawable.checkout_card_front);
                            break;
                    }
                    paymentInformationActivity.flipCardImage(cardImage);
                    return;
                }
                // Same mapping as kind 2, but with placeholder images and no hint change.
                if (paymentCardType == CardType.AMERICAN_EXPRESS) {
                    cvvImage = FS.Resources_getDrawable(paymentInformationActivity.getResources(), R.drawable.ic_amex_cvv);
                } else {
                    cvvImage = FS.Resources_getDrawable(paymentInformationActivity.getResources(), R.drawable.ic_cvv_big);
                }
                paymentInformationActivity.flipCardImage(cvvImage);
                return;
            default:
                // Any kind above 3 lands here. The cast happens only on loss of focus, so gaining
                // focus never touches target.
                Object referralTarget = this.target;
                if (!hasFocus) {
                    ReferralCodeActivity referralCodeActivity = (ReferralCodeActivity) referralTarget;
                    // The presenter is given the raw text, with nothing stripped.
                    Boolean isValid = referralCodeActivity.presenter.isValidCode(referralCodeActivity.codeInputField.getText().toString());
                    boolean booleanValue = isValid.booleanValue();
                    // The border shows an error exactly when the code is invalid, and the button
                    // is enabled exactly when it is valid; the background color is the same in
                    // both cases.
                    referralCodeActivity.codeInputField.updateBorderState(!booleanValue);
                    referralCodeActivity.submitButton.setEnabled(booleanValue);
                    referralCodeActivity.submitButton.setBackgroundColor(referralCodeActivity.getResources().getColor(R.color.black_100));
                    return;
                }
                return;
        }
    }
}
