/*
 * Renders an anime's synopsis as a lazy-list row, in large body text and highlightColor, with an
 * ellipsis on overflow.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import com.renvizo.kokorolist.data.model.details.Data
import com.renvizo.kokorolist.ui.theme.highlightColor

/**
 * The index argument is ignored. A null synopsis throws NullPointerException at the !! assertion,
 * so callers must supply data with a synopsis.
 */
fun AnimeDetailsSynopsisItem(animeData: Data): @Composable LazyItemScope.(index: Int) -> Unit = {
        Text(
            text = "Synopsis: " + (animeData.synopsis!!),
            style = MaterialTheme.typography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            color = highlightColor
        )
}
