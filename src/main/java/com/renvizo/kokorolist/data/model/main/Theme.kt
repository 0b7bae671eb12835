/*
 * Holds a theme's numeric id, name, type and link; all four fields are non-null.
 */
package com.renvizo.kokorolist.data.model.main

data class Theme(
    val mal_id: Int,
    val name: String,
    val type: String,
    val url: String
)
