/*
 * Stand-in for Firebase Authentication (a sign-in service, not rebuilt here): only the members the
 * app calls, with accounts kept in memory for the life of the process.
 */
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAuth private constructor() {
    private val passwords = mutableMapOf<String, String>()
    private val users = mutableMapOf<String, FirebaseUser>()

    var currentUser: FirebaseUser? = null
        private set

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = when {
        // Failures here are plain Exceptions with fixed messages, and malformed addresses are not
        // checked; Firebase fails with FirebaseAuthException subclasses, such as
        // FirebaseAuthUserCollisionException and FirebaseAuthWeakPasswordException, and rejects
        // malformed e-mails.
        email in users -> Tasks.forException(Exception("This e-mail is already used by another account."))
        password.length < 6 -> Tasks.forException(Exception("The password needs 6 characters or more."))
        else -> {
            users[email] = FirebaseUser(UUID.randomUUID().toString(), email, this)
            passwords[email] = password
            signInWithEmailAndPassword(email, password)
        }
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val user = users[email] ?: return Tasks.forException(Exception("No account uses this e-mail."))
        if (passwords[email] != password) return Tasks.forException(Exception("Wrong password for this e-mail."))
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    /** Nothing is mailed here: the reset succeeds for an e-mail that has an account. */
    @Synchronized
    fun sendPasswordResetEmail(email: String): Task<Void?> =
        if (email in users) Tasks.forResult(null) else Tasks.forException(Exception("No account uses this e-mail."))

    @Synchronized
    fun signOut() {
        currentUser = null
    }

    @Synchronized
    internal fun delete(user: FirebaseUser) {
        users.remove(user.email)
        passwords.remove(user.email)
        if (currentUser == user) currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val email: String?, private val auth: FirebaseAuth) {
    fun delete(): Task<Void?> {
        auth.delete(this)
        return Tasks.forResult(null)
    }
}

class AuthResult(val user: FirebaseUser?)
