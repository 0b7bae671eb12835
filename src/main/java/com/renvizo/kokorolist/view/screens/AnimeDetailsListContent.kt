/*
 * Supplies the details column's lazy list body: exactly one row, drawn by
 * AnimeDetailsSynopsisItem.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.lazy.LazyListScope

import com.renvizo.kokorolist.data.model.details.Data

fun AnimeDetailsListContent(animeData: Data): LazyListScope.() -> Unit = {
        items(1, itemContent = AnimeDetailsSynopsisItem(animeData))
}
