package com.renvizo.kokorolist.data.model.be

/**
 * New progress of an entry; the backend stamps the start and finish dates.
 */
data class UpdateWatchlistRequest(
    val startedWatching: Boolean,
    val finishedWatching: Boolean,
    val personalRating: Int
)
