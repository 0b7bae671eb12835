/*
 * Paging state: current page number, next-page flag, nested Items counts and last visible page.
 */
package com.renvizo.kokorolist.data.model.main

data class Pagination(
    val current_page: Int,
    val has_next_page: Boolean,
    val items: Items,
    val last_visible_page: Int,
)
