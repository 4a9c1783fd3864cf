/*
 * Builds a test environment for the song data layer. Construction resets the shared Firebase
 * objects and the preferences, opens an empty in-memory Room database and wires the repositories
 * over them. Tests then seed songs on the server and in Room, may sign a user in, and get
 * SongListViewModel from vm(). They let asynchronous work finish with waitUntil() or idle(), which
 * step Robolectric's main looper. Favorites can be read back from both Room and the server, and
 * close() ends the environment.
 */
package com.ixrirel.dmitriy.poklonenie.songs

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.ixrirel.dmitriy.poklonenie.data.data_source.local.FavoriteSongDataLocalDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.local.SongLocalDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.ConfigurationRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.MaterialsRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.SongRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.UserRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.database.DatabaseConfiguration
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.FavoriteSongData
import com.ixrirel.dmitriy.poklonenie.data.pojo.song.SongEntity
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.ConfigRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.FavoritesSongRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.MaterialsRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.SongRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.data.repository.impl.UserRepositoryImpl
import com.ixrirel.dmitriy.poklonenie.domain.room.database.AppDatabase
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.GetAllSongThemeUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.domain.use_case.impl.GetStringFromResourcesUseCaseImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFiltersManagerImpl
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_list.SongListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The song area wired as the Dagger component wires it: real repositories over Room and the Firestore stand-in. */
class SongsEnv {
    val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * getInstance() returns one shared object, so it is reset here rather than rebuilt, which
     * keeps an earlier environment's writes out of this one.
     */
    val db: FirebaseFirestore = FirebaseFirestore.getInstance().also { it.clearPersistence() }
    /**
     * The shared auth keeps its user between environments; signing out here also tells any
     * registered auth-state listeners at once.
     */
    val auth: FirebaseAuth = FirebaseAuth.getInstance().also { it.signOut() }
    val room: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    /**
     * Mode 0 is MODE_PRIVATE. commit() clears the file before returning, so the config repository
     * and filter manager below see nothing an earlier test stored.
     */
    val prefs = app.getSharedPreferences("provodnikSp", 0).also { it.edit().clear().commit() }
    val strings = GetStringFromResourcesUseCaseImpl(app)
    val remote = SongRemoteDataSource(db)
    val songs = SongRepositoryImpl(remote, SongLocalDataSource(room))
    val favorites = FavoritesSongRepositoryImpl(FavoriteSongDataLocalDataSource(room), remote)
    val users = UserRepositoryImpl(UserRemoteDataSource(db), auth, FirebaseStorage.getInstance())
    val config = ConfigRepositoryImpl(ConfigurationRemoteDataSource(db), prefs)
    val filters = SongFiltersManagerImpl(prefs)

    /** Songs 1..3: number = id, listening counts 5/50/none, themes. */
    fun seedSongs() = listOf(
        song(1, "Благодать", "Dm Am\nо благодать", "5", "Прославление"),
        song(2, "Вечер", "C G\nзеленая елка", "50", "Рождественские"),
        song(3, "Аллилуйя", "E\nаллилуйя", null, "Прославление", "Жатва"),
    )

    /**
     * Example: song(3, "Аллилуйя", "E\nаллилуйя", null, "Прославление", "Жатва") gives numberSong
     * 3, no relativeNumberSong and two themes; passing no themes gives an empty mutable list.
     */
    fun song(id: Long, name: String, text: String, listening: String?, vararg themes: String) =
        SongEntity(id = id, numberSong = id.toInt(), name = name, text = text,
            relativeNumberSong = listening, themeSong = themes.toMutableList())

    /** The songs on the server and config/database at the given version. */
    fun seedServer(version: Long = 2, list: List<SongEntity> = seedSongs()) {
        list.forEach { db.document("songs/${it.id}").set(it) }
        db.document("config/database").set(DatabaseConfiguration(version))
    }

    /** The songs stored in Room, as a finished sync leaves them. */
    fun seedRoom(list: List<SongEntity> = seedSongs()) = runBlocking { songs.saveSongsToDB(list) }

    /**
     * Writes to the same collection that serverFavoriteIds() lists, which reports each document id
     * as the song id.
     */
    fun serverFavorite(uid: String, songId: Long, timestamp: Long) =
        db.document("users/$uid/favoriteSongNew/$songId").set(FavoriteSongData(songId, timestamp))

    /**
     * Sets the user directly, with only a uid and no sign-in flow; auth-state listeners hear of it
     * before this returns.
     */
    fun signIn(uid: String = "u1") = auth.setUser(FirebaseUser(uid))

    private val store = ViewModelStore()

    /** Keeps the view model in a store that close() clears, as a screen's owner would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> vm(create: () -> T): T = ViewModelProvider(store, object : ViewModelProvider.Factory {
        // modelClass is ignored. The key includes System.nanoTime(), so repeated calls get
        // distinct keys and create new view models rather than returning an earlier one.
        override fun <V : ViewModel> create(modelClass: Class<V>): V = create() as V
    })["vm${System.nanoTime()}", ViewModel::class.java] as T

    /**
     * Clearing the store runs each view model's onCleared() while Room is still open.
     */
    fun close() {
        store.clear()
        room.close()
    }

    /**
     * Seeded data and the signed-in user reach the view model through this environment's objects;
     * only the theme use case and the materials repository with its source are new per call.
     */
    fun songListViewModel() = vm { SongListViewModel(songs, favorites, strings, GetAllSongThemeUseCaseImpl(strings),
        users, MaterialsRepositoryImpl(MaterialsRemoteDataSource(db)), strings, filters, config) }

    /**
     * Bypasses the repository. use closes the cursor, and the sequence stops at the first false
     * moveToNext(), so a user with no rows gives an empty list.
     */
    fun localFavoriteIds(uid: String) =
        room.query("SELECT idSong FROM FavoriteSongData WHERE userId = ?", arrayOf(uid)).use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList()
        }

    /**
     * get() answers through a listener, so waitUntil() steps the looper until ids is set; a read
     * that never succeeds fails waitUntil()'s assertion after 20 seconds.
     */
    fun serverFavoriteIds(uid: String): List<Long> {
        var ids: List<Long>? = null
        db.collection("users/$uid/favoriteSongNew").get().addOnSuccessListener { s -> ids = s.documents.map { it.id.toLong() } }
        waitUntil { ids != null }
        return ids!!
    }

    /** Runs the main looper (and lets Room/IO threads finish) until the condition holds. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs main-looper work due within the next 50 ms of looper time, then sleeps 5 ms of
            // real time so Room and other threads can finish and post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // Checked again after the loop, so a condition that turns true in the last round still
        // passes.
        assertTrue("condition not reached", condition())
    }

    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
