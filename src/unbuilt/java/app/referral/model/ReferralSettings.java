/*
 * Message type with a config object, title, subtitle, footer and four lists: items, tiers, extras
 * and history. Getters return the stored lists themselves, and getConfig falls back to H_2.n()
 * when no config is set. As in the sibling types, the static block creates the one default
 * instance. That instance is handed to i0_2.h and returned by getDefaultInstance and by m when i
 * is 6.
 */
package app.referral.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import proto.MessageBuilder;

public final class ReferralSettings extends i0_2 implements z0_2 {
    private static final ReferralSettings DEFAULT_INSTANCE;
    private int bitField0;
    private H_2 config_;
    private byte memoizedIsInitialized;
    private String title_ = "";
    private String subtitle_ = "";
    private o0 items_;
    private o0 tiers_;
    private o0 extras_;
    private o0 history_;
    private String footer_;

    public ReferralSettings() {
        // All four list fields start as the same shared object F0_2.d rather than separate new
        // lists.
        o0 emptyList = F0_2.d;
        this.items_ = emptyList;
        this.tiers_ = emptyList;
        this.extras_ = emptyList;
        this.history_ = emptyList;
        this.footer_ = "";
        // Starts at 2, distinct from the 0 and 1 that m's default branch stores.
        this.memoizedIsInitialized = (byte) 2;
    }

    public static ReferralSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int i, i0_2 message) {
        // Switching on i - 1 means i = 1 returns the memoized byte. An i of 2, or any other
        // unlisted value, sets that byte to 0 or 1 depending on whether message is null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new G0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", I_2.class, "", ReferralDetail.class, "", "", G_2.class, ""});
            case 3:
                return new ReferralSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final H_2 getConfig() {
        H_2 h2 = this.config_;
        // Substitutes H_2.n() while config_ is still null, so an unset config goes through that
        // call instead of returning null directly.
        return h2 == null ? H_2.n() : h2;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    /**
     * Returns the stored list object itself, not a copy; the same holds for the three list getters
     * below.
     */
    public final o0 getHistory() {
        return this.history_;
    }

    public final o0 getTiers() {
        return this.tiers_;
    }

    public final o0 getItems() {
        return this.items_;
    }

    public final o0 getExtras() {
        return this.extras_;
    }

    static {
        ReferralSettings instance = new ReferralSettings();
        DEFAULT_INSTANCE = instance;
        i0_2.h(ReferralSettings.class, instance);
    }
}
