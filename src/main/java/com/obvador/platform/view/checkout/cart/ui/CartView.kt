/*
 * Abstract cart view that a fragment embeds, drives through loadCart, setEditMode and
 * discardChanges, and registers as a lifecycle observer. Its four boolean LiveData streams report
 * loading, data and error state to the fragment's menu.
 */
package com.obvador.platform.view.checkout.cart.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.DefaultLifecycleObserver
import org.koin.core.component.KoinComponent

/**
 * Base View for Cart.
 */
abstract class CartView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs),
    KoinComponent,
    DefaultLifecycleObserver {

    abstract fun setEditMode(editMode: Boolean)
    abstract fun loadCart()
    abstract fun discardChanges()
    abstract val updateCartLoading: LiveData<Boolean>
    abstract val getCartLoading: LiveData<Boolean>
    abstract val displayCartData: LiveData<Boolean>
    abstract val errorScreenLiveData: LiveData<Boolean>
}
