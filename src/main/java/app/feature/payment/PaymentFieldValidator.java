package app.feature.payment;

import rx.functions.Func1;

import app.payments.CardType;

import com.cyvivik.acctmgt.feature.pay.credit.info.PaymentInformationActivity;

public final class PaymentFieldValidator implements Func1 {
    public final int fieldId;
    public final PaymentInformationActivity activity;

    public PaymentFieldValidator(PaymentInformationActivity target0, int which0) {
        this.fieldId = which0;
        this.activity = target0;
    }

    @Override
    public final Object call(Object obj) {
        String str = (String) obj;
        PaymentInformationActivity target = this.activity;
        int id = this.fieldId;
        if (id == 0) {
            return Boolean.valueOf(!target.nameOnCardField.getText().toString().isEmpty());
        }
        boolean z = true;
        if (id == 1) {
            if (target.nameOnCardField.getText().toString().length() > 35) {
                z = false;
            }
            return Boolean.valueOf(z);
        } else if (id == 2) {
            return Boolean.valueOf(!target.billingZipField.getText().toString().isEmpty());
        } else {
            if (id == 3) {
                return Boolean.valueOf(!target.cardNumberField.getText().toString().isEmpty());
            }
            if (id != 4) {
                return Boolean.valueOf(!target.expirationDateField.getText().toString().isEmpty());
            }
            int i = PaymentInformationActivity.DEFAULT_SELECTION;
            target.getClass();
            // Luhn checksum over the card digits, plus a known card type
            String replaceAll = str.replaceAll("", "");
            int length = replaceAll.length() - 1;
            int i3 = 0;
            boolean z2 = false;
            while (length >= 0) {
                int parseInt = Integer.parseInt(replaceAll.substring(length, length + 1));
                if (z2) {
                    int i4 = parseInt * 2;
                    if (i4 > 9) {
                        parseInt = (i4 % 10) + 1;
                    } else {
                        parseInt = i4;
                    }
                }
                i3 += parseInt;
                length--;
                z2 = !z2;
            }
            if (i3 % 10 != 0 || CardType.fromCardNumber(replaceAll) == CardType.UNKNOWN) {
                z = false;
            }
            return Boolean.valueOf(z);
        }
    }
}
