/*
 * Presents an enum's constants as a read-only list backed by the given array, and is serialized as
 * an EnumEntriesSerializer instead of itself.
 */
package app.enums

import java.io.Serializable

@PublishedApi
internal class EnumEntriesList<E : Enum<E>>(
    private val entries: Array<E>
) : AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun contains(element: E): Boolean {
        // Containment should be checked by identity.
        val ordinal = element.ordinal
        // The lookup goes by ordinal, not by scanning: the slot at that ordinal must hold this
        // same instance, so a constant of another enum with an in-range ordinal is rejected.
        return ordinal in entries.indices && entries[ordinal] === element
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (ordinal in entries.indices && entries[ordinal] === element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerializer(entries)
}
