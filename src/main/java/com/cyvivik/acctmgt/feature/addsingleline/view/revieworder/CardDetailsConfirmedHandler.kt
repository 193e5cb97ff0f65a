/*
 * Handles a card confirmed in the payment bottom sheet. It stores the card's type label and
 * number, then sets "CREDIT_CARD" both in the shared selected-method state and through
 * onPaymentSelected. Next it closes the sheet and reports a "return-to-review" click. Every value
 * it writes is caller-owned MutableState, so the review screen recomposes from them.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view.revieworder

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.att.jallefen.common.utils.AnalyticsTracker
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.payments.CardType

class CardDetailsConfirmedHandler(
    private val onPaymentSelected: (String) -> Unit,
    private val viewModel: AddSingleLineViewModel,
    private val coroutineScope: CoroutineScope,
    private val selectedCardTypeLabel: MutableState<String?>,
    private val selectedCardNumber: MutableState<String?>,
    private val selectedPaymentMethod: MutableState<String?>,
    private val showPaymentCardDetailsBottomSheet: MutableState<Boolean>,
    private val scrollState: ScrollState,
) : (CardType, String) -> Unit {

    override fun invoke(cardType: CardType, cardNumber: String) {
        selectedCardTypeLabel.value = cardType.toString()
        selectedCardNumber.value = cardNumber
        selectedPaymentMethod.value = "CREDIT_CARD"
        onPaymentSelected("CREDIT_CARD")
        showPaymentCardDetailsBottomSheet.value = false
        AnalyticsTracker.trackClick(viewModel.experienceEventHelper, "return-to-review", null, null, 14)
        // This is launched last. maxValue is read only after ScrollToBottomAfterReturn's 500 ms
        // delay, so it matches the page as laid out then, not at the moment of the click.
        coroutineScope.launch(block = ScrollToBottomAfterReturn(scrollState))
    }
}
