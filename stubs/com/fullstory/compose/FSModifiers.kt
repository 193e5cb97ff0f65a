// Stand-in for FullStory's Compose modifiers fsId / fsUnmask (library not served). They only tag
// nodes for session recording, which the stand-in does not do, so both return the modifier unchanged.
package com.fullstory.compose

import androidx.compose.ui.Modifier

fun Modifier.fsId(id: String): Modifier = this

fun Modifier.fsUnmask(): Modifier = this
