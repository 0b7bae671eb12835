/*
 * Holds airing from/to values and the string field as raw text alongside a Prop, without parsing.
 */
package com.renvizo.kokorolist.data.model.main

data class Aired(
    val from: String,
    val prop: Prop,
    val string: String,
    val to: String
)
