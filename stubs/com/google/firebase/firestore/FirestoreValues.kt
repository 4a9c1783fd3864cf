// Part of the in-memory Firestore stand-in: stored values (null, Boolean, Long, Double, String,
// List, Map), their ordering across types, and field lookup by dotted path.
package com.google.firebase.firestore

internal object FirestoreValues {

    @Suppress("UNCHECKED_CAST")
    fun copy(data: Map<String, Any?>): Map<String, Any?> = copyValue(data) as Map<String, Any?>

    private fun copyValue(value: Any?): Any? = when (value) {
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { map -> value.forEach { (k, v) -> map[k as String] = copyValue(v) } }
        is List<*> -> value.map { copyValue(it) }
        else -> value
    }

    /** The value at a field path ("a" or "a.b"), or [Missing] when the document has no such field. */
    fun field(data: Map<String, Any?>, fieldPath: String): Any? {
        var current: Any? = data
        for (name in fieldPath.split('.')) {
            val map = current as? Map<*, *> ?: return Missing
            if (!map.containsKey(name)) return Missing
            current = map[name]
        }
        return current
    }

    object Missing

    /**
     * Types not listed here, such as Timestamp, share one rank after strings and compare by
     * toString(), whereas Firestore gives each type its own place and puts timestamps before
     * strings.
     */
    private fun rank(value: Any?): Int = when (value) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is String -> 4
        is List<*> -> 8
        is Map<*, *> -> 9
        else -> 5
    }

    fun sameKind(a: Any?, b: Any?): Boolean = rank(a) == rank(b)

    fun equal(a: Any?, b: Any?): Boolean = sameKind(a, b) && compare(a, b) == 0

    fun compare(a: Any?, b: Any?): Int {
        val byRank = rank(a).compareTo(rank(b))
        if (byRank != 0) return byRank
        // NaN sorts after every other number here, as Double.compareTo does, whereas Firestore
        // orders NaN before all other numbers.
        return when (a) {
            null -> 0
            is Boolean -> a.compareTo(b as Boolean)
            is Long -> if (b is Long) a.compareTo(b) else a.toDouble().compareTo((b as Number).toDouble())
            is Number -> a.toDouble().compareTo((b as Number).toDouble())
            is String -> a.compareTo(b as String)
            is List<*> -> {
                val other = b as List<*>
                for (i in 0 until minOf(a.size, other.size)) {
                    val c = compare(a[i], other[i])
                    if (c != 0) return c
                }
                a.size.compareTo(other.size)
            }
            is Map<*, *> -> {
                val left = a.entries.sortedBy { it.key as String }
                val right = (b as Map<*, *>).entries.sortedBy { it.key as String }
                for (i in 0 until minOf(left.size, right.size)) {
                    val c = (left[i].key as String).compareTo(right[i].key as String).takeIf { it != 0 }
                        ?: compare(left[i].value, right[i].value)
                    if (c != 0) return c
                }
                left.size.compareTo(right.size)
            }
            else -> a.toString().compareTo(b.toString())
        }
    }
}
