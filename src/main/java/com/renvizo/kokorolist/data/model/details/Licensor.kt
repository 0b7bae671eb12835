/*
 * Licensor record of id, name, type and url, equal only when all four match.
 */
package com.renvizo.kokorolist.data.model.details

data class Licensor(
    val mal_id: Int,
    val name: String,
    val type: String,
    val url: String
)
