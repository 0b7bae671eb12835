/*
 * Stores a calendar date as separate day, month and year integers, with no range checks.
 */
package com.renvizo.kokorolist.data.model.main

data class To(
    val day: Int,
    val month: Int,
    val year: Int
)
