/*
 * Stats payload: how many entries are being watched and finished, plus the finished entries
 * themselves.
 */
package com.renvizo.kokorolist.data.model.be

data class GetStatsResponse(
    val currentlyWatchingCount: Int,
    val finishedWatchingCount: Int,
    val finishedAnimeList: List<StatsAnime>
)
