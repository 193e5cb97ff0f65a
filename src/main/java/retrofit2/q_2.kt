/*
 * Cancels the wrapped call whenever invoked, ignoring the cause argument.
 */
package retrofit2

class q_2(private val call: Call<Any?>) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
