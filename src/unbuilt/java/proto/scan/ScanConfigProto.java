/*
 * Defines a message type with six fields. Mode starts at 1, threshold at 0.75, enabled at true,
 * payload at U_2.a, flags at 0, and settings at null. Class loading builds the shared default
 * instance and passes it to i0_2.h, and m answers integer codes like the other message types here.
 */
package proto.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.U_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ScanConfigProto extends i0_2 implements z0_2 {
    private static final ScanConfigProto defaultInstance;
    private int flags;
    private int mode = 1;
    private Z0_2 settings;
    private U_2 payload = U_2.a;
    /**
     * Every new instance, the default included, carries these values, so code 6 returns a config
     * with threshold 0.75 and enabled true.
     */
    private float threshold = 0.75f;
    private boolean enabled = true;

    static {
        ScanConfigProto scanConfigProto = new ScanConfigProto();
        defaultInstance = scanConfigProto;
        i0_2.h(ScanConfigProto.class, scanConfigProto);
    }

    @Override
    public final Object m(int i, i0_2 message) {
        // Code 1 gives byte 1, 3 a G0_2 over a six-entry string array, 4 a new instance, 5 an
        // ErrorHandler, 6 the default, and any other code null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return defaultInstance;
                }
                return new ErrorHandler(defaultInstance);
            }
            return new ScanConfigProto();
        }
        ScanConfigProto instance = defaultInstance;
        Object[] objects = {"", "", "", "", "", ""};
        return new G0_2(instance, "", objects);
    }
}
