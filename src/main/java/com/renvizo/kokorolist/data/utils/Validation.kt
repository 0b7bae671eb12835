/*
 * Email check using Android's built-in pattern; the whole string must match, not just a part of
 * it.
 */
package com.renvizo.kokorolist.data.utils

import android.util.Patterns

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
