package temporal;

import com.google.android.gms.internal.mlkit_common.u_2;

import sensor.M_2;

public abstract class IsoConstants {
    /**
     * Shared instances, each built with argument 1. They are created once, when this class is
     * first initialized.
     */
    public static final com.att.jallefen.common.utils.c_2 CLOCK_HELPER = new com.att.jallefen.common.utils.c_2(1);
    public static final u_2 FIELD_RESOLVER = new u_2(1);
    public static final M_2 SERIALIZER = new M_2(1);
    public static final o3.d FORMAT_PARSER = new o3.d(1);
    public static final o4.a_2 MAPPER = new o4.a_2(1);
    public static final q4.b_2 CODEC = new q4.b_2(1);
    public static final r4.a_2 REGISTRY = new r4.a_2(1);
}
