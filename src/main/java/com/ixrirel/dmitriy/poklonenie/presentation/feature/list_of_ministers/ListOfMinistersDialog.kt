/*
 * Shows a bottom sheet inflated from its own layout resource, styled with the app's bottom sheet
 * theme.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.list_of_ministers

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R

class ListOfMinistersDialog : BottomSheetDialogFragment(R.layout.bottom_sheet_list_of_ministers) {

    override fun getTheme() = R.style.AppBottomSheetTheme

}
