package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * App usage-unit helper that R8 parked in this ML Kit class (not ML Kit API), written from the
 * callers: data amounts in GB. Mode 1 takes data used in KB (as the usage services report it),
 * mode 2 a plan allowance in MB; any other mode returns the amount unchanged.
 */
public final class DataAmounts {
    private DataAmounts() {
    }

    public static float toGigabytes(int mode, long amount) {
        switch (mode) {
            case 1:
                return amount / (1024f * 1024f);
            case 2:
                return amount / 1024f;
            default:
                return amount;
        }
    }
}
