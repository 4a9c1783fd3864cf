/*
 * Asks the user to confirm an action in a bottom sheet whose title, description and confirm label
 * come from string resources passed at construction. Confirm runs confirmOnClick and cancel runs
 * cancelOnClick when one is set. Both buttons then close the sheet.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.dialog_confirm

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.DialogConfirmBinding

class ConfirmDialog(
    @StringRes private val titleIdRes: Int = R.string.confirm_dialog_default_title,
    @StringRes private val descriptionIdRes: Int = R.string.confirm_dialog_default_description,
    @StringRes private val confirmButtonText: Int = R.string.confirm,
    private val confirmOnClick: () -> Unit = {},
    private val cancelOnClick: (() -> Unit)? = null
) : BottomSheetDialogFragment(R.layout.dialog_confirm) {

    private val binding: DialogConfirmBinding by viewBinding(DialogConfirmBinding::bind)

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
        // The title and description ids are turned into text with getString, while the button
        // label id goes straight to setText.
        binding.titleField.setText(getString(titleIdRes))
        binding.descriptionField.setText(getString(descriptionIdRes))
        binding.confirmButton.setText(confirmButtonText)
        binding.confirmButton.setOnClickListener {
            confirmOnClick()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            cancelOnClick?.invoke()
            dismiss()
        }
    }
}
