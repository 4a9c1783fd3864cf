/*
 * Supplies Firestore references and queries for the shared songs collection and for each user's
 * favorites under users/{idUser}/favoriteSongNew, where song ids become document names as decimal
 * text. No reads or writes run here; callers use the returned references.
 */
package com.ixrirel.dmitriy.poklonenie.data.data_source.remote

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ixrirel.dmitriy.poklonenie.presentation.feature.song_filters.SongFilters

import javax.inject.Inject

class SongRemoteDataSource @Inject constructor(
    private val firebaseFirestore: FirebaseFirestore
) {

    private fun getSongListRef(): CollectionReference {
        return firebaseFirestore.collection("songs/")
    }

    private fun getAllFavoriteSongRef(idUser: String): CollectionReference {
        return firebaseFirestore.collection("users/${idUser}/favoriteSongNew/")
    }

    fun getAllSongsRef(): CollectionReference {
        return getSongListRef()
    }

    /**
     * Only the sorting field of songFilters matters: FIRST_OLD_ADDED orders favorites by timestamp
     * ascending, while FIRST_NEW_ADDED, any other value, a null sorting or no filters at all give
     * newest first. Firestore leaves out documents that lack a timestamp field from an orderBy
     * query.
     */
    fun getAllFavoriteSongListQuery(idUser: String, songFilters: SongFilters? = null): Query {
        val sorting = songFilters?.sorting
        return when (sorting) {
            SongFilters.Sorting.FIRST_NEW_ADDED -> {
                getAllFavoriteSongRef(idUser).orderBy("timestamp", Query.Direction.DESCENDING)

            }
            SongFilters.Sorting.FIRST_OLD_ADDED -> {
                getAllFavoriteSongRef(idUser).orderBy("timestamp", Query.Direction.ASCENDING)
            }
            else -> {
                getAllFavoriteSongRef(idUser).orderBy("timestamp", Query.Direction.DESCENDING)
            }
        }
    }

    fun getFavoriteSongRef(userId: String, idSong: Long): DocumentReference {
        return getAllFavoriteSongRef(userId).document("$idSong")
    }

    fun getSongRef(songId: Long): DocumentReference {
        return firebaseFirestore.document("songs/$songId")
    }
}
