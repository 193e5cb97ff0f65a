/*
 * Draws the full-width BYOD select-plan button, or nothing when it is hidden. The loading flag
 * sits behind a Ref holder. CreateOrderClickAction receives that same holder on click. Because of
 * this, the button's spinner and enabled state follow whatever loading state the click action
 * sets.
 */
package com.cyvivik.acctmgt.feature.addsingleline.view

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fullstory.compose.fsId
import com.cyvivik.acctmgt.R
import com.cyvivik.acctmgt.design.compose.button.CricketLoadingButtonCompose
import com.cyvivik.acctmgt.feature.addsingleline.viewmodel.AddSingleLineViewModel2
import app.order.state.CompatibilityStatusDetails
import kotlin.jvm.internal.Ref

internal class ByodSelectPlanPrimaryButton(
        private val showPrimaryButton: Boolean,
        private val isLoading: Ref.ObjectRef<MutableState<Boolean>>,
        private val viewmodel: AddSingleLineViewModel2,
        private val context: Context,
        private val statusDetails: CompatibilityStatusDetails?,
        private val selectedPlanSku: MutableState<String>,
    ) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            // When this is false the invocation emits no UI at all, so callers need no separate
            // visibility check.
            if (showPrimaryButton) {
                // The start padding of 40dp against an end padding of 8dp shifts the button
                // off-centre toward the end. The 4dp shadow follows a 4dp rounded outline without
                // clipping the content.
                val buttonContainerModifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 40.dp, end = 8.dp, bottom = 30.dp)
                        .shadow(4.dp, RoundedCornerShape(4.dp), false)
                Box(buttonContainerModifier, contentAlignment = Alignment.Center) {
                    CricketLoadingButtonCompose(
                        text = stringResource(R.string.byod_select_plan),
                        isLoading = isLoading.element.value,
                        enabled = !isLoading.element.value,
                        modifier = Modifier
                            .fillMaxWidth().fsId("byod_pick_a_plan_select_plan"),
                        height = 50.dp.value.toInt(),
                        onClick = CreateOrderClickAction(isLoading, viewmodel, context, statusDetails, selectedPlanSku)
                    )
                }
            }
        }
    }
