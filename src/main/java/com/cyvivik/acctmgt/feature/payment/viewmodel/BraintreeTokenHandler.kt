/*
 * Handles the result of a client token request for Braintree, which arrives as an untyped value
 * and is cast to ClientBraintreeTokenResponse. A successful response with a non-empty token is
 * stored in tempDataRepository, handed to onToken, and then _paymentState is reset to
 * DefaultSingleton. A successful response with no token, or an unsuccessful response, becomes an
 * ErrorState. Only the unsuccessful case is reported to paymentAnalytics. Any exception inside the
 * try block is logged, reported without a conversation id and turned into an ErrorState that
 * carries the exception message.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import com.cyvivik.acctmgt.data.network.paymentclient.model.ClientBraintreeTokenResponse
import com.cyvivik.acctmgt.feature.payment.credit.base.PayPalTokenCallback

import kotlinx.coroutines.flow.update

import app.singleton.DefaultSingleton
import app.singleton.ErrorState

internal class BraintreeTokenHandler(
    private val viewModel: AlternativePaymentViewModel,
    private val onToken: PayPalTokenCallback
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // The cast sits outside the try, so a null result or one of another type throws out of
        // invoke and never reaches the catch branch below.
        val clientBraintreeTokenResponse = result as ClientBraintreeTokenResponse
        try {
            if (clientBraintreeTokenResponse.isSuccess) {
                // A null data object and a null token both collapse to "", so both end in the
                // "Empty token" branch.
                val token = clientBraintreeTokenResponse.data?.token ?: ""
                if (token.isNotEmpty()) {
                    // The token is stored before onToken runs, and DefaultSingleton is set only
                    // after onToken returns. If either call throws, the catch branch sets
                    // ErrorState instead.
                    viewModel.tempDataRepository.setClientBraintreeToken(token)
                    onToken(token)
                    viewModel._paymentState.update { DefaultSingleton }
                } else {
                    // Unlike the unsuccessful-response branch, this path sets ErrorState without
                    // reporting anything to analytics.
                    val errorMessage = "Empty token"
                    viewModel._paymentState.update {
                        ErrorState(
                            "",
                            errorMessage,
                            "",
                            ""
                        )
                    }
                }
            } else {
                val errorMessage = "Failed to retrieve client token"

                // This is reported with a blank error code and the fixed "NO_CONVERSATION_ID"
                // marker, because the response object yields neither value here.
                viewModel.paymentAnalytics.reportPaymentError(
                    apiCall = "/restservices/paymentclient/v1/clients/braintree/token",
                    errorCode = "",
                    conversationId = "NO_CONVERSATION_ID"
                )
                viewModel._paymentState.update {
                    ErrorState(
                        "",
                        errorMessage,
                        "",
                        ""
                    )
                }
            }
        } catch (e: Exception) {
            // Reached by anything thrown from the repository, onToken or the state update inside
            // the try.
            e.printStackTrace()

            // Report the failure to analytics
            viewModel.paymentAnalytics.reportPaymentErrorWithoutConversation(
                apiCall = "/restservices/paymentclient/v1/clients/braintree/token",
                errorCode = "Unknown Error"
            )
            viewModel._paymentState.update {
                ErrorState(
                    "",
                    e.message ?: "Unknown error",
                    "",
                    ""
                )
            }
        }
    }
}
