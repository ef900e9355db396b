package com.obvador.app.platform.data.preferences

import android.annotation.SuppressLint
import android.content.SharedPreferences

/**Remove a key from shared preferences
 @param key key to remove */
fun SharedPreferences.removeKey(key: String) {
    edit().apply {
        remove(key)
        apply()
    }
}

/**Remove keys from shared preferences
 @param keys keys to remove */
fun SharedPreferences.removeKeys(keys: List<String>) {
    // Each key gets its own editor and asynchronous commit rather than one batched edit.
    keys.forEach {
        edit().apply {
            remove(it)
            apply()
        }
    }
}

/**Set an [Any] value to a shared preferences keys
 @param key key to set
 @param value value to set to key */
@SuppressLint("ApplySharedPref")
fun SharedPreferences.putValue(key: String, value: Any?) {
    when (value) {
        // Null is written through putString, which removes the key instead of storing a value.
        null, is String -> {
            edit().apply {
                putString(key, value as? String)
                apply()
            }
        }
        is Long -> {
            edit().apply {
                putLong(key, value)
                apply()
            }
        }
        is Int -> {
            edit().apply {
                putInt(key, value)
                apply()
            }
        }
        is Float -> {
            edit().apply {
                putFloat(key, value)
                apply()
            }
        }
        is Boolean -> {
            edit().apply {
                putBoolean(key, value)
                apply()
            }
        }
        else -> {
            // Any other type, such as Double or Set, fails here instead of being silently dropped.
            throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
