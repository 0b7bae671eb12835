/*
 * Day, month and year as plain ints, with no range checked on any of them.
 */
package com.renvizo.kokorolist.data.model.details

data class To(
    val day: Int,
    val month: Int,
    val year: Int
)
