/*
 * Handles an option selection by starting an eligibility check in the view model's scope. When
 * selectedOption is BRING_YOUR_OWN_NUMBER, it validates the IMEI, the ZIP and a cleaned phone
 * number together. Otherwise it checks only the IMEI and ZIP for a new number. In both branches
 * the view model state is first set to AlternateSingleton, and the link name is tracked last.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.singleton.AlternateSingleton
import com.google.android.gms.internal.mlkit_vision_barcode.o0
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ByodViewModel
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ImeiAndZipEligibilityCheck
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.ValidateAllEligibilities
import kotlinx.coroutines.launch

internal class SelectOptionHandler(
    val selectedOption: String,
    val viewmodel: ByodViewModel,
    val linkName: String,
    val imeiValue: MutableState<String>,
    val zipValue: MutableState<String>,
    val ctnValue: MutableState<String>,
) : Function1<String, Unit> {
    override operator fun invoke(p1: String) {
        val param0 = this.selectedOption
        // The argument p1 is ignored; the branch depends only on the selectedOption given at
        // construction.
        val param1 = (param0 == "BRING_YOUR_OWN_NUMBER") as Boolean
        if (param1) {
            val imeiStr = this.imeiValue.value
            val zipValueStr = this.zipValue.value
            // Strips formatting from the entered phone number
            val ctnClean = o0.c(this.ctnValue.value)
            val summaryType = AddSingleLineSelectionType.BRING_YOUR_OWN_NUMBER

            val variant = viewmodel.state

            // Atomically replace the current state before the check is launched
            do {
                // If another writer changes the state between this read and the swap,
                // compareAndSet fails and the loop retries, so it always ends with
                // AlternateSingleton stored.
                val joblock = variant.value
                val innerloop = AlternateSingleton
            } while (!variant.compareAndSet(joblock, innerloop))

            val ctxStr = viewmodel.viewModelScope
            // The inputs were read before launching, so the check uses the values as they were at
            // selection time.
            ctxStr.launch(block = ValidateAllEligibilities(viewmodel, imeiStr, zipValueStr, ctnClean, summaryType))
        } else {
            val imeiStr2 = this.imeiValue.value
            val zipValueStr2 = this.zipValue.value

            val variant2 = viewmodel.state

            // Atomically replace the current state before the check is launched
            do {
                val joblock2 = variant2.value
                val innerloop2 = AlternateSingleton
            } while (!variant2.compareAndSet(joblock2, innerloop2))

            val ctxStr2 = viewmodel.viewModelScope
            val summaryType2 = AddSingleLineSelectionType.GET_NEW_NUMBER
            ctxStr2.launch(block = ImeiAndZipEligibilityCheck(viewmodel, imeiStr2, zipValueStr2, summaryType2))
        }
        val sl = viewmodel.eventTracker
        // Tracking runs right after the launch call and does not wait for the check to finish.
        sl.trackLink(this.linkName)
    }
}
