/*
 * Reports network availability by asking a NetworkManager built from the injected Application on
 * every call, keeping no manager between calls.
 */
package com.ixrirel.dmitriy.poklonenie.domain.use_case.impl

import android.app.Application
import com.ixrirel.dmitriy.poklonenie.domain.manager.NetworkManager
import com.ixrirel.dmitriy.poklonenie.domain.use_case.NetworkConnectivityUseCase
import javax.inject.Inject

class NetworkConnectivityUseCaseImpl @Inject constructor(
    private val application: Application
) : NetworkConnectivityUseCase {

    override fun hasConnect(): Boolean = NetworkManager(application).hasConnect()
}
