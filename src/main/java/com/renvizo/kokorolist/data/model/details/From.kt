package com.renvizo.kokorolist.data.model.details

/**
 * Start of a date range; like To, each part is a non-null Int.
 */
data class From(
    val day: Int,
    val month: Int,
    val year: Int
)
