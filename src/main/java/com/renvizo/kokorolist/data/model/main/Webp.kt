/*
 * Holds one image's links at three sizes: default, large and small.
 */
package com.renvizo.kokorolist.data.model.main

data class Webp(
    val image_url: String,
    val large_image_url: String,
    val small_image_url: String
)
