/*
 * Holds a studio's numeric id, name, type and link; data class equality compares all four.
 */
package com.renvizo.kokorolist.data.model.main

data class Studio(
    val mal_id: Int,
    val name: String,
    val type: String,
    val url: String
)
