/*
 * The four shared colors; Theme maps them into the dark color scheme.
 */
package com.renvizo.kokorolist.ui.theme

import androidx.compose.ui.graphics.Color

val backgroundColor = Color(0xFF030710)
val baseColor = Color(0xFF0E1A2E)
val primaryColor = Color(0xFF1D3557)
val highlightColor = Color(0xFF5E8DCF)
