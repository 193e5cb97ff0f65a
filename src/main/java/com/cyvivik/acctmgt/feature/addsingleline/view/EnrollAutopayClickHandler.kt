/*
 * Click handler usable as a plain () -> Unit. It records an "enroll-autopay" click on the price
 * view model's tracker, then opens AutoBillPayActivity from the given context with a
 * payment-confirmation flag set.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import android.content.Intent
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.PriceViewModel
import com.cyvivik.acctmgt.feature.autopay.AutoBillPayActivity

class EnrollAutopayClickHandler(private val viewModel: PriceViewModel, private val context: Context) : (() -> Unit) {

    override fun invoke() {
        viewModel.eventTracker.trackClick("enroll-autopay")
        val intent = Intent(context, AutoBillPayActivity::class.java)
        intent.putExtra("extra_is_from_payment_confirmation", true)
        context.startActivity(intent)
    }

}
