/*
 * Shows the materials of one category as a list and forwards user input to MaterialsListViewModel.
 * On view creation it sets up insets, the toolbar and the RecyclerView, sends a Setup event with
 * the category id from the navigation arguments, and then observes uiState and uiAction. Each
 * state toggles the progress view and submits its data to the adapter. Taps in the adapter become
 * MaterialOnClick events. The OpenMaterialsDetailScreen action navigates to the detail graph with
 * the tapped material.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.materials_list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentMaterialsListBinding
import com.ixrirel.dmitriy.poklonenie.util.extension.getDpToPx
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaterialsListFragment : Hilt_MaterialsListFragment(R.layout.fragment_materials_list) {

    private val binding by viewBinding(FragmentMaterialsListBinding::bind)

    val viewModel: MaterialsListViewModel by viewModels()

    private val args: MaterialsListFragmentArgs by navArgs()

    /**
     * Lazy and held by the fragment, so one adapter instance is reused across view recreations
     * while each new RecyclerView gets it in initView.
     */
    private val materialsListAdapter: MaterialsListAdapter by lazy {
        MaterialsListAdapter { material ->
            viewModel.handleEvent(MaterialsListEvent.MaterialOnClick(material))
        }
    }

    private val insetListener = OnApplyWindowInsetsListener { v, insets ->
        binding.toolbarLayout.toolbar.updatePadding(top = insets.getSystemBarInsets().top)
        // Keeps the last item 16 dp above the navigation bar; at 3x density with a 48 px bar that
        // is 48 + 48 = 96 px of bottom padding.
        binding.recycleView.updatePadding(
            bottom = 16.getDpToPx() + insets.getSystemBarInsets().bottom
        )
        // Lets the root view run its default inset handling after the paddings are updated.
        ViewCompat.onApplyWindowInsets(v, insets)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        applyInsets()
        initView()
        viewModel.handleEvent(MaterialsListEvent.Setup(args.categoryId))
        observeFlow()
    }

    override fun onDestroyView() {
        // Detaches the long-lived adapter so it keeps no link to the destroyed RecyclerView.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
    }

    private fun observeFlow() {
        with(viewModel) {
            uiState.observe(viewLifecycleOwner) { updateUi(it) }
            uiAction.observe(viewLifecycleOwner) { handleAction(it) }
        }
    }

    private fun handleAction(action: MaterialsListAction) {
        when (action) {
            is MaterialsListAction.OpenMaterialsDetailScreen -> {
                findNavController().navigate(
                    directions = MaterialsListFragmentDirections
                        .actionMaterialsListFragmentToMaterialDetailGraph(action.material)
                )
            }
        }
    }

    private fun updateUi(state: MaterialsListUiState) {
        binding.progressAnimView.isVisible = state.isLoading
        materialsListAdapter.submitList(state.data)
    }

    private fun initView() {
        with(binding) {
            toolbarLayout.toolbar.title = args.categoryTitle
            toolbarLayout.toolbar.navigationIcon = ContextCompat.getDrawable(
                requireContext(), R.drawable.ic_arrow_back
            )
            toolbarLayout.toolbar.setNavigationOnClickListener {
                // Pops this screen off the navigation back stack.
                findNavController().popBackStack()
            }
            recycleView.layoutManager = LinearLayoutManager(requireContext())
            recycleView.adapter = materialsListAdapter
        }
    }

}
