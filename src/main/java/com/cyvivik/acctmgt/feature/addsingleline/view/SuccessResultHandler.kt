/*
 * Wraps onSuccess as a function object; each invoke hands the CompatibilityStatusDetails to it
 * unchanged.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import app.order.state.CompatibilityStatusDetails

class SuccessResultHandler(
    private val onSuccess: (CompatibilityStatusDetails) -> Unit,
) : Function1<CompatibilityStatusDetails, Unit> {
    override fun invoke(result: CompatibilityStatusDetails) {
        onSuccess(result)
    }
}
