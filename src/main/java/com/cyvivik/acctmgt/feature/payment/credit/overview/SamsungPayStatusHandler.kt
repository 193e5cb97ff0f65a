/*
 * Reacts to a Samsung Pay status check. For status 2 it builds a payment manager and a custom
 * sheet for the view model's due amount. It then starts an in-app payment that also requests name,
 * billing address and card. For status 1 it shows an error dialog or an info dialog, depending on
 * the error reason, and it logs any other status. On failure it records a FAILURE analytics event,
 * logs the code and reason, and shows the same dialogs for the same reasons. Transaction results
 * go to a PaymentSheetTransactionListener holding infoViewModel, and the requested user details go
 * to the injected userInfoListener.
 */
package com.cyvivik.acctmgt.feature.payment.credit.overview

import android.content.Context
import android.os.Bundle
import app.payment.analytics.PaymentAnalytics
import app.payments.SamsungPaySheetBuilder
import com.fullstory.FS
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetUpdatedListener
import com.samsung.android.sdk.samsungpay.v2.service.RequestType
import com.samsung.android.sdk.samsungpay.v2.service.UserInfoListener

class SamsungPayStatusHandler(
    val context: Context,
    val viewModel: PaymentViewModel,
    val infoViewModel: AlternativePaymentViewModel,
    val userInfoListener: UserInfoListener,
    val analyticTracker: PaymentAnalytics
) :
    StatusListener {
    override fun onSuccess(status: Int, bundle: Bundle) {
        when (status) {
            2 -> {
                try {
                    // A new PaymentManager is created for each ready status, and the sheet-update
                    // listener below captures this same instance.
                    val spaySdk: PaymentManager = PaymentManager(
                        context,
                        PartnerInfo(
                            "SAMSUNG_PAY_SERVICE_ID",
                            Bundle().apply {
                                putString(
                                    "PartnerServiceType",
                                    SpaySdk.ServiceType.INAPP_PAYMENT.name
                                )
                            }
                        )
                    )
                    // The due amount is cast to Number and widened to Double, so 42.5 becomes
                    // "42.5" and an Int 40 becomes "40.0". If the value is not a Number, the cast
                    // throws and the catch below handles it.
                    val paymentInfo: CustomSheetPaymentInfo = SamsungPaySheetBuilder.buildPaymentInfo(
                        (viewModel.dueAmount.value as Number).toDouble().toString().replace("$", "", false)
                    )
                    // If the billingAddress control is missing or of another type, the cast
                    // throws, the catch logs it, and no payment starts.
                    val sheetControl: SheetControl? =
                        paymentInfo.customSheet.getSheetControl("billingAddress")
                    (sheetControl as AddressControl).setSheetUpdatedListener(
                        // A changed billing address is applied to the open sheet.
                        SheetUpdatedListener { _, customSheet -> spaySdk.updateSheet(customSheet) }
                    )
                    // The transaction listener receives the same manager instance and
                    // infoViewModel. The three request types decide which details reach
                    // userInfoListener.
                    spaySdk.startInAppPayWithUserInfo(
                        paymentInfo,
                        PaymentSheetTransactionListener(spaySdk, infoViewModel),
                        arrayOf(
                            RequestType.NAME,
                            RequestType.BILLING_ADDRESS,
                            RequestType.PAYMENT_CARD
                        ),
                        userInfoListener
                    )
                } catch (e: Exception) {
                    // Any exception from building or starting the payment is only logged, so this
                    // path shows no dialog.
                    FS.log_e(
                        "SamsungPay",
                        "Error in startInAppPay: " + e.message,
                        e
                    )
                }
            }
            // errorReason defaults to -1 when absent, which lands in the warning branch.
            1 -> if (bundle.getInt("errorReason", -1) == -356) {
                showSamsungPayErrorDialog(context)
            } else if (bundle.getInt("errorReason", -1) == -357) {
                showSamsungPayInfoDialog(context)
            } else {
                FS.log_w(
                    "SamsungPay",
                    "SPAY_NOT_READY with unknown reason: " + bundle.getInt("errorReason", -1)
                )
            }
            else -> FS.log_w("SamsungPay", "Unexpected status: $status")
        }
    }

    /**
     * Unlike the status 1 path, a failure is first tracked as a samsungpay button click carrying
     * event_status FAILURE.
     */
    override fun onFail(errorCode: Int, bundle: Bundle) {
        val analyticsKey = Pair("event_status", "FAILURE")
        analyticTracker.trackButtonClick("samsungpay", "", mapOf(analyticsKey))
        val errorReason = bundle.getInt("errorReason", -1)
        FS.log_e(
            "SamsungPay",
            "getSamsungPayStatus failed: errorCode=" + errorCode + ", reason=" + errorReason
        )
        if (errorReason == -356) {
            showSamsungPayErrorDialog(context)
        } else if (errorReason == -357) {
            showSamsungPayInfoDialog(context)
        } else {
            // Unknown reasons dump every bundle entry as key=value pairs separated by commas.
            FS.log_w(
                "SamsungPay",
                "onFail details: " + bundle.keySet()
                    .joinToString(transform = BundleDetailFormatter(bundle))
            )
        }
    }
}
