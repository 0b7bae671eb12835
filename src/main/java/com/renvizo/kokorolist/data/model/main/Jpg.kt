/*
 * Holds three image url strings: the default, the large and the small.
 */
package com.renvizo.kokorolist.data.model.main

data class Jpg(
    val image_url: String,
    val large_image_url: String,
    val small_image_url: String
)
