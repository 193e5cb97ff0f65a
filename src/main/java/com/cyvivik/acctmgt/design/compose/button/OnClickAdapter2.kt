/*
 * Wraps a no-argument callback as a function object that forwards each invocation.
 */
package com.cyvivik.acctmgt.design.compose.button

class OnClickAdapter2(private val onClick: () -> Unit) : () -> Unit{
    override fun invoke(){
        onClick()
    }
}
