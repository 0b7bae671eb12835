package com.renvizo.kokorolist.di

import com.renvizo.kokorolist.data.remote.AnimeApi
import com.renvizo.kokorolist.data.remote.BackendApi
import com.renvizo.kokorolist.data.repo.AnimeRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the two Retrofit services. A plain object: the checked-in AppModule_*Factory classes
 * call it, and NetworkModule binds their results.
 */
object AppModule {
    /** Settings (system properties) with the real services as defaults. */
    val jikanUrl: String get() = System.getProperty("kokorolist.jikan.url", "https://api.jikan.moe/v4/")
    val backendUrl: String get() = System.getProperty("kokorolist.backend.url", "http://localhost:8080/api/")

    /**
     * A fresh Retrofit per service. baseUrl must end with "/" or build() throws, so overridden
     * URLs need the trailing slash.
     */
    private fun retrofit(url: String): Retrofit =
        Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()

    /**
     * The system property is read at the moment this runs.
     */
    fun provideAnimeApi(): AnimeApi = retrofit(jikanUrl).create(AnimeApi::class.java)
    fun provideBackendApi(): BackendApi = retrofit(backendUrl).create(BackendApi::class.java)
    fun provideAnimeRepository(api: AnimeApi): AnimeRepository = AnimeRepository(api)
}
