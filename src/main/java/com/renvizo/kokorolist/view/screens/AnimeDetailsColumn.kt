/*
 * Builds the details screen's scrolling list for one anime as a composable lambda, with 4 dp
 * padding and rows from AnimeDetailsListContent.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.renvizo.kokorolist.data.model.details.Data

/**
 * The returned lambda must be invoked inside a composition; this function itself is not
 * composable.
 */
fun AnimeDetailsColumn(animeData: Data): @Composable () -> Unit = {
        LazyColumn(
            content = AnimeDetailsListContent(animeData),
            modifier = Modifier.padding(4.dp)
        )
}
