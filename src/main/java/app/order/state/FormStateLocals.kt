/*
 * Composition local for form state; a read with no provider gets its holder from
 * FormStateHolderFactory.
 */
package app.order.state

import androidx.compose.runtime.compositionLocalOf

val localFormState = compositionLocalOf(defaultFactory = FormStateHolderFactory)
