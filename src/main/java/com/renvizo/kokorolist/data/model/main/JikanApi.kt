/*
 * Wraps a list of Data records together with one Pagination record.
 */
package com.renvizo.kokorolist.data.model.main

data class JikanApi(

    val data: List<Data>,

    val pagination: Pagination

)
