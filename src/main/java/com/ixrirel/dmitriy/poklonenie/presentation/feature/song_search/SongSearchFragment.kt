/*
 * Runs a song search screen: every edit in the search field goes to SongSearchViewModel as an
 * event, and the view model's uiState is drawn as a song list or an empty-state layout. The view
 * model also sends one-off actions, which the fragment turns into a toast, an auth dialog, a
 * speech-recognition launch or navigation to a song's detail screen. Speech results come back
 * through an activity-result launcher and are written into the field, so they follow the same
 * text-changed path as typing. onViewCreated sets up insets first, then views, then observers.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.databinding.FragmentSongSearchBinding
import com.ixrirel.dmitriy.poklonenie.presentation.feature.auth.AuthDialog
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.adapter.SongListAdapter
import com.ixrirel.dmitriy.poklonenie.util.extension.clear
import com.ixrirel.dmitriy.poklonenie.util.extension.focus
import com.ixrirel.dmitriy.poklonenie.util.extension.getSystemBarInsets
import com.ixrirel.dmitriy.poklonenie.util.extension.hideKeyboard
import com.ixrirel.dmitriy.poklonenie.util.extension.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SongSearchFragment :
    Hilt_SongSearchFragment(R.layout.fragment_song_search) {

    private val binding by viewBinding(FragmentSongSearchBinding::bind)

    private val viewModel: SongSearchViewModel by viewModels()
    private val args: SongSearchFragmentArgs by navArgs()

    /**
     * lazy creates one adapter that outlives view recreation; the lambdas send item clicks and
     * favorite toggles (song id plus new checked value) to the view model.
     */
    private val songListAdapter: SongListAdapter by lazy {
        SongListAdapter( { item ->
            viewModel.handleEvent(SongSearchEvent.ItemOnClick(item))
        },  { id, newValue ->
            viewModel.handleEvent(SongSearchEvent.FavoriteCheckedChanged(id, newValue))
        })
    }

    /**
     * The launcher is registered as a property initializer so it exists before the fragment
     * starts, which the Activity Result API requires; only RESULT_OK with a non-null result list
     * changes the field.
     */
    private val searchVoiceResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val results: ArrayList<String>? =
                data?.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )

            if (results != null) {
                with(binding) {
                    // setText fires the TextWatcher added in initView, so the recognized phrase
                    // reaches the view model as a QueryFieldTextChanged event.
                    searchField.setText(results[0])
                    // Puts the cursor after the last character, e.g. at 5 for a five-letter
                    // phrase.
                    searchField.setSelection(searchField.text.length)
                }
            }
        }
    }

    // Keeps the toolbar below the system bars
    private val insetListener = OnApplyWindowInsetsListener { view, insets ->
        binding.toolbar.setPadding(0, insets.getSystemBarInsets().top, 0, 0)
        // Passing the insets on lets child views still receive them after the toolbar padding is
        // applied.
        ViewCompat.onApplyWindowInsets(view, insets)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initInsets()
        initView(args.query)
        initViewModelObservers()
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView of the destroyed view be released, because
        // the lazy adapter lives on with the fragment.
        binding.recycleView.adapter = null
        super.onDestroyView()
    }

    private fun initInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, insetListener)
    }

    private fun initViewModelObservers() {
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            updateUi(uiState)
        }

        viewModel.uiAction.observe(viewLifecycleOwner) { uiAction ->
            uiAction.handle()
        }
    }

    private fun SongSearchAction.handle() {
        when (this) {
            is SongSearchAction.ShowMessage -> {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            is SongSearchAction.ShowAuthDialog -> {
                AuthDialog {
                    // Once the dialog calls back, the list's rows are re-bound.
                    songListAdapter.refresh()
                }.show(childFragmentManager, null)
            }
            is SongSearchAction.ShowVoiceInput -> {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                }
                // launch can throw when no app handles speech recognition; the error is only
                // logged, so the tap has no visible effect.
                try {
                    searchVoiceResult.launch(intent)
                } catch (e: Throwable) {
                    Log.d("myLog", "error open speak intent")
                }
            }
            is SongSearchAction.OpenSongDetailScreen -> {
                findNavController().navigate(
                    SongSearchFragmentDirections.actionSongSearchFragmentToSongDetailFragment(song)
                )
            }
        }
    }

    private fun updateUi(uiState: SongSearchUiState) {
        with(binding) {
            // A null list clears the adapter and hides emptyLayout, but recycleView keeps whatever
            // visibility it had before.
            if (uiState.itemList == null) {
                emptyLayout.isVisible = false
                songListAdapter.submitList(listOf(), false)
            } else {
                // For an empty list only emptyLayout is shown; for a list of three songs only
                // recycleView is shown.
                emptyLayout.isVisible = uiState.itemList.isEmpty()
                recycleView.isVisible = uiState.itemList.isNotEmpty()

                songListAdapter.submitList(uiState.itemList, uiState.showSongPlayCount)
            }
        }
    }

    private fun initView(query: String?) {
        with(binding) {
            recycleView.layoutManager = LinearLayoutManager(requireContext())
            recycleView.adapter = songListAdapter

            backButton.setOnClickListener {
                findNavController().popBackStack()
            }

            searchField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    query: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Text made only of spaces shows the voice icon and hides the clear icon, yet
                    // it is still sent to the view model as a query.
                    query?.let { q ->
                        searchVoiceIcon.isVisible = q.isBlank()
                        searchClearIcon.isVisible = q.isNotBlank()

                        viewModel.handleEvent(SongSearchEvent.QueryFieldTextChanged(q.toString()))
                    }
                }
            })

            // With no query argument the field only gets focus. With one, setText fires the
            // watcher registered above, so the argument is searched as if it had been typed; that
            // only works because the watcher is added first.
            if (query == null) {
                searchField.focus()
            } else {
                searchField.setText(query)
            }

            // Every editor action just hides the keyboard and is consumed, because searching
            // already happens on each text change.
            searchField.setOnEditorActionListener { _, _, _ ->
                hideKeyboard()
                true
            }

            searchVoiceIcon.setOnClickListener {
                viewModel.handleEvent(SongSearchEvent.VoiceInputOnClick)
            }

            searchClearIcon.setOnClickListener {
                searchField.clear()
                searchField.focus()
                // ClearOnClick is sent only after the field has been emptied and given focus
                // again.
                viewModel.handleEvent(SongSearchEvent.ClearOnClick)
            }

            suggestSongButton.setOnClickListener {
                findNavController().navigate(SongSearchFragmentDirections.actionSongSearchFragmentToSuggestSongFragment())
            }
        }
    }
}
