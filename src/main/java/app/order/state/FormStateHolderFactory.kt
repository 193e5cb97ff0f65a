/*
 * Returns a new FormStateHolder on each call, with empty inputs and all flags false.
 */
package app.order.state

object FormStateHolderFactory: () -> FormStateHolder {
    override fun invoke(): FormStateHolder = FormStateHolder()
}
