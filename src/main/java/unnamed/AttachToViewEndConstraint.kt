/*
 * Places the element just past view1's end edge with its top aligned to view1's top, and sizes it
 * to its content in both directions.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class AttachToViewEndConstraint(
  private val view1: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    scope.top.linkTo(view1.top)
    scope.start.linkTo(view1.end)
    scope.width = Dimension.wrapContent
    scope.height = Dimension.wrapContent
  }
}
