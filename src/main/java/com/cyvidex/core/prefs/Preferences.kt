/*
 * Property delegate that keeps a value in an MMKV store, which it gets lazily through Koin, under
 * the fixed key name. Each read or write picks the typed accessor from the runtime type of the
 * default or of the new value. Any other type is turned into a string by Java serialization and
 * stored with getString/putString. The delegated property's own name is never used as the key.
 */
package com.cyvidex.core.prefs

import android.annotation.SuppressLint
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class Preferences<T>(val name: String, private val defaultValue: T) :
    ReadWriteProperty<Any?, T>, KoinComponent {


    /**
     * Finds preference based on [name], [defaultValue] type and invokes the reading method accordingly
     */
    private fun getValue(name: String, defaultValue: T): T = with(prefs) {
        // A null default falls into the object branch. For objects the default is serialized on
        // every read so getString has a fallback string, which is then deserialized again.
        val res: Any? = when (defaultValue) {
            is Long -> getLong(name, defaultValue)
            is String -> getString(name, defaultValue)
            is Int -> getInt(name, defaultValue)
            is Boolean -> getBoolean(name, defaultValue)
            is Float -> getFloat(name, defaultValue)
            else -> deSerialize(getString(name, serialize(defaultValue))) // Any object
        }
        // The cast is unchecked because T is erased; a stored value of another type fails with
        // ClassCastException only where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        res as T
    }

    /**
     * Finds preference based on [name], [value] type and invokes the editing method accordingly.
     * Other objects are stored serialized as strings.
     */
    @SuppressLint("CommitPrefEdits")
    private fun putValue(name: String, value: T) = with(prefs.edit()) {
        // Every put call returns the editor, so apply() runs on the result of whichever branch
        // matched.
        when (value) {
            is Long -> putLong(name, value)
            is String -> putString(name, value)
            is Int -> putInt(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            else -> putString(name,serialize(value)) // Any object
        }.apply()
    }

    private val prefs: MMKV by inject()

    private fun serialize(any: Any?): String {
        val payload = ByteArrayOutputStream()
        val writer = ObjectOutputStream(payload)
        writer.writeObject(any)
        // ISO-8859-1 maps each byte to exactly one char, so deSerialize restores the bytes
        // unchanged; URL encoding then turns the control and high chars into plain ASCII.
        return URLEncoder.encode(payload.toString("ISO-8859-1"), "UTF-8").also {
            writer.close()
            payload.close()
        }
    }

    /**
     * Deserializes object
     *
     * @return deserialized object of type [T] by given [String]
     */
    private fun deSerialize(payload: String?): T {
        @Suppress("UNCHECKED_CAST")
        return URLDecoder.decode(payload, "UTF-8").let {
            ByteArrayInputStream(it.toByteArray(Charset.forName("ISO-8859-1")))
        }.let { input ->
            ObjectInputStream(input).let { reader ->
                reader.readObject().also {
                    reader.close()
                    input.close()
                }
            }
        } as T
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return getValue(name, defaultValue)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putValue(name, value)
    }
}
