/*
 * State for adding a single line: compatibility details, an error code defaulting to 0, and four
 * flags defaulting to false.
 */
package app.order.state

data class ByodSingleLineState(
    val compatibilityStatusDetails: CompatibilityStatusDetails,
    val errorCode: Int? = 0,
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val navigateToSuccess: Boolean = false,
    val showInfoDialog: Boolean = false
)
