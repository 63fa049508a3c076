/*
 * Turns key/value pairs into an Android Bundle by choosing a typed put call from each value's
 * runtime type. Branch order decides overlaps: primitives, Bundle and CharSequence come before
 * Parcelable and Serializable, and object arrays go by their component type. Values no branch
 * accepts throw IllegalArgumentException.
 */
package app.bundle

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

fun pairsToBundle(vararg pairs: Pair<String, Any?>) : Bundle {
    // The pair count is only a starting capacity; a repeated key overwrites the earlier value, so
    // the Bundle can end up with fewer entries.
    val bundle = Bundle(pairs.size)
    pairs.forEach { (key, value) ->
        when (value) {
            null -> bundle.putString(key, null) // Any nullable type will suffice.
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)

            // Object arrays are dispatched on their component type.
            is Array<*> -> {
                // This reads the array's declared runtime component type, not its elements. An
                // Array<Any> holding only Strings has component type Object, matches no branch
                // below and throws.
                val valueType = value.javaClass.componentType
                when {
                    // Parcelable is tested first, so an array whose component type is both
                    // Parcelable and CharSequence is stored as a Parcelable array.
                    Parcelable::class.java.isAssignableFrom(valueType) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String must be tested before CharSequence because every String is a
                    // CharSequence. For example, arrayOf("a", "b") has component type String and
                    // goes to putStringArray, not putCharSequenceArray.
                    String::class.java.isAssignableFrom(valueType) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putStringArray(key, value as Array<String>)
                    }
                    CharSequence::class.java.isAssignableFrom(valueType) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    }
                    // The whole array is stored as one Serializable value, not element by element.
                    Serializable::class.java.isAssignableFrom(valueType) -> {
                        @Suppress("UNCHECKED_CAST")
                        bundle.putSerializable(key, value as Serializable)
                    }
                    else -> {
                        // This branch is reached by component types such as Object or Any that
                        // none of the checks above accept.
                        throw IllegalArgumentException("Illegal value array type ${valueType.canonicalName} for key \"$key\"")
                    }
                }
            }

            is Serializable -> bundle.putSerializable(key, value)

            else -> {
                // Each of these types is only accepted at or above its API level. Below that
                // level, even a valid IBinder, Size or SizeF falls through to the exception.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && value is IBinder) {
                    bundle.putBinder(key, value)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is Size) {
                    bundle.putSize(key, value)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && value is SizeF) {
                    bundle.putSizeF(key, value)
                } else {
                    throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
                }
            }
        }
    }
    // The map is filled in argument order, so with duplicate keys the last pair wins.
    return bundle
}
