/*
 * A title string paired with a type string, both required and compared by value.
 */
package com.renvizo.kokorolist.data.model.details

data class Title (val title: String, val type: String)
