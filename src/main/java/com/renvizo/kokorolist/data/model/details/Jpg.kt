/*
 * Three non-null URL strings in three sizes, compared by value rather than identity.
 */
package com.renvizo.kokorolist.data.model.details

data class Jpg(
    val image_url: String,
    val large_image_url: String,
    val small_image_url: String
)
