/*
 * A product-page button that drives add-to-bag for one product through a view model taken from the
 * hosting activity. setUp must run first: it casts the context to AppBaseActivity, resolves the
 * view model and error mapper, clears earlier subscriptions, then binds the click handler, button
 * state and observers. A click goes to the view model, size requests open the activity's size
 * selector, and the chosen index goes back to the handler's addToBag. Loading, error, added-to-bag
 * and sign-in events become a progress dialog, alerts or a snackbar until dispose() detaches them.
 */
package com.obvador.app.platform.view.modularPDP

import android.app.ProgressDialog
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.obvador.app.platform.R
import com.obvador.app.platform.di.KoinQualifiers
import com.obvador.app.platform.domain.product.model.Product
import com.obvador.app.platform.mapper.ErrorMessageMapper
import com.obvador.app.platform.presentation.bag.addtobag.BagSummary
import com.obvador.app.platform.utils.AlertDialogs
import com.obvador.app.platform.utils.ProgressDialogs
import com.obvador.app.platform.view.base.AppBaseActivity
import com.obvador.app.platform.view.product.size.OnSizeSelectedListener
import com.obvador.app.platform.view.product.size.SizeSelector
import com.obvador.core.presentation.observer.LiveDataObserver
import poq.domain.error.model.PoqError

open class AddToBagButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatButton(context, attrs, defStyleAttr), m.a.b.c {

    /**
     * Set by setUp from the cast context; reading it before setUp throws an uninitialized-lateinit
     * exception.
     */
    protected lateinit var baseActivity: AppBaseActivity
    protected lateinit var product: Product

    private lateinit var addToBagViewModel: BagSummary
    private lateinit var poqErrorToErrorStringMapper: ErrorMessageMapper<String, PoqError>
    private var sizeSelector: SizeSelector? = null
    private val disposables = i.a.z.b()

    private var progressDialog: ProgressDialog? = null

    private fun resolveViewModel(): BagSummary = baseActivity.addToBagViewModelProvider.get()

    private fun getScreenName(): String = baseActivity.screenName

    /**
     * Looks the mapper up in Koin by class and the poqErrorToErrorStringMapper qualifier; the
     * unchecked cast relies on that binding having these type arguments.
     */
    private fun resolveErrorStringMapper(): ErrorMessageMapper<String, PoqError> =
        getKoin().i().j().h(
            ErrorMessageMapper::class,
            m.a.b.k.b.b(KoinQualifiers.poqErrorToErrorStringMapper()),
            null
        ) as ErrorMessageMapper<String, PoqError>

    /**
     * Runs on each change of the loading flag: true shows a new dialog and keeps it in
     * progressDialog, false dismisses the kept one.
     */
    private fun updateProgressDialog() {
        if (addToBagViewModel.addToBagHandler().loading().get()) {
            progressDialog = ProgressDialogs.show(baseActivity, baseActivity.getString(R.string.progress_message))
        } else {
            ProgressDialogs.dismiss(progressDialog)
        }
    }

    private fun observeErrors() {
        disposables.b(
            addToBagViewModel.addToBagHandler().errors().p0 { poqError ->
                AlertDialogs.showAlertWithMessage(
                    baseActivity,
                    R.string.error_title,
                    poqErrorToErrorStringMapper.map(poqError),
                    R.string.ok
                )
            }
        )
    }

    private fun observeAddedToBag() {
        disposables.b(addToBagViewModel.addToBagHandler().addedToBagEvents().p0 {
            val successMessage = baseActivity.getString(R.string.message_added_to_bag)
            baseActivity.snackBar.show(this, successMessage)
        })
    }

    private fun observeSignInPrompt() {
        disposables.b(
            addToBagViewModel.signInPromptEvents().p0 {
                AlertDialogs.showAlert(
                    baseActivity,
                    R.string.sign_in_prompt_title,
                    R.string.sign_in_prompt_message,
                    R.string.ok
                )
            }
        )
    }

    private fun addLoadingObserver() {
        addToBagViewModel.addToBagHandler().loading().addObserver(lifecycleObserver)
    }

    /**
     * The emitted product is unused; sizes come from this button's product, and nothing opens if
     * the activity gave no size selector.
     */
    private fun observeSizeSelection() {
        disposables.b(
            addToBagViewModel.sizeSelectionRequests().p0 { product ->
                sizeSelector?.show(this@AddToBagButton.product.sizes(), object : OnSizeSelectedListener {
                    override fun onSelected(index: Int) {
                        onSizeSelected(index)
                    }
                })
            }
        )
    }

    /**
     * setUp calls this right after dispose(), so each setUp leaves one fresh set of observers
     * attached.
     */
    private fun bindObservers() {
        addLoadingObserver()
        observeSignInPrompt()
        observeSizeSelection()
        observeErrors()
        observeAddedToBag()
    }

    protected open fun onAddToBagClicked() {
        addToBagViewModel.onAddToBagClicked(product, getScreenName())
    }

    protected open fun onSizeSelected(selectedSizeIndex: Int) {
        addToBagViewModel.addToBagHandler().addToBag(product, selectedSizeIndex, getScreenName())
    }

    /**
     * The guard lets this run before any view model is resolved; disposables and sizeSelector are
     * handled either way.
     */
    fun dispose() {
        if (::addToBagViewModel.isInitialized) {
            addToBagViewModel.addToBagHandler().loading().removeObserver(lifecycleObserver)
            addToBagViewModel.clearSubscriptions()
        }
        disposables.e()
        sizeSelector?.clear()
    }

    /**
     * For example, an unavailable product leaves the button disabled and showing not_available
     * instead of add_to_bag.
     */
    protected open fun updateButtonState() {
        isEnabled = product.isAvailable()
        text = resources.getString(if (isEnabled) R.string.add_to_bag else R.string.not_available)
    }

    /**
     * Held in a field so the same instance reaches addObserver and removeObserver.
     */
    private val lifecycleObserver = LiveDataObserver { updateProgressDialog() }

    /**
     * dispose() needs the view model resolved to remove the loading observer, and product must be
     * set before updateButtonState reads it.
     */
    fun setUp(context: Context, product: Product) {
        baseActivity = context as AppBaseActivity
        addToBagViewModel = resolveViewModel()
        poqErrorToErrorStringMapper = resolveErrorStringMapper()
        // Clears observers and subscriptions before binding the new product
        dispose()
        this.product = product
        sizeSelector = baseActivity.sizeSelector
        initClickListener()
        updateButtonState()
        bindObservers()
    }

    protected open fun initClickListener() {
        setOnClickListener { onAddToBagClicked() }
    }
}
