/*
 * Koin factory that sets up Google Sign-In for an activity. It reads the server client id from
 * resources, builds options that request a server auth code, an ID token and the email, and adds
 * one extra OAuth scope if one is given. It returns the client, paired with the activity, in a
 * GoogleSignInHolder.
 */
package app.di

import androidx.appcompat.app.AppCompatActivity
import com.avon.android.canada.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import auth.signin.GoogleSignInHolder
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GoogleSignInClientDefinition : Lambda<GoogleSignInHolder>(2), Function2<Scope, ParametersHolder, GoogleSignInHolder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GoogleSignInHolder {
        // The activity is required as the first injection parameter.
        val activity = parameters.component1<AppCompatActivity>()
        // The second parameter is optional: when it is missing or null, no extra scope is
        // requested.
        val scopeParam = if (parameters.size() > 1) parameters.get<String?>(1) else null
        val context = scope.androidContext()
        val serverClientId = context.getString(R.string.server_client_id)

        // One server client id serves for both the auth code and the ID token.
        val builder = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestServerAuthCode(serverClientId)
            .requestIdToken(serverClientId)
            .requestEmail()

        // Optional extra OAuth scope passed in by the caller
        scopeParam?.let {
            builder.requestScopes(com.google.android.gms.common.api.Scope(it))
        }

        val signInOptions = builder.build()
        // The client is created against the activity, not the application context.
        val client = GoogleSignIn.getClient(activity, signInOptions)

        return GoogleSignInHolder(activity, client)
    }
}
