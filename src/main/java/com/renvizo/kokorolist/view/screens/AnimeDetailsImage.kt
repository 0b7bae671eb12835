package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renvizo.kokorolist.view.components.core.ShimmerImage

/**
 * Wraps a poster as a column slot.
 */
fun AnimeDetailsImage(imgUrl: String): @Composable ColumnScope.() -> Unit = {
        // Fixed 260dp height at half the column width keeps the poster's box the same size while
        // it loads.
        ShimmerImage(
            imgUrl,
            Modifier.height(260.dp).fillMaxWidth(0.5f)
        )
}
