// Part of the in-memory Firestore stand-in: a query over one collection (filters, ordering,
// a startAfter cursor by values or by document, and a limit), run against the store each time it is read.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<Filter> = emptyList(),
    private val orders: List<Pair<String, Direction>> = emptyList(),
    private val limit: Long? = null,
    private val startAfter: List<Any?>? = null,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun copy(
        filters: List<Filter> = this.filters,
        orders: List<Pair<String, Direction>> = this.orders,
        limit: Long? = this.limit,
        startAfter: List<Any?>? = this.startAfter,
    ) = Query(firestore, collectionPath, filters, orders, limit, startAfter)

    fun where(filter: Filter): Query = copy(filters = filters + filter)

    fun whereEqualTo(field: String, value: Any?): Query = where(Filter.equalTo(field, value))

    fun whereGreaterThanOrEqualTo(field: String, value: Any): Query = whereCompared(field, value) { it >= 0 }

    fun whereLessThanOrEqualTo(field: String, value: Any): Query = whereCompared(field, value) { it <= 0 }

    /** A range filter: values of the same kind whose comparison with [value] passes [test]. */
    private fun whereCompared(field: String, value: Any, test: (Int) -> Boolean): Query =
        where(Filter.Field(field, ClassMapper.serialize(value), inequality = true) { actual, expected ->
            FirestoreValues.sameKind(actual, expected) && test(FirestoreValues.compare(actual, expected))
        })

    fun whereArrayContains(field: String, value: Any): Query =
        where(Filter.Field(field, ClassMapper.serialize(value)) { actual, expected ->
            actual is List<*> && actual.any { FirestoreValues.equal(it, expected) }
        })

    fun whereIn(field: String, values: List<Any?>): Query {
        require(values.isNotEmpty()) { "Invalid Query. A non-empty array is required for 'in' filters." }
        require(values.size <= 30) { "Invalid Query. 'in' filters support a maximum of 30 elements in the value array." }
        return where(Filter.Field(field, ClassMapper.serialize(values)) { actual, expected ->
            (expected as List<*>).any { FirestoreValues.equal(actual, it) }
        })
    }

    @JvmOverloads
    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        copy(orders = orders + (field to direction))

    fun limit(limit: Long): Query {
        require(limit > 0) { "Invalid Query. Query limit ($limit) is invalid. Limit must be positive." }
        return copy(limit = limit)
    }

    /** Starts after the position given by values of the orderBy fields, in their order. */
    fun startAfter(vararg fieldValues: Any?): Query {
        require(fieldValues.size <= effectiveOrders().size) { "Too many arguments provided to startAfter(). The number of arguments must be less than or equal to the number of orderBy() clauses." }
        return copy(startAfter = fieldValues.map { ClassMapper.serialize(it) })
    }

    /** Starts after the given document, by its values of the orderBy fields. */
    fun startAfter(snapshot: DocumentSnapshot): Query =
        startAfter(*effectiveOrders().map { snapshot.get(it.first) }.toTypedArray())

    fun count(): AggregateQuery = AggregateQuery(this)

    @JvmOverloads
    fun get(source: Source = Source.DEFAULT): Task<QuerySnapshot> = Tasks.forResult(run())

    /** Calls the listener on the main thread with the current results, then after every write that changes them. */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        firestore.store.listen(this, listener)

    /** Explicit orderBy fields, or the inequality fields when none is given. */
    private fun effectiveOrders(): List<Pair<String, Direction>> =
        orders.ifEmpty { filters.filterIsInstance<Filter.Field>().filter { it.inequality }.map { it.field to Direction.ASCENDING }.distinct() }

    internal fun run(): QuerySnapshot {
        val orders = effectiveOrders()
        val byOrder = Comparator<DocumentSnapshot> { a, b ->
            for ((field, direction) in orders) {
                val c = FirestoreValues.compare(a.get(field), b.get(field))
                if (c != 0) return@Comparator if (direction == Direction.ASCENDING) c else -c
            }
            val byId = a.id.compareTo(b.id)
            if (orders.lastOrNull()?.second == Direction.DESCENDING) -byId else byId
        }
        var documents = firestore.store.list(collectionPath)
            .filter { document -> filters.all { it.matches(document.data!!) } }
            .filter { document -> orders.all { (field, _) -> FirestoreValues.field(document.data!!, field) != FirestoreValues.Missing } }
            .sortedWith(byOrder)
        startAfter?.let { cursor ->
            documents = documents.filter { document ->
                cursor.indices.firstNotNullOfOrNull { i ->
                    val c = FirestoreValues.compare(document.get(orders[i].first), cursor[i])
                    if (c == 0) null else if (orders[i].second == Direction.ASCENDING) c > 0 else c < 0
                } ?: false
            }
        }
        limit?.let { documents = documents.take(it.toInt()) }
        return QuerySnapshot(documents)
    }
}
