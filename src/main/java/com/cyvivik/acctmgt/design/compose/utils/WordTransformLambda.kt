package com.cyvivik.acctmgt.design.compose.utils

import java.util.Locale

/**
 * Title-cases the first character of a word with the default locale and keeps the rest as is.
 */
internal val capitalizeWord: (String) -> String = { word ->
    word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
