/*
 * MediatorLiveData that sets a Triple of the three sources' current values whenever any source
 * changes, but only while all three are non-null. Otherwise it keeps its last value.
 */
package com.obvador.core.presentation.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines three live datas into a triple once all of them have a value
 *
 */
class TripleLiveData<A, B, C>(
    a: LiveData<A>,
    b: LiveData<B>,
    c: LiveData<C>
) : MediatorLiveData<Triple<A, B, C>>() {

    init {
        addSource(a) {
            combineValues(a.value, b.value, c.value)?.let {
                value = it
            }
        }
        addSource(b) {
            combineValues(a.value, b.value, c.value)?.let {
                value = it
            }
        }
        addSource(c) {
            combineValues(a.value, b.value, c.value)?.let {
                value = it
            }
        }
    }

    /**
     * For example, a=1, b=null, c=3 gives null, so nothing is set; when b later becomes 2, the b
     * source sets Triple(1, 2, 3).
     */
    private fun combineValues(a: A?, b: B?, c: C?) = if (a != null && b != null && c != null) Triple(a, b, c) else null
}
