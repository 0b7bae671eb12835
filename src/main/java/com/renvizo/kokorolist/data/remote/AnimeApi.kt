/*
 * Retrofit calls to Jikan, built on the jikanUrl base in AppModule.
 */
package com.renvizo.kokorolist.data.remote

import com.renvizo.kokorolist.data.model.details.JikanDetails
import com.renvizo.kokorolist.data.model.main.JikanApi
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The two Jikan v4 calls the app makes.
 */
interface AnimeApi {
    /**
     * The query text goes in q, e.g. anime?q=moon.
     */
    @GET("anime")
    suspend fun searchAnime(@Query("q") query: String): JikanApi

    @GET("anime/{id}")
    suspend fun getAnimeById(@Path("id") id: Int): JikanDetails
}
