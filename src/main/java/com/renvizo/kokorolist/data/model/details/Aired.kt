/*
 * Groups non-null from, to and string texts with a Prop into one immutable record compared by
 * value.
 */
package com.renvizo.kokorolist.data.model.details

data class Aired(
    val from: String,
    val prop: Prop,
    val string: String,
    val to: String
)
