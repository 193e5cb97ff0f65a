/*
 * Cancels the wrapped call on each invocation; the cause is not used.
 */
package retrofit2

class r_2(private val call: Call<Any?>) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
