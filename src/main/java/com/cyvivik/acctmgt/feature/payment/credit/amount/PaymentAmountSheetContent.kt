/*
 * Draws the amount entry sheet: a title row with a close button, an amount field and a save
 * button, all stacked in one column. One MutableState is shared by the field, which writes it, the
 * save button's enabled check, and SaveAmountAction, which reads it on click. Each validation
 * predicate is run against the current text. Closing the sheet goes straight to onDismiss, while
 * saving goes through SaveAmountAction, which dismisses only after its own work finishes.
 */
package com.cyvivik.acctmgt.feature.payment.credit.amount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.payment.analytics.PaymentAnalytics
import com.cyvivik.acctmgt.design.compose.button.PrimaryButton
import com.cyvivik.acctmgt.design.compose.edittext.AppInputField
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

/**
 * The composable content for the payment amount entry sheet.
 * Contains a text input field for the payment amount with validation
 * and a save button.
 *
 * @param validationStrategies Validation rules; the first element of each pair checks the amount
 * @param onDismiss Callback to dismiss the sheet
 * @param amountValue Mutable state holding the current amount input
 * @param paymentViewModel ViewModel for payment operations
 * @param paymentMethod The selected payment method
 * @param paymentAnalyticTracker Analytics tracker for logging events
 * @param onSaveClick Callback invoked with the final amount when save is tapped
 */
internal class PaymentAmountSheetContent(
    private val validationStrategies: List<Pair<(String) -> Boolean, String>>,
    private val onDismiss: () -> Unit,
    private val amountValue: MutableState<String>,
    private val paymentViewModel: PaymentViewModel,
    private val paymentMethod: String,
    private val paymentAnalyticTracker: PaymentAnalytics,
    private val onSaveClick: (String) -> Unit,
) {
    /**
     * MAX_CHARACTER is passed to AppInputField as its limit. Six characters fit "999.99", the upper
     * bound checked by AmountValidator.
     */
    companion object {
        private val PADDING_HORIZONTAL = 24.dp
        private val PADDING_MEDIUM = 16.dp
        private val PADDING_ELEMENT = 8.dp
        private val TEXT_FIELD_MAX_WIDTH = 220.dp
        private val BOTTOM_PADDING_ELEMENT = 32.dp
        private const val BALANCE_FONT_SIZE = 20
        private const val MAX_CHARACTER = 6
    }

    /**
     * Built once per instance but holding the same MutableState, so it reads the text present at
     * click time rather than at construction.
     */
    private val saveAmountAction = SaveAmountAction(
        paymentViewModel,
        paymentMethod,
        paymentAnalyticTracker,
        onSaveClick,
        onDismiss,
        amountValue,
    )

    /**
     * As an extension on ColumnScope it can only be called inside a column; the align call below
     * resolves against the inner Column's scope.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier =
            Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = PADDING_HORIZONTAL, end = PADDING_HORIZONTAL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title's weight(1f) takes all leftover width, which pushes the close button to
            // the end of the row.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = PADDING_MEDIUM),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.payment_select_amount_title),
                    modifier = Modifier.weight(1f),
                    color = colorResource(id = R.color.greyDarker),
                    fontSize = BALANCE_FONT_SIZE.sp,
                    fontFamily = FontFamily(Font(R.font.lato_semibold)),
                )
                // Closing calls onDismiss directly, so dueAmount is not updated, no analytics are
                // sent and onSaveClick is not called.
                IconButton(
                    onClick = onDismiss,
                    content = PaymentIconLambda.instance,
                )
            }
            // Reading amountValue.value here makes the sheet recompose on every edit, which also
            // re-evaluates the save button's enabled state. The whole requirement list goes to the
            // field along with its message strings.
            AppInputField(
                modifier =
                Modifier
                    .padding(bottom = PADDING_MEDIUM)
                    .widthIn(max = TEXT_FIELD_MAX_WIDTH)
                    .align(Alignment.Start),
                label = stringResource(R.string.amount),
                hint = stringResource(R.string.amount),
                maxLength = MAX_CHARACTER,
                charRequirements = validationStrategies,
                fieldValue = amountValue.value,
                onFieldValueChange = remember {
                    // remember with no keys keeps one setter across recompositions; that is valid
                    // because amountValue is a constructor value and never changes for this
                    // instance.
                    AmountValueSetter(amountValue)
                },
                keyboardOptions =
                KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
            )

            // The button is enabled only when every predicate accepts the text. With the two
            // AmountValidator predicates, "5" passes, while "." and "1000" fail. An empty list
            // makes all return true, which leaves the button enabled.
            PrimaryButton(
                text = stringResource(R.string.save),
                modifier =
                Modifier
                    .padding(
                        start = PADDING_ELEMENT,
                        top = 24.dp,
                        bottom = BOTTOM_PADDING_ELEMENT,
                    ).imePadding(),
                isEnabled = validationStrategies.all { it.first(amountValue.value) },
                isLoading = false,
                onClick = saveAmountAction,
            )
            // Dummy Spacer to push system navigation bar
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}
