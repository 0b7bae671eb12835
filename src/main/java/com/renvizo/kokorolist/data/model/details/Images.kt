/*
 * Pairs one Jpg and one Webp value, and neither may be null.
 */
package com.renvizo.kokorolist.data.model.details

data class Images(
    val jpg: Jpg,
    val webp: Webp
)
