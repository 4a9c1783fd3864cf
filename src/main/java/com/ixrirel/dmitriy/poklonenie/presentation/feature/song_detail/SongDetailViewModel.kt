/*
 * Drives the song detail screen: handleEvent routes each UI event to a private handler, and
 * handlers publish results through two StateFlows (song content and settings panel) and send
 * one-shot commands through uiAction. setup must run before any handler that touches the song,
 * because it assigns the lateinit song that most handlers read and change. Capo and tonality
 * changes rewrite song.text in place, wrapping each chord in a font tag of the stored chord
 * colour, so clearSongText strips those tags before each rewrite. The view model also listens to
 * the shared media controller for the song sample, tracks favourites for the signed-in user, runs
 * autoscroll and, after two minutes on screen, raises the song's listening count on the server.
 */
package com.ixrirel.dmitriy.poklonenie.presentation.feature.song_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.Util

import com.ixrirel.dmitriy.poklonenie.R
import com.ixrirel.dmitriy.poklonenie.data.custom.MutableSingleSharedFlow
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.listeningCount
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.toMediaItem
import com.ixrirel.dmitriy.poklonenie.data.repository.FavoritesSongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.SongRepository
import com.ixrirel.dmitriy.poklonenie.data.repository.UserRepository
import com.ixrirel.dmitriy.poklonenie.domain.manager.PdfManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.PlayerManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.SongDetailConfigurationManager
import com.ixrirel.dmitriy.poklonenie.domain.manager.isBuffering

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.inject.Inject

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val MAX_LAD_FOR_CAPODASTR = 5

@HiltViewModel
class SongDetailViewModel @Inject constructor(
    private val songConfigurationManager: SongDetailConfigurationManager,
    private val playerManager: PlayerManager,
    private val songRepository: SongRepository,
    private val favoritesSongRepository: FavoritesSongRepository,
    private val pdfManager: PdfManager,
    private val userRepository: UserRepository,
) : ViewModel(), Player.Listener {

    /**
     * Content state: title, formatted text, favourite flag and text size.
     */
    private val _uiState = MutableStateFlow(SongDetailUiState())
    val uiState: StateFlow<SongDetailUiState> = _uiState.asStateFlow()

    /**
     * Settings panel state; its text size mirrors the one in _uiState and both are updated
     * together.
     */
    private val _uiStateSettings = MutableStateFlow(SongDetailSettingsUiState())
    val uiStateSettings: StateFlow<SongDetailSettingsUiState> = _uiStateSettings.asStateFlow()

    /**
     * One-shot commands for the fragment, such as toasts, dialogs, scroll steps and binding the
     * sample player.
     */
    private val _uiAction = MutableSingleSharedFlow<SongDetailAction>()
    val uiAction: SharedFlow<SongDetailAction> = _uiAction.asSharedFlow()

    /**
     * Net semitone shift from the tonality buttons; it stays within -11..11 because it resets to 0
     * on passing either end, and it is shown as tonalityCount.
     */
    private var songTonalityCount: Int = 0
    /**
     * Capo fret, kept between 0 and 5 by the guards in increaseCapodastr and decreaseCapodastr.
     */
    private var capoPosition: Int = 0
    /**
     * Chord names in semitone order, used as a circular scale: moving an index by one shifts the
     * chord by one semitone, with wrap-around at both ends.
     */
    private val arrayChordsMajor = listOf("C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "B", "H")
    private val arrayChordsMinor = listOf("Cm", "C#m", "Dm", "D#m", "Em", "Fm", "F#m", "Gm", "G#m", "Am", "Bm", "Hm")
    /**
     * Matches a root letter with an optional sharp and an optional minor suffix, for example "C",
     * "C#", "Dm" or "F#m"; there are no word boundaries, so the pattern can match anywhere in the
     * text.
     */
    private val chordRegular = """C#?m?|D#?m?|Em?|F#?m?|G#?m?|A#?m?|Bm?|Hm?"""
    /**
     * Assigned by setup; handlers that run earlier throw UninitializedPropertyAccessException. Its
     * text field holds the current coloured and transposed chords.
     */
    private lateinit var song: SongEntity

    /**
     * Non-null while the autoscroll loop runs; changeAutoscrollState reads it to decide between
     * starting and stopping.
     */
    private var autoscrollTask: Job? = null

    /**
     * The controller received in prepareSongSample, kept so onCleared can detach this listener
     * from it.
     */
    private var samplePlayer: Player? = null

    /**
     * Supplies the replacement text for one regex match; used by the private String.replace
     * extension.
     */
    private fun interface StringReplacerCallback {
        fun replace(match: Matcher): String
    }

    // Errors of the listening counter update are ignored
    private val emptyErrorHandler = CoroutineExceptionHandler { _, _ ->

    }

    /**
     * Single entry point for fragment events. Events other than Setup that read song depend on
     * setup having run first.
     */
    fun handleEvent(event: SongDetailEvent) {
        when (event) {
            is SongDetailEvent.Setup -> {
                setup(event.song)
            }

            is SongDetailEvent.CapodastrIncreaseButtonOnClick -> {
                increaseCapodastr()
            }

            is SongDetailEvent.CapodastrDecreaseButtonOnClick -> {
                decreaseCapodastr()
            }

            is SongDetailEvent.TonalityIncreaseButtonOnClick -> {
                increaseTonality()
            }

            is SongDetailEvent.TonalityDecreaseButtonOnClick -> {
                decreaseTonality()
            }

            is SongDetailEvent.ShowChordSwitchChanged -> {
                showChordSwitchChanged(event.isShow)
            }

            is SongDetailEvent.ChordColorButtonOnClick -> {
                _uiAction.tryEmit(SongDetailAction.OpenChordColorDialog)
            }

            is SongDetailEvent.SettingButtonOnClick -> {
                // Emits the opposite of the current open flag, so each click toggles the bottom
                // sheet.
                _uiAction.tryEmit(
                    SongDetailAction.ChangeConfigSongBottomSheetState(
                        !event.isSettingsOpen
                    )
                )
            }

            is SongDetailEvent.ChordColorSelected -> {
                // The tags have to be removed while the old colour is still stored, because
                // clearSongText looks for the opening tag with the saved colour.
                // getFormattedSongText then wraps the chords again in the new colour.
                clearSongText()
                songConfigurationManager.saveChordColor(event.hexColor)
                _uiState.update { currentState ->
                    currentState.copy(songText = getFormattedSongText())
                }
                _uiStateSettings.update { currentState ->
                    currentState.copy(songChordColorHex = songConfigurationManager.getChordColor())
                }
            }

            is SongDetailEvent.IncreaseTextSizeOnClick -> {
                increaseTextSize()
            }

            is SongDetailEvent.DecreaseTextSizeOnClick -> {
                decreaseTextSize()
            }

            is SongDetailEvent.IncreaseAutoscrollSpeedOnClick -> {
                increaseAutoscrollSpeed(song.id)
            }

            is SongDetailEvent.DecreaseAutoscrollSpeedOnClick -> {
                decreaseAutoscrollSpeed(song.id)
            }

            is SongDetailEvent.ChangeAutoscrollState -> {
                changeAutoscrollState(song, event.start)
            }

            is SongDetailEvent.PlayerItemViewOnClick -> {
                playerItemViewOnClick(event.mediaItem)
            }

            is SongDetailEvent.StopPlayer -> {
                stopPlayer(event.mediaItem)
            }

            is SongDetailEvent.FullscreenOnButtonClick -> {
                _uiAction.tryEmit(SongDetailAction.EnableFullscreenMode(true))
            }

            is SongDetailEvent.FullscreenOffButtonClick -> {
                _uiAction.tryEmit(SongDetailAction.EnableFullscreenMode(false))
            }

            is SongDetailEvent.ToPdfButtonClick -> {
                viewModelScope.launch {
                    // If the text or name is missing, the coroutine ends quietly and the progress
                    // flag is never raised. The converted text is the current song.text, including
                    // any chord font tags.
                    val songText = song.text ?: return@launch
                    val nameFile = song.name ?: return@launch

                    // The progress flag is set around the conversion so the panel can show that a
                    // PDF is being made.
                    _uiStateSettings.update { currentState ->
                        currentState.copy(htmlToPdfIsConverting = true)
                    }

                    val isSuccess = pdfManager.convertHtmlToPdf(songText, nameFile)

                    _uiStateSettings.update { currentState ->
                        currentState.copy(htmlToPdfIsConverting = false)
                    }

                    // The PDF is opened only after a successful conversion; on failure the user
                    // sees a toast.
                    if (isSuccess) {
                        pdfManager.openPdfFile(nameFile)
                    } else {
                        _uiAction.emit(
                            SongDetailAction.ShowToast(R.string.error_convert_html_to_pdf)
                        )
                    }
                }
            }

            is SongDetailEvent.FavoriteClicked -> {
                // If there is no signed-in user or no uid, the auth dialog is requested instead of
                // changing favourites.
                val user = userRepository.getCurrentUser()
                user?.uid?.let { uid ->
                    if (_uiState.value.isFavorite) {
                        deleteSongFromFavorite(uid, song.id)
                    } else {
                        saveSongToFavorite(uid, song.id)
                    }
                } ?: _uiAction.tryEmit(SongDetailAction.ShowAuthDialog)
            }

            else -> Unit
        }
    }

    /**
     * The song is stored before any state update, because getFormattedSongText reads it. After
     * both states are filled, this starts the sample setup, the favourites observation and the
     * listening timer.
     */
    private fun setup(song: SongEntity) = viewModelScope.launch {
        this@SongDetailViewModel.song = song

        // The text is coloured with the saved chord colour, and chords are removed from it if they
        // are set to be hidden.
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                songTitle = song.name ?: "",
                songEnglishTitle = song.englishName,
                songNumber = song.numberSong,
                songText = getFormattedSongText(),
                songCopyright = song.copyright ?: "",
                songTextSize = songConfigurationManager.getTextSize(),
            )
        }

        // The autoscroll delay is stored per song id, so each song keeps its own speed label.
        _uiStateSettings.update { currentState ->
            currentState.copy(
                showChords = songConfigurationManager.getShowChords(),
                songChordColorHex = songConfigurationManager.getChordColor(),
                songTextSize = songConfigurationManager.getTextSize(),
                songAutoscrollSpeedText = getFormattedSongSpeed(
                    songConfigurationManager.getAutoscrollSpeed(song.id)
                ),
            )
        }

        prepareSongSample(song = song)
        addUserObserver()
        startPopularSongTimer(song = song)
    }

    /**
     * A failure only produces a toast; isFavorite changes only when the favourites flow emits.
     */
    private fun saveSongToFavorite(userId: String, songId: Long) = viewModelScope.launch {
        runCatching {
            favoritesSongRepository.saveFavoriteSong(
                userId = userId,
                songId = songId,
            )
        }.onFailure {
            _uiAction.emit(SongDetailAction.ShowToast(R.string.error_save_song_to_favorite))
        }
    }

    private fun deleteSongFromFavorite(userId: String, songId: Long) = viewModelScope.launch {
        runCatching {
            favoritesSongRepository.deleteFavoriteSong(
                userId = userId,
                songId = songId,
            )
        }.onFailure {
            _uiAction.emit(SongDetailAction.ShowToast(R.string.error_delete_song_from_favorite))
        }
    }

    /**
     * Each emission of the user's favourites list recomputes isFavorite by looking for this song's
     * id. launchIn starts a separate coroutine in viewModelScope, so the collection lasts until
     * the view model is cleared.
     */
    private fun observeFavoriteSongs(userId: String) {
        favoritesSongRepository.getFavoriteSongDataAsFlow(userId)
            .onEach { songs ->
                val isFavorite = songs.find { it.idSong == song.id } != null
                _uiState.update { currentState -> currentState.copy(isFavorite = isFavorite) }
            }.launchIn(viewModelScope)
    }

    /**
     * For every non-null user the flow emits, this starts observing that user's favourites; a null
     * user starts nothing.
     */
    private fun addUserObserver() = viewModelScope.launch {
        userRepository.getCurrentUserAsFlow()
            .collectLatest { user ->
                user?.let { observeFavoriteSongs(user.uid) }
            }
    }

    /**
     * Listener callback from the shared player: idle releases the player area and ready reserves
     * it. Other states leave needPlaceFromPlayer unchanged.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_IDLE) {
            _uiStateSettings.update { currentState ->
                currentState.copy(needPlaceFromPlayer = false)
            }
        }

        if (playbackState == Player.STATE_READY) {
            _uiStateSettings.update { currentState ->
                currentState.copy(needPlaceFromPlayer = true)
            }
        }
    }

    /**
     * A null media item means the song has no sample: showSongExample stays false and no
     * controller is requested.
     */
    private fun prepareSongSample(song: SongEntity) = viewModelScope.launch {
        val mediaItem = song.toMediaItem()
        var isShowSongSample = false
        mediaItem?.run { isShowSongSample = true }

        _uiStateSettings.update { currentState ->
            currentState.copy(
                showSongExample = isShowSongSample
            )
        }
        mediaItem?.let {
            // If the controller is already busy when the screen opens, for example still playing
            // an earlier sample, space for the player is reserved straight away.
            playerManager.getMediaController { player ->
                // if play media when prepare view
                if (player.playbackState != Player.STATE_IDLE) {
                    _uiStateSettings.update { currentState ->
                        currentState.copy(needPlaceFromPlayer = true)
                    }
                }

                // Registering the listener keeps needPlaceFromPlayer in step with later playback
                // states; onCleared removes it again.
                player.addListener(this@SongDetailViewModel)
                samplePlayer = player
                _uiAction.tryEmit(SongDetailAction.SetSongExample(mediaItem, player))
            }
        }
    }

    /**
     * The listener is detached so the shared controller no longer calls back into this cleared
     * view model.
     */
    override fun onCleared() {
        samplePlayer?.removeListener(this)
        samplePlayer = null
        super.onCleared()
    }

    /**
     * The tapped item is loaded only if it is not already the current one, so tapping the playing
     * sample toggles play and pause instead of reloading it. Taps while the player is buffering
     * are ignored.
     */
    private fun playerItemViewOnClick(mediaItem: MediaItem?) {
        if (mediaItem == null) return
        playerManager.getMediaController { player ->
            // if currently tapped while buffering
            if (player.isBuffering()) return@getMediaController

            val currentMediaItem = player.currentMediaItem

            if (currentMediaItem?.mediaId != mediaItem.mediaId) {
                player.setMediaItem(mediaItem)
            }
            Util.handlePlayPauseButtonAction(player)
        }
    }

    /**
     * Removes the old tags, then wraps every match in a bold font tag of the chord colour and
     * writes the result back to song.text; for example "Am" becomes <font
     * color="#42B1FF"><b>Am</b></font>.
     */
    private fun getFormattedSongText(): String {
        clearSongText()
        song.text = song.text.orEmpty().replace(
            Pattern.compile(chordRegular)
        ) { m -> """<font color="${songConfigurationManager.getChordColor()}"><b>${m.group()}</b></font>""" }

        // With chords hidden, the returned copy has every match removed, while song.text keeps the
        // coloured chords so showing them again needs no reformatting.
        if (songConfigurationManager.getShowChords().not()) {
            return song.text.orEmpty().replace(
                Pattern.compile(chordRegular)
            ) { "" }
        }

        return song.text ?: ""
    }

    /**
     * Raising the capo lowers each chord by one semitone, so the chord names keep sounding at the
     * same pitch; from capo 0 to 1, D becomes C# and C becomes H. At fret 5 the call does nothing.
     */
    private fun increaseCapodastr() {
        if (capoPosition != 5) {
            clearSongText()

            song.text = song.text.orEmpty().replace(
                Pattern.compile(chordRegular)
            ) { m ->
                var transposedChord = m.group()
                var tonalityPosition = arrayChordsMajor.indexOf(m.group())
                var tempMinor = arrayChordsMinor.indexOf(m.group())

                // Index 0 is moved to 12 so that the decrement wraps C round to H at index 11.
                if (tonalityPosition != -1) {
                    if (tonalityPosition == 0) tonalityPosition = 12
                    tonalityPosition--

                    transposedChord = arrayChordsMajor[tonalityPosition]
                }
                // Minor names are checked separately; no string appears in both lists, so at most
                // one branch changes the chord.
                if (tempMinor != -1) {
                    if (tempMinor == 0) tempMinor = 12
                    tempMinor--

                    transposedChord = arrayChordsMinor[tempMinor]
                }
                """<font color="${songConfigurationManager.getChordColor()}">$transposedChord</font>"""
            }

            // The counter changes only after the text is rewritten. The text is then published
            // through showChords or hideChords, depending on the saved setting.
            capoPosition++
            _uiStateSettings.update { currentState ->
                currentState.copy(capoPosition = capoPosition)
            }
            if (songConfigurationManager.getShowChords()) showChords() else hideChords()
        }
    }

    /**
     * Lowering the capo raises each chord by one semitone, undoing one increaseCapodastr step; H
     * wraps round to C. At fret 0 the call does nothing.
     */
    private fun decreaseCapodastr() {
        if (capoPosition != 0) {
            clearSongText()

            song.text = song.text.orEmpty().replace(
                Pattern.compile(chordRegular)
            ) { v ->
                var transposedChord = v.group()
                var tonalityPosition = arrayChordsMajor.indexOf(v.group())
                var tempMinor = arrayChordsMinor.indexOf(v.group())

                if (tonalityPosition != -1) {
                    // Index 11 is moved to -1 so that the increment wraps H round to C at index 0.
                    if (tonalityPosition == 11) tonalityPosition = -1
                    tonalityPosition++

                    transposedChord = arrayChordsMajor[tonalityPosition]
                }

                if (tempMinor != -1) {
                    if (tempMinor == 11) tempMinor = -1
                    tempMinor++

                    transposedChord = arrayChordsMinor[tempMinor]
                }

                """<font color="${songConfigurationManager.getChordColor()}">$transposedChord</font>"""
            }

            capoPosition--
            _uiStateSettings.update { currentState ->
                currentState.copy(capoPosition = capoPosition)
            }
            if (songConfigurationManager.getShowChords()) showChords() else hideChords()
        }
    }

    /**
     * Moves every chord one semitone up, wrapping H round to C, and counts the step in
     * songTonalityCount.
     */
    private fun increaseTonality() {
        clearSongText()

        song.text = song.text.orEmpty().replace(
            Pattern.compile(chordRegular)
        ) { m ->
            var transposedChord = m.group()
            var tonalityPosition = arrayChordsMajor.indexOf(m.group())
            var tempMinor = arrayChordsMinor.indexOf(m.group())

            if (tonalityPosition != -1) {
                if (tonalityPosition == 11) tonalityPosition = -1
                tonalityPosition++

                transposedChord = arrayChordsMajor[tonalityPosition]
            }
            if (tempMinor != -1) {
                if (tempMinor == 11) tempMinor = -1
                tempMinor++

                transposedChord = arrayChordsMinor[tempMinor]
            }
            """<font color="${songConfigurationManager.getChordColor()}">$transposedChord</font>"""
        }

        // The counter wraps after a full octave: from 11, one more press gives 12, which resets to
        // 0.
        songTonalityCount++
        if (songTonalityCount > 11) songTonalityCount = 0

        _uiStateSettings.update { currentState ->
            currentState.copy(tonalityCount = songTonalityCount)
        }
        if (songConfigurationManager.getShowChords()) showChords() else hideChords()
    }

    /**
     * Moves every chord one semitone down, wrapping C round to H; from -11, one more press gives
     * -12, which resets to 0.
     */
    private fun decreaseTonality() {
        clearSongText()

        song.text = song.text.orEmpty().replace(
            Pattern.compile(chordRegular)
        ) { v ->
            var transposedChord = v.group()
            var tonalityPosition = arrayChordsMajor.indexOf(v.group())
            var tempMinor = arrayChordsMinor.indexOf(v.group())

            if (tonalityPosition != -1) {
                if (tonalityPosition == 0) tonalityPosition = 12
                tonalityPosition--

                transposedChord = arrayChordsMajor[tonalityPosition]
            }
            if (tempMinor != -1) {
                if (tempMinor == 0) tempMinor = 12
                tempMinor--

                transposedChord = arrayChordsMinor[tempMinor]
            }
            """<font color="${songConfigurationManager.getChordColor()}">$transposedChord</font>"""
        }

        songTonalityCount--
        if (songTonalityCount < -11) songTonalityCount = 0

        _uiStateSettings.update { currentState ->
            currentState.copy(tonalityCount = songTonalityCount)
        }
        if (songConfigurationManager.getShowChords()) showChords() else hideChords()
    }

    /**
     * Removes opening tags in the saved colour and every closing font tag, so the chord regex sees
     * bare names again. It must run while the colour that wrapped the chords is still the saved
     * one.
     */
    private fun clearSongText() {
        song.text = song.text.orEmpty().replace(
            "<font color=\"${songConfigurationManager.getChordColor()}\">", ""
        )
        song.text = song.text?.replace("</font>", "")
    }

    /**
     * Builds the result match by match from the callback's output and appends the unmatched tail.
     * appendReplacement treats $ and backslash in the returned text as group references and
     * escapes.
     */
    private fun String.replace(regex: Pattern, callback: StringReplacerCallback): String {
        val sb = StringBuffer()
        val matcher = regex.matcher(this)
        while (matcher.find()) {
            matcher.appendReplacement(sb, callback.replace(matcher))
        }
        matcher.appendTail(sb)
        return sb.toString()
    }

    /**
     * The choice is saved first, then the switch state is updated, and then the text is
     * republished from song.text.
     */
    private fun showChordSwitchChanged(isShow: Boolean) {
        songConfigurationManager.saveShowChords(isShow)

        _uiStateSettings.update { currentState ->
            currentState.copy(showChords = isShow)
        }

        if (isShow) showChords()
        else hideChords()
    }

    /**
     * Produces chord-free text for display without changing song.text.
     */
    private fun hideChords() {
        val formattedSongText = (song.text ?: "").replace(
            Pattern.compile(chordRegular)
        ) { "" }

        _uiState.update { currentState -> currentState.copy(songText = formattedSongText) }
    }

    private fun showChords() {
        _uiState.update { currentState -> currentState.copy(songText = song.text ?: "") }
    }

    /**
     * The stored speed is the delay in milliseconds between scroll steps, so "faster" means a
     * shorter delay. For example 20 becomes 10 and is saved, but 10 would become 0, which is below
     * the step, so it is rejected.
     */
    private fun increaseAutoscrollSpeed(songId: Long) {
        val step = 10L
        val autoscrollSpeed = songConfigurationManager.getAutoscrollSpeed(songId)
        val newSpeed = autoscrollSpeed - step

        if (newSpeed >= step) {
            songConfigurationManager.saveAutoscrollSpeed(songId, newSpeed)

            _uiStateSettings.update { currentState ->
                currentState.copy(songAutoscrollSpeedText = getFormattedSongSpeed(newSpeed))
            }
        }
    }

    /**
     * Adds 10 ms to the delay, up to 100; at 100 a further press is ignored.
     */
    private fun decreaseAutoscrollSpeed(songId: Long) {
        val step = 10
        val autoscrollSpeed = songConfigurationManager.getAutoscrollSpeed(songId)
        val newSpeed = autoscrollSpeed + step

        if (newSpeed <= 100) {
            songConfigurationManager.saveAutoscrollSpeed(songId, newSpeed)
            _uiStateSettings.update { currentState -> currentState.copy(songAutoscrollSpeedText = getFormattedSongSpeed(newSpeed)) }
        }
    }

    /**
     * Turns the delay into a multiplier label, which works out to 11 - speed/10 for multiples of
     * 10. For example, 100 gives (200/10 - 10) = 10 and 10 - 10 + 1 = 1, so "x1"; 10 gives "x10";
     * 50 gives "x6".
     */
    private fun getFormattedSongSpeed(speed: Long): String {
        val step = 10L
        val initialValue = 1L
        val offset = 100L
        val newSpeed = (step - ((offset + speed) / step - step) + initialValue)
        return "x$newSpeed"
    }

    /**
     * A loop starts only on a start request while none is running. Any other call, including a
     * start request while a loop already runs, cancels the current job and clears it.
     */
    private fun changeAutoscrollState(song: SongEntity, start: Boolean) {
        autoscrollTask = if (start && autoscrollTask == null) viewModelScope.launch {
            while (true) {
                _uiAction.tryEmit(SongDetailAction.ScrollSong)

                // The delay is read again on every step, so speed changes take effect on the next
                // scroll.
                val delayTime = songConfigurationManager.getAutoscrollSpeed(song.id)
                delay(delayTime)
            }
        }
        else {
            autoscrollTask?.cancel()
            null
        }
    }

    /**
     * Grows the text by 1 up to 35; a step past that is ignored. Both states are updated so the
     * text and the settings panel stay in sync.
     */
    private fun increaseTextSize() {
        val textSize = songConfigurationManager.getTextSize() + 1
        if (textSize > 35.0f) return

        songConfigurationManager.saveTextSize(textSize)
        _uiState.update { currentState -> currentState.copy(songTextSize = textSize) }
        _uiStateSettings.update { currentState -> currentState.copy(songTextSize = textSize) }
    }

    /**
     * Shrinks the text by 1 down to 12; a step below that is ignored.
     */
    private fun decreaseTextSize() {
        val textSize = songConfigurationManager.getTextSize() - 1
        if (textSize < 12.0f) return

        songConfigurationManager.saveTextSize(textSize)
        _uiState.update { currentState -> currentState.copy(songTextSize = textSize) }
        _uiStateSettings.update { currentState -> currentState.copy(songTextSize = textSize) }
    }

    /**
     * The player is stopped only if it currently holds this item, so playback of a different item
     * is left alone.
     */
    private fun stopPlayer(mediaItem: MediaItem?) {
        if (mediaItem == null) return

        playerManager.getMediaController { player ->
            val currentMediaItem = player.currentMediaItem
            if (currentMediaItem?.mediaId == mediaItem.mediaId) player.stop()
        }
    }

    // Counts down two minutes, then increments the song's listening count on the server
    private fun startPopularSongTimer(song: SongEntity) = viewModelScope.launch(emptyErrorHandler) {
        // seconds is 120, so the range emits 121 values, each after a one-second delay, about two
        // minutes in all.
        val seconds = 2.minutes.inWholeSeconds
        (seconds downTo 0)
            .asFlow()
            .onEach { delay(1.seconds) }
            .onCompletion {
                // The current count is fetched from the server and written back plus one. Any
                // failure, including a null song hitting !!, is swallowed here.
                runCatching {
                    val s = songRepository.getSongFromServer(songId = song.id)
                    songRepository.updateSongRelativeNumber(
                        songId = song.id,
                        number = s!!.listeningCount + 1L,
                    )
                }
            }
            .collect()
    }
}
