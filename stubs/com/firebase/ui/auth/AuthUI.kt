// Stand-in for FirebaseUI Auth's entry point: no sign-in screen exists. The intent the builder makes only
// carries the chosen options; FirebaseAuthUIActivityResultContract answers it at once with the user the
// settings name (auth.uid, auth.email, auth.name, auth.photo, auth.phone; auth.error for a failed sign-in).
package com.firebase.ui.auth

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth

class AuthUI private constructor() {

    class IdpConfig private constructor(val providerId: String) {
        class EmailBuilder {
            fun build() = IdpConfig(EMAIL_PROVIDER)
        }

        class GoogleBuilder {
            fun build() = IdpConfig(GOOGLE_PROVIDER)
        }
    }

    inner class SignInIntentBuilder internal constructor() {
        private var providers: List<IdpConfig> = listOf(IdpConfig.EmailBuilder().build())
        private var tosUrl: String? = null
        private var privacyPolicyUrl: String? = null
        private var logo: Int = 0

        fun setAvailableProviders(idpConfigs: List<IdpConfig>) = apply { providers = idpConfigs }

        fun setTosAndPrivacyPolicyUrls(tosUrl: String, privacyPolicyUrl: String) = apply {
            this.tosUrl = tosUrl
            this.privacyPolicyUrl = privacyPolicyUrl
        }

        fun setLogo(@DrawableRes logo: Int) = apply { this.logo = logo }

        fun build(): Intent = Intent(ACTION_SIGN_IN)
            .putExtra(EXTRA_PROVIDERS, providers.map { it.providerId }.toTypedArray())
            .putExtra(EXTRA_TOS_URL, tosUrl)
            .putExtra(EXTRA_PRIVACY_POLICY_URL, privacyPolicyUrl)
            .putExtra(EXTRA_LOGO, logo)
    }

    fun createSignInIntentBuilder() = SignInIntentBuilder()

    /**
     * The context is ignored, only FirebaseAuth is signed out, and the task is already complete;
     * FirebaseUI also signs out of the identity providers and finishes later.
     */
    fun signOut(context: Context): Task<Void> {
        FirebaseAuth.getInstance().signOut()
        return Tasks.forResult(null)
    }

    companion object {
        const val EMAIL_PROVIDER = "password"
        const val GOOGLE_PROVIDER = "google.com"

        internal const val ACTION_SIGN_IN = "com.firebase.ui.auth.SIGN_IN"
        internal const val EXTRA_PROVIDERS = "providers"
        internal const val EXTRA_TOS_URL = "tosUrl"
        internal const val EXTRA_PRIVACY_POLICY_URL = "privacyPolicyUrl"
        internal const val EXTRA_LOGO = "logo"

        private val shared by lazy { AuthUI() }

        @JvmStatic
        fun getInstance(): AuthUI = shared
    }
}
