/*
 * Producer entry whose four fields match Licensor and Genre field for field.
 */
package com.renvizo.kokorolist.data.model.main

data class Producer(
    val mal_id: Int,
    val name: String,
    val type: String,
    val url: String
)
