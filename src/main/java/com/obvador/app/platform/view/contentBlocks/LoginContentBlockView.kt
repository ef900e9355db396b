package com.obvador.app.platform.view.contentBlocks

import android.content.Context
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModel
import com.obvador.app.platform.view.common.ProgressImageView
import com.obvador.app.platform.view.contentBlocks.base.ContentBlockView
import com.obvador.app.platform.view.contentBlocks.models.UIContentBlock
import com.obvador.app.platform.view.login.LoginGateView
import com.obvador.platform.core.ui.getFragmentActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * LoginContentBlockView content block view.
 *
 * @property progressImage the [ProgressImageView] of the view.
 * @property loginGateView the [LoginGateView] of the view.
 *
 * @param context the context of the view
 * @param parent the [ViewGroup] where the view is added
 */
class LoginContentBlockView(context: Context, parent: ViewGroup) : ContentBlockView(context), KoinComponent {

    private var progressImage: ProgressImageView
    private var loginGateView: LoginGateView

    init {
        inflateView(context, R.layout.content_block_login_view, parent)
        progressImage = view.findViewById(R.id.content_block_login_view_image_view)!!
        loginGateView = view.findViewById(R.id.content_block_login_view_login_gate_view)!!
        addLayoutListener()
    }

    /**
     * Adds a global 'LayoutListener' to the view's root view tree observer.
     */
    private fun addLayoutListener() {
        // Runs on every layout pass until removed, so the height check repeats while the image is
        // still loading and content may change size.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val parentView = view.parent
                // Height correction applies only when the root sits directly in a recycler view;
                // other parents are skipped and the listener stays registered.
                if (parentView is RecyclerView) {
                    // Taller than the list means the block overflows one screen; it is clamped to
                    // the list height and the image cropped to fill it.
                    if (view.height > parentView.height) {
                        applyFullHeight()
                        applyCenterCrop()
                    }
                    // The listener is kept until the image reports loaded, since the final height
                    // depends on the loaded image.
                    if (progressImage.isImageLoaded) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        })
    }

    /**
     * Creates the [LoginSupportViewModel] for the current [LoginGateView]
     */
    private fun createViewModel(): LoginSupportViewModel {
        // The view model is resolved through Koin with the hosting fragment activity as its
        // parameter.
        return get(parameters = { parametersOf(context.getFragmentActivity()) })
    }

    /**
     * Changes the view layoutParams to full height
     */
    private fun applyFullHeight() {
        // The cast assumes the view is a recycler view child, which the check in the layout
        // listener establishes.
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = params
    }

    /**
     * Changes the progressImage scale type to center crop
     */
    private fun applyCenterCrop() {
        progressImage.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
    }

    override fun bind(uiContentBlock: UIContentBlock) {
        super.bind(uiContentBlock)

        // A fresh view model is created on every bind.
        loginGateView.setViewModel(createViewModel())
    }
}
