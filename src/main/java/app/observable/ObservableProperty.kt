/*
 * Holds one value as a delegated property and lets subclasses veto writes in beforeChange and
 * react to them in afterChange. Reads return the stored value. A write is stored and reported only
 * when beforeChange returns true, which it does by default.
 */
package app.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<T>(private var value: T) : ReadWriteProperty<Any?, T> {
    open fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = true
    abstract fun afterChange(property: KProperty<*>, oldValue: T, newValue: T)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        val oldValue = value
        if (beforeChange(property, oldValue, newValue)) {
            value = newValue
            afterChange(property, oldValue, newValue)
        }
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
