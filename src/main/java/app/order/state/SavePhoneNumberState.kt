/*
 * Result of saving a phone number: a success flag plus an optional error code.
 */
package app.order.state

data class SavePhoneNumberState(val errorCode: Int?, val phoneSaveSuccess: Boolean)
