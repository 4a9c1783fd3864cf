/*
 * Shows a bottom sheet that collects a text answer and passes it to the caller's save callback, or
 * runs the skip callback instead; either button then closes the sheet.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_answer

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetPrayAnswerBinding

class PrayAnswerDialog(private val saveButtonOnClick: (description:String) -> Unit = {},
                       private val skipOnClick: () -> Unit = {}):BottomSheetDialogFragment(R.layout.bottom_sheet_pray_answer) {

    private val binding by viewBinding(BottomSheetPrayAnswerBinding::bind)

    override fun getTheme(): Int = R.style.AppBottomSheetTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds the sheet without its caller's arguments, so a rebuilt sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps cannot close the sheet, so the user leaves it through one
        // of the two buttons, after that button's callback has run.
        dialog?.setCancelable(false)

        binding.apply {
            saveButton.setOnClickListener {
                // A missing edit text or null text gives the callback an empty string, never null.
                saveButtonOnClick(textInputLayout.editText?.text?.toString() ?: "")
                dismiss()
            }
            skipButton.setOnClickListener {
                skipOnClick()
                dismiss()
            }
        }
    }
}
