/*
 * Shows a bottom sheet with three buttons, and each one passes its AppTheme to the callback given
 * at construction and then closes the sheet. The callback lives only in this instance. getTheme
 * applies the shared sheet style. onCreate closes a sheet restored from saved state, which would
 * hold only the empty default callback.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.day_night_theme

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.app_theme.AppTheme
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetDayNightBinding

class DayNightThemeDialog(
    private val onChecked: (AppTheme) -> Unit = {}
) : BottomSheetDialogFragment(R.layout.bottom_sheet_day_night) {

    // Reads the view inflated from bottom_sheet_day_night, so it is used only from onViewCreated
    // onward.
    private val binding by viewBinding(BottomSheetDayNightBinding::bind)

    override fun getTheme(): Int {
        return R.style.AppBottomSheetTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds the sheet without its caller's arguments, so a rebuilt sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    // Each button calls onChecked before dismiss, so the choice reaches the caller even though the
    // sheet closes right after.
    private fun initView() = with(binding) {
        systemButton.setOnClickListener {
            onChecked.invoke(AppTheme.SYSTEM)
            dismiss()
        }

        lightButton.setOnClickListener {
            onChecked.invoke(AppTheme.LIGHT)
            dismiss()
        }

        darkButton.setOnClickListener {
            onChecked.invoke(AppTheme.DARK)
            dismiss()
        }
    }
}
