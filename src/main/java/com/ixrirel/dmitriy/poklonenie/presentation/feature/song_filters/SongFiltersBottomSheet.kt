/*
 * Lets the user pick one sort order. It highlights the sort that was passed in, and each button
 * reports its own sort through the callback and then closes the sheet. The two added-order buttons
 * appear only when the caller asks for them. All inputs arrive through the constructor, which is
 * why a restored sheet dismisses itself.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.BottomSheetSongFiltersBinding

/**
 * The defaults let the framework create the sheet with no arguments. Such a sheet marks
 * least-to-most as selected and ignores whatever the user picks.
 */
class SongFiltersBottomSheet(
    private val songFilters: SongFilters = SongFilters(SongFilters.Sorting.FROM_LEAST_TO_MOST),
    private val showOldNewAddedFilters: Boolean = false,
    private val sortingOnSelected: (SongFilters.Sorting) -> Unit = {},
) : BottomSheetDialogFragment(R.layout.bottom_sheet_song_filters) {

    private val binding by viewBinding(BottomSheetSongFiltersBinding::bind)

    override fun getTheme(): Int = R.style.AppBottomSheetTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system rebuilds the sheet without its caller's arguments, so a rebuilt sheet closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() = with(binding) {

        // Both added-order buttons follow the same flag: when it is false both are gone, and when
        // it is true both show.
        firstOldAddedButton.isVisible = showOldNewAddedFilters
        firstNewAddedButton.isGone = !showOldNewAddedFilters

        val selectedColor = ContextCompat.getColor(requireContext(), R.color.item_selected_color)

        // Only the current sort's button gets the highlight color; the other buttons keep the
        // background set in the layout.
        when (songFilters.sorting) {
            SongFilters.Sorting.FROM_LEAST_TO_MOST -> fromLessToMostButton.setBackgroundColor(selectedColor)
            SongFilters.Sorting.FROM_MOST_TO_LEAST -> fromMostToLessButton.setBackgroundColor(selectedColor)
            SongFilters.Sorting.ALPHABETICALLY -> alphabeticallyButton.setBackgroundColor(selectedColor)
            SongFilters.Sorting.FIRST_NEW_ADDED -> firstNewAddedButton.setBackgroundColor(selectedColor)
            SongFilters.Sorting.FIRST_OLD_ADDED -> firstOldAddedButton.setBackgroundColor(selectedColor)
            SongFilters.Sorting.POPULAR -> popularButton.setBackgroundColor(selectedColor)
        }

        // The callback runs before dismiss, so the caller gets the choice while the sheet is still
        // attached.
        fromLessToMostButton.setOnClickListener {
            sortingOnSelected(SongFilters.Sorting.FROM_LEAST_TO_MOST)
            dismiss()
        }

        fromMostToLessButton.setOnClickListener {
            sortingOnSelected(SongFilters.Sorting.FROM_MOST_TO_LEAST)
            dismiss()
        }

        alphabeticallyButton.setOnClickListener {
            sortingOnSelected(SongFilters.Sorting.ALPHABETICALLY)
            dismiss()
        }

        firstNewAddedButton.setOnClickListener {
            sortingOnSelected(SongFilters.Sorting.FIRST_NEW_ADDED)
            dismiss()
        }

        firstOldAddedButton.setOnClickListener {
            sortingOnSelected(SongFilters.Sorting.FIRST_OLD_ADDED)
            dismiss()
        }

        popularButton.setOnClickListener {
            sortingOnSelected(SongFilters.Sorting.POPULAR)
            dismiss()
        }

    }

}
