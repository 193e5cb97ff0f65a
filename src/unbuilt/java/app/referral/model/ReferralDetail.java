/*
 * Message type with three strings, code, detail and label, plus an int kind that getStatusType
 * maps to a status number. Its m method returns a constant byte 1 for i = 1 and changes no state
 * in any branch. The remaining cases build a G0_2, a new instance, a MessageBuilder or the shared
 * default instance.
 */
package app.referral.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import proto.MessageBuilder;

public final class ReferralDetail extends i0_2 implements z0_2 {
    private static final ReferralDetail DEFAULT_INSTANCE;
    private int bitField0;
    private String code_ = "";
    private String detail_ = "";
    private String label_ = "";
    private int kind_;

    public ReferralDetail() {}

    public static ReferralDetail getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int i, i0_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new G0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", KindVerifier.INSTANCE, "", "", ""});
            case 3:
                return new ReferralDetail();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getCode() {
        return this.code_;
    }

    public final String getDetail() {
        return this.detail_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final int getStatusType() {
        int i = this.kind_;
        // Maps kind 0, 1 and 2 to 1, 2 and 3; any other kind gives 0, which the next line turns
        // into 1. The result always lies in 1 to 3: kind 1 gives 2, and kind 7 gives 1.
        int i2 = i != 0 ? i != 1 ? i != 2 ? 0 : 3 : 2 : 1;
        return i2 == 0 ? 1 : i2;
    }

    static {
        ReferralDetail instance = new ReferralDetail();
        DEFAULT_INSTANCE = instance;
        i0_2.h(ReferralDetail.class, instance);
    }
}
