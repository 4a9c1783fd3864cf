/*
 * Inflates ItemPagingLoadingBinding under Robolectric. It checks that the binding's progressBar
 * field is the very view the layout's progress_bar id finds.
 */
package com.ixrirel.dmitriy.poklonenie

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.ixrirel.dmitriy.poklonenie.databinding.ItemPagingLoadingBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun bindingInflatesItsLayoutAndFindsItsViews() {
        val binding = ItemPagingLoadingBinding.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()))
        // assertSame compares identity, so a binding holding a different instance of the view
        // would fail even if the two views looked alike.
        assertSame(binding.root.findViewById(R.id.progress_bar), binding.progressBar)
    }
}
