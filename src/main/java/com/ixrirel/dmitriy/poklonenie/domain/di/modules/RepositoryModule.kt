/*
 * Binds four repository interfaces to their implementations, so callers inject the interface type
 * while Dagger constructs the Impl. These bindings carry no scope, so each request may create a
 * new implementation instance.
 */
package com.ixrirel.dmitriy.poklonenie.domain.di.modules

import com.ixrirel.dmitriy.poklonenie.data.repository.LessonRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.MaterialsRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.NewsRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.QuestionnairesRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.LessonRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.MaterialsRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.NewsRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.QuestionnairesRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface RepositoryModule {
    @Binds
    fun bindNewsRepository(
        impl: NewsRepositoryImpl
    ): NewsRepository

    @Binds
    fun bindLessonRepository(
        impl: LessonRepositoryImpl
    ): LessonRepository

    @Binds
    fun bindQuestionnairesRepository(
        impl: QuestionnairesRepositoryImpl
    ): QuestionnairesRepository

    /**
     * The binding is keyed by the return type, MaterialsRepository, and the function name plays no
     * part.
     */
    @Binds
    fun bindSeminarRepository(
        impl: MaterialsRepositoryImpl
    ): MaterialsRepository
}
