/*
 * Groups three non-null image URL strings in default, large and small sizes.
 */
package com.renvizo.kokorolist.data.model.details

data class Webp(
    val image_url: String,
    val large_image_url: String,
    val small_image_url: String
)
