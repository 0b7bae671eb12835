/*
 * Holds five image URL strings, all non-null, compared by value and copied with copy.
 */
package com.renvizo.kokorolist.data.model.details

data class ImagesX(
    val image_url: String,
    val large_image_url: String,
    val maximum_image_url: String,
    val medium_image_url: String,
    val small_image_url: String
)
