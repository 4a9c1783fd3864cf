/*
 * Shows one archived prayer read-only. The navigation argument supplies a Pray, onViewCreated
 * passes it to updateUi, and updateUi fills the two date fields, title, text and answer, then
 * makes the back button pop the navigation back stack.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.pray_archive_detail

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.pojo.pray.Pray
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentPrayArchiveDetailBinding

import java.text.SimpleDateFormat
import java.util.Locale

class PrayArchiveDetailFragment : Fragment(R.layout.fragment_pray_archive_detail) {

    private val binding: FragmentPrayArchiveDetailBinding by viewBinding(FragmentPrayArchiveDetailBinding::bind)

    private val args: PrayArchiveDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        updateUi(pray = args.pray)
    }

    private fun updateUi(pray: Pray) {
        binding.apply {
            try {
                // Locale.US keeps the day.month.year output in ASCII digits whatever the device
                // language is.
                val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)
                dateStartField.setText(dateFormat.format(pray.prayDate))
                dateEndField.setText(dateFormat.format(pray.dateCompleted))
            } catch (e: Throwable) {
                Log.d("myLog", "formatDate error = $e")
            }
            titleField.setText(pray.title)
            descriptionField.setText(pray.prayText)
            answerField.setText(pray.prayAnswer)
            backButton.setOnClickListener { findNavController().popBackStack() }
        }
    }
}
