/*
 * Toggles one FAQ row in the shared expanded-index state and reports the question only when that
 * row is opening.
 */
package unnamed

import androidx.compose.runtime.MutableState
import app.order.state.FaqItem
import kotlin.jvm.internal.Ref

internal class FaqItemClickHandler(
    private val isExpanded: Ref.BooleanRef,
    private val index: Int,
    private val onFaqItemClicked: (String) -> Unit,
    private val item: FaqItem,
    private val expandedIndexDelegate: MutableState<Int?>
) : Function0<Unit> {
    override fun invoke() {
        // isExpanded.element is read before and after this write. A collapsed row at index 2 sets
        // the state to 2 and reports its question. An expanded row sets it to null and reports
        // nothing.
        expandedIndexDelegate.value = if (isExpanded.element) null else index
        if (!isExpanded.element) {
            onFaqItemClicked(item.question)
        }
    }
}
