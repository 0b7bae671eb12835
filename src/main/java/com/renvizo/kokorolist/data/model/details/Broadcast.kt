/*
 * Groups four non-null texts (day, time, timezone and string) into one immutable record compared
 * by value.
 */
package com.renvizo.kokorolist.data.model.details

data class Broadcast(
    val day: String,
    val string: String,
    val time: String,
    val timezone: String
)
