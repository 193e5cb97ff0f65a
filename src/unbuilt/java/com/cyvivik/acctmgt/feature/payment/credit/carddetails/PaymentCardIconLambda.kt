/*
 * Provides one shared composable that draws the ic_flip icon at 21 dp, tinted colorPrimaryDark,
 * with the seeCvvDescription string as its accessible label.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyvivik.acctmgt.R

object PaymentCardIconLambda {
    /**
     * Resources are resolved each time it composes, so configuration changes apply without
     * rebuilding the lambda.
     */
    val instance: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_flip),
            contentDescription = stringResource(id = R.string.seeCvvDescription),
            modifier = Modifier.size(21.dp),
            tint = colorResource(id = R.color.colorPrimaryDark)
        )
    }

}
