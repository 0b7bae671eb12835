package com.renvizo.kokorolist.data.model.be

/**
 * A user's unfinished entries: started ones under currentlyWatching, the rest under planToWatch.
 */
data class GetWatchlistResponse(
    val currentlyWatching: List<WatchlistItem>,
    val planToWatch: List<WatchlistItem>
)
