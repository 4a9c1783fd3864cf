/*
 * Shows a donation bottom sheet whose copy button puts a card number from resources on the
 * clipboard and then shows a short toast.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.donate

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetDonateBinding

class DonateFragment : BottomSheetDialogFragment(R.layout.bottom_sheet_donate) {

    private val binding by viewBinding(BottomSheetDonateBinding::bind)

    override fun getTheme(): Int {
        return R.style.AppBottomSheetTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.copyButton.setOnClickListener {
            // The safe cast leaves clipboard null if the service is not a ClipboardManager. Then
            // nothing is copied, but the toast still shows.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // Spaces are removed before copying, so a grouped value such as "1234 5678" is copied
            // as "12345678".
            val clip = ClipData.newPlainText(
                "",
                getString(R.string.donate_card_number)
                    .replace(" ", "")
            )
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(requireContext(), getString(R.string.donate_copied), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
