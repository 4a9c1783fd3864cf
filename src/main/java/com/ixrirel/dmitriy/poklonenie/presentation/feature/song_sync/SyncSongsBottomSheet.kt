/*
 * Bottom sheet that asks the user to confirm a song sync. OK runs the caller's callback and then
 * closes the sheet, while Cancel only closes it.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_sync

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetSyncSongsBinding

/**
 * The callback is held as a constructor field, not in the arguments Bundle, so it is not restored
 * after recreation; if none is passed, it defaults to a no-op.
 */
class SyncSongsBottomSheet(private val positiveButtonOnClick: () -> Unit = {}) :
    BottomSheetDialogFragment(R.layout.bottom_sheet_sync_songs) {
    private val binding: BottomSheetSyncSongsBinding by viewBinding(BottomSheetSyncSongsBinding::bind)

    override fun getTheme() = R.style.AppBottomSheetTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds the sheet without its caller's arguments, so a rebuilt sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) = with(binding) {
        // The callback runs before dismiss, while the sheet is still attached.
        okButton.setOnClickListener {
            positiveButtonOnClick.invoke()
            dismiss()
        }
        cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
