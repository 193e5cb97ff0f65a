package app.unsigned

/**
 * Read-only collection of [UShort] values stored in a primitive [ShortArray].
 */
@JvmInline
public value class ReadOnlyUShortArrayList(val storage: ShortArray) :
    Collection<UShort> {

    /**
     * The cast lets elements that are not UShort give false instead of a ClassCastException.
     */
    override fun containsAll(elements: Collection<UShort>): Boolean =
        (elements as Collection<*>).all { it is UShort && storage.contains(it.toShort()) }

    override fun isEmpty(): Boolean =
        storage.isEmpty()

    override val size: Int
        get() = storage.size

    override fun iterator(): Iterator<UShort> =
        ReadOnlyUShortIterator(storage, 3)

    /**
     * Matches on raw bits, so 65535u finds a stored -1.
     */
    override fun contains(element: UShort): Boolean =
        storage.contains(element.toShort())

    override fun toString(): String =
        "UShortArray(storage=" + storage.contentToString() + ")"
}
