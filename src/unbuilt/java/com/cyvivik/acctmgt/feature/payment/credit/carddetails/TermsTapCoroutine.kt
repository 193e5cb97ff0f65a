/*
 * Installs tap detection on a pointer input scope and routes every tap to a TermsClickLambda built
 * from the given state, text, context and view model.
 */
package com.cyvivik.acctmgt.feature.payment.credit.carddetails

import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.cyvivik.acctmgt.feature.payment.viewmodel.PaymentViewModel

internal suspend fun PointerInputScope.termsTapCoroutine(
    textLayoutResult: MutableState<TextLayoutResult?>,
    termsAnnotatedString: AnnotatedString,
    context: Context,
    paymentViewModel: PaymentViewModel
) {
    // detectTapGestures keeps suspending while taps arrive, so this function does not return until
    // its coroutine is cancelled.
    detectTapGestures(
        onTap = TermsClickLambda(
            textLayoutResult = textLayoutResult,
            termsAnnotatedString = termsAnnotatedString,
            context = context,
            paymentViewModel = paymentViewModel
        )
    )
}
