/*
 * Function object whose invoke does nothing; the three shared instances differ only in variant,
 * which changes no behaviour.
 */
package com.cyvivik.acctmgt.design.compose.topbar

class NoOpAction(private val variant: Int) : Function0<Unit> {
    companion object {
        val NO_OP_FIRST  = NoOpAction(0)
        val NO_OP_SECOND = NoOpAction(1)
        val NO_OP_THIRD  = NoOpAction(2)
    }
    override operator fun invoke() { when (variant) { 0 -> {} 1 -> {} else -> {} } }
}
