/* Not an ML Kit class: the sign-in SDK's holder of the app's analytics hook, which R8 parked under this library name (no artifact holds it); written from its caller JalleFenUtils.enableFabric. */
package com.google.android.gms.internal.mlkit_vision_barcode;

import com.att.halox.common.utils.FabricAnalytics;

public final class f5_2 {
    /** The analytics hook the app enabled, or null. */
    public static FabricAnalytics a;

    private f5_2() {
    }
}
