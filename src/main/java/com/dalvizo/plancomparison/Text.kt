/*
 * Wraps a plain string as an IconBase value for comparison cells.
 */
package com.dalvizo.plancomparison

data class Text(val text: String) : IconBase()
