/*
 * Immutable trailer record holding embed and page URLs, a YouTube id, and ImagesX images.
 */
package com.renvizo.kokorolist.data.model.details

data class Trailer(
    val embed_url: String,
    val images: ImagesX,
    val url: String,
    val youtube_id: String
)
