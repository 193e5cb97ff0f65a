/*
 * Turns taps on the terms text into navigation. The tap point is mapped through the latest stored
 * text layout to a character offset, and a TERMS_LINK annotation at that offset starts
 * PaymentComposeActivity with the terms.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeActivity
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

// Opens the payment terms screen when the terms link in the text is tapped.
internal class TermsTapGestureCoroutine(
    private val textLayoutResult: MutableState<TextLayoutResult?>,
    private val termsAnnotatedString: AnnotatedString,
    private val context: Context,
    private val paymentViewModel: PaymentViewModel?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Taps that arrive before any layout has been stored are ignored, because the null check
        // below skips them.
        scope.detectTapGestures { offset ->
            textLayoutResult.value?.let { layoutResult ->
                val position = layoutResult.getOffsetForPosition(offset)
                // Start and end are both the tapped offset, so only an annotation that covers that
                // character matches; taps on plain text start nothing.
                termsAnnotatedString.getStringAnnotations(
                    tag = "TERMS_LINK",
                    start = position,
                    end = position
                ).firstOrNull()?.let {
                    // If the view model or the terms are missing, the extra is an empty string
                    // rather than null.
                    val content = paymentViewModel?.paymentTermsFlow?.value?.paymentTerms?.longDisclaimer ?: ""
                    Intent(context, PaymentComposeActivity::class.java).apply {
                        putExtra("screenType", "terms")
                        putExtra("termsContent", content)
                    }.also(context::startActivity)
                }
            }
        }
    }
}
