package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.os.Bundle

import com.fullstory.FS
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import app.payments.SamsungPaySheetBuilder
import java.util.Locale

/**
 * A listener class for handling custom sheet transaction information updates.
 *
 * @property paymentManager The payment manager instance used to update the payment sheet.
 * @property garmeDexViewModel The view model for managing alternative payments.
 */
class PaymentSheetTransactionListener(
    val paymentManager: PaymentManager,
    val garmeDexViewModel: AlternativePaymentViewModel
) : PaymentManager.CustomSheetTransactionInfoListener {

    /**
     * Called when the card information is updated.
     *
     * @param selectedCardInfo The information about the selected card.
     * @param customSheet The custom sheet object used for the payment.
     */
    override fun onCardInfoUpdated(selectedCardInfo: CardInfo, customSheet: CustomSheet) {
        // Exceptions from updateSheet are printed and swallowed, so a failed sheet update never
        // propagates out of this SDK callback.
        try {
            paymentManager.updateSheet(customSheet)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Called when the transaction fails.
     *
     * @param errorCode The error code for the failure.
     * @param errorData The error data bundle containing error details.
     */
    override fun onFailure(errorCode: Int, errorData: Bundle) {
        // Reads "errorReason" from the bundle and logs -1 when that key is absent.
        FS.log_e(
            "SamsungPay",
            "Transaction failed: errorCode=$errorCode, errorReason=" + errorData.getInt(
                "errorReason",
                -1
            )
        )
    }

    /**
     * Called when the transaction is successful.
     *
     * @param response The response object containing payment information.
     * @param paymentCredential The payment credential.
     * @param extraPaymentData Additional data associated with the transaction.
     */
    override fun onSuccess(
        response: CustomSheetPaymentInfo,
        paymentCredential: String,
        extraPaymentData: Bundle
    ) {
        try {
            // Control IDs must match the ones the sheet was built with. If getSheetControl yields
            // null, the cast throws NullPointerException, which is caught below, and no payment is
            // submitted.
            val add = response.customSheet
                .getSheetControl("billingAddress") as AddressControl
            val zipCode = add.address.postalCode

            val abc =
                response.customSheet.getSheetControl("AMOUNT_CONTROL_ID") as AmountBoxControl
            // Formats to two decimals with a dot separator, for example 12.5 becomes "12.50".
            val amount = String.format(Locale.US, "%.2f", abc.getValue(""))

            val name = SamsungPaySheetBuilder.defaultUser
            // This is the only place a payment is submitted. Any NullPointerException in the lines
            // above skips it silently.
            garmeDexViewModel.submitSamsungPay(paymentCredential, amount, zipCode, name)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
