/*
 * Holds a name, an optional value and an expiry, plus a mutable lastUsed field starting at 0.
 */
package app.auth3

class TimedValue {

    val name: String
    val value: String?
    val expiry: Long

    var lastUsed: Long = 0

    constructor(name: String, value: String?, expiry: Long) {
        this.name = name
        this.value = value
        this.expiry = expiry
    }
}
