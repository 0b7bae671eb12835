/*
 * Starts the server stand-ins (JikanServer, BackendServer) on loopback for one run, points the
 * app's base-URL settings at them and signs out of the sign-in stand-in; then runs setUp.
 */
package com.renvizo.kokorolist.stubs

import com.google.firebase.auth.FirebaseAuth
import org.junit.rules.ExternalResource

class StandIns(private val setUp: () -> Unit = {}) : ExternalResource() {
    lateinit var jikan: JikanServer
    lateinit var backend: BackendServer

    override fun before() {
        jikan = JikanServer()
        backend = BackendServer()
        System.setProperty("kokorolist.jikan.url", jikan.url)
        System.setProperty("kokorolist.backend.url", backend.url)
        FirebaseAuth.getInstance().signOut()
        setUp()
    }

    override fun after() {
        jikan.close()
        backend.close()
        System.clearProperty("kokorolist.jikan.url")
        System.clearProperty("kokorolist.backend.url")
    }
}
