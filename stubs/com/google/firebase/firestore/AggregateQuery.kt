// Part of the in-memory Firestore stand-in: count() of a query, counted over the store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class AggregateQuery internal constructor(private val query: Query) {
    /**
     * Completes at once and ignores source, unlike Firestore.
     */
    fun get(source: AggregateSource): Task<AggregateQuerySnapshot> =
        Tasks.forResult(AggregateQuerySnapshot(query.run().documents.size.toLong()))
}

class AggregateQuerySnapshot internal constructor(val count: Long)

enum class AggregateSource { SERVER }
