package session

/**
 * Outcome of the payment confirmation screen's session refresh (PaymentViewModel.tokenRefreshState):
 * the sign-in SDK could not refresh the access token.
 */
object SessionRefreshFailed
