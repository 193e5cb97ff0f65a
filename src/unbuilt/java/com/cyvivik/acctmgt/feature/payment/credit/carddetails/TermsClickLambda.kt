/*
 * Opens the full payment terms when a tap lands on the terms link in laid-out text. The tap offset
 * becomes a character position through the latest text layout. That position is checked for a
 * TERMS_LINK annotation, and on a hit an activity is started with the terms text.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeActivity
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

class TermsClickLambda(
    private val textLayoutResult: MutableState<TextLayoutResult?>,
    private val termsAnnotatedString: AnnotatedString,
    private val context: Context,
    private val paymentViewModel: PaymentViewModel
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // Before the text is first laid out, the state is null and taps are ignored.
        textLayoutResult.value?.let { layoutResult ->
            val position = layoutResult.getOffsetForPosition(offset)
            // Querying the range from position to position finds annotations covering that one
            // character, and only the first is used.
            val annotations = termsAnnotatedString
                .getStringAnnotations("TERMS_LINK", position, position)
                .firstOrNull()

            annotations?.let { annotation ->
                val paymentTerms =
                    paymentViewModel.paymentTermsFlow.value?.paymentTerms?.longDisclaimer ?: ""
                context.startActivity(
                    Intent(
                        context,
                        PaymentComposeActivity::class.java
                    ).apply {
                        putExtra("screenType", "terms")
                        putExtra("termsContent", paymentTerms)
                    })

            }
        }
    }
}
