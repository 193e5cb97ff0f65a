/*
 * Receives payment-flow results for a PaymentComposeFragment and writes them into the fragment and
 * its view models. A single instance can act as a string-result callback, a PayPal data-collector
 * callback, a flow-start callback and an activity-result callback. The type given at construction
 * decides how activity results are read: type 1 refreshes the due amount after returning from
 * another screen, and any other type parses Google Pay payment data and opens a payment cart
 * through the alternative payment view model.
 */
package com.cyvivik.acctmgt.feature.payment.credit.base

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.auth3.StringResultCallback
import com.braintreepayments.api.PayPalDataCollectorCallback
import com.braintreepayments.api.PayPalFlowStartedCallback
import com.fullstory.FS
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.cyvivik.acctmgt.feature.payment.viewmodel.GooglePayOrderHandler
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import app.singleton.AlternateSingleton
import app.singleton.DefaultSingleton
import java.text.NumberFormat
import java.util.Locale

/**
 * type is read only by onActivityResult: 1 selects the amount-refresh path, and every other value
 * selects Google Pay result handling.
 */
class PaymentResultCallback(private val fragment: PaymentComposeFragment, private val type: Int) :
    StringResultCallback,
    PayPalDataCollectorCallback,
    ActivityResultCallback<ActivityResult>,
    PayPalFlowStartedCallback {

    /**
     * A null exception is ignored. Otherwise the error is shown through the alternative payment view model on the UI thread.
     * requireActivity throws if the fragment is detached.
     */
    override fun onResult(exception: Exception?) {
        exception?.let {
            fragment.requireActivity().runOnUiThread {
                fragment.alternativePaymentViewModel?.showError(it.message ?: "Failed to start PayPal")
            }
        }
    }

    /**
     * On success the value, even a null one, becomes fragment.paymentMethod; on error the stack
     * trace is printed and the previous payment method is kept.
     */
    override fun onResult(value: String?, error: Exception?) {
        error?.printStackTrace()
        if (error == null) {
            fragment.paymentMethod = value
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            // Amount-refresh path: a result code other than RESULT_OK changes nothing.
            1 -> {
                if (result.resultCode == RESULT_OK) {
                    // dueAmount is reset to the repository's balance summary amount only when the
                    // review flag is true and that summary amount is not null.
                    if (result.data?.getBooleanExtra(
                            "extra_returning_from_review",
                            false
                        ) == true
                    ) {
                        fragment.paymentViewModel?.run {
                            if (tempDataRepository.balanceSummary?.dueAmount != null) {
                                dueAmount.value = tempDataRepository.balanceSummary.dueAmount
                            }
                        }
                    }
                    // -1.0 marks a missing extra, and a null intent also yields -1.0. This runs
                    // after the review reset, so an explicit amount wins: 25.5 overrides the
                    // summary amount, while -1.0 leaves it in place.
                    val updatedAmount = result.data?.getDoubleExtra("extra_updated_amount", -1.0) ?: -1.0
                    if (updatedAmount >= 0) {
                        fragment.paymentViewModel?.dueAmount?.value = updatedAmount
                    }
                }
            }

            else -> {
                // Google Pay path: only RESULT_OK changes state, a cancel is ignored and an error
                // result is only logged.
                when (result.resultCode) {
                    RESULT_OK -> {
                        val paymentData = PaymentData.getFromIntent(result.data!!)
                        // This text is used both as the cart amount and as the order handler's
                        // amount, whereas formattedDueAmount below comes from the repository
                        // instead.
                        val amount = fragment.paymentViewModel?.dueAmount?.value.toString()
                            .replace("$", "")

                        fragment.alternativePaymentViewModel?.run {
                            val repository = tempDataRepository
                            // The payment state becomes AlternateSingleton before parsing starts
                            // and again once all fields are read; a JSONException at any step sets
                            // it to DefaultSingleton instead.
                            _paymentState.update { AlternateSingleton }
                            val jsonString = paymentData!!.toJson()

                            try {
                                // Expected shape: paymentMethodData holds info (billingAddress
                                // with postalCode and name, plus cardNetwork and cardDetails) and
                                // tokenizationData.token. Any missing key throws JSONException, so
                                // no cart is created.
                                val jsonObject = JSONObject(jsonString)
                                val paymentMethodData =
                                    jsonObject.getJSONObject("paymentMethodData")
                                val zipCode =
                                    paymentMethodData.getJSONObject("info").getJSONObject("billingAddress")
                                        .getString("postalCode")
                                val cardNetwork =
                                    paymentMethodData.getJSONObject("info").getString("cardNetwork")
                                val token = paymentMethodData.getJSONObject("tokenizationData")
                                    .getString("token")
                                // A missing due amount counts as 0f and formats as $0.00; an
                                // amount of 42.5 formats as $42.50 under the US locale.
                                val dueAmount =
                                    if (repository.balanceSummary?.dueAmount != null) {
                                        repository.balanceSummary.dueAmount.toFloat()
                                    } else {
                                        0f
                                    }
                                val formattedDueAmount =
                                    NumberFormat.getCurrencyInstance(Locale.US).format(dueAmount)
                                // A null billing account number becomes an empty string, so the
                                // Ref passed to the order handler receives a string rather than
                                // null.
                                val accountNumber =
                                    if (repository.appAccountDetails?.accountDetails?.billingAccountNumber != null) repository.appAccountDetails?.accountDetails?.billingAccountNumber
                                    else ""
                                val ctn = repository.selectedCtn
                                val firstName =
                                    paymentMethodData.getJSONObject("info").getJSONObject("billingAddress")
                                        .getString("name")
                                val cardDetails =
                                    paymentMethodData.getJSONObject("info").getString("cardDetails")
                                _paymentState.update { AlternateSingleton }

                                // Opens a cart for the amount under the "GooglePay" method. The
                                // GooglePayOrderHandler carries the token, the billing and card
                                // details, the formatted due amount and a reference to this view
                                // model.
                                createPaymentCart(
                                    amount,
                                    "GooglePay",
                                    GooglePayOrderHandler(
                                        token,
                                        this,
                                        amount,
                                        Ref.ObjectRef<String>().apply { element = accountNumber!! },
                                        cardNetwork,
                                        zipCode,
                                        ctn,
                                        firstName,
                                        formattedDueAmount,
                                        cardDetails
                                    )
                                )
                            } catch (e: JSONException) {
                                _paymentState.update { DefaultSingleton }
                            }
                        }
                    }

                    // A user cancel leaves every value unchanged.
                    RESULT_CANCELED -> Unit

                    AutoResolveHelper.RESULT_ERROR -> {
                        // The failure status is read from the intent extra that AutoResolveHelper
                        // uses for its status; without intent data the logged message is null.
                        val status =
                            if (result.data != null) result.data?.getParcelableExtra<Status>(
                                "com.google.android.gms.common.api.AutoResolveHelper.status"
                            ) else null
                        FS.log_e("PaymentResult", "Error: ${status?.statusMessage}")
                    }

                    else -> Unit
                }
            }
        }
    }
}
