/*
 * Holds one From and one To value, both required at construction.
 */
package com.renvizo.kokorolist.data.model.details

data class Prop(
    val from: From,
    val to: To
)
