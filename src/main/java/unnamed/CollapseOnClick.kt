/*
 * Click handler that always reports the expanded state as false.
 */
package unnamed

class CollapseOnClick(
  private val onExpandedChange: (Boolean) -> Unit
) : () -> Unit {
  override fun invoke() {
    onExpandedChange(false)
  }
}
