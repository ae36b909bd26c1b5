/*
 * A Gson TypeAdapterFactory for a polymorphic base type. registerSubtype fills two mirrored maps,
 * and create then builds an adapter from them. To read, the adapter takes the whole object as a
 * tree, looks up the label and hands the tree to the subtype's own adapter. To write, it
 * serializes with that adapter and puts the label first. Every subtype must be registered before
 * Gson first asks for the base type, because the delegates are captured inside create.
 */
package com.elrilin.lips.data.modules.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads and writes the subtypes of one base type as JSON objects that carry a type field: the
 * field's value (the label) picks the registered subtype. An object whose label is missing or not
 * registered fails the parse with JsonParseException.
 */
class RuntimeTypeAdapterFactory<T : Any> private constructor(
    private val baseType: Class<T>,
    private val typeFieldName: String,
) : TypeAdapterFactory {

    /**
     * Used when reading, to find the class for a label.
     */
    private val labelToSubtype = LinkedHashMap<String, Class<out T>>()
    /**
     * Used when writing, to find the label for a class. Both maps always hold the same pairs.
     */
    private val subtypeToLabel = LinkedHashMap<Class<out T>, String>()

    /**
     * Each subtype and each label may be registered once.
     */
    fun registerSubtype(type: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        // Both checks run before either map changes, so a rejected call throws
        // IllegalArgumentException and leaves the maps as they were.
        require(type !in subtypeToLabel && label !in labelToSubtype) { "types and labels must be unique" }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        // Returns the factory so registrations can be chained.
        return this
    }

    override fun <R : Any?> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only a request for exactly the base type is handled. A subtype requested directly goes
        // to the other factories and is read and written without a label.
        if (type.rawType != baseType) return null
        val elementAdapter = gson.getAdapter(JsonElement::class.java)
        // getDelegateAdapter skips this factory, so each subtype gets Gson's next adapter and does
        // not recurse back here.
        val subtypeToDelegate: Map<Class<*>, TypeAdapter<*>> = subtypeToLabel.keys.associateWith { subtype ->
            gson.getDelegateAdapter(this, TypeToken.get(subtype))
        }

        // nullSafe makes a JSON null read as null and a null value write as JSON null, without
        // reaching this code.
        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R {
                // The whole element is read first because the label may appear after other fields.
                // asJsonObject throws IllegalStateException for a non-object.
                val element = elementAdapter.read(reader)
                val label = element.asJsonObject.get(typeFieldName)?.takeUnless { it.isJsonNull }?.asString
                    ?: throw JsonParseException("missing $typeFieldName for ${baseType.name}")
                // For example, with typeFieldName "type" and "a" registered to A,
                // {"type":"a","x":1} is read by A's delegate. The label field stays in the tree
                // that the delegate receives.
                val subtype = labelToSubtype[label]
                    ?: throw JsonParseException("no subtype of ${baseType.name} for $typeFieldName $label")
                @Suppress("UNCHECKED_CAST")
                return subtypeToDelegate.getValue(subtype).fromJsonTree(element) as R
            }

            override fun write(writer: JsonWriter, value: R) {
                // The exact runtime class is used, so a subclass of a registered subtype is not
                // found and throws.
                val subtype: Class<*> = (value as Any).javaClass
                val label = subtypeToLabel.entries.firstOrNull { it.key == subtype }?.value
                    ?: throw JsonParseException("${subtype.name} is not a registered subtype of ${baseType.name}")
                @Suppress("UNCHECKED_CAST")
                val delegate = subtypeToDelegate.getValue(subtype) as TypeAdapter<Any>
                // The label goes first, followed by the subtype's own fields.
                val fields = delegate.toJsonTree(value).asJsonObject
                // A fresh object is built so the label is its first key.
                val tagged = JsonObject().apply { add(typeFieldName, JsonPrimitive(label)) }
                for ((name, field) in fields.entrySet()) {
                    // A subtype field with the type field's name is skipped, so it cannot replace
                    // the label.
                    if (name != typeFieldName) tagged.add(name, field)
                }
                elementAdapter.write(writer, tagged)
            }
        }.nullSafe()
    }

    companion object {
        @JvmStatic
        fun <T : Any> of(baseType: Class<T>, typeFieldName: String): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName)
    }
}
