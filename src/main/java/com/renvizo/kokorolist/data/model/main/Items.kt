/*
 * Carries the three integer counts that Pagination nests: count, per_page and total.
 */
package com.renvizo.kokorolist.data.model.main

data class Items(
    val count: Int,
    val per_page: Int,
    val total: Int
)
