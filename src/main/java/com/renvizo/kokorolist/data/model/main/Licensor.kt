/*
 * Licensor entry with an integer id and name, type and url strings, the same shape as Genre.
 */
package com.renvizo.kokorolist.data.model.main

data class Licensor(
    val mal_id: Int,
    val name: String,
    val type: String,
    val url: String
)
