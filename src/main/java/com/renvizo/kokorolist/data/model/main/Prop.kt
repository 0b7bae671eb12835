/*
 * Pairs one From value with one To value as a range's two ends.
 */
package com.renvizo.kokorolist.data.model.main

data class Prop(
    val from: From,
    val to: To
)
