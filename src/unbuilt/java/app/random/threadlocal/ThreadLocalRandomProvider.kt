/*
 * Each getRandom call returns the calling thread's ThreadLocalRandom instance, so threads do not
 * share one generator.
 */
package app.random.threadlocal

import app.random.pool.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

// Thread-local provider for ThreadLocalRandom
class ThreadLocalRandomProvider : RandomProvider() {
    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
