package com.renvizo.kokorolist.data.model.be

/**
 * A finished entry as the stats screen lists it.
 */
data class StatsAnime(
    val title: String?,
    val imageUrl: String?,
    val studio: String?,
    val startedWatching: String?,
    val finishedWatching: String?,
    val malScore: Double?,
    val genres: String?
)
