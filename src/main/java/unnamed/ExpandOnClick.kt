/*
 * Click handler that always reports the expanded state as true.
 */
package unnamed

class ExpandOnClick(
  private val onExpandedChange: (Boolean) -> Unit
) : () -> Unit {
  override fun invoke() {
    onExpandedChange(true)
  }
}
