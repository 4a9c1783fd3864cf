/*
 * Auth actions form a sealed set, so when-expressions over them can be exhaustive.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.auth

sealed interface AuthAction {
    /**
     * Wraps an AuthResult so it can be dispatched as an action.
     */
    data class SendResult(val result: AuthResult) : AuthAction
}
