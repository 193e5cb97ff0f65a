/* A stand-in for an ML Kit barcode usage-logging internal (obfuscated in the library; R8 merged it under this name), written from its caller app/tasks/TaskRunnable.reportAggregated (case 20). Nothing is sent. */
package com.google.android.gms.internal.mlkit_vision_barcode;

import java.util.Collection;
import java.util.Iterator;

/** The key set view of a q_2 multimap. */
public class k implements Iterable<Object> {
    private final Collection<Object> keys;

    public k(Collection<Object> keys) {
        this.keys = keys;
    }

    @Override
    public Iterator<Object> iterator() {
        return keys.iterator();
    }
}
