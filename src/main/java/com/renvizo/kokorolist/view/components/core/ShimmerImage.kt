/*
 * Image loaded with Coil and cropped to its bounds. While the request is running, an animated
 * diagonal gradient sweep is painted in its place.
 */
package com.renvizo.kokorolist.view.components.core

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import com.renvizo.kokorolist.ui.theme.baseColor
import com.renvizo.kokorolist.ui.theme.highlightColor

/**
 * Loads an image from its URL, with a moving shimmer while it loads.
 */
@Composable
fun ShimmerImage(imageUrl: String, modifier: Modifier = Modifier) {
    // contentDescription is null, so accessibility services skip the image. In the loading slot,
    // shift runs linearly from 0 to 1000 px every 1200 ms and then restarts. The gradient spans
    // from (shift−500, 0) to (shift, 500). At shift 600, for example, it runs from (100, 0) to
    // (600, 500), so the bright band keeps moving down and to the right across the box.
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier,
        loading = {
            val shift by rememberInfiniteTransition(label = "shimmer").animateFloat(
                initialValue = 0f,
                targetValue = 1000f,
                animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
                label = "shift"
            )
            val brush = Brush.linearGradient(
                colors = listOf(baseColor, highlightColor.copy(alpha = 0.4f), baseColor),
                start = Offset(shift - 500f, 0f),
                end = Offset(shift, 500f)
            )
            Box(modifier = Modifier.fillMaxSize().background(brush))
        }
    )
}
