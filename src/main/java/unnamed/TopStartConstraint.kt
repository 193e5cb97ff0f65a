/*
 * Places the element 16 dp in from the parent's top and start edges at a fixed 25 by 25 dp size,
 * independent of its content.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object TopStartConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 16.dp)
        scope.start.linkTo(scope.parent.start, margin = 16.dp)
        scope.width = Dimension.value(25.dp)
        scope.height = Dimension.value(25.dp)
    }
}
