/*
 * Shows a bottom sheet with OK and Cancel buttons. OK runs the callback passed to the constructor
 * and then closes the sheet, while Cancel only closes it. The callback lives only in the
 * constructor, so a sheet restored from saved state has none, which is why onCreate dismisses
 * restored instances.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.profile_edit

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetDeleteUserRequireAuthBinding

/**
 * The default is an empty lambda, so a sheet built without an argument simply closes on OK.
 */
class DeleteUserRequireAuthDialog(private val okButtonOnClick: () -> Unit = {}) :
    BottomSheetDialogFragment(R.layout.bottom_sheet_delete_user_require_auth) {

    private val binding by viewBinding(BottomSheetDeleteUserRequireAuthBinding::bind)

    override fun getTheme() = R.style.AppBottomSheetTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds the sheet without its caller's arguments, so a rebuilt sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            okButton.setOnClickListener {
                // The callback runs before dismiss(), so it executes while the fragment is still
                // attached.
                okButtonOnClick.invoke()
                dismiss()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

}
