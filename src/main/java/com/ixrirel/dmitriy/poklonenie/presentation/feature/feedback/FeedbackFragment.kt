/*
 * Screen where the user types a feedback message and hands it to an email app through a system
 * chooser. Once the view exists, onViewCreated installs the insets listener on the root layout,
 * then initView wires the back button, the input watcher, the send button and the attention text.
 * The send button is enabled only while the input holds non-blank text. Tapping it passes the
 * current text to sendEmail, which builds a mailto intent addressed to RECIPIENT_EMAIL and opens
 * it through a chooser.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentFeedbackBinding
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets

class FeedbackFragment : Fragment(R.layout.fragment_feedback) {

    companion object {
        /**
         * Used both as the mailto URI target and as the EXTRA_EMAIL extra in sendEmail.
         */
        const val RECIPIENT_EMAIL = "feedback@mail.example"
    }

    /**
     * Bound to the view inflated from fragment_feedback; read by the insets listener and by
     * initView.
     */
    private val binding by viewBinding(FragmentFeedbackBinding::bind)

    // Pads the root layout so its content stays clear of the system bars
    private val insetListener = OnApplyWindowInsetsListener { view, insets ->
        binding.rootLayout.updatePadding(
            top = insets.getSystemBarInsets().top,
            bottom = insets.getSystemBarInsets().bottom
        )
        // Passing the insets on keeps the default inset handling for the root and its children.
        ViewCompat.onApplyWindowInsets(view, insets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        initView()
    }

    private fun applyInsets() = with(binding) {
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetListener)
    }

    private fun initView() = with(binding) {
        backButton.setOnClickListener { findNavController().popBackStack() }
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text such as three spaces disables the button, and a single
                // visible character enables it; the state before the first edit comes from the
                // layout.
                sendButton.isEnabled = !s.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        sendButton.setOnClickListener {
            val message = textInputLayout.editText?.text
            sendEmail(message)
        }

        // Without a movement method, links inside the attention text would show but not react to
        // taps.
        attentionField.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun sendEmail(message: Editable?) {
        val emailSubject = getString(R.string.feedback)
        val chooserTitle = getString(R.string.email_chooser_text)
        // ACTION_SENDTO with a mailto URI restricts the targets to apps that handle mailto links;
        // the subject comes from the feedback string resource.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$RECIPIENT_EMAIL")
            putExtra(Intent.EXTRA_EMAIL, RECIPIENT_EMAIL)
            putExtra(Intent.EXTRA_SUBJECT, emailSubject)
            putExtra(Intent.EXTRA_TEXT, " $message")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // createChooser shows the picker under the email_chooser_text title instead of going
        // straight to a remembered default app.
        startActivity(Intent.createChooser(intent, chooserTitle))
    }

}
