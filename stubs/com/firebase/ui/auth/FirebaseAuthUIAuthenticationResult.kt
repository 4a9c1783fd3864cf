// Stand-in for FirebaseUI Auth's sign-in result: the activity result code and the response (null when
// the sign-in was left without finishing).
package com.firebase.ui.auth

data class FirebaseAuthUIAuthenticationResult(
    val resultCode: Int,
    val idpResponse: IdpResponse?,
)
