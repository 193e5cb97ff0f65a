/*
 * Pairs an eSIM error type with a readable description for error callbacks.
 */
package esim.result

data class EsimResult(
val error : EsimErrorType, val description: String)
