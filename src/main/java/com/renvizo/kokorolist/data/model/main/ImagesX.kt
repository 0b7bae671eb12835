/*
 * Holds five url strings for one image, one for each size name.
 */
package com.renvizo.kokorolist.data.model.main

data class ImagesX(
    val image_url: String,
    val large_image_url: String,
    val maximum_image_url: String,
    val medium_image_url: String,
    val small_image_url: String
)
