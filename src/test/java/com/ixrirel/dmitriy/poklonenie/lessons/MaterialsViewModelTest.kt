/*
 * A single Robolectric test for MaterialsListViewModel over three seeded materials. Setup with a
 * category id loads through MaterialsRepositoryImpl. Once the main looper is idled, uiState holds
 * only the materials whose categoriesIds contain that id, highest id first.
 */
package com.ixrirel.dmitriy.poklonenie.lessons

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.MaterialsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.MaterialsRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.MaterialsListEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.MaterialsListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MaterialsViewModelTest {
    private val db = FirebaseFirestore.getInstance()
    private val repository = MaterialsRepositoryImpl(MaterialsRemoteDataSource(db))

    @Before
    fun seed() {
        db.clearPersistence()
        db.document("materials/ru/list/1").set(Material(id = 1, categoriesIds = listOf(1), title = "a"))
        // Material 2 is in both categories, so it shows up for either id. With category 2 the
        // expected list is 3 then 2, and 1 is left out.
        db.document("materials/ru/list/2").set(Material(id = 2, categoriesIds = listOf(1, 2), title = "b"))
        db.document("materials/ru/list/3").set(Material(id = 3, categoriesIds = listOf(2), title = "c"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // A category lists only its own materials, newest first.
    @Test
    fun listShowsTheCategoryNewestFirst() {
        val vm = MaterialsListViewModel(repository)
        vm.handleEvent(MaterialsListEvent.Setup(2)); idle()
        assertEquals(listOf(3L, 2L), vm.uiState.value.data.map { it.id })
        // The loading flag must be cleared once the list has arrived.
        assertFalse(vm.uiState.value.isLoading)
    }
}
