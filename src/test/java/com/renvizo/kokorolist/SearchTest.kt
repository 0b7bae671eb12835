/*
 * Checks the search screen against the anime that StandIns serves. It covers the unfiltered list,
 * matching that ignores case and surrounding spaces, blank and unmatched queries, a stopped
 * server, and moving to details and back. Rows are counted by their Studio: prefix.
 */
package com.renvizo.kokorolist

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchTest : AppTest(signedIn = true) {
    private fun openSearch() {
        waitFor("Plan to Watch")
        compose.onNodeWithContentDescription("Search Anime").performClick()
    }

    @Test
    fun emptyQueryListsAllThenQueryListsMatchingRows() {
        openSearch()
        waitFor("Mushishi")
        assertEquals(4, count("Studio: "))
        // The test expects two rows, the two Bebop titles, so the query is matched after trimming
        // and without regard to case.
        search("  BEBOP ")
        compose.waitUntil(15_000) { count("Studio: ") == 2 }
        compose.onNodeWithText("Cowboy Bebop").assertExists()
        compose.onNodeWithText("Cowboy Bebop: The Movie").assertExists()
    }

    @Test
    fun blankQueryIsIgnoredAndNoMatchShowsEmptyList() {
        openSearch()
        waitFor("Mushishi")
        search("   ")
        compose.waitForIdle()
        assertEquals(4, count("Studio: "))
        // The blank query stays in the field while the list keeps its four rows.
        compose.onNode(hasSetTextAction() and hasText("   ")).assertExists()
        compose.onNode(hasSetTextAction()).performTextClearance()
        search("zzz")
        compose.waitUntil(15_000) { count("Studio: ") == 0 }
        // No match must give an empty list, not an error message.
        assertEquals(0, count("Failed"))
    }

    @Test
    fun stoppedServerShowsTheError() {
        // Closed before the screen opens, so the first search request fails.
        standIns.jikan.close()
        openSearch()
        waitFor("Failed to connect")
    }

    @Test
    fun rowShowsFallbacksAndOpensDetailsWithSynopsisThenBackToSearchAndHome() {
        openSearch()
        waitFor("Mushishi")
        search("natsu")
        waitFor("Natsume Yuujinchou")
        // A row without a studio shows No Info, both on the list and on the details screen.
        compose.onNodeWithText("Studio: No Info").assertExists()
        click("Natsume Yuujinchou")
        waitFor("Synopsis: A quiet boy")
        compose.onNodeWithText("Studio: No Info").assertExists()
        compose.onNodeWithContentDescription("arrow back").performClick()
        waitFor("Mushishi")
        compose.onNodeWithContentDescription("arrow back").performClick()
        compose.waitForIdle()
        assertEquals(0, count("Synopsis: "))
        compose.onNodeWithContentDescription("arrow back").performClick()
        waitFor("Plan to Watch")
    }
}
