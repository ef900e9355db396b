package com.obvador.core.presentation.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Returns a non-nullable pair of nullable sources
 *
 * @param a Non nullable livedata with data type [A]
 * @param b Non nullable livedata with data type [B]
 */
class PairLiveData<A, B>(a: LiveData<A>, b: LiveData<B>) : MediatorLiveData<Pair<A, B>>() {

    init {
        addSource(a) {
            createPair(it, b.value)?.let { value = it }
        }

        addSource(b) {
            createPair(a.value, it)?.let { value = it }
        }
    }

    /**
     * Emits only when both sources hold a non-null value; until then nothing is set.
     */
    private fun createPair(a: A?, b: B?) = if (a != null && b != null) a to b else null
}
