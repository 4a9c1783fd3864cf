package com.ixrirel.dmitriy.poklonenie.domain.use_case

/**
 * Юзкейс для проверки соединения с интернетом
 */
interface NetworkConnectivityUseCase {
    /**
     * Returns true when an internet connection is available.
     */
    fun hasConnect(): Boolean
}
