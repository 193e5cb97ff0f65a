/*
 * Defines a message type whose class loading builds one shared default instance and hands it, with
 * the class, to i0_2.h. Its m method answers integer codes with a fixed byte, a new instance, an
 * ErrorHandler, the default instance, or a G0_2. The G0_2 is built from an array of strings and
 * DisposableEffectResult2 class objects.
 */
package proto.scan;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ProtoMessageA extends i0_2 implements z0_2 {
    /**
     * Set once in the static block, before any call to m can use it.
     */
    private static final ProtoMessageA defaultInstance;
    private o0 entries = F0_2.d;
    private o0 pendingEntries;

    static {
        ProtoMessageA protoMessageA = new ProtoMessageA();
        defaultInstance = protoMessageA;
        i0_2.h(ProtoMessageA.class, protoMessageA);
    }

    /**
     * Both fields start out referring to the same F0_2.d object.
     */
    public ProtoMessageA() {
        o0 initialEntries = this.entries;
        this.pendingEntries = initialEntries;
    }

    @Override
    public final Object m(int i, i0_2 message) {
        // Codes shift down by one: 1 returns byte 1, 3 the G0_2, 4 a new instance, 5 an
        // ErrorHandler on the default, 6 the default itself, and 2 or any other code null.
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
            return new ProtoMessageA();
        }
        ProtoMessageA instance = defaultInstance;
        Object[] objects = {"", DisposableEffectResult2.class, "", DisposableEffectResult2.class};
        return new G0_2(instance, "", objects);
    }
}
