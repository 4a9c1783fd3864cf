package com.ixrirel.dmitriy.poklonenie.lessons

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.MaterialsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.MaterialsCategory
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.MaterialsRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category.MaterialsCategoryAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category.MaterialsCategoryEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category.MaterialsCategoryViewModel
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.MaterialsListAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.MaterialsListEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list.MaterialsListViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
        db.document("materials/ru/category/1").set(MaterialsCategory(id = 1, title = "Семинары"))
        db.document("materials/ru/category/2").set(MaterialsCategory(id = 2, title = "Книги"))
        db.document("materials/ru/list/1").set(Material(id = 1, categoriesIds = listOf(1), title = "a"))
        db.document("materials/ru/list/2").set(Material(id = 2, categoriesIds = listOf(1, 2), title = "b"))
        db.document("materials/ru/list/3").set(Material(id = 3, categoriesIds = listOf(2), title = "c"))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    // G1: the categories load into the grid; a tap opens that category's list with its title.
    @Test
    fun categoriesLoadAndOpenTheirList() = runBlocking {
        val vm = MaterialsCategoryViewModel(repository)
        vm.handleEvent(MaterialsCategoryEvent.Setup); idle()
        assertEquals(listOf("Семинары", "Книги"), vm.uiState.value.categories.map { it.title })
        assertFalse(vm.uiState.value.isLoading)
        vm.handleEvent(MaterialsCategoryEvent.CategoryOnClick(vm.uiState.value.categories[1]))
        assertEquals(MaterialsCategoryAction.OpenMaterialsListScreen(2, "Книги"), vm.uiAction.first())
    }

    // G2: a category lists its materials newest first; a tap opens the material's detail.
    @Test
    fun listShowsTheCategoryNewestFirstAndOpensDetail() = runBlocking {
        val vm = MaterialsListViewModel(repository)
        vm.handleEvent(MaterialsListEvent.Setup(2)); idle()
        assertEquals(listOf(3L, 2L), vm.uiState.value.data.map { it.id })
        assertFalse(vm.uiState.value.isLoading)
        vm.handleEvent(MaterialsListEvent.MaterialOnClick(vm.uiState.value.data[0]))
        assertEquals(MaterialsListAction.OpenMaterialsDetailScreen(vm.uiState.value.data[0]), vm.uiAction.first())
    }
}
