package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetArchivePrayMenuBinding

/**
 * The more-menu of an archived prayer: its one item is delete.
 */
class ArchivePrayMenu(
    private val onDeleteClick: () -> Unit = {}
) : BottomSheetDialogFragment(R.layout.bottom_sheet_archive_pray_menu) {
    private val binding by viewBinding(BottomSheetArchivePrayMenuBinding::bind)

    override fun getTheme(): Int {
        return R.style.AppBottomSheetTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds the sheet without its caller's arguments, so a rebuilt sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.deleteButton.setOnClickListener {
            onDeleteClick.invoke()
            dismiss()
        }
    }
}
