/*
 * Stores broadcast day, time and timezone as separate strings, plus the string field.
 */
package com.renvizo.kokorolist.data.model.main

data class Broadcast(
    val day: String,
    val string: String,
    val time: String,
    val timezone: String
)
