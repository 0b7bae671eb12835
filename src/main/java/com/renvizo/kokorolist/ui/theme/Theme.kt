/*
 * The app's Material 3 theme: one fixed dark scheme, with no light variant.
 */
package com.renvizo.kokorolist.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/**
 * Background and surface share one color, so surfaces blend into the screen behind them.
 */
private val colorScheme = darkColorScheme(
    primary = highlightColor,
    secondary = primaryColor,
    background = backgroundColor,
    surface = backgroundColor,
    surfaceVariant = baseColor
)

@Composable
fun KokoroListTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = colorScheme, content = content)
}
