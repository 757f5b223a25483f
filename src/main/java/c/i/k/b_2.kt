/*
 * Builds an Android Bundle from key/value pairs, choosing the typed put method from each value's
 * runtime type. The order of the type checks decides which put is used: Bundle comes before
 * Parcelable, and CharSequence before Parcelable. Arrays are sorted by their declared component
 * type, Serializable is a late fallback, and IBinder, Size and SizeF are accepted only on API
 * levels that support them.
 */
@file:JvmName("b_2")

package c.i.k

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * Pairs are written in order, so a repeated key keeps the last value. Any unsupported value throws
 * IllegalArgumentException, and the partly filled bundle is dropped.
 */
fun a(vararg pairs: Pair<String, Any?>): Bundle {
    // The pair count is only an initial capacity hint.
    val result = Bundle(pairs.size)

    for ((key, value) in pairs) {
        when (value) {
            // The key is still stored, with a null value.
            null -> result.putString(key, null)   // Any nullable type

            // Scalars
            is Boolean -> result.putBoolean(key, value)
            is Byte -> result.putByte(key, value)
            is Char -> result.putChar(key, value)
            is Double -> result.putDouble(key, value)
            is Float -> result.putFloat(key, value)
            is Int -> result.putInt(key, value)
            is Long -> result.putLong(key, value)
            is Short -> result.putShort(key, value)

            // References
            is Bundle -> result.putBundle(key, value)
            is CharSequence -> result.putCharSequence(key, value)
            is Parcelable -> result.putParcelable(key, value)

            // Scalar arrays
            is BooleanArray -> result.putBooleanArray(key, value)
            is ByteArray -> result.putByteArray(key, value)
            is CharArray -> result.putCharArray(key, value)
            is DoubleArray -> result.putDoubleArray(key, value)
            is FloatArray -> result.putFloatArray(key, value)
            is IntArray -> result.putIntArray(key, value)
            is LongArray -> result.putLongArray(key, value)
            is ShortArray -> result.putShortArray(key, value)

            // Reference arrays
            is Array<*> -> {
                // This is the array's declared element type, not the types of its elements. For
                // example, arrayOf<Any>("x") has component Object, which matches no branch below
                // and throws.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        result.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // Tested before CharSequence so that String arrays use putStringArray rather
                    // than putCharSequenceArray.
                    String::class.java.isAssignableFrom(componentType) -> {
                        result.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        result.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    // The whole array is stored as one Serializable. For example, Array<Int> has
                    // component java.lang.Integer and ends up here.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        result.putSerializable(key, value as Serializable)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }

            // Last resort. Also we must check this after Array<*> as all arrays are serializable.
            is Serializable -> result.putSerializable(key, value)

            else -> {
                // On lower API levels an IBinder, Size or SizeF is not stored and reaches the
                // throw instead.
                if (Build.VERSION.SDK_INT >= 18 && value is IBinder) {
                    result.putBinder(key, value)
                } else if (Build.VERSION.SDK_INT >= 21 && value is Size) {
                    result.putSize(key, value)
                } else if (Build.VERSION.SDK_INT >= 21 && value is SizeF) {
                    result.putSizeF(key, value)
                } else {
                    val valueType = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
    }

    return result
}
