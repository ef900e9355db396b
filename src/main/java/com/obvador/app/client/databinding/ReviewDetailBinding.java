/*
 * Holds direct references to the views of a review detail layout, plus a
 * HotTopicReviewDetailViewModel slot for subclasses to bind from. Every view field is final and
 * set exactly once by the protected constructor, which a concrete subclass must call because the
 * class is abstract. Callers read the public fields to reach views without any lookup.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.obvador.app.client.view.product.reviewdetail.viewmodel.HotTopicReviewDetailViewModel;

public abstract class ReviewDetailBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView subtitle;

  public final TextView dateText;

  public final View topDivider;

  public final View bottomDivider;

  public final AppCompatRatingBar ratingBar;

  public final TextView authorText;

  public final TextView helpfulText;

  public final TextView reportText;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references, so
   * views constrained to it move when those views change size.
   */
  public final Barrier barrier;

  public final RecyclerView photosList;

  public final TextView sizeText;

  /**
   * A ConstraintLayout Group applies visibility to all of its referenced views together, so one
   * call shows or hides them as a unit.
   */
  public final Group sizeGroup;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final Group detailsGroup;

  public final View footerDivider;

  public final ImageView thumbnailImage;

  public final TextView ratingText;

  public final TextView countText;

  public final TextView titleLabel;

  public final TextView bodyText;

  public final Slider sliderView;

  public final TextView sliderLabel;

  public final TextView sliderValueText;

  public final TextView actionText;

  /**
   * Null until a subclass assigns it; nothing in this class reads it.
   */
  protected HotTopicReviewDetailViewModel viewModel;

  /**
   * Views arrive by position, and many share the type TextView, so swapping two arguments still
   * compiles but wires the wrong view to a field.
   */
  protected ReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, TextView dateText, View topDivider, View bottomDivider,
      AppCompatRatingBar ratingBar, TextView authorText, TextView helpfulText, TextView reportText,
      Barrier barrier, RecyclerView photosList, TextView sizeText, Group sizeGroup,
      ImageView avatarImage, TextView nameText, Group detailsGroup, View footerDivider,
      ImageView thumbnailImage, TextView ratingText, TextView countText, TextView titleLabel,
      TextView bodyText, Slider sliderView, TextView sliderLabel, TextView sliderValueText,
      TextView actionText) {
    // The local field count tells the base class how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.dateText = dateText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.ratingBar = ratingBar;
    this.authorText = authorText;
    this.helpfulText = helpfulText;
    this.reportText = reportText;
    this.barrier = barrier;
    this.photosList = photosList;
    this.sizeText = sizeText;
    this.sizeGroup = sizeGroup;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.detailsGroup = detailsGroup;
    this.footerDivider = footerDivider;
    this.thumbnailImage = thumbnailImage;
    this.ratingText = ratingText;
    this.countText = countText;
    this.titleLabel = titleLabel;
    this.bodyText = bodyText;
    this.sliderView = sliderView;
    this.sliderLabel = sliderLabel;
    this.sliderValueText = sliderValueText;
    this.actionText = actionText;
  }
}
