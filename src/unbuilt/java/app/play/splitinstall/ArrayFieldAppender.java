/*
 * Grows an array held in a reflected field by copying it into a larger array and writing the
 * result back. Reads and writes go through the superclass's readValue and writeValue. The new
 * array's element type comes from the declared type of the field held in target. A null current
 * value is treated as an empty array.
 */
package app.play.splitinstall;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import media.source.FileCache;

public final class ArrayFieldAppender extends FileCache {
    public ArrayFieldAppender(int type, Object field, Object owner, Object extra) {
        super(type, field, owner, extra);
    }

    public final void appendList(List list) {
        Object[] sourceArray = (Object[]) readValue();
        int offset;
        if(sourceArray == null) {
            offset = 0;
        } else {
            offset = sourceArray.length;
        }
        // Example: a current array [a, b] and the list [c] give [a, b, c]. New elements must fit
        // the field's component type, or storing them throws ArrayStoreException.
        Object[] destArray = (Object[])Array.newInstance(((Field)target).getType().getComponentType(), list.size() + offset);
        if(sourceArray != null) {
            System.arraycopy(sourceArray, 0, destArray, 0, sourceArray.length);
        }

        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            destArray[offset] = iterator.next();
            offset += 1;
        }
        // A fresh array replaces the field value, and the old array is left as it was.
        writeValue(destArray);
    }

    public final void prependCollection(Collection collection) {
        Object[] sourceArray = (Object[]) readValue();
        int index = 0;
        int length;
        Object[] destArray;
        if(sourceArray == null) {
            length = 0;
        } else {
            length = sourceArray.length;
        }

        destArray = (Object[])Array.newInstance(((Field) target).getType().getComponentType(), collection.size() + length);
        if (sourceArray != null) {
            // Existing elements shift right by the collection's size, which leaves the front for
            // the new items; [a, b] with [c] becomes [c, a, b].
            System.arraycopy(sourceArray, 0, destArray, collection.size(), sourceArray.length);
        }

        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            destArray[index] = iterator.next();
            index++;
        }
        writeValue(destArray);
    }
}
