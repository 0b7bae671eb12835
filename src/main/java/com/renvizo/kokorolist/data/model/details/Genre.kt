/*
 * Immutable genre record whose four values give it value equality and a copy method.
 */
package com.renvizo.kokorolist.data.model.details

data class Genre(
    val mal_id: Int,
    val name: String,
    val type: String,
    val url: String
)
