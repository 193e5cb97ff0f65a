/*
 * Applies one fixed light color scheme to Compose content through MaterialTheme.
 */
package com.cyvivik.acctmgt.design.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only the listed roles are set here; lightColorScheme fills every other role with its defaults.
 */
private val CricketColorScheme = lightColorScheme(
    primary = Color(0xFF3170B7),
    onPrimary = Color(0xFFFFFFFF),
    primaryContainer = Color(0xFF60A630),
    secondary = Color(0xFF60A630),
    onSecondary = Color(0xFFFFFFFF),
    secondaryContainer = Color(0xFFA1CB09),
    background = Color(0xFFF6F6F6),
    onBackground = Color(0xFF000000),
    surface = Color(0xFFFFFFFF),
    onSurface = Color(0xFF000000),
    error = Color(0xFFCF292A),
    onError = Color(0xFFFFFFFF)
)

@Composable
fun CricketTheme(
    content: @Composable () -> Unit,
) {
    // No dark variant is chosen; this scheme is used every time.
    val colorScheme = CricketColorScheme
    // Shapes and typography are read from the enclosing theme, so an outer MaterialTheme's values
    // carry through, or library defaults if there is none.
    MaterialTheme(
        colorScheme = colorScheme,
        shapes = MaterialTheme.shapes,
        typography = MaterialTheme.typography,
        content = content,
    )
}
