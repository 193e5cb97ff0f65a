/*
 * Stores the payment terms loaded from the CMS in tempDataRepository and publishes them to
 * paymentTermsState for observers.
 */
package com.cyvivik.acctmgt.feature.payment.viewmodel

import com.cyvivik.acctmgt.data.model.response.cms.onetime.payment.CloudCmsPaymentTerms

class PaymentTermsCallback(private val viewModel: PaymentViewModel) : (CloudCmsPaymentTerms) -> Unit {

    override fun invoke(terms: CloudCmsPaymentTerms) {
        viewModel.tempDataRepository.cmsPaymentTerms = terms
        viewModel.paymentTermsState.value = terms
        terms.paymentTerms.longDisclaimer
    }

}
