/*
 * A bottom sheet menu for a single note: the caller supplies the delete action through the
 * constructor, and the sheet only runs it when its delete button is tapped.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.note_menu

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetNoteMenuBinding

/**
 * The default is a no-op, so a sheet built without a callback just closes on delete.
 */
class NoteMenuBottomSheet(
    private val deleteOnClick: () -> Unit = {}
) : BottomSheetDialogFragment(R.layout.bottom_sheet_note_menu) {
    private val binding by viewBinding(BottomSheetNoteMenuBinding::bind)

    // Applies the app's own bottom sheet style instead of the default dialog theme.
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
            // The callback runs before dismiss, while the sheet is still attached.
            deleteOnClick.invoke()
            dismiss()
        }
    }
}
