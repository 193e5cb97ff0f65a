/*
 * Holds the formatted text together with a cursor position as an Int.
 */
package com.cyvivik.acctmgt.design.compose.edittext

data class FormatResult(val text: String, val cursor: Int)
