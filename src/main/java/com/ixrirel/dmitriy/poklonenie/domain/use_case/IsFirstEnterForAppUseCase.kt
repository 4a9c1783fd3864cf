package com.ixrirel.dmitriy.poklonenie.domain.use_case

/**
 * Use case для старта приложения
 * необходимо отображать интро при первом СТАРТЕ приложения
 */
interface IsFirstEnterForAppUseCase {
    /**
     * Reading this changes state: true on the first call, false afterwards.
     */
    fun execute(): Boolean
}
