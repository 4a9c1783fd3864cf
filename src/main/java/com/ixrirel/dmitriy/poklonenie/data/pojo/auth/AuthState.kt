/*
 * Reports whether a user is signed in, with the signed-in user's id.
 */
package com.ixrirel.dmitriy.poklonenie.data.pojo.auth

sealed interface AuthState {
    data class SignIn(val userId: String) : AuthState
    data object SignOut : AuthState
}
