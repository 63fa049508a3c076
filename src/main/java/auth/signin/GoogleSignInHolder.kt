package auth.signin

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task

/**
 * Returns null when the client gives no task; otherwise the revoke task with the completion
 * listener attached.
 */
class GoogleSignInHolder(
    private val context: AppCompatActivity,
    private val client: GoogleSignInClient
) {
    fun revokeAccess(): Task<Void>? =
        client.revokeAccess()?.addOnCompleteListener(::onRevokeComplete)

    fun startSignIn() = context.startActivityForResult(client.signInIntent, 987)

    private fun onRevokeComplete(task: Task<Void>) { }

    /** Clears the signed-in account, so the next sign-in offers the account chooser again. */
    fun signOut(): Task<Void> = client.signOut()
}
