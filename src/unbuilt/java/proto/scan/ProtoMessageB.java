/*
 * Defines a message type with no fields. Loading the class builds the shared default instance and
 * passes it with the class to i0_2.h. m answers integer codes with a byte, new or default
 * instances, an ErrorHandler, or a G0_2.
 */
package proto.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ProtoMessageB extends i0_2 implements z0_2 {
    private static final ProtoMessageB defaultInstance;

    static {
        ProtoMessageB protoMessageB = new ProtoMessageB();
        defaultInstance = protoMessageB;
        i0_2.h(ProtoMessageB.class, protoMessageB);
    }

    @Override
    public final Object m(int i, i0_2 message) {
        // After subtracting one: code 1 gives byte 1, 3 a G0_2 with a null array, 4 a new
        // instance, 5 an ErrorHandler, 6 the default, and any other code null.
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
            return new ProtoMessageB();
        }
        ProtoMessageB instance = defaultInstance;
        return new G0_2(instance, "", null);
    }
}
