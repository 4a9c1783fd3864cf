// Part of the in-memory Firestore stand-in: query conditions on a document's fields.
package com.google.firebase.firestore

abstract class Filter internal constructor() {

    internal abstract fun matches(data: Map<String, Any?>): Boolean

    /** A condition on one field; a document without the field never matches. */
    internal class Field(
        val field: String,
        private val expected: Any?,
        val inequality: Boolean = false,
        private val test: (actual: Any?, expected: Any?) -> Boolean,
    ) : Filter() {
        override fun matches(data: Map<String, Any?>): Boolean {
            val actual = FirestoreValues.field(data, field)
            return actual != FirestoreValues.Missing && test(actual, expected)
        }
    }

    companion object {
        @JvmStatic
        fun equalTo(field: String, value: Any?): Filter =
            Field(field, ClassMapper.serialize(value)) { actual, expected -> FirestoreValues.equal(actual, expected) }

        @JvmStatic
        fun or(vararg filters: Filter): Filter = object : Filter() {
            override fun matches(data: Map<String, Any?>): Boolean = filters.any { it.matches(data) }
        }
    }
}
