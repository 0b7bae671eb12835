package com.renvizo.kokorolist.data.model.be

/**
 * One card of the home rows; startedWatching is a date, null until the user starts it.
 */
data class WatchlistItem(
    val watchlistId: Int,
    val title: String?,
    val imageUrl: String?,
    val studio: String?,
    val personalRating: Int?,
    val startedWatching: String?
)
