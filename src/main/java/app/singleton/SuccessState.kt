/*
 * SingletonBase subtype carrying a result value of any type, possibly null.
 */
package app.singleton

data class SuccessState(val data: Any?): SingletonBase()
