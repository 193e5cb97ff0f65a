package com.cyvivik.acctmgt.design.compose.utils

/**
 * A filter an input field applies to what is typed.
 */
enum class TextFilterType {
    UPPERCASE_LETTERS_ONLY
}
