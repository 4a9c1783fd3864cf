/*
 * Shows a bottom sheet with one image, title and description, each read from resource IDs given to
 * the constructor. The sheet sets its own theme, closes at once when rebuilt from saved state, and
 * otherwise fills its bound views once the view exists.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetTeachElementBinding

class TeachElementBottomSheet(
    private val data: Data = Data(0, 0, 0)
) : BottomSheetDialogFragment(R.layout.bottom_sheet_teach_element) {

    /**
     * Binds to the view inflated from the layout passed to the superclass constructor.
     */
    private val binding by viewBinding(BottomSheetTeachElementBinding::bind)

    data class Data(
        val imageSrcRes: Int,
        val titleRes: Int,
        val descriptionRes: Int,
    )

    override fun getTheme(): Int {
        return R.style.AppBottomSheetTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds the sheet without its caller's arguments, so a rebuilt sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            imageView.setImageResource(data.imageSrcRes)
            // Both strings are resolved through the fragment, so they follow the current locale.
            titleField.setText(getString(data.titleRes))
            descriptionField.setText(getString(data.descriptionRes))
        }
    }
}
