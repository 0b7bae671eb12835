/*
 * Thin pass-through to AnimeApi for search and single-anime lookups, with no caching or mapping.
 */
package com.renvizo.kokorolist.data.repo

import com.renvizo.kokorolist.data.remote.AnimeApi
import javax.inject.Inject

class AnimeRepository @Inject constructor(private val api: AnimeApi) {
    suspend fun searchAnime(query: String) = api.searchAnime(query)

    suspend fun getAnimeInfo(id: Int) = api.getAnimeById(id)
}
