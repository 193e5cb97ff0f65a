/*
 * Defines a message type with no fields whose static block creates the default instance and
 * registers it through i0_2.h. m dispatches on an integer code to return a byte, instances, an
 * ErrorHandler, or a G0_2.
 */
package proto.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ProtoMessageC extends i0_2 implements z0_2 {
    private static final ProtoMessageC defaultInstance;

    static {
        ProtoMessageC protoMessageC = new ProtoMessageC();
        defaultInstance = protoMessageC;
        i0_2.h(ProtoMessageC.class, protoMessageC);
    }

    @Override
    public final Object m(int i, i0_2 message) {
        // Code 1 yields byte 1, 3 a G0_2 over the default with a null array, 4 a fresh instance, 5
        // an ErrorHandler, 6 the default, and 2 or unknown codes null.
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
            return new ProtoMessageC();
        }
        ProtoMessageC instance = defaultInstance;
        return new G0_2(instance, "", null);
    }
}
