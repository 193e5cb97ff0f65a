/*
 * Placement callback for a constraint layout: when children are placed, it delegates to the
 * measurer's performLayout with the captured measurables and their already-measured placeables.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class LayoutPlacementBlock(
  private val measurer: Measurer2,
  private val measurables: List<Measurable>,
  private val placeableMap: LinkedHashMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

  override fun invoke(scope: Placeable.PlacementScope) {
    measurer.performLayout(scope, measurables, placeableMap)
  }
}
