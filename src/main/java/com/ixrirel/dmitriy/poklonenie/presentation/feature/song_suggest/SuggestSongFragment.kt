/*
 * Lets the user type a song suggestion and hand it to an email app. When the view is created, the
 * root layout is first padded for the system bars, then the back button, the send button and the
 * link text are wired. The send button follows the input: it is enabled only while the field holds
 * non-blank text. Pressing it builds the subject and body from string resources, with the typed
 * text formatted into the body, and opens an app chooser. The inset listener reads the binding
 * only when insets reach the live view.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_suggest

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentSuggestSongBinding
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets

class SuggestSongFragment : Fragment(R.layout.fragment_suggest_song) {

    private val binding: FragmentSuggestSongBinding by viewBinding(FragmentSuggestSongBinding::bind)

    /**
     * Only the top padding is set, and the other sides are reset to zero; a 24 px status bar gives
     * padding (0, 24, 0, 0). Returning ViewCompat.onApplyWindowInsets passes the same insets to
     * the view's default handling instead of consuming them here.
     */
    private val insetListener =
        OnApplyWindowInsetsListener { v, insets ->
            binding.rootLayout.setPadding(0, insets.getSystemBarInsets().top, 0, 0)
            ViewCompat.onApplyWindowInsets(v, insets)
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        initView()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
    }

    private fun initView() =
        with(binding) {
            backButton.setOnClickListener { findNavController().popBackStack() }
            textInputLayout.editText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                        // do nothing
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        // This runs on every edit, so an empty, null or whitespace-only text such
                        // as "   " disables sending. The button's state before the first edit
                        // comes from the layout.
                        sendButton.isEnabled = !s.isNullOrBlank()
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // do nothing
                    }
                },
            )
            // The text is read when the button is clicked, not when the listener is set, so the
            // latest input is sent.
            sendButton.setOnClickListener { sendEmail(textInputLayout.editText?.text) }
            // Without this movement method, links in the attention text are drawn but do not react
            // to taps.
            attentionField.movementMethod = LinkMovementMethod.getInstance()
        }

    private fun sendEmail(message: Editable?) {
        val subject = requireContext().getString(R.string.email_add_song_title)
        val text = requireContext().getString(R.string.email_add_song_text, message)
        val emailChooserTitle = requireContext().getString(R.string.email_chooser_text)
        val intent =
            Intent(Intent.ACTION_SENDTO).apply {
                // ACTION_SENDTO with a mailto URI limits the handlers to apps that accept mailto
                // links.
                data = Uri.parse("mailto:feedback@songbook.example")
                putExtra(Intent.EXTRA_EMAIL, "feedback@songbook.example")
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, " $text")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        // The chooser lists the matching apps under the chooser title from resources.
        startActivity(Intent.createChooser(intent, emailChooserTitle))
    }
}
