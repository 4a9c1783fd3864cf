/*
 * Turns a string resource id into text through the Application context. An unknown id makes
 * getString throw Resources.NotFoundException.
 */
package com.ixrirel.dmitriy.poklonenie.domain.use_case.impl

import android.app.Application
import com.ixrirel.dmitriy.poklonenie.domain.use_case.GetStringFromResourcesUseCase
import javax.inject.Inject

/**
 * Реализация метода получения строки из ресурсов
 */
class GetStringFromResourcesUseCaseImpl @Inject constructor(
    private val application: Application
) : GetStringFromResourcesUseCase {

    override fun execute(resId: Int): String {
        return application.getString(resId)
    }
}
