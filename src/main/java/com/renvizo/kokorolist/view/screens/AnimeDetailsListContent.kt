package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.lazy.LazyListScope

import com.renvizo.kokorolist.data.model.details.Data

class AnimeDetailsListContent(private val animeData: Data) : LazyListScope.() -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Exactly one item, so the list holds only the synopsis row.
        scope.items(1, itemContent = AnimeDetailsSynopsisItem(animeData))
    }
}
