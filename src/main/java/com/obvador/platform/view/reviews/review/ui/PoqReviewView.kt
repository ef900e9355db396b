package com.obvador.platform.view.reviews.review.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.core.ui.di.KoinViewModelFactory
import com.obvador.core.ui.di.toKoinParameters
import com.obvador.platform.component.product.reviewdetail.domain.analytics.ReviewAnalytics
import com.obvador.platform.core.ui.findNavHostChildFragment
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.core.ui.getLifecycleOwner
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.core.ui.setVariable
import com.obvador.platform.view.reviews.BindingIds
import com.obvador.platform.view.reviews.LayoutIds
import com.obvador.platform.view.reviews.ReviewViewIds
import com.obvador.platform.view.reviews.review.ReviewNavigationAction
import com.obvador.platform.view.reviews.review.model.UiReview
import com.obvador.platform.view.reviews.review.viewmodel.ReviewViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.inject
import org.koin.java.KoinJavaComponent

/**
 * Default implementation of [BaseReviewView].
 */
internal open class PoqReviewView(context: Context, attrs: AttributeSet?) : BaseReviewView(context, attrs) {
  /**
   * Set once the click listener is attached; later binds replace it with a listener for the
   * latest review.
   */
  private var bound = false

  protected val binding: ViewDataBinding = inflateBinding(this, LayoutIds.reviewView)

  /**
   * ViewModel to be currently used. It is taken from the hosting fragment, then from the
   * activity, and finally from the root Koin scope.
   */
  @Suppress("UNCHECKED_CAST")
  protected val reviewViewModel: ReviewViewModel by lazy {
    // The `!!` turns a missing nav host child fragment into an exception, which drops through to
    // the activity scope below.
    try {
      val fragment = context.findNavHostChildFragment()!!
      ViewModelProvider(
        fragment.viewModelStore,
        KoinViewModelFactory(
          ReviewViewModel::class,
          fragment.getKoinScope(),
          null,
          context.toKoinParameters(null),
        ),
        fragment.defaultViewModelCreationExtras,
      ).get(ReviewViewModel::class.java as Class<ViewModel>) as ReviewViewModel
    } catch (e: Exception) {
      // Reached when no fragment is found or the fragment lookup fails; the activity's store keeps
      // the ViewModel across views sharing that activity.
      try {
        val activity = context.getFragmentActivity()
        ViewModelProvider(
          activity.viewModelStore,
          KoinViewModelFactory(
            ReviewViewModel::class,
            activity.getKoinScope(),
            null,
            activity.toKoinParameters(null),
          ),
          activity.defaultViewModelCreationExtras,
        ).get(ReviewViewModel::class.java as Class<ViewModel>) as ReviewViewModel
      } catch (e: Exception) {
        // Last resort outside any ViewModelStore, so the instance is not tied to a lifecycle.
        KoinJavaComponent.getKoin().get<ReviewViewModel>(null, context.toKoinParameters(null))
      }
    }
  }

  /**
   * Instance of [ReviewAnalytics] to register events and trigger them.
   */
  private val reviewsTracker: ReviewAnalytics by this.inject()

  /**
   * Runs after binding is inflated, since property initializers above execute first; moving this
   * earlier would bind a null binding.
   */
  init {
    this.bindLayout()
  }

  /**
   * Binds the layout with the needed data
   */
  private fun bindLayout() {
    // Touching reviewViewModel here forces the lazy lookup during construction, while the view is
    // being inflated.
    setVariable(this.binding, BindingIds.viewModel, this.reviewViewModel)
    this.binding.executePendingBindings()
    // Without a lifecycle owner, LiveData expressions in the layout would not update after
    // setReview.
    this.binding.lifecycleOwner = context.getLifecycleOwner()
  }

  /**
   * Binds the click listener to trigger the analytics and navigation
   */
  private fun bindClickListener(review: UiReview, navigateToReviewDetailAction: ReviewNavigationAction) {
    // The layout must contain a view with ReviewViewIds.reviewContainer, or this throws a
    // NullPointerException.
    binding.root.findViewById<View>(ReviewViewIds.reviewContainer)!!.setOnClickListener {
      this.trackAndNavigate(review, navigateToReviewDetailAction, this, it)
    }
  }

  /**
   * Triggers the analytics event and calls the given action to perform navigation.
   */
  private fun trackAndNavigate(
    review: UiReview,
    navigateToReviewDetailAction: ReviewNavigationAction,
    reviewView: PoqReviewView,
    clickedView: View,
  ) {
    reviewView.reviewsTracker.trackReadReviews(
      review.productId,
      review.listingId,
      review.productName,
      review.numberOfReviews,
      review.rating,
    )
    // Analytics are recorded before navigation so the event fires even if the action leaves the
    // screen.
    navigateToReviewDetailAction.perform()
  }

  override fun bindReview(review: UiReview?, navigateToReviewDetailAction: ReviewNavigationAction) {
    // A null review leaves the view clickable-free until a non-null one arrives; after that the
    // listener keeps the review captured here.
    if (review != null) {
      this.bindClickListener(review, navigateToReviewDetailAction)
      this.bound = true
    }
    // Always forwarded, including null, so the layout can switch to its no-review state.
    this.reviewViewModel.setReview(review)
  }
}
