/*
 * Drives the watchlist for a newly created signed-in account: adding, updating progress and
 * rating, stats counts, removal, log out, account deletion and backend failures. Home is
 * recognised by Plan to Watch and empty rows by No Anime Found, two of which show on a new
 * account. The update helper depends on the update screen listing the started box before the
 * finished box.
 */
package com.renvizo.kokorolist

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

class WatchlistTest : AppTest(signedIn = true) {
    /** Opens the entry's update screen, sets its progress and rating, and saves. */
    private fun update(title: String, started: Boolean, finished: Boolean, stars: Int) {
        click(title)
        waitFor("Started Watching")
        // Index 0 is the started box and index 1 the finished box; on that screen, checking
        // finished alone also checks started.
        val boxes = compose.onAllNodes(isToggleable())
        if (started) boxes[0].performScrollTo().performClick()
        if (finished) boxes[1].performScrollTo().performClick()
        // On a new entry all five stars are empty, so stars = 4 clicks the fourth ☆ and saves
        // rating 4.
        if (stars > 0) compose.onAllNodesWithText("☆")[stars - 1].performScrollTo().performClick()
        compose.onNodeWithText("Update").performScrollTo().performClick()
        waitFor("Plan to Watch")
    }

    private fun openStats() {
        compose.onNodeWithContentDescription("Stats").performClick()
        waitFor("You've watched")
    }

    @Test
    fun signedInUserStartsAtHomeWithEmptyRows() {
        waitFor("Plan to Watch")
        assertEquals(2, count("No Anime Found"))
    }

    @Test
    fun addedAnimeIsPlannedThenWatchingWithItsRating() {
        addAnime("Mushishi")
        compose.onNodeWithText("Not Started").assertExists()
        assertEquals(1, count("No Anime Found"))
        update("Mushishi", started = true, finished = false, stars = 4)
        waitFor("Watching")
        compose.onNodeWithText("★ 4/5").assertExists()
        // Starting the entry moves it to another row, so one row stays empty.
        assertEquals(1, count("No Anime Found"))
        openStats()
        compose.onNodeWithText("You're watching: 1 anime").assertExists()
    }

    @Test
    fun finishingMovesTheEntryIntoStats() {
        addAnime("Mushishi")
        update("Mushishi", started = false, finished = true, stars = 0)
        // Once finished, the entry leaves both home rows, which are empty again.
        assertEquals(2, count("No Anime Found"))
        openStats()
        compose.onNodeWithText("You've watched: 1 anime").assertExists()
        compose.onNodeWithText("You're watching: 0 anime").assertExists()
        compose.onNodeWithText("Mushishi").assertExists()
        waitFor("Finished: ")
    }

    @Test
    fun airingEntryOpensAndRemovingItEmptiesTheRow() {
        addAnime("Frieren: Beyond Journey's End", query = "frieren")
        click("Frieren: Beyond Journey's End")
        waitFor("Remove from Watchlist")
        compose.onNodeWithText("Episodes: null").assertExists()
        compose.onNodeWithText("Remove from Watchlist").performScrollTo().performClick()
        waitFor("Plan to Watch")
        compose.waitUntil(15_000) { count("No Anime Found") == 2 }
    }

    @Test
    fun logOutDialogOpensLogin() {
        waitFor("Plan to Watch")
        openStats()
        click("Log Out")
        click("Yes, Log Out")
        waitFor("Reset Password")
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun deleteAccountDropsDataAndAccount() {
        addAnime("Mushishi")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        openStats()
        click("Delete Account")
        click("Yes, Delete")
        waitFor("Reset Password")
        assertEquals("Account Deleted Successfully!", ShadowToast.getTextOfLatestToast())
        // Signing in again with the old password is expected to fail.
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1").exception != null)
        // A second DELETE for the same uid must get 404 from the backend, showing that it holds no
        // data for the user.
        val connection = URL(standIns.backend.url + "users/$uid").openConnection() as HttpURLConnection
        connection.requestMethod = "DELETE"
        assertEquals(404, connection.responseCode)
        // Pressing back on the login screen finishes the activity instead of returning home.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun deleteAccountErrorShowsToastAndStays() {
        waitFor("Plan to Watch")
        openStats()
        // Closed after the stats have loaded, so only the delete request fails.
        standIns.backend.close()
        click("Delete Account")
        click("Yes, Delete")
        // waitForIdle inside the condition lets the toast be posted before its text is checked.
        compose.waitUntil(15_000) { compose.waitForIdle(); ShadowToast.getTextOfLatestToast()?.startsWith("Failed to connect") == true }
        // Both the screen and the Firebase user remain after the failure.
        compose.onNodeWithText("Delete Account").assertExists()
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
    }

    @Test
    fun stoppedBackendShowsTheHomeError() {
        // Closed before the home screen loads its watchlist.
        standIns.backend.close()
        waitFor("Failed to connect")
    }
}
