package com.ixrirel.dmitriy.poklonenie.lessons

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.MaterialsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.materials.Material
import com.ixrirel.dmitriy.poklonenie.data.pojo.media.MediaFile
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.MaterialsRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.BrowserManagerImpl
import com.ixrirel.dmitriy.poklonenie.domain.manager.impl.PlayerManagerImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail.MaterialDetailAction
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail.MaterialDetailEvent
import com.ixrirel.dmitriy.poklonenie.presentation.feature.material_detail.MaterialDetailViewModel
import com.ixrirel.dmitriy.poklonenie.shell.Host
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaterialDetailViewModelTest {

    // G3: the media split into audio, YouTube and other files; an mp3 row plays through the app's
    // player, a YouTube row opens the player screen, another file goes to the browser.
    @Test
    fun mediaSplitAndEachKindOpensItsWay() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = FirebaseFirestore.getInstance()
        db.clearPersistence()
        val mp3 = Host.wav(app.cacheDir, "lesson.wav", 5).toURI().toString()
        listOf(
            MediaFile(id = 1, type = "MP3", title = "Занятие", downloadUrl = mp3),
            MediaFile(id = 2, type = "YOUTUBE_VIDEO", downloadUrl = "dQw4w9WgXcQ"),
            MediaFile(id = 3, type = "PDF", title = "Конспект", downloadUrl = "https://example.org/a.pdf"),
            MediaFile(id = 4, type = null, downloadUrl = "https://example.org/b.zip"),
        ).forEach { db.document("materials/ru/list/7/media/${it.id}").set(it) }
        val service = Host.bindAudioService(app)

        val vm = MaterialDetailViewModel(MaterialsRepositoryImpl(MaterialsRemoteDataSource(db)), BrowserManagerImpl(app), PlayerManagerImpl(app))
        vm.handleEvent(MaterialDetailEvent.Setup(Material(id = 7, title = "Семинар", summary = "итог", text = "<p>т</p>")))
        Host.idleUntil { vm.uiState.value.mediaController != null && !vm.uiState.value.isLoadingMediaFiles }
        val state = vm.uiState.value
        assertEquals(listOf("Семинар", "итог", "<p>т</p>"), listOf(state.title, state.materialSummary, state.materialText))
        assertEquals(listOf("1"), state.materialAudioFiles.map { it.mediaId })
        assertEquals(listOf(2L), state.materialYoutubeFiles.map { it.id })
        assertEquals(listOf(3L, 4L), state.materialDownloadFiles.map { it.id })
        assertFalse(state.showAuthorWishesLayout)

        vm.handleEvent(MaterialDetailEvent.AudioOnClick(state.materialAudioFiles[0]))
        Host.idleUntil { state.mediaController!!.currentMediaItem?.mediaId == "1" }

        vm.handleEvent(MaterialDetailEvent.YoutubeVideoOnClick("dQw4w9WgXcQ"))
        assertEquals(MaterialDetailAction.OpenYoutubeScreen("dQw4w9WgXcQ"), vm.uiAction.first())

        vm.testDownload(state.materialDownloadFiles[0])
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.org/a.pdf", intent.action to intent.dataString)
        state.mediaController!!.release()
        service.onDestroy()
    }
}
