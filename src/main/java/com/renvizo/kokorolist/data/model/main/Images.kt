/*
 * Groups one Jpg record of image urls with one Webp record.
 */
package com.renvizo.kokorolist.data.model.main

data class Images(
    val jpg: Jpg,
    val webp: Webp
)
