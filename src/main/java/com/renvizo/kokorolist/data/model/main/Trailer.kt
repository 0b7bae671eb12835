/*
 * Groups a trailer's embed link, page link, video id and its ImagesX images.
 */
package com.renvizo.kokorolist.data.model.main

data class Trailer(
    val embed_url: String,
    val images: ImagesX,
    val url: String,
    val youtube_id: String
)
