package com.renvizo.kokorolist.data.model.be

/**
 * Envelope of every backend answer: a status code, a message and the payload (absent on errors).
 */
data class CustomResponse<T>(
    val status: Int,
    val message: String?,
    val data: T?
)
