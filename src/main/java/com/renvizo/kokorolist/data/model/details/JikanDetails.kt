package com.renvizo.kokorolist.data.model.details

/**
 * Jikan's answer for one anime: the anime itself under "data".
 */
data class JikanDetails(
    val data: Data
)
