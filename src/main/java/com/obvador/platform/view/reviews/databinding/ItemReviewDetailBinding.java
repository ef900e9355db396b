/*
 * Binds a review item card to a ReviewDetailOutputs. Six LiveData values it exposes (footer,
 * rating, body, title, date, verified) fill text views, a rating bar and the rating container's
 * content description, and they set the visibility of several views. Changes travel as bits in
 * mDirtyFlags: setViewModel, invalidateAll and the onChange handlers set bits under the object's
 * lock. executeBindings later reads and clears those bits, re-reads only the affected LiveData and
 * updates only the views that depend on them. Each LiveData keeps a fixed local field index from 0
 * to 5, and onFieldChange and updateLiveDataRegistration must agree on it.
 */
package com.obvador.platform.view.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.view.reviews.BindingIds;
import com.obvador.platform.view.reviews.StringIds;
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailOutputs;

public class ItemReviewDetailBinding extends ItemReviewDetailBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final CardView mboundView0;

  /**
   * Bit meanings: 0x1 footer, 0x2 rating, 0x4 body, 0x8 title, 0x10 date, 0x20 verified, 0x40 view
   * model, 0x80 full rebind. The field starts at -1, with every bit set, until the constructor's
   * invalidateAll sets it to 0x80.
   */
  private long mDirtyFlags = -1L;

  public ItemReviewDetailBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects eight view slots from the root, and the private constructor picks them
    // out by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemReviewDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of LiveData local fields (indices 0 to 5 in onFieldChange). Slot 0 is
    // the CardView root, and slots 1 to 7 fill the base-class view fields.
    super(bindingComponent, root, 6, (FrameLayout) bindings[5], (LinearLayout) bindings[7], (AppCompatRatingBar) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    this.container.setTag(null);
    this.ratingLayout.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.ratingBar.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.summaryView.setTag(null);
    this.commentView.setTag(null);
    // invalidateAll runs last, after every field is assigned, so the first executeBindings
    // refreshes all views.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs the bit. 0x80 alone matches every section mask in
        // executeBindings, so every view is refreshed.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means executeBindings has not yet applied the latest change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BindingIds.viewModel is accepted, and other ids return false. The value is cast to
    // ReviewDetailOutputs, so an object of another type throws ClassCastException.
    boolean variableSet = true;
      if (BindingIds.viewModel == variableId) {
        setViewModel((ReviewDetailOutputs) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  public void setViewModel(@Nullable ReviewDetailOutputs ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x40 is part of every section mask, so a new view model re-reads all six LiveData
        // and re-registers their observers.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each local field index to its LiveData: 0 footer, 1 rating, 2 body, 3 title, 4 date, 5
    // verified. The same indices are passed to updateLiveDataRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeTextData((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeRatingData((LiveData<Float>) object, fieldId);
      case 2 :
        return onChangeBodyData((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeTitleData((LiveData<String>) object, fieldId);
      case 4 :
        return onChangeDateData((LiveData<String>) object, fieldId);
      case 5 :
        return onChangeVisibilityData((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler marks dirty only on a whole-value change (field id none) and returns true. Any
   * other field id returns false and leaves the flags unchanged.
   */
  private boolean onChangeVisibilityData(LiveData<Boolean> VisibilityData, int fieldId) {
    if (fieldId == BindingIds.none) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 reruns the rating section, which covers the bar value and the container's content
   * description.
   */
  private boolean onChangeRatingData(LiveData<Float> RatingData, int fieldId) {
    if (fieldId == BindingIds.none) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 drives titleView, which displays the date.
   */
  private boolean onChangeDateData(LiveData<String> DateData, int fieldId) {
    if (fieldId == BindingIds.none) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 drives subtitleView, which displays the title.
   */
  private boolean onChangeTitleData(LiveData<String> TitleData, int fieldId) {
    if (fieldId == BindingIds.none) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBodyData(LiveData<String> BodyData, int fieldId) {
    if (fieldId == BindingIds.none) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1 refreshes summaryView with the footer text.
   */
  private boolean onChangeTextData(LiveData<String> TextData, int fieldId) {
    if (fieldId == BindingIds.none) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock. A change that arrives while
    // views are being written sets new bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String footerCommentViewModelGetValue = null;
        java.lang.String dateViewModelGetValue = null;
        java.lang.Float ratingViewModelGetValue = null;
        java.lang.String titleViewModelGetValue = null;
        java.lang.String bodyViewModelGetValue = null;
        java.lang.Boolean visibilityViewModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> visibilityViewModelVisibility = null;
        com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailOutputs viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> footerComment = null;
        androidx.lifecycle.LiveData<java.lang.Float> ratingRating = null;
        float ratingViewModelGetValue1 = 0f;
        boolean titleEmpty = false;
        boolean dateNotNull = false;
        androidx.lifecycle.LiveData<java.lang.String> body = null;
        androidx.lifecycle.LiveData<java.lang.String> date = null;
        java.lang.String ratingContainerJavaLangFloatRatingStringFormat = null;
        androidx.lifecycle.LiveData<java.lang.String> title = null;

        // 0xff covers every bit; when none are set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {
            // The mask 0xc1 is the footer bit 0x1 plus the view-model bit 0x40 plus the
            // full-rebind bit 0x80. For example, a rating-only change gives 0x2: 0x2 & 0xc1 is 0,
            // so the footer is skipped, while 0x2 & 0xc2 selects the rating section.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.footer
                    footerComment = viewModel.getFooter();
                }
                // Index 0 is registered even when footerComment is null, so the LiveData observed
                // under that index follows the current view model.
                updateLiveDataRegistration(0, footerComment);


                if (footerComment != null) {
                    // read viewModel.footer.getValue()
                    footerCommentViewModelGetValue = footerComment.getValue();
                }
            }
            // In the rating section, a null rating unboxes to 0f for the bar. The content
            // description is formatted from StringIds.ratingContentDescription with the boxed
            // value itself.
            if ((dirtyFlags & 0xc2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.rating
                    ratingRating = viewModel.getRating();
                }





                updateLiveDataRegistration(1, ratingRating);


                if (ratingRating != null) {
                    // read viewModel.rating.getValue()
                    ratingViewModelGetValue = ratingRating.getValue();
                }


                // read viewModel.rating.getValue()
                ratingViewModelGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(ratingViewModelGetValue);
                // read container.getResources()
                ratingContainerJavaLangFloatRatingStringFormat = container.getResources().getString(StringIds.ratingContentDescription, ratingViewModelGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    
                    
                    if (viewModel != null) {
                        // read viewModel.body
                        body = viewModel.getBody();
                    }


                updateLiveDataRegistration(2, body);


                if (body != null) {
                    // read viewModel.body.getValue()
                    bodyViewModelGetValue = body.getValue();
                }
            }
            // titleEmpty ends up true when the title is non-null, and it decides subtitleView's
            // visibility.
            if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.getTitle();
                }





                updateLiveDataRegistration(3, title);


                if (title != null) {
                    // read viewModel.title.getValue()
                    titleViewModelGetValue = title.getValue();
                }


                // read viewModel.title.getValue() != null
                titleEmpty = (titleViewModelGetValue) != (null);
            }
            // dateNotNull decides whether titleView, which shows the date, is visible.
            if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.date
                    date = viewModel.getDate();
                }





                updateLiveDataRegistration(4, date);


                if (date != null) {
                    // read viewModel.date.getValue()
                    dateViewModelGetValue = date.getValue();
                }


                // read viewModel.date.getValue() != null
                dateNotNull = (dateViewModelGetValue) != (null);
            }
            // The verified flag comes from getVerified(). A null value unboxes to false before it
            // is passed to setVisible for ratingLayout.
            if ((dirtyFlags & 0xe0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibility
                    visibilityViewModelVisibility = viewModel.getVerified();
                }


                updateLiveDataRegistration(5, visibilityViewModelVisibility);


                if (visibilityViewModelVisibility != null) {
                    // read viewModel.visibility.getValue()
                    visibilityViewModelGetValue = visibilityViewModelVisibility.getValue();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so each view is set only from
        // values read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            // Only setContentDescription is guarded by build SDK 4 or higher; the rating bar
            // update after it always runs.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                    // api target 4

                    this.container.setContentDescription(ratingContainerJavaLangFloatRatingStringFormat);
            }
                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingViewModelGetValue1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                ViewBindingsKt.setVisible(this.ratingLayout, androidx.databinding.ViewDataBinding.safeUnbox(visibilityViewModelGetValue));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dateViewModelGetValue);
                ViewBindingsKt.setVisible(this.titleView, dateNotNull);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, titleViewModelGetValue);
                ViewBindingsKt.setVisible(this.subtitleView, titleEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, footerCommentViewModelGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentView, bodyViewModelGetValue);
        }
  }
}
