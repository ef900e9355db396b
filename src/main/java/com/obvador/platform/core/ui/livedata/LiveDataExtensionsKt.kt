/*
 * Observes LiveData under a lifecycle owner with null values skipped, and assigns MutableLiveData
 * values only when they differ by equals.
 */
package com.obvador.platform.core.ui.livedata

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.platform.core.ui.getLifecycleOwner

fun <T> LiveData<T>.observeWithContext(context: Context, action: (T) -> Unit) {
    val lifecycleOwner = context.getLifecycleOwner()
    observeWithLifecycle(lifecycleOwner, action)
}

fun <T> LiveData<T>.observeWithLifecycle(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
    // The safe call drops null emissions, so action only sees non-null values.
    observe(lifecycleOwner, { it?.run(action) })
}

fun <T> MutableLiveData<T>.setIfChanged(value: T) {
    if (value != this.value) {
        this.value = value
    }
}
