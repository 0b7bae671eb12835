/*
 * Holds a genre entry as an integer id plus name, type and url strings.
 */
package com.renvizo.kokorolist.data.model.main

data class Genre(
    val mal_id: Int,
    val name: String,
    val type: String,
    val url: String
)
