package com.renvizo.kokorolist.data.model.be

/**
 * One stored entry with the anime facts saved when it was added.
 */
data class GetWatchlistItemResponse(
    val title: String?,
    val imageUrl: String?,
    val studio: String?,
    val episodes: Int?,
    val year: Int?,
    val status: String?,
    val malScore: Double?,
    val genres: String?,
    val personalRating: Int?,
    val startedWatching: String?,
    val finishedWatching: String?
)
