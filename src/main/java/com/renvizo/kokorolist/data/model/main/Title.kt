/*
 * Pairs a title string with its type label; both are required.
 */
package com.renvizo.kokorolist.data.model.main

data class Title(
    val title: String,
    val type: String
)
