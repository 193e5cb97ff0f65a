/*
 * Click handler that collapses first, then requests the edit modal keyed "phone".
 */
package unnamed

class CollapsePhoneEdit(
  private val onExpandedChange: (Boolean) -> Unit,
  private val onEditModalChange: (String) -> Unit
) : () -> Unit {
  override fun invoke() {
    onExpandedChange(false)
    onEditModalChange("phone")
  }
}
