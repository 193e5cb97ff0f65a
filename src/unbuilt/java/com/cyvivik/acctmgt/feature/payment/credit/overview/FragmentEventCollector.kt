package com.cyvivik.acctmgt.feature.payment.credit.overview

import com.cyvivik.acctmgt.feature.payment.credit.base.PaymentComposeFragment
import com.cyvivik.acctmgt.feature.payment.viewmodel.AlternativePaymentViewModel

/**
 * Collects the view model's fragment events on behalf of the given fragment.
 */
internal class FragmentEventCollector(
    private val garmeDexViewModel: AlternativePaymentViewModel,
    private val fragment: PaymentComposeFragment,
) {
    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled; each event is
        // handled with the fragment.
        garmeDexViewModel.fragmentEvents.collect(com.google.firebase.sessions.w_2(fragment, 1))
    }
}
