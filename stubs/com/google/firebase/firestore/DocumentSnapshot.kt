// Part of the in-memory Firestore stand-in: a copy of one document as read (data is null when it does not exist).
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(private val path: String, val data: Map<String, Any?>?) {

    val id: String get() = path.substringAfterLast('/')

    fun exists(): Boolean = data != null

    /** The field's value ("a.b" reaches into a map), or null when absent. */
    fun get(field: String): Any? =
        data?.let { FirestoreValues.field(it, field) }?.takeIf { it != FirestoreValues.Missing }

    /**
     * A field of another type gives null in this stub, unlike Firestore, which throws.
     */
    fun getString(field: String): String? = get(field) as? String

    fun <T> toObject(valueType: Class<T>): T? = data?.let { ClassMapper.toObject(it, valueType) }

    override fun equals(other: Any?): Boolean = other is DocumentSnapshot && other.path == path && other.data == data

    override fun hashCode(): Int = path.hashCode() * 31 + data.hashCode()
}
