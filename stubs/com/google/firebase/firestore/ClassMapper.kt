// Part of the in-memory Firestore stand-in: turns the app's objects into stored fields and back.
// An object is stored by its class's getters under their property names (getName() -> "name", a
// Boolean isViewed() -> "viewed"; interface default methods are not properties); reading builds the
// class with its no-argument constructor and sets the backing fields.
package com.google.firebase.firestore

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

internal object ClassMapper {

    /** A value the app hands over, as the store keeps it. */
    fun serialize(value: Any?): Any? = when (value) {
        // Chars, arrays, shorts and bytes are converted here, whereas Firestore's mapper rejects
        // them. Date, Timestamp, GeoPoint, Blob and DocumentReference values, which Firestore
        // keeps as they are, fall through to the getter branch here.
        null, is String, is Boolean -> value
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Float, is Double -> (value as Number).toDouble()
        is Char -> value.toString()
        is Enum<*> -> value.name
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { map ->
            value.forEach { (k, v) -> map[k as? String ?: throw IllegalArgumentException("Map keys must be strings, found $k")] = serialize(v) }
        }
        is Collection<*> -> value.map { serialize(it) }
        is Array<*> -> value.map { serialize(it) }
        else -> getters(value.javaClass).mapValues { (_, getter) -> serialize(getter.invoke(value)) }
    }

    @Suppress("UNCHECKED_CAST")
    fun toMap(value: Any): Map<String, Any?> = serialize(value) as? Map<String, Any?>
        ?: throw IllegalArgumentException("Invalid data. Data must be a Map or a custom object, found ${value.javaClass.name}")

    private fun getters(cls: Class<*>): Map<String, Method> = cls.methods
        .filter { !Modifier.isStatic(it.modifiers) && it.parameterCount == 0 && it.declaringClass != Any::class.java && !it.declaringClass.isInterface }
        .mapNotNull { method ->
            val name = method.name
            val property = when {
                name.length > 3 && name.startsWith("get") && name[3].isUpperCase() -> name.substring(3)
                name.length > 2 && name.startsWith("is") && name[2].isUpperCase() &&
                    (method.returnType == Boolean::class.javaPrimitiveType || method.returnType == java.lang.Boolean::class.java) -> name.substring(2)
                else -> return@mapNotNull null
            }
            property.replaceFirstChar { it.lowercaseChar() } to method
        }
        .sortedBy { it.first }
        .toMap()

    fun <T> toObject(data: Map<String, Any?>, cls: Class<T>): T {
        val constructor = try {
            cls.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Could not deserialize object. Class ${cls.name} does not define a no-argument constructor.")
        }
        constructor.isAccessible = true
        val instance = constructor.newInstance()
        // Stored fields with no matching property are skipped silently; Firestore logs a warning
        // for them.
        for ((name, value) in data) {
            val field = backingField(cls, name) ?: continue
            val converted = convert(value, field.genericType, name)
            if (converted == null && field.type.isPrimitive) continue
            field.isAccessible = true
            field.set(instance, converted)
        }
        return instance
    }

    /** The field behind property [name]: "name" itself, or "isName" for a Boolean. */
    private fun backingField(cls: Class<*>, name: String): Field? {
        var current: Class<*>? = cls
        while (current != null && current != Any::class.java) {
            val fields = current.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
            fields.firstOrNull { it.name == name }?.let { return it }
            fields.firstOrNull {
                it.name == "is" + name.replaceFirstChar { c -> c.uppercaseChar() } &&
                    (it.type == Boolean::class.javaPrimitiveType || it.type == java.lang.Boolean::class.java)
            }?.let { return it }
            current = current.superclass
        }
        return null
    }

    private fun convert(value: Any?, type: Type, path: String): Any? {
        if (value == null) return null
        return when (type) {
            is ParameterizedType -> {
                val raw = type.rawType as Class<*>
                when {
                    Collection::class.java.isAssignableFrom(raw) -> (value as? List<*> ?: fail(value, type, path))
                        .mapIndexedTo(ArrayList()) { i, item -> convert(item, type.actualTypeArguments[0], "$path[$i]") }
                    Map::class.java.isAssignableFrom(raw) -> (value as? Map<*, *> ?: fail(value, type, path))
                        .entries.associateTo(LinkedHashMap()) { (k, v) -> k to convert(v, type.actualTypeArguments[1], "$path.$k") }
                    else -> convert(value, raw, path)
                }
            }
            is WildcardType -> convert(value, type.upperBounds[0], path)
            is Class<*> -> convertToClass(value, type, path)
            else -> value
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun convertToClass(value: Any, cls: Class<*>, path: String): Any = when (cls) {
        Any::class.java -> value
        String::class.java -> value as? String ?: fail(value, cls, path)
        java.lang.Long::class.java, Long::class.javaPrimitiveType -> (value as? Number ?: fail(value, cls, path)).toLong()
        java.lang.Integer::class.java, Int::class.javaPrimitiveType -> (value as? Number ?: fail(value, cls, path)).let {
            if (it.toLong() in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else fail(value, cls, path)
        }
        java.lang.Double::class.java, Double::class.javaPrimitiveType -> (value as? Number ?: fail(value, cls, path)).toDouble()
        java.lang.Float::class.java, Float::class.javaPrimitiveType -> (value as? Number ?: fail(value, cls, path)).toFloat()
        java.lang.Boolean::class.java, Boolean::class.javaPrimitiveType -> value as? Boolean ?: fail(value, cls, path)
        else -> when {
            cls.isEnum -> (cls.enumConstants as Array<Enum<*>>).firstOrNull { it.name == value } ?: fail(value, cls, path)
            Collection::class.java.isAssignableFrom(cls) -> value as? List<*> ?: fail(value, cls, path)
            Map::class.java.isAssignableFrom(cls) -> value as? Map<*, *> ?: fail(value, cls, path)
            else -> toObject(value as? Map<String, Any?> ?: fail(value, cls, path), cls)
        }
    }

    private fun fail(value: Any, type: Type, path: String): Nothing =
        throw RuntimeException("Could not deserialize object. Failed to convert value of type ${value.javaClass.name} to ${type.typeName} (found in field '$path')")
}
