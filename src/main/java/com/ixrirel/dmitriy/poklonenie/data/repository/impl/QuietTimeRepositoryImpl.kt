/*
 * Gives the app quiet times, the weekdays a user has marked as done, and saved answers, all read
 * from and written to Firestore through the remote data source. One-shot reads and writes suspend
 * until the task's success or failure listener resumes them. Live lists come from snapshots()
 * passed through the two private converters at the end. Some methods take the course as an
 * argument, while others ask CourseManager at call time, so the course selected at that moment
 * picks the database path. The cache fields are read and written without locking.
 */
package com.ixrirel.dmitriy.poklonenie.data.repository.impl

import android.util.Log
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.snapshots
import com.ixrirel.dmitriy.poklonenie.data.data_source.remote.QuietTimeRemoteDataSource
import com.ixrirel.dmitriy.poklonenie.data.pojo.lesson.Lesson
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.DayOfWeek
import com.ixrirel.dmitriy.poklonenie.data.pojo.quiet_time.QuietTime
import com.ixrirel.dmitriy.poklonenie.data.repository.QuietTimeRepository
import com.ixrirel.dmitriy.poklonenie.domain.manager.CourseManager
import com.ixrirel.dmitriy.poklonenie.presentation.feature.lesson_list.Course
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Bridges Firestore tasks and snapshot listeners into suspend functions and flows. It caches the
 * last built flows: the quiet time list per course, and the completed days per user, quiet time
 * and course.
 */
class QuietTimeRepositoryImpl @Inject constructor(
    private val quietTimeRemoteDataSource: QuietTimeRemoteDataSource,
    private val courseManager: CourseManager
) : QuietTimeRepository {

    /**
     * Cached list stream for selectedCourse; null until the first getQuietTimeFlow call.
     */
    private var quietTimeListFlow: Flow<List<QuietTime>>? = null
    /**
     * Cached completed-days stream; it is valid only for the key held in userId,
     * selectedQuietTimeId and completedDaysCourse.
     */
    private var quietTimeCompletedWeekFlow: Flow<List<DayOfWeek>>? = null

    /**
     * Course that quietTimeListFlow was built for, compared with equals on each call.
     */
    private var selectedCourse: Course? = null

    /**
     * The null check on the cached flow forces a first build even when idUser equals this initial
     * value.
     */
    private var userId: String = ""
    private var selectedQuietTimeId: Long? = null
    private var completedDaysCourse: Course? = null

    override suspend fun getQuietTimeByCurrentLesson(lesson: Lesson): QuietTime {
        // Resumes with the first matching document as a QuietTime, or with an exception, so
        // callers must catch rather than test for null.
        return suspendCancellableCoroutine { cont ->

            val getLessonQuietTimeSnapshot =
                quietTimeRemoteDataSource
                    .getLessonQuietTimeQuery(courseManager.getSelectedCourse(), lesson)
                    .get()

            getLessonQuietTimeSnapshot
                .addOnSuccessListener { snapshot ->
                    if (snapshot != null && !snapshot.isEmpty) {
                        val quietTimeSnapshot = snapshot.documents.firstOrNull()
                        if (quietTimeSnapshot == null) {
                            Log.d("myLog", "getQuietTimeByCurrentLesson() error if (quietTimeSnapshot == null)")
                            cont.resumeWithException(NullPointerException())
                            return@addOnSuccessListener
                        }
                        // Maps the document's fields onto QuietTime by name; a null result ends
                        // the call with an exception.
                        val quietTime = quietTimeSnapshot.toObject(QuietTime::class.java)
                        if (quietTime == null) {
                            Log.d("myLog", "getQuietTimeByCurrentLesson() error if (quietTime == null)")
                            cont.resumeWithException(NullPointerException())
                            return@addOnSuccessListener
                        }
                        cont.resume(quietTime)
                    } else {
                        // A lesson with no quiet time ends up here, so "not found" surfaces as
                        // NullPointerException.
                        Log.d("myLog", "getQuietTimeByCurrentLesson() error snapshot = null or empty ")
                        cont.resumeWithException(NullPointerException())
                        return@addOnSuccessListener
                    }
                }
                .addOnFailureListener {
                    Log.d("myLog", "getQuietTimeByCurrentLesson() error = $it")
                    // Firestore's own exception is passed on unchanged.
                    cont.resumeWithException(it)
                }
        }
    }

    override fun getQuietTimeFlow(course: Course): Flow<List<QuietTime>> {
        // Example: the first call with course A stores A and builds a flow, a second call with A
        // returns the same object, and a call with B rebuilds it; collectors of the old flow keep
        // listening to A.
        if (selectedCourse == null) selectedCourse = course
        if (quietTimeListFlow == null || selectedCourse != course) {
            selectedCourse = course
            // snapshots() is cold, so a listener is registered only while the flow is collected,
            // and each collector gets its own listener.
            quietTimeListFlow =
                quietTimeRemoteDataSource
                    .getQuietTimeListRef(course.databaseName)
                    .snapshots()
                    .map {
                        convertSnapshotToListQuietTime(it)
                    }
        }
        // Non-null here because the branch above assigns it whenever it was null.
        return quietTimeListFlow!!
    }

    override fun getCompletedDaysOfWeek(idUser: String?, idQuietTime: Long): Flow<List<DayOfWeek>> {
        // A missing user gets a single empty list, and the cache and its key stay untouched.
        if (idUser == null) {
            return flowOf(emptyList())
        }

        // The cached stream is reused only while the user id, quiet time id and selected course are
        // unchanged.
        val course = courseManager.getSelectedCourse()
        // Example: calls with (u1, 5) and then (u1, 6) rebuild the flow, while a repeat of (u1, 6)
        // under the same course returns the cached one.
        if (userId != idUser || quietTimeCompletedWeekFlow == null || selectedQuietTimeId != idQuietTime || completedDaysCourse != course) {
            userId = idUser
            selectedQuietTimeId = idQuietTime
            completedDaysCourse = course
            quietTimeCompletedWeekFlow =
                quietTimeRemoteDataSource
                    .getQuietTimeCompletedDayRef(idUser, course.databaseName, idQuietTime)
                    .snapshots()
                    .map {
                        // Each snapshot emission becomes a fresh list of completed days.
                        convertSnapshotToListDayOfWeek(it)
                    }
        }

        return quietTimeCompletedWeekFlow!!
    }

    override suspend fun saveCompletedDay(
        idUser: String,
        course: Course,
        idQuietTime: Long,
        dayOfWeek: DayOfWeek
    ) {
        // Writes a document with a single "name" field, keyed by the day's databaseName; set
        // replaces any existing document, so saving the same day twice leaves one record.
        suspendCancellableCoroutine<Unit> { cont ->
            val data = HashMap<String, String>(1)
            data["name"] = dayOfWeek.databaseName
            quietTimeRemoteDataSource
                .getSaveQuietTimeCompleteDayRef(idUser, course.databaseName, idQuietTime, dayOfWeek.databaseName)
                .set(data)
                .addOnSuccessListener {
                    cont.resume(Unit)
                }
                .addOnFailureListener {
                    cont.resumeWithException(it)
                }
        }
    }

    override suspend fun removeCompletedDay(
        idUser: String,
        course: Course,
        idQuietTime: Long,
        dayOfWeek: DayOfWeek
    ) {
        // Removes the same day document that saveCompletedDay writes; the coroutine resumes only
        // from the task's listeners.
        suspendCancellableCoroutine<Unit> { cont ->
            quietTimeRemoteDataSource
                .getDeleteQuietTimeCompletedDayRef(idUser, course.databaseName, idQuietTime, dayOfWeek.databaseName)
                .delete()
                .addOnSuccessListener {
                    cont.resume(Unit)
                }
                .addOnFailureListener {
                    cont.resumeWithException(it)
                }
        }
    }

    /**
     * Unlike saveCompletedDay, the course here comes from CourseManager rather than from an
     * argument.
     */
    override suspend fun saveQuietTimeAnswer(
        idUser: String,
        idQuietTime: Long,
        dayOfWeek: DayOfWeek,
        answer: String?
    ) {
        suspendCancellableCoroutine<Unit> { cont ->
            val data = HashMap<String, String?>(1)
            // A null answer is stored as a null "text" field, which getQuietTimeAnswer reads back
            // as "".
            data["text"] = answer
            quietTimeRemoteDataSource
                .getSavedQuietTimeAnswerRef(
                    idUser,
                    courseManager.getSelectedCourse().databaseName,
                    idQuietTime,
                    dayOfWeek.databaseName
                )
                .set(data)
                .addOnSuccessListener {
                    cont.resume(Unit)
                }
                .addOnFailureListener {
                    cont.resumeWithException(it)
                }
        }
    }

    override suspend fun getQuietTimeAnswer(idUser: String, idQuietTime: Long, dayOfWeek: DayOfWeek): String {
        // Reads from the same path that saveQuietTimeAnswer writes, so both must see the same
        // selected course.
        return suspendCancellableCoroutine { cont ->
            quietTimeRemoteDataSource
                .getSavedQuietTimeAnswerRef(
                    idUser,
                    courseManager.getSelectedCourse().databaseName,
                    idQuietTime,
                    dayOfWeek.databaseName
                )
                .get()
                .addOnSuccessListener { dataSnapshot ->
                    if (dataSnapshot.exists()) {
                        // getString gives null for an absent or null field, and that is mapped to
                        // "".
                        val result = dataSnapshot.getString("text") ?: ""
                        cont.resume(result)
                        return@addOnSuccessListener
                    }
                    // A missing document also yields "", so callers cannot tell "never answered"
                    // from an empty answer.
                    cont.resume("")
                }
                .addOnFailureListener {
                    cont.resumeWithException(it)
                }
        }
    }

    /**
     * Builds the list in query order; a null snapshot becomes an empty list.
     */
    private fun convertSnapshotToListDayOfWeek(snapshot: QuerySnapshot?): List<DayOfWeek> {
        if (snapshot == null) {
            return emptyList()
        }

        val result = mutableListOf<DayOfWeek>()

        for (documentSnapshot in snapshot.documents) {
            // Documents without a string "name" field are skipped rather than failing the whole
            // emission.
            val name = documentSnapshot.getString("name") ?: continue
            result.add(DayOfWeek.createByDatabaseName(name))
        }

        return result
    }

    /**
     * Same pattern as the day converter; a null snapshot gives an empty list.
     */
    private fun convertSnapshotToListQuietTime(snapshot: QuerySnapshot?): List<QuietTime> {
        if (snapshot == null) {
            return emptyList()
        }

        val result = mutableListOf<QuietTime>()

        for (documentSnapshot in snapshot.documents) {
            val quietTime =
                documentSnapshot.toObject(QuietTime::class.java) ?: continue
            result.add(quietTime)
        }

        return result
    }

}
