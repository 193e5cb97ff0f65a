/*
 * Message type holding two doubles, amount and total, exposed only through getters. The static
 * block builds one default instance and passes it with the class to i0_2.h. The method m answers
 * requests chosen by its integer: the memoized byte, a G0_2 built on the default instance, a fresh
 * instance, a MessageBuilder, or the default instance itself.
 */
package app.referral.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import proto.MessageBuilder;

public final class CreditAmounts extends i0_2 implements z0_2 {
    private static final CreditAmounts DEFAULT_INSTANCE;
    private double amount_;
    private int bitField0;
    private byte memoizedIsInitialized;
    private double total_;

    public CreditAmounts() {
        // Starts at 2, which differs from the 0 and 1 written by m's default branch.
        this.memoizedIsInitialized = (byte) 2;
    }

    public static CreditAmounts getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int i, i0_2 message) {
        // The switch is on i - 1, so i = 1 returns the byte and i = 3 to 6 map to cases 2 to 5. An
        // i of 2, or any unlisted value, records 0 when message is null and 1 otherwise, then
        // returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new G0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CreditAmounts();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final double getAmount() {
        return this.amount_;
    }

    public final double getTotal() {
        return this.total_;
    }

    static {
        CreditAmounts instance = new CreditAmounts();
        DEFAULT_INSTANCE = instance;
        i0_2.h(CreditAmounts.class, instance);
    }
}
