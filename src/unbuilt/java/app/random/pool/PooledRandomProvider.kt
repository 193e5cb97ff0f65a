/*
 * Returns whatever randomPool.get() yields, cast to Random; any other value throws.
 */
package app.random.pool

import app.holder.ValueHolder
import java.util.Random

class PooledRandomProvider : RandomProvider() {
    val randomPool = ValueHolder(4)

    override fun getRandom(): Random {
        return randomPool.get() as Random
    }
}
