/*
 * Adapts a success callback into a function object: each validation response it receives is
 * forwarded unchanged to onSuccess.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import com.cyvivik.acctmgt.data.model.response.byod.BillingAddressValidationResponse

internal class BillingAddressSuccessHandler(
    val onSuccess: (BillingAddressValidationResponse) -> Unit,
) : Function1<BillingAddressValidationResponse, Unit> {
    override operator fun invoke(p1: BillingAddressValidationResponse) {
        onSuccess.invoke(p1)
    }
}
