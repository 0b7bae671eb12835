package com.renvizo.kokorolist.data.model.be

/**
 * The anime facts the backend keeps for a new entry, taken from the details screen.
 */
data class AddToWatchlistRequest(
    val malId: Int,
    val title: String,
    val imageUrl: String?,
    val studio: String?,
    val episodes: Int?,
    val year: Int?,
    val status: String?,
    val malScore: Double?,
    val genres: String?
)
