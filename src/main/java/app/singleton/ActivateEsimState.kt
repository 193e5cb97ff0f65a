/*
 * Immutable activation state; errorCode defaults to 0 rather than null, and the flags default to
 * false.
 */
package app.singleton

data class ActivateEsimState(
    val activationCode: String?,
    val errorCode: Int? = 0,
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val navigateToSuccess: Boolean = false
)
