/*
 * Shows a Compose carousel of user generated content for one id and loads that id's data through a
 * shared controller. The init block registers the view as an observer of the host lifecycle, so
 * onStart runs when the host starts. The controller is resolved lazily from the activity's view
 * model store, or straight from Koin if that fails. setUp asks the controller to load the id once,
 * then sets a composable that reads the controller's itemsState map by id. The composable draws
 * the carousel and reports taps to the tracker and the caller.
 */
package com.obvador.platform.view.content.usergeneratedcontent.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.usergeneratedcontent.domain.analytics.UgcAnalytics
import com.obvador.platform.component.usergeneratedcontent.domain.model.UserGeneratedContentRequest
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.view.content.usergeneratedcontent.ui.UserGeneratedContentCarousel
import com.obvador.platform.view.content.usergeneratedcontent.viewmodel.UserGeneratedContentController
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

/**
 * Carousel view to display user generated content.
 */
public open class PoqUserGeneratedContentCarouselView(context: Context, attrs: AttributeSet?) :
    UserGeneratedContentCarouselView(context, attrs) {

    init {

        // Registering here, in the constructor, means onStart below runs each time the host
        // lifecycle starts.
        context.getLifecycleOwner().lifecycle.addObserver(this)
    }

    // Resolved from the hosting activity's view model store, falling back to the global Koin instance.
    protected val viewModel: UserGeneratedContentController by lazy {
        try {
            val activity = context.getFragmentActivity()
            val viewModelClass = UserGeneratedContentController::class
            val viewModelStore = activity.viewModelStore
            val creationExtras = activity.defaultViewModelCreationExtras
            val parameters = activity.toKoinParameters(null)
            val factory = KoinViewModelFactory(viewModelClass, activity.getKoinScope(), null, parameters)
            // Going through the activity's ViewModelStore gives every carousel in the same
            // activity the same controller instance, so items loaded under one id are shared
            // between them.
            ViewModelProvider(viewModelStore, factory, creationExtras).get(viewModelClass.java as Class<ViewModel>) as UserGeneratedContentController
        } catch (e: Exception) {
            // Reached only if a step above throws. This instance is not kept in the activity's
            // ViewModelStore.
            KoinJavaComponent.getKoin()
                .get<UserGeneratedContentController>(null, context.toKoinParameters(null))
        }
    }

    /**
     * Resolved lazily through KoinComponent and used only to record carousel taps.
     */
    private val tracker: UgcAnalytics by inject()

    /**
     * Sets the composable content and creates the composition if the view is already attached.
     */
    private fun setContent(content: @Composable () -> Unit) {
        setShouldCreateCompositionOnAttachedToWindow(true)
        this.content.value = content
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    override fun setUp(
        id: String,
        productId: String?,
        tag: String?,
        userGeneratedContentRequest: UserGeneratedContentRequest,
        isVisible: (Boolean) -> Unit,
        itemClicked: (Int) -> Unit
    ) {
        // Loading happens once per id. A later setUp with the same id, for example after the view
        // is rebound, reuses the controller's state and ignores the new request.
        if (!viewModel.isItemLoaded(id)) {
            viewModel.loadItem(id, userGeneratedContentRequest)
        }
        setContent {
            val state = viewModel.itemsState
                .collectAsState()
                .value[id]
            // While itemsState has no entry for this id, the composable draws nothing.
            if (state != null) {
                PoqTheme {
                    UserGeneratedContentCarousel(
                        state = state,
                        title = tag,
                        subtitle = null,
                        updateListState = { listState -> viewModel.setListState(id, listState) },
                        isVisible = isVisible,
                    ) { position, item ->
                        tracker.tapCarouselItem(
                            id = item.id,
                            title = tag
                        )
                        // The tap is tracked with the item's own id before the caller gets the
                        // position.
                        itemClicked(position)
                    }
                }
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        handleLifecycle()
    }
}
