/*
 * Runs the one-time side effects of showing the payment confirmation screen. It first sends a
 * launch event tagged with the payment method. Next it restarts the auth session and requests an
 * access token for the stored user. Last, it reports the successful payment to analytics. The
 * payment method string picks which view model supplies the payment summary and the analytics
 * sink. A null tracker or a null view model skips only the step that needs it.
 */
package com.cyvivik.acctmgt.feature.payment.credit.confirmation

import app.payment.analytics.PaymentAnalytics
import android.content.Context
import app.auth2.AuthManager
import com.att.jallefen.common.beans.XEnv
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import halo.HaloXConfig
import com.cyvivik.acctmgt.feature.payment.viewmodel.TokenRefreshCallback
import kotlinx.coroutines.flow.update
import app.auth.model.Language
import app.payments.CardType
import session.SessionRefreshFailed
import java.text.NumberFormat
import java.util.Locale

internal class ScreenLaunchCoroutine(
    private val paymentEventTracker: PaymentAnalytics?,
    private val paymentMethod: String,
    private val paymentViewModel: PaymentViewModel?,
    private val context: Context,
    private val alternativePaymentViewModel: AlternativePaymentViewModel?
) {
    /**
     * Steps run in order: launch event, session refresh, success tracking. The refresh result
     * arrives later through the callback and does not hold back the tracking below.
     */
    fun run() {
        paymentEventTracker?.let {
            PaymentAnalytics.sendFsEvent(
                "payment_confirmation_screen_launched",
                mapOf("payment_method" to paymentMethod)
            )
        }

        // Refreshes the auth session; on failure the view model's state is marked as failed.
        paymentViewModel?.let { viewModel ->
            val ctx = context
            // Both the environment name and the init key come from string resources.
            val stringsRepository = viewModel.stringsRepository
            val envName = stringsRepository.getStringById(R.string.xenv)
            // This lookup and clearSession sit outside the try block, so a failure here is not
            // turned into SessionRefreshFailed.
            val env = XEnv.valueOf(envName)
            AuthManager.clearSession()
            try {
                val alias = stringsRepository.getStringById(R.string.init_key)
                val config = HaloXConfig(2, alias, env, Language.EN)
                // A null result from initialize leaves the session cleared, requests no token and
                // does not touch tokenRefreshState.
                if (AuthManager.initialize(ctx, config) != null) {
                    // The username is stored encrypted and is decrypted under the "eUser" name
                    // just before the refresh request.
                    val encryptedUsername = viewModel.sharedPreferencesRepository.getEncryptedUsername()
                    val username = viewModel.encryptionService.decryptString("eUser", encryptedUsername)
                    val callback = TokenRefreshCallback(viewModel)
                    AuthManager.refreshAccessToken(username, callback)
                }
            } catch (expected: Exception) {
                // This catches only exceptions thrown synchronously by the key lookup, config,
                // initialize, decryption or refresh request. Results delivered later go to
                // TokenRefreshCallback.
                viewModel.tokenRefreshState.update { SessionRefreshFailed }
            }
        }

        // Card payments are tracked by the payment view model, all others by the alternative one.
        if (paymentMethod != "AUTO_PAY_CARD" && paymentMethod != "CREDIT_CARD" && paymentMethod != "SERVICE_CARD") {
            // Every method other than the three card names takes this branch. A null alternative
            // view model or a null paymentSummaryFlow value means nothing is tracked.
            alternativePaymentViewModel?.let { alternativeViewModel ->
                val method = paymentMethod
                val summary = alternativeViewModel.paymentSummaryFlow.value
                if (summary != null) {
                    val appAccountDetails = alternativeViewModel.tempDataRepository.appAccountDetails
                    // The BAN becomes an empty string when either the app account details or their
                    // accountDetails are missing.
                    val billingAccountNumber = if (appAccountDetails != null) appAccountDetails.accountDetails?.billingAccountNumber else null
                    val ban = billingAccountNumber.orEmpty()
                    // Amounts are formatted as US currency, e.g. 42.5 becomes "$42.50".
                    val formatter = NumberFormat.getCurrencyInstance(Locale.US)
                    val amount = formatter.format(summary.amount)
                    val description = summary.channel.orEmpty()
                    // A non-empty channel is reported as the method. A null or empty channel falls
                    // back to the raw paymentMethod string.
                    val displayMethod = if (description.isEmpty()) method else description
                    val confirmationNumber = summary.confirmationNumber
                    // Non-card payments always report CardType.UNKNOWN's name as the card type.
                    alternativeViewModel.eventTracker.trackPaymentSuccess(ban, amount, dueAmount(alternativeViewModel.tempDataRepository), displayMethod, CardType.UNKNOWN.name, confirmationNumber)
                }
            }
        } else {
            paymentViewModel?.let { viewModel ->
                val method = paymentMethod
                // On the card path the summary, with its amount, card network and confirmation
                // number, is read from errorState. A null value skips tracking.
                val summary = viewModel.errorState.value
                if (summary != null) {
                    val appAccountDetails = viewModel.tempDataRepository.getAppAccountDetails()
                    val billingAccountNumber = if (appAccountDetails != null) appAccountDetails.accountDetails?.billingAccountNumber else null
                    val ban = billingAccountNumber.orEmpty()
                    val formatter = NumberFormat.getCurrencyInstance(Locale.US)
                    val amount = formatter.format(summary.amount)
                    val cardCode = summary.cardNetwork
                    // The card network code is turned into the reported card type by the view
                    // model's mapCardType.
                    val cardType = viewModel.mapCardType(cardCode)
                    val confirmationNumber = summary.confirmationNumber
                    // Unlike the other branch, the raw paymentMethod, e.g. "CREDIT_CARD", is
                    // reported as the method.
                    viewModel.analytics.trackPaymentSuccess(ban, amount, dueAmount(viewModel.tempDataRepository), method, cardType, confirmationNumber)
                }
            }
        }
    }

    /** The account's due amount in US currency ("$42.50"; "$0.00" without a balance summary). */
    private fun dueAmount(tempDataRepository: com.cyvivik.acctmgt.data.repository.TempDataRepository): String =
        NumberFormat.getCurrencyInstance(Locale.US).format(tempDataRepository.balanceSummary?.dueAmount ?: 0.0)
}
