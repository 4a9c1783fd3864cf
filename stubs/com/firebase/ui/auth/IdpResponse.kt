// Stand-in for FirebaseUI Auth's sign-in response: the signed-in e-mail and provider, or the error.
package com.firebase.ui.auth

/**
 * error is a plain Exception here; FirebaseUI's getError() returns a FirebaseUiException.
 */
class IdpResponse internal constructor(
    val email: String?,
    val providerType: String?,
    val error: Exception?,
) {
    val isSuccessful: Boolean get() = error == null
}
