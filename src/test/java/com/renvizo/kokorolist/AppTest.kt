/*
 * Sets up each UI test with a fresh address, the StandIns rule and a compose rule on MainActivity,
 * chained so that StandIns wraps the activity. The helpers wait up to 15 seconds for text found by
 * substring, click by text, and submit a query through the only editable field. They also add an
 * anime starting from home, by way of search and details.
 */
package com.renvizo.kokorolist

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.auth.FirebaseAuth
import com.renvizo.kokorolist.stubs.StandIns
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import java.util.UUID

/** MainActivity with the stand-ins on loopback; a signed-in test starts with a new account. */
@RunWith(AndroidJUnit4::class)
abstract class AppTest(signedIn: Boolean) {
    val email = "user-${UUID.randomUUID()}@example.com"
    /**
     * Only signed-in classes create the account, with the password secret1 that tests reuse.
     */
    val standIns = StandIns { if (signedIn) FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1") }
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(standIns).around(compose)

    fun waitFor(text: String) = compose.waitUntil(15_000) { count(text) > 0 }

    fun count(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size

    fun click(text: String) = compose.onNodeWithText(text).performClick()

    fun search(query: String) {
        // onNode expects exactly one node with a set-text action, so the screen must hold a single
        // editable field.
        compose.onNode(hasSetTextAction()).performTextInput(query)
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    /** Home -> search (for the query, if given) -> details of the anime -> add: back home with the new card. */
    fun addAnime(title: String, query: String? = null) {
        waitFor("Plan to Watch")
        compose.onNodeWithContentDescription("Search Anime").performClick()
        // Without a query, the title must already be in the unfiltered list.
        query?.let(::search)
        waitFor(title)
        click(title)
        waitFor("Add to Watchlist")
        click("Add to Watchlist")
        waitFor("Plan to Watch")
        waitFor(title)
    }
}
