/* A stand-in for an ML Kit barcode usage-logging internal (obfuscated in the library; R8 merged it under this name), written from its caller app/tasks/TaskRunnable.reportAggregated (case 20). Nothing is sent. */
package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.HashMap;
import java.util.Map;

/** A list multimap: c maps each key (scanner options) to its list of latency samples. */
public class q_2 {
    public final Map c = new HashMap();

    public k b() {
        return new k(c.keySet());
    }
}
