/*
 * Runs a call made by d.e from y as a suspend function: the continuation is the last argument, and
 * flag e picks v_2.c, with the call typed Call<Unit?>, or v_2.b.
 */
package retrofit2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class n_2(
        n: N_2,
        objectFactory: okhttp3.i_2,
        j: j,
        @JvmField val d: f,
        @JvmField val e: Boolean) : o_2(n, objectFactory, j) {
    override fun a(y: y_2, args: Array<Any?>): Any? {
        val call = d.e(y) as Call<Any?>?
        // The continuation of a suspend call is passed as its last argument
        val continuation = args[args.size - 1] as Continuation<Any?>?

        return try {
            if (e) {
                v_2.c(call as Call<Unit?>, continuation)
            } else {
                v_2.b(call, continuation)
            }
        } catch (e: VirtualMachineError) {
            throw e
        } catch (e: ThreadDeath) {
            throw e
        } catch (e: LinkageError) {
            throw e
        } catch (t: Throwable) {
            v_2.r(t, continuation)
            COROUTINE_SUSPENDED
        }
    }
}
