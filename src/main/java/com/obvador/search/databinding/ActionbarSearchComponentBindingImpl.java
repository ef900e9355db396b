/*
 * Binds a SearchView model to the search action bar: two observable flags drive the visibility of
 * the compose view and the clear icon, and typing in the search input is forwarded to the model.
 * Setters and observable callbacks OR bits into dirtyFlags (1 scanner flag changed, 2 clear flag
 * changed, 4 new model, 8 full rebind) and request a rebind. executeBindings takes and clears the
 * bits and refreshes only what they name, attaching the text watcher whose callback reaches
 * onTextChanged3.
 */
package com.obvador.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.app.platform.view.search.SearchView;
import com.obvador.search.BindingIds;
import com.obvador.search.SearchViewIds;
import com.obvador.search.generated.callback.TextChangedCallback;

/**
 * Binding implementation.
 */
public class ActionbarSearchComponentBindingImpl extends ActionbarSearchComponentBaseBinding implements
        TextChangedCallback.TextChangedHandler {

    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Spacer, toolbar and layout container are found by id into slots 4, 5 and 6; slots 0 to 3 are
     * not in this map.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(SearchViewIds.SPACER, 4);
        viewsWithIds.put(SearchViewIds.TOOLBAR, 5);
        viewsWithIds.put(SearchViewIds.LAYOUT_CONTAINER, 6);
    }

    private final TextViewBindingAdapter.OnTextChanged textWatcherCallback;

    /**
     * -1 includes bit 8, so the first pass also attaches the text watcher.
     */
    private long dirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param component The data binding component
     * @param root      The root view
     */
    public ActionbarSearchComponentBindingImpl(DataBindingComponent component, View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 7, includes, viewsWithIds));
    }

    /**
     * Constructor.
     *
     * @param bindingComponent The data binding component
     * @param root         The root view
     * @param bindings     The view bindings
     */
    private ActionbarSearchComponentBindingImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // Slots: 0 search bar, 1 search input, 2 compose view, 3 clear icon, 4 spacer, 5 toolbar,
        // 6 layout container.
        super(bindingComponent, root, 2, (LinearLayout) bindings[6], (View) bindings[4],
                (Toolbar) bindings[5], (ComposeView) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[0], (EditText) bindings[1]);
        this.composeView.setTag(null);
        this.clearIcon.setTag(null);
        this.searchBar.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Takes this binding as its text-change handler; the final field is set before
        // invalidateAll schedules the pass that attaches it.
        this.textWatcherCallback = new TextChangedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        var result = false;
        if (BindingIds.SEARCH_VIEW_MODEL == variableId) {
            setSearchViewModel((SearchView) value);
            result = true;
        }
        return result;
    }

    @Override
    public void setSearchViewModel(SearchView searchViewModel) {
        this.searchViewModel = searchViewModel;
        synchronized (this) {
            // Bit 4 lies in both refresh masks, so a new or null model re-reads and re-registers
            // both flags; with null, both views get false.
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(BindingIds.SEARCH_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 also re-attaches the text watcher on the next pass, besides the two visibility
            // refreshes.
            dirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public final void onTextChanged3(int sequence, CharSequence s, int start,
                                    int before, int count) {
        // Runs on each text change in the search input; with no model set, the change is dropped.
        var viewModel = searchViewModel;
        var viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.onQueryChanged(s);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object _localFieldObj, int fieldId) {
        return switch (localFieldId) {
            // Slot 0 holds the barcode scanner visibility flag and slot 1 the clear visibility
            // flag, as registered in executeBindings.
            case 0 -> onChangeSearchEnabled((ObservableBoolean) _localFieldObj, fieldId);
            case 1 -> onChangeClearVisible((ObservableBoolean) _localFieldObj, fieldId);
            default -> false;
        };
    }

    private boolean onChangeSearchEnabled(ObservableBoolean observable, int fieldId) {
        // Only a notice with BindingIds.ALL marks the flag; any other property id returns false.
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClearVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == BindingIds.ALL) {
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        SearchView searchViewModel;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshots and clears under the lock, so bits set during this pass survive for the
            // next.
            this.dirtyFlags = 0;
        }
        searchViewModel = this.searchViewModel;
        var barcodeScannerVisible = false;
        var clearVisible = false;
        if ((0b1111L & dirtyFlags) != 0) {

            // Example: only the clear flag fired, so flags are 0b10. 0b10 & 0b1101 = 0 skips this
            // block and the compose view, while 0b10 & 0b1110 = 0b10 refreshes the clear icon.
            if ((0b1101L & dirtyFlags) != 0) {
                ObservableBoolean vm = (searchViewModel != null) ? searchViewModel.getBarcodeScannerVisible() : null;
                updateRegistration(0, vm);

                if (vm != null) {
                    barcodeScannerVisible = vm.get();
                }
            }

            if ((0b1110L & dirtyFlags) != 0) {
                ObservableBoolean vm = (searchViewModel != null) ? searchViewModel.getClearVisible() : null;
                updateRegistration(1, vm);

                if (vm != null) {
                    clearVisible = vm.get();
                }
            }
        }

        if ((0b1101L & dirtyFlags) != 0) {
            ViewBindingsKt.setVisible(composeView, barcodeScannerVisible);
        }

        if ((0b1110L & dirtyFlags) != 0) {
            ViewBindingsKt.setVisible(clearIcon, clearVisible);
        }

        // The text watcher is attached only on the initial full rebind.
        if ((dirtyFlags & 0b1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(searchInput, null, textWatcherCallback,
                    null, null);
        }
    }

}
