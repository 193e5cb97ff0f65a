/*
 * Click handler that collapses first, then requests the edit modal keyed "zip".
 */
package unnamed

class CollapseZipEdit(
  private val onExpandedChange: (Boolean) -> Unit,
  private val onEditModalChange: (String) -> Unit
) : () -> Unit {
  override fun invoke() {
    onExpandedChange(false)
    onEditModalChange("zip")
  }
}
