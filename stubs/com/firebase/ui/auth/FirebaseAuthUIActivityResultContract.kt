// Stand-in for FirebaseUI Auth's sign-in contract, with no screen of its own. Launched through an
// ActivityResultRegistry, it answers at once (getSynchronousResult): with the system property auth.uid
// set, the user it names (auth.email, auth.name, auth.photo, auth.phone) becomes FirebaseAuth's current
// user and the result is RESULT_OK; with auth.error set, the result is RESULT_CANCELED carrying that
// error; with no user configured the sign-in is cancelled (no response).
package com.firebase.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.firebase.auth.FirebaseAuth

class FirebaseAuthUIActivityResultContract :
    ActivityResultContract<Intent, FirebaseAuthUIAuthenticationResult>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * FirebaseUI's contract has no synchronous result, so its sign-in activity is started; here no
     * activity ever starts.
     */
    override fun getSynchronousResult(
        context: Context,
        input: Intent,
    ): SynchronousResult<FirebaseAuthUIAuthenticationResult> {
        val error = System.getProperty("auth.error")?.takeIf { it.isNotEmpty() }
        if (error != null) {
            return SynchronousResult(
                parseResult(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_ERROR, error))
            )
        }
        val user = FirebaseAuth.configuredUser()
            ?: return SynchronousResult(parseResult(Activity.RESULT_CANCELED, null))
        FirebaseAuth.getInstance().setUser(user)
        val provider = input.getStringArrayExtra(AuthUI.EXTRA_PROVIDERS)?.firstOrNull()
        return SynchronousResult(
            parseResult(
                Activity.RESULT_OK,
                Intent().putExtra(EXTRA_EMAIL, user.email).putExtra(EXTRA_PROVIDER, provider)
            )
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FirebaseAuthUIAuthenticationResult {
        val error = intent?.getStringExtra(EXTRA_ERROR)
        val response = when {
            error != null -> IdpResponse(null, null, Exception(error))
            resultCode == Activity.RESULT_OK -> IdpResponse(
                intent?.getStringExtra(EXTRA_EMAIL),
                intent?.getStringExtra(EXTRA_PROVIDER),
                null
            )
            else -> null
        }
        return FirebaseAuthUIAuthenticationResult(resultCode, response)
    }

    private companion object {
        const val EXTRA_ERROR = "error"
        const val EXTRA_EMAIL = "email"
        const val EXTRA_PROVIDER = "provider"
    }
}
