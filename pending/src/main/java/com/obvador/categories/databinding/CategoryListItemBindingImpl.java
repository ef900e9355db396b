/*
 * Binds one category row to a CategoryItemViewModel: ten observables drive the arrow icon,
 * spinner, badge image, title text view and root background. Each observable owns a local slot 0–9
 * and a dirty bit 0x1–0x200. setViewModel adds 0x400 and invalidateAll sets 0x800. onFieldChange
 * ORs the slot's bit into dirtyFlags. executeBindings then snapshots and clears the flags,
 * re-reads only the observables whose masks match, re-registers their listeners and pushes the
 * values to the views. Row clicks reach onViewClick through a ViewClickCallback.
 */
package com.obvador.categories.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.presentation.category.viewmodel.CategoryItemViewModel;
import com.obvador.app.platform.view.category.CategoryTextView;
import com.obvador.categories.CategoryBindingVariables;
import com.obvador.categories.CategoryColorIds;
import com.obvador.categories.CategoryIconIds;
import com.obvador.categories.CategoryStringIds;
import com.obvador.categories.generated.callback.ViewClickCallback;

public class CategoryListItemBindingImpl extends CategoryListItemBinding implements
    ViewClickCallback.ClickListener {

  /**
   * Both are null: the layout has no included layouts and no views mapped by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout rootLayout;

  /**
   * One shared click listener, created in the constructor with callback id 1 and attached in
   * executeBindings only when bit 0x800 is set.
   */
  private final View.OnClickListener onClickCallback;

  /**
   * Bitset of pending work: bits 0x1–0x200 each mark one observable, 0x400 a new view model, 0x800
   * a full rebind. It starts as all ones, but the constructor's invalidateAll replaces that with
   * 0x800. Every read and write holds the instance lock.
   */
  private long dirtyFlags = -1L;

  public CategoryListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the root and the four child views into a 5-element array, with index 0
    // being the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CategoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of observable slots used by onFieldChange and updateRegistration (0–9). The
    // array order is 4 arrow icon, 3 progress bar, 1 badge image, 2 text view.
    super(bindingComponent, root, 10

        , (ImageView) bindings[4]
        , (ProgressBar) bindings[3]
        , (ImageView) bindings[1]
        , (CategoryTextView) bindings[2]
        );
    // The view tags are cleared once the views are matched. setRootTag then attaches this binding
    // to the root.
    this.iconImage.setTag(null);
    this.loadingProgress.setTag(null);
    this.badgeImage.setTag(null);
    this.categoryTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.onClickCallback = new ViewClickCallback(this, 1);
    // Marks everything dirty so the first executeBindings sets every view and attaches the click
    // listener.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Only viewModelVariable (21) is accepted. Other ids return false, and a value of another type
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (CategoryBindingVariables.viewModelVariable == variableId) {
      setViewModel((CategoryItemViewModel) value);
    }

  else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model and sets bit 0x400, which every mask in executeBindings includes, so all ten
   * observables are re-read and re-registered. A null model leaves each value at its default: null
   * title and image URL, false flags and level 0.
   */
  public void setViewModel(CategoryItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(CategoryBindingVariables.viewModelVariable);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void onViewClick(int id, View start) {
    // Callback id 1 is the only one created. Without a view model the click is ignored; otherwise
    // the model's selectCategory handles it, reading whichever model is current at click time.
    CategoryItemViewModel viewModel = this.viewModel;
    boolean viewModelNull = viewModel != null;
    if (viewModelNull) {

      viewModel.selectCategory();
    }
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags rather than ORing into them. 0x800 alone satisfies every mask, and it is
    // also the only bit that reattaches the click listener.
    synchronized (this) {
      dirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 level, 1 opened, 2 loading, 3
    // imageVisible, 4 imageUrl, 5 titleVisible, 6 arrowVisible, 7 title, 8 subCategory, 9 opened
    // again for the arrow icon. Returning true tells the base class to schedule a rebind; unknown
    // slots return false.
    switch (localFieldId) {
      case 0 :
        return onLevelChanged((ObservableInt) object, fieldId);
      case 1 :
        return onOpenedChanged((ObservableBoolean) object, fieldId);
      case 2 :
        return onSelectedChanged((ObservableBoolean) object, fieldId);
      case 3 :
        return onHasChildrenChanged((ObservableBoolean) object, fieldId);
      case 4 :
        return onImageUrlChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onExpandedChanged((ObservableBoolean) object, fieldId);
      case 6 :
        return onArrowVisibleChanged((ObservableBoolean) object, fieldId);
      case 7 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 8 :
        return onSubCategoryChanged((ObservableBoolean) object, fieldId);
      case 9 :
        return onIsSubOpenedChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  /**
   * Each handler below reacts only when fieldId equals anyVariable (0), meaning a whole-value
   * change. It sets its slot's bit, so slot n sets 1 << n; for example slot 4 sets 0x10.
   */
  private boolean onLevelChanged(ObservableInt observable, int fieldId) {
    if (fieldId == CategoryBindingVariables.anyVariable) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onOpenedChanged(ObservableBoolean observable, int fieldId) {
    if (fieldId == CategoryBindingVariables.anyVariable) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onSelectedChanged(ObservableBoolean observable, int fieldId) {
    if (fieldId == CategoryBindingVariables.anyVariable) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onHasChildrenChanged(ObservableBoolean observable, int fieldId) {
    if (fieldId == CategoryBindingVariables.anyVariable) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onImageUrlChanged(ObservableField<String> observable, int fieldId) {
    if (fieldId == CategoryBindingVariables.anyVariable) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onExpandedChanged(ObservableBoolean observable, int fieldId) {
    if (fieldId == CategoryBindingVariables.anyVariable) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onArrowVisibleChanged(ObservableBoolean observable, int fieldId) {
    if (fieldId == CategoryBindingVariables.anyVariable) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onTitleChanged(ObservableField<String> observable, int fieldId) {
    if (fieldId == CategoryBindingVariables.anyVariable) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  private boolean onSubCategoryChanged(ObservableBoolean observable, int fieldId) {
    if (fieldId == CategoryBindingVariables.anyVariable) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  private boolean onIsSubOpenedChanged(ObservableBoolean observable, int fieldId) {
    if (fieldId == CategoryBindingVariables.anyVariable) {
      synchronized (this) {
        dirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshot, then clear under the lock: a change that arrives while the views are updated sets
    // fresh bits and gets its own pass instead of being wiped.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CategoryItemViewModel viewModel = this.viewModel;
    ObservableInt levelObservable = null;
    int levelViewModelInt = 0;
    ObservableBoolean openedObservable = null;
    boolean openedValue = false;
    ObservableBoolean loadingObservable = null;
    boolean loadingValue = false;
    ObservableBoolean imageVisibleObservable = null;
    boolean imageVisibleValue = false;
    ObservableField<String> imageUrlObservable = null;
    String imageUrl = null;
    ObservableBoolean titleVisibleObservable = null;
    boolean titleVisibleValue = false;
    ObservableBoolean arrowVisibleObservable = null;
    boolean arrowVisibleValue = false;
    ObservableField<String> titleObservable = null;
    String title = null;
    ObservableBoolean subCategoryObservable = null;
    boolean subCategoryValue = false;
    int rootBackgroundColorRes = 0;
    int rootBackgroundColor = 0;
    ObservableBoolean isSubOpenedViewModel = null;
    boolean isSubOpenedValue = false;
    int arrowDrawableRes = 0;
    Drawable arrowDrawable = null;
    String contentDescription = null;

    // Each mask is 0xc00 plus one slot bit, so a new view model (0x400) or a full invalidation
    // (0x800) refreshes every block. Example: if only the title changed, dirtyFlags is 0x80, so
    // only the 0xc80 block reads the title and only setText runs below.
    if ((dirtyFlags & 0xfffL) != 0) {


        if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.level
                    levelObservable = viewModel.getLevel();
                }
                // Registration runs even when the observable is null, which moves slot 0's
                // listener to the current model's object. The same pattern repeats for each slot.
                updateRegistration(0, levelObservable);


                if (levelObservable != null) {
                    // read viewModel.level.get()
                    levelViewModelInt = levelObservable.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.opened
                    openedObservable = viewModel.getOpened();
                }
                updateRegistration(1, openedObservable);


                if (openedObservable != null) {
                    // read viewModel.opened.get()
                    openedValue = openedObservable.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loadingObservable = viewModel.getLoading();
                }
                updateRegistration(2, loadingObservable);


                if (loadingObservable != null) {
                    // read viewModel.loading.get()
                    loadingValue = loadingObservable.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageVisible
                    imageVisibleObservable = viewModel.getImageVisible();
                }
                updateRegistration(3, imageVisibleObservable);


                if (imageVisibleObservable != null) {
                    // read viewModel.imageVisible.get()
                    imageVisibleValue = imageVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageUrl
                    imageUrlObservable = viewModel.getImageUrl();
                }
                updateRegistration(4, imageUrlObservable);


                if (imageUrlObservable != null) {
                    // read viewModel.imageUrl.get()
                    imageUrl = imageUrlObservable.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleVisible
                    titleVisibleObservable = viewModel.getTitleVisible();
                }
                updateRegistration(5, titleVisibleObservable);


                if (titleVisibleObservable != null) {
                    // read viewModel.titleVisible.get()
                    titleVisibleValue = titleVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.arrowVisible
                    arrowVisibleObservable = viewModel.getArrowVisible();
                }
                updateRegistration(6, arrowVisibleObservable);


                if (arrowVisibleObservable != null) {
                    // read viewModel.arrowVisible.get()
                    arrowVisibleValue = arrowVisibleObservable.get();
                }
        }
        if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    titleObservable = viewModel.getTitle();
                }
                updateRegistration(7, titleObservable);


                if (titleObservable != null) {
                    // read viewModel.title.get()
                    title = titleObservable.get();
                }
        }
        if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subCategory
                    subCategoryObservable = viewModel.getSubCategory();
                }
                updateRegistration(8, subCategoryObservable);


                if (subCategoryObservable != null) {
                    // read viewModel.subCategory.get()
                    subCategoryValue = subCategoryObservable.get();
                }
            if((dirtyFlags & 0xd00L) != 0) {
                if(subCategoryValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // sub categories use the text color as row background
                rootBackgroundColorRes = subCategoryValue ? CategoryColorIds.categoryTextColor : CategoryColorIds.categoryBackgroundColor;
                // The color id is resolved through the root layout, and the resulting color is
                // turned into a background drawable further down.
                rootBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout, rootBackgroundColorRes);
        }
        // Slot 9 watches the same getOpened observable as slot 1, but it feeds the arrow icon and
        // its description rather than the text view.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.opened
                    isSubOpenedViewModel = viewModel.getOpened();
                }
                updateRegistration(9, isSubOpenedViewModel);


                if (isSubOpenedViewModel != null) {
                    // read viewModel.opened.get()
                    isSubOpenedValue = isSubOpenedViewModel.get();
                }
            if((dirtyFlags & 0xe00L) != 0) {
                if(isSubOpenedValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // Example: opened true gives categoryIcon and the expanded description; false
                // gives subCategoryIcon and the collapsed one.
                arrowDrawableRes = isSubOpenedValue ? CategoryIconIds.categoryIcon : CategoryIconIds.subCategoryIcon;
                arrowDrawable = AppCompatResources.getDrawable(iconImage.getContext(), arrowDrawableRes);
                if (isSubOpenedValue) {
                    contentDescription = iconImage.getResources().getString(CategoryStringIds.expandedDescription);
                } else {
                    contentDescription = iconImage.getResources().getString(CategoryStringIds.collapsedDescription);
                }
        }
    }
    // The icon drawable and content description update only for bits 0x200, 0x400 or 0x800. The
    // icon's visibility comes from the separate arrowVisible block.
    if ((dirtyFlags & 0xe00L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.iconImage.setContentDescription(contentDescription);
            }
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, arrowDrawable);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
            ViewBindingsKt.setVisible(this.iconImage, arrowVisibleValue);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
            ViewBindingsKt.setVisible(this.loadingProgress, loadingValue);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
            ViewBindingsKt.setVisible(this.badgeImage, imageVisibleValue);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
            // Only the URL is passed; the seven remaining loader options stay null.
            ViewBindingsKt.loadImage(this.badgeImage, imageUrl, null, null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.categoryTextView, title);
    }
    // Level and opened state go to the custom text view, each guarded by its own bit.
    if ((dirtyFlags & 0xc01L) != 0) {
            this.categoryTextView.setLevel(levelViewModelInt);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
            this.categoryTextView.setOpened(openedValue);
    }
    // The text view's sub-category flag and the row background share bit 0x100, so they always
    // change together.
    if ((dirtyFlags & 0xd00L) != 0) {
            this.categoryTextView.setSubCategory(subCategoryValue);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootBackgroundColor));
    }
    if ((dirtyFlags & 0xc20L) != 0) {
            ViewBindingsKt.setVisible(this.categoryTextView, titleVisibleValue);
    }
    // A new view model alone does not reattach the listener; the existing listener already reads
    // this.viewModel at click time.
    if ((dirtyFlags & 0x800L) != 0) {
            this.rootLayout.setOnClickListener(onClickCallback);
    }
  }
}
