/*
 * Builds and submits a single-line order when invoked as a click callback. It first raises the
 * shared loading flag and reports the selected plan SKU to the view model's tracker. It then
 * assembles an order request from the chosen plan and the optional compatibility details, and
 * hands it to the view model. The loading state sits inside a Ref holder so the caller and this
 * action see the same MutableState.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.data.model.request.byod.CreateOrderRequest
import com.cyvivik.acctmgt.data.model.request.byod.Device
import com.cyvivik.acctmgt.data.model.request.byod.Line
import com.cyvivik.acctmgt.data.model.request.byod.Sim
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import app.order.state.CompatibilityStatusDetails
import kotlin.jvm.internal.Ref

internal class CreateOrderClickAction(
    private val isLoading: Ref.ObjectRef<MutableState<Boolean>>,
    private val viewmodel: AddSingleLineViewModel2,
    private val context: Context,
    private val statusDetails: CompatibilityStatusDetails?,
    private val selectedPlanSku: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Only a false flag is switched to true, and nothing here sets it back.
        if (isLoading.element.value == false) {
            isLoading.element.value = true
        }

        viewmodel.experienceTracker.sendAnalyticsEvent(context.getString(R.string.nextText), selectedPlanSku.value)
        viewmodel.experienceTracker.sendAnalyticsCallback(hashMapOf("selected_plan_sku" to selectedPlanSku.value), "SELECT_PLAN")

        val sim = Sim("STHN4005")
        // The plan SKU is wrapped in the same Sim type used for the SIM code.
        val planSku = Sim(selectedPlanSku.value)
        // Missing compatibility details become empty IMEI, OS and zip strings, and the request is
        // still sent.
        val device = Device(imei = statusDetails?.imeiNumber ?: "", operatingSystem = statusDetails?.compatibleDeviceOSType ?: "")
        val line = Line(sim, planSku, device, true, statusDetails?.zipCode ?: "")
        val byodCreateOrderRequest = CreateOrderRequest(listOf(line), "MYCKT")

        viewmodel.getOrderDetails(byodCreateOrderRequest, statusDetails)
    }
}
