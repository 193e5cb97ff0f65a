/*
 * Builds the ordered list of payment choices shown on the review screen from feature flags and
 * stored autopay details, then hands the finished list to PaymentOptionsSetter in a single call.
 * The first entry is either the stored autopay card or the enter-new-card option, never both.
 * Google Pay and then PayPal follow when their conditions hold, so the list has one to three
 * entries. Because the class is a () -> Unit, it can be run directly or passed as a callback, and
 * each run rebuilds the whole list from the current view-model values.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentMethod as PaymentMethodType
import com.cyvivik.acctmgt.feature.addsingleline.view.revieworder.ui.PaymentOption
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import app.payments.CardType

class PaymentOptionsBuilder(
    private val paymentOptions: MutableState<List<PaymentOption>>,
    private val viewModel: AddSingleLineViewModel
) : () -> Unit {
    /**
     * isReadyToPay is read when the list is built, not when the builder was created, so a later
     * run can add or drop Google Pay.
     */
    override operator fun invoke() {
        val setPaymentOptions = PaymentOptionsSetter(paymentOptions)
        val options = buildList {
            val firebaseRemoteConfig = viewModel.firebaseRemoteConfig
            val stringsRepository = viewModel.stringsRepository
            if (firebaseRemoteConfig.isFeatureEnabled("native_byod_payment_method_autopay_android_v2")) {
                val tempDataRepository = viewModel.tempDataRepository
                if (tempDataRepository.autoPayExists) {
                    // Card codes match case-sensitively. For example, "Visa" matches no branch, so
                    // it maps to UNKNOWN, is named "Credit card" and gets the generic card-front
                    // icon.
                    val cardType = when (tempDataRepository.autoBillPayDetails.cardType) {
                        "VI", "VISA", "visa" -> CardType.VISA
                        "DI", "ds", "DISC", "disc", "discover" -> CardType.DISCOVER
                        "AE", "ae", "ax", "american_express" -> CardType.AMERICAN_EXPRESS
                        "DINE" -> CardType.DINERS_CLUB
                        "JCB" -> CardType.JCB
                        "mastercard", "MC", "mc" -> CardType.MASTERCARD
                        else -> CardType.UNKNOWN
                    }
                    val cardName = when (cardType) {
                        CardType.VISA -> "Visa"
                        CardType.MASTERCARD -> "Mastercard"
                        CardType.AMERICAN_EXPRESS -> "American Express"
                        CardType.DINERS_CLUB -> "Diners Club"
                        CardType.DISCOVER -> "Discover"
                        CardType.JCB -> "JCB"
                        else -> "Credit card"
                    }
                    val description = "$cardName "
                    val cardNumber = tempDataRepository.autoBillPayDetails.maskedCardNumber
                    // The icon lookup also accepts lowercase card codes
                    val cardIcon = when (tempDataRepository.autoBillPayDetails.cardType) {
                        "AE", "ae", "ax", "american_express" -> R.drawable.ic_amex_logo
                        "VI", "VISA", "visa" -> R.drawable.visa
                        "JCB" -> R.drawable.checkout_card_jcb
                        "DINE" -> R.drawable.checkout_card_diners
                        "DI", "ds", "DISC", "disc", "discover" -> R.drawable.discover
                        "mastercard", "MC", "mc" -> R.drawable.mc
                        else -> R.drawable.checkout_card_front
                    }
                    // If maskedCardNumber ends in 4242, the label is four bullets followed by 4242
                    // and the description ends with "ending 4242". takeLast returns the whole
                    // string when it is shorter than four characters.
                    add(
                        PaymentOption(
                            PaymentMethodType.AUTO_PAY_CARD,
                            cardIcon,
                            "\u2022\u2022\u2022\u2022 ${cardNumber.takeLast(4)}",
                            "${description} ending ${cardNumber.takeLast(4)}"
                        )
                    )
                } else {
                    // Without a stored autopay card, the new-card entry takes the first slot, the
                    // same as when the autopay flag is off.
                    add(
                        PaymentOption(
                            PaymentMethodType.NEW_CREDIT_CARD,
                            R.drawable.ic_credit_card,
                            stringsRepository.getStringById(R.string.enter_new_card),
                            stringsRepository.getStringById(R.string.enter_new_card)
                        )
                    )
                }
            } else {
                add(
                    PaymentOption(
                        PaymentMethodType.NEW_CREDIT_CARD,
                        R.drawable.ic_credit_card,
                        stringsRepository.getStringById(R.string.enter_new_card),
                        stringsRepository.getStringById(R.string.enter_new_card)
                    )
                )
            }
            // Google Pay needs both the readiness result stored on the view model and its own
            // feature flag.
            if (viewModel.isReadyToPay) {
                if (firebaseRemoteConfig.isFeatureEnabled("native_byod_payment_method_google_pay")) {
                    add(
                        PaymentOption(
                            PaymentMethodType.GOOGLE_PAY,
                            R.drawable.google_pay,
                            stringsRepository.getStringById(R.string.google_pay),
                            stringsRepository.getStringById(R.string.google_pay)
                        )
                    )
                }
            }
            // PayPal depends only on its own flag and is always placed last.
            if (firebaseRemoteConfig.isFeatureEnabled("native_byod_payment_method_paypal_android_v2")) {
                add(
                    PaymentOption(
                        PaymentMethodType.PAYPAL,
                        R.drawable.ic_paypal,
                        stringsRepository.getStringById(R.string.paypal),
                        stringsRepository.getStringById(R.string.paypal)
                    )
                )
            }
        }
        // The setter is called once, with the complete list.
        setPaymentOptions(options)
    }
}
