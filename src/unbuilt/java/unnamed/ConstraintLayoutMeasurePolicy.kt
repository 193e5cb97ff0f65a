/*
 * Measures a constraint layout's children by handing them, with the inline constraint set, to the
 * measurer. It then reports the computed size and places the children through a placement block
 * that shares the same measurer, measurables and placeable map. Both trigger states are read
 * during measurement, so a change to either one makes this measurement run again.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutMeasurePolicy(
    private val remeasureTrigger: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val layoutTrigger: MutableState<*>
) : MeasurePolicy {
    
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The same map goes to both performMeasure and the placement block, so they work on one
        // map. A new map is created on each measure call.
        val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
        
        // Read trigger to make this measure call dependent on it
        remeasureTrigger.value
        
        val layoutSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel = 1 or 256
        )
        
        // Read layout trigger to make this measure call dependent on it as well
        layoutTrigger.value
        
        return layout(
            layoutSize.width,
            layoutSize.height,
            placementBlock = LayoutPlacementBlock(
                measurer,
                measurables,
                placeables
            )
        )
    }
}
