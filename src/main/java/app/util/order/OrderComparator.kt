/*
 * Orders Comparable values in natural order when order is 0 and in reverse order for any other
 * value. It keeps shared ASCENDING and DESCENDING instances.
 */
package app.util.order

import java.util.Comparator

class OrderComparator(val order: Int) : Comparator<Any> {
    /**
     * Returns the shared opposite instance instead of building a new reversing wrapper.
     */
    override fun reversed(): Comparator<Any> {
        return when (this.order) {
            0 -> DESCENDING
            else -> ASCENDING
        }
    }

    override fun compare(firstObject: Any, secondObject: Any): Int {
        return when (this.order) {
            // Arguments that are not Comparable throw ClassCastException. compare(1, 2) is
            // negative with order 0 and positive with order 1.
            0 -> (firstObject as Comparable<Any>).compareTo(secondObject as Comparable<Any>)
            else -> (secondObject as Comparable<Any>).compareTo(firstObject as Comparable<Any>)
        }
    }

    companion object {
        @JvmField
        val ASCENDING: OrderComparator = OrderComparator(0)
        @JvmField
        val DESCENDING: OrderComparator = OrderComparator(1)
    }
}
