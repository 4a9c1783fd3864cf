/*
 * Shows a two-column grid of material categories driven by MaterialsCategoryViewModel.
 * onViewCreated installs the inset listener, sets up the toolbar and grid, sends Setup to the view
 * model, and then collects its state and action streams against viewLifecycleOwner. Each state
 * replaces the loader visibility and the category list. A tapped item goes to the view model as
 * CategoryOnClick, and the screen navigates only when an OpenMaterialsListScreen action arrives.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.material_category

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentMaterialsCategoryBinding
import com.ixrirel.dmitriy.poklonenie.util.extension.dpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaterialsCategoryFragment :
    Hilt_MaterialsCategoryFragment(R.layout.fragment_materials_category) {

    private val binding by viewBinding(FragmentMaterialsCategoryBinding::bind)
    internal val viewModel by viewModels<MaterialsCategoryViewModel>()

    /**
     * The lazy adapter is created once per fragment instance and outlives view recreation, which
     * is why onDestroyView detaches it from the old RecyclerView.
     */
    private val materialsCategoryAdapter by lazy {
        MaterialsCategoryAdapter(
            onCategoryClick = { category ->
                viewModel.handleEvent(
                    event = MaterialsCategoryEvent.CategoryOnClick(
                        category = category
                    )
                )
            }
        )
    }

    // Keeps the toolbar below the status bar and the list above the navigation bar
    private val insetListener = OnApplyWindowInsetsListener { view, insets ->
        binding.toolbarLayout.toolbar.setPadding(
            binding.toolbarLayout.toolbar.paddingLeft,
            insets.getSystemBarInsets().top,
            binding.toolbarLayout.toolbar.paddingRight,
            binding.toolbarLayout.toolbar.paddingBottom
        )
        // The bottom padding is rebuilt from a fixed 16.dpToPx base plus the current bar inset, so
        // repeated inset passes replace it rather than adding to it.
        binding.recycleView.setPadding(
            binding.recycleView.paddingLeft,
            binding.recycleView.paddingTop,
            binding.recycleView.paddingRight,
            16.dpToPx + insets.getSystemBarInsets().bottom
        )
        // Forwarding to the default handling lets child views still receive the insets after the
        // padding is applied.
        ViewCompat.onApplyWindowInsets(view, insets)
    }

    /**
     * The listener, layout manager and adapter are attached before the first state is collected,
     * so submitList always targets an adapter already on the grid.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyInsets()
        initView()
        viewModel.handleEvent(MaterialsCategoryEvent.Setup)
        observeFlow()
    }

    override fun onDestroyView() {
        // The adapter lives on the fragment, so clearing it here drops the link between it and the
        // destroyed RecyclerView.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
    }

    /**
     * Both streams use viewLifecycleOwner, matching the lifetime of binding that their collectors
     * touch.
     */
    private fun observeFlow() {
        viewModel.uiState.observe(
            owner = viewLifecycleOwner,
            collector = ::updateUi
        )
        viewModel.uiAction.observe(
            owner = viewLifecycleOwner,
            collector = ::handleAction
        )
    }

    private fun updateUi(uiState: MaterialsCategoryUiState) {
        binding.apply {
            progressAnimView.isVisible = uiState.isLoading

            materialsCategoryAdapter.submitList(uiState.categories)
        }
    }

    private fun handleAction(action: MaterialsCategoryAction) {
        when (action) {
            is MaterialsCategoryAction.OpenMaterialsListScreen -> {
                // The id and title become destination arguments under the keys set in
                // MaterialsCategoryFragmentDirections.
                findNavController().navigate(
                    MaterialsCategoryFragmentDirections.actionSeminarCategoryFragmentToListGraph(
                        action.categoryId,
                        action.categoryTitle
                    )
                )
            }
        }
    }

    private fun initView() {
        binding.toolbarLayout.toolbar.title = getString(R.string.seminars)
        binding.toolbarLayout.toolbar.setNavigationIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
        )
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The vertical grid uses two columns, so categories fill rows of two from the top.
        binding.recycleView.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        binding.recycleView.adapter = materialsCategoryAdapter
    }
}
