/*
 * Forwards each invocation unchanged to the onEnterManuallyClick callback.
 */
package unnamed

internal class EnterManuallyButtonHandler(
    private val onEnterManuallyClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEnterManuallyClick()
    }
}
