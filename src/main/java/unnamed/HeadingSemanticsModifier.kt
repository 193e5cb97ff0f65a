/*
 * Marks a semantics node as a heading for accessibility services by calling heading() on the
 * receiver. The companion holds seven shared, preallocated instances, built with levels 0 to 6.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

internal class HeadingSemanticsModifier(
    private val level: Int
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.heading()
    }

    companion object {
        val LEVEL_1 = HeadingSemanticsModifier(0)

        val LEVEL_2 = HeadingSemanticsModifier(1)

        val LEVEL_3 = HeadingSemanticsModifier(2)

        val LEVEL_4 = HeadingSemanticsModifier(3)

        val LEVEL_5 = HeadingSemanticsModifier(4)

        val LEVEL_6 = HeadingSemanticsModifier(5)

        val LEVEL_7 = HeadingSemanticsModifier(6)
    }
}
