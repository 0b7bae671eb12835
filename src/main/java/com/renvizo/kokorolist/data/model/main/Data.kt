package com.renvizo.kokorolist.data.model.main

/**
 * One anime of a search page, in Jikan's field names; the optional parts are nullable so a
 * sparse entry still parses.
 */
data class Data(
    val mal_id: Int,
    val url: String?,
    val images: Images,
    val trailer: Trailer?,
    val titles: List<Title>?,
    val title: String,
    val title_english: String?,
    val type: String?,
    val episodes: Int?,
    val status: String?,
    val aired: Aired?,
    val score: Double?,
    val synopsis: String?,
    val year: Int,
    val broadcast: Broadcast?,
    val producers: List<Producer>?,
    val licensors: List<Licensor>?,
    val studios: List<Studio>?,
    val genres: List<Genre>?,
    val themes: List<Theme>?
)
