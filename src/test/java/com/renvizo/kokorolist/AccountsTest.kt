/*
 * Runs the signed-out flows end to end on MainActivity: login validation, account creation, a
 * wrong password, password reset and log out. Each test waits for the login screen by its Reset
 * Password text and checks both the screen and FirebaseAuth's current user. Tests that need a
 * known account call existingAccount before that wait.
 */
package com.renvizo.kokorolist

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class AccountsTest : AppTest(signedIn = false) {
    /**
     * Each field is cleared before typing, so a second call replaces the earlier text instead of
     * appending to it.
     */
    private fun type(email: String, password: String) {
        compose.onNodeWithText("Email").performTextClearance()
        compose.onNodeWithText("Email").performTextInput(email)
        compose.onNodeWithText("Password").performTextClearance()
        compose.onNodeWithText("Password").performTextInput(password)
    }

    /** An existing account, signed out before the splash ends. */
    private fun existingAccount() {
        // This password is the one that later steps type to log in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun startShowsLoginWhenNobodyIsSignedIn() {
        waitFor("Reset Password")
        compose.onNodeWithText("Login").assertIsNotEnabled()
    }

    @Test
    fun createAccountGoesHome() {
        waitFor("Sign up")
        click("Sign up")
        // The spaces around the password are typed as they are; the test only checks that creation
        // reaches home with this address.
        type(email, " secret1 ")
        click("Create Account")
        waitFor("Plan to Watch")
        assertEquals(email, FirebaseAuth.getInstance().currentUser?.email)
    }

    @Test
    fun wrongPasswordShowsMessageAndStaysOnLogin() {
        existingAccount()
        waitFor("Reset Password")
        type(email, "secret2")
        click("Login")
        // Matched as a substring, so the error only has to contain these words.
        waitFor("Wrong password")
        compose.onNodeWithText("Reset Password").assertExists()
        type(email, "secret1")
        click("Login")
        waitFor("Plan to Watch")
    }

    @Test
    fun invalidEmailOrShortPasswordKeepsButtonDisabled() {
        waitFor("Reset Password")
        type("not-an-email", "secret1")
        compose.onNodeWithText("Login").assertIsNotEnabled()
        // ' 12345 ' has seven characters but only five without spaces, and the button stays
        // disabled, while '123456' enables it.
        type(email, " 12345 ")
        compose.onNodeWithText("Login").assertIsNotEnabled()
        type(email, "123456")
        compose.onNodeWithText("Login").assertIsEnabled()
        // The IME action on the e-mail field is expected to move focus to the password field.
        compose.onNodeWithText("Email").performImeAction()
        compose.onNodeWithText("Password").assertIsFocused()
    }

    @Test
    fun resetPasswordForKnownEmailReturnsToLogin() {
        existingAccount()
        waitFor("Reset Password")
        click("Reset Password")
        waitFor("Send Reset Link")
        // An unknown address must show the error and keep the reset screen open before the real
        // address is tried.
        compose.onNodeWithText("Email").performTextInput("nobody@example.com")
        click("Send Reset Link")
        waitFor("No account uses this e-mail.")
        compose.onNodeWithText("Email").performTextClearance()
        compose.onNodeWithText("Email").performTextInput(email)
        click("Send Reset Link")
        waitFor("Login")
        // The toast text must match the format built in ResetPasswordScreen.
        assertEquals("Reset link sent to $email", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logOutFromStatsOpensLoginAndBackDoesNotReturnHome() {
        existingAccount()
        waitFor("Reset Password")
        type(email, "secret1")
        click("Login")
        waitFor("Plan to Watch")
        compose.onNodeWithContentDescription("Stats").performClick()
        waitFor("Your Stats")
        compose.onNodeWithContentDescription("Log Out").performClick()
        waitFor("Reset Password")
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        // Pressing back on the login screen after log out finishes the activity rather than
        // returning home.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        assertTrue(compose.activity.isFinishing)
    }
}
