/*
 * A Sequence whose iterator depends on kind: 0 gives a LineIterator over this sequence, 1 wraps
 * the stored function through l7_2.a, and any other kind hands back source cast to Iterator.
 */
package app.fileio;

import coroutines.SuspendLambda;

import com.google.android.gms.internal.mlkit_vision_barcode.l7_2;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

public final class FileWalkSequence implements Sequence {
    public final Object source;
    public final int kind;

    public FileWalkSequence(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    public FileWalkSequence(Function2 function) {
        kind = 1;
        source = (SuspendLambda) function;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new LineIterator(this);
            case 1:
                return l7_2.a((Function2) (SuspendLambda) source);
        }
        // For these other kinds, every call returns the same source object, so all calls share one
        // iterator.
        return (Iterator) source;
    }
}
