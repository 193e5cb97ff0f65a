/*
 * Handles clicks on the card form's submit button in one of two ways, chosen by action. With 0, it
 * reads the form and stores the card in the temporary data repository without any network call. It
 * then switches the host activity's payment method view to show the masked card, adds the terms
 * and conditions view, logs an enroll event and dismisses the dialog. Any other action builds the
 * same card information, puts the submit button into its loading state and sends an auto pay
 * update request whose reply goes to UpdateCardCallback.
 */
package app.autopay.ui

import android.os.Bundle
import android.view.View
import app.payments.CardType
import com.fullstory.FS
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.request.util.CreditCardInformation
import com.cyvivik.acctmgt.data.network.autopay.model.AutoPayRequest
import com.cyvivik.acctmgt.feature.autopay.CreditCardFragment
import com.cyvivik.acctmgt.feature.autopay.view.AutoBillPayMethodView
import com.cyvivik.acctmgt.feature.autopay.view.AutoBillPayTermsAndConditionsView
import app.autopay.listener.AutoBillPayMethodClickListener

/**
 * this class handles the CreditCardFragment save clicks
 */
class AutoPayCardClickListener (
        val fragment : CreditCardFragment,
        // [action] is the onclick action
        // 0: save card
        // else: save changes
        val action: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored, so the result depends only on the action fixed when the
     * listener was built.
     */
    override fun onClick(clickedView: View?) {

        when (action){
            0 -> {
                // save card
                val viewModel = fragment.viewModel
                // Field text is taken as typed; only the card number is cleaned later by removing
                // spaces, so "4111 1111 1111 1111" is stored as "4111111111111111".
                val nameOnCard = fragment.nameOnCardField.text.toString()
                val cardNumber = fragment.cardNumberField.text.toString()
                val expiry = fragment.expiryField.text.toString()
                val cvv = fragment.cvvField.text.toString()
                val zipCode = fragment.zipCodeField.text.toString()

                // expiry is entered as "MM/YY"; trailing empty parts are dropped like String.split in Java
                val expiryParts = expiry.split("/").dropLastWhile { it.isEmpty() }

                // note: this shouldn't actually do anything, just 'save'
                // the temporary credit card information until the user completes order.
                viewModel.tempDataRepository.autoPayCreditCardInformation = CreditCardInformation(
                        cardNumber.replace(" ", ""),
                        nameOnCard,
                        if (expiryParts.size == 2) expiryParts[0].toInt() else 0,
                        if (expiryParts.size == 2) expiryParts[1].toInt() else 0,
                        cvv,
                        zipCode
                )

                val dialogFragment = viewModel.fragment
                val hostActivity = dialogFragment.activity2

                val paymentMethodView = hostActivity.paymentMethodView
                // The masked number and logo below come from hostActivity.tempData, not from the
                // local fields just read.
                val autoPayCreditCardInformation = hostActivity.tempData.autoPayCreditCardInformation

                // Each ?. call skips a view that is null in this layout instead of throwing, so
                // partial layouts still update what they have.
                paymentMethodView.addCardLayout?.visibility = View.GONE
                paymentMethodView.titleText?.text = paymentMethodView.context.getString(R.string.autobill_pay_method_title)
                paymentMethodView.deleteButton?.visibility = View.GONE
                paymentMethodView.editLink?.visibility = View.VISIBLE
                paymentMethodView.last4Row?.visibility = View.VISIBLE

                // Shows the last four digits after three bullet groups, so "4111111111111111"
                // displays as "•••• •••• •••• 1111". A stored number shorter than four characters
                // makes substring throw.
                paymentMethodView.last4Text?.text =
                        "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 " +
                                autoPayCreditCardInformation.cardNumber.substring(
                                        autoPayCreditCardInformation.cardNumber.length - 4)

                // set delete button
                paymentMethodView.deleteButton?.setOnClickListener(
                        AutoBillPayMethodClickListener(
                                paymentMethodView,
                                3
                        )
                )

                // The icon resource is chosen from the string form of the card type that CardType
                // derives from the stored number, then set on the logo through FS.
                paymentMethodView.cardLogo?.let {
                    FS.Resources_setImageResource(it,
                            AutoBillPayMethodView.getCardIconResource(
                            CardType.fromCardNumber(autoPayCreditCardInformation.cardNumber).toString()
                    )
                    )
                }

                //set edit button
                paymentMethodView.editLink?.setOnClickListener(
                        AutoBillPayMethodClickListener(
                                paymentMethodView,
                                4
                        )
                )

                paymentMethodView.editLink?.setOnClickListener(
                        AutoBillPayMethodClickListener(
                                paymentMethodView,
                                5
                        )
                )

                // Either balanceSummary or its amount may be null; in that case an empty string is
                // passed to the terms view instead of a formatted amount.
                val autoPayChargeAmount =
                        hostActivity.tempData.balanceSummary?.autoPayChargeAmount

                val autoPayChargeAmountFormatted =
                        if (autoPayChargeAmount != null)
                            hostActivity.currencyFormat.
                                    format(autoPayChargeAmount.toFloat())
                        else
                            ""

                val termsAndConditionsView =
                        AutoBillPayTermsAndConditionsView(
                                hostActivity,
                                hostActivity.layoutInflater,
                                hostActivity,
                                autoPayChargeAmountFormatted
                        )

                        // The terms view is attached only on this branch, before the dialog is
                        // dismissed.
                        hostActivity.contentLayout.addView(termsAndConditionsView)

                // The analytics bundle carries event_type and link_name, and is logged under
                // screen "auto_pay" with the title "Enroll Auto Pay".
                val logEventData = Bundle()
                logEventData.putString("event_type", "add_auto_pay")
                logEventData.putString("link_name", "Save Card")

                dialogFragment.logScreenEvent(
                        logEventData,
                        "auto_pay", "Enroll Auto Pay")

                // dismiss the credit card dialog
                dialogFragment.dismiss()
            }

            else -> {
                // update the auto pay card on the server
                val viewModel = fragment.viewModel
                val nameOnCard = fragment.nameOnCardField.text.toString()
                val cardNumber = fragment.cardNumberField.text.toString()
                val expiry = fragment.expiryField.text.toString()
                val cvv = fragment.cvvField.text.toString()
                val zipCode = fragment.zipCodeField.text.toString()

                // The button is put into its loading state before the request goes out; the
                // outcome is left to the callback.
                viewModel.fragment.submitLoadingButton.setLoading(true)
                viewModel.fragment.setFieldsEnabled(true)

                // Parsing works as in the save branch. "08/27" gives month 8 and year 27. "08" or
                // "08/" leave one part, so both fall back to 0. A non-numeric part such as "ab/27"
                // makes toInt throw NumberFormatException.
                val expiryParts = expiry.split("/").dropLastWhile { it.isEmpty() }

                val information = CreditCardInformation(
                        cardNumber.replace(" ", ""),
                        nameOnCard,
                        if (expiryParts.size == 2) expiryParts[0].toInt() else 0,
                        if (expiryParts.size == 2) expiryParts[1].toInt() else 0,
                        cvv,
                        zipCode
                )

                // Copies the selected number from the temp repository first, so the request is
                // built with the current value.
                viewModel.selectedCtn = viewModel.tempDataRepository.selectedCtn
                // The request is sent asynchronously with the stored token, and the dialog stays
                // open. UpdateCardCallback receives the view model and the card information to act
                // on the reply.
                viewModel.autoPayService.api.updateAutoPay(
                        viewModel.sharedPreferencesRepository.haloToken,
                        AutoPayRequest(information, viewModel.selectedCtn)
                ).enqueue(UpdateCardCallback(viewModel, information))
            }
        }
    }
}
