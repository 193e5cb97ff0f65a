/*
 * Holds a single composable lambda that draws the amount sheet's close icon at 21 dp with the dark
 * grey tint. PaymentAmountSheetContent passes it to its IconButton as content.
 */
package com.cyvivik.acctmgt.feature.payment.credit.amount

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R

/**
 * Icon content of the close button in the payment amount sheet.
 */
internal object PaymentIconLambda {
    /**
     * Kept as one stored val, so every caller receives the same lambda instance.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.creditcard_sheet_close),
            contentDescription = stringResource(R.string.close_button_description),
            modifier = Modifier.size(21.dp),
            tint = colorResource(id = R.color.greyDarker),
        )
    }
}
