/*
 * Invoking this cancels the held call, whatever cause is passed in.
 */
package retrofit2

class s_2(private val call: Call<Any?>) : Function1<Throwable?, Unit> {

    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
