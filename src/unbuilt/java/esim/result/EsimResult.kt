package esim.result

/**
 * Pairs an error category with a readable message passed to the error callback.
 */
data class ESIMResult(
val esimError : EsimErrorType, val localDescription: String)
