/*
 * Binds the search activity. A SearchView model supplies dialog-message and query streams that are
 * bound to the content container together with a MessageView, the same search model is passed to
 * the included action bar binding, and the empty screen gets a fixed icon and texts. dirtyFlags
 * bits are 1 system model set, 2 search model set, 4 full rebind. The included binding is
 * invalidated, checked for pending work, run and given the lifecycle owner along with this one.
 */
package com.obvador.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.databinding.ViewMessageBindingsKt;
import com.obvador.app.platform.model.DialogMessage;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.view.search.SearchView;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.search.BindingIds;
import com.obvador.search.DrawableIds;
import com.obvador.search.SearchLayoutIds;
import com.obvador.search.SearchStringIds;
import com.obvador.search.SearchViewIds;

/**
 * Binding implementation.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Layout slot 0 includes the action bar layout, whose binding mapBindings places at
        // bindings index 2; the IncludedLayouts size matches the seven slots.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"actionbar_search_component"}, new int[]{2},
                new int[]{SearchLayoutIds.ACTIONBAR_SEARCH_COMPONENT});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(SearchViewIds.CONTAINER, 3);
        viewsWithIds.put(SearchViewIds.LABEL, 4);
        viewsWithIds.put(SearchViewIds.BUTTON, 5);
        viewsWithIds.put(SearchViewIds.RECYCLER_VIEW, 6);
    }

    private final ActionbarSearchComponentBaseBinding actionBar;

    private final LinearLayout contentContainer;

    /**
     * -1 sets bit 4, so the first pass also fills the empty screen.
     */
    private long dirtyFlags = -1L;

    /**
     * Constructor.
     *
     * @param bindingComponent The data binding component
     * @param root             The root view
     */
    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    /**
     * Constructor.
     *
     * @param bindingComponent The data binding component
     * @param root             The root view
     * @param bindings         The view bindings
     */
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Local field count 0: this binding registers no observables, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (Button) bindings[5], (EmptyScreen) bindings[1],
                (RecyclerView) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[4]);
        this.emptyScreen.setTag(null);
        this.actionBar = (ActionbarSearchComponentBaseBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.actionBar);
        this.contentContainer = (LinearLayout) bindings[0];
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        final boolean newValue;
        if (BindingIds.SYSTEM_VIEW_MODEL == variableId) {
            newValue = true;
            setSystemViewModel((MessageView) value);
        } else if (BindingIds.SEARCH_VIEW_MODEL == variableId) {
            newValue = true;
            setSearchViewModel((SearchView) value);
        } else {
            newValue = false;
        }
        return newValue;
    }

    public void setSystemViewModel(MessageView systemViewModel) {
        this.systemViewModel = systemViewModel;
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        this.notifyPropertyChanged(BindingIds.SYSTEM_VIEW_MODEL);
        super.requestRebind();
    }

    public void setSearchViewModel(SearchView searchViewModel) {
        this.searchViewModel = searchViewModel;
        synchronized (this) {
            dirtyFlags |= 0b10L;
        }
        this.notifyPropertyChanged(BindingIds.SEARCH_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the included action bar has work left.
        return actionBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is in all three masks of executeBindings, so a full rebind redoes the
            // empty screen, the action bar model and both message bindings.
            dirtyFlags = 0b100L;
        }
        // Invalidates the included binding too, so its visibility flags and text watcher are
        // refreshed.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;

        MessageView systemViewModel;
        SearchView searchViewModel;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        systemViewModel = this.systemViewModel;
        searchViewModel = this.searchViewModel;

        io.reactivex.Observable<DialogMessage> dialogMessagesVF = null;
        io.reactivex.Observable<String> errorMessagesVF = null;

        // Both streams come from the search model even when only the system model changed, because
        // the message bindings below need them too.
        if ((dirtyFlags & 0b111L) != 0) {

            dialogMessagesVF = ((searchViewModel != null) ? searchViewModel.getDialogMessageSubject()
                    : null);
            errorMessagesVF = ((searchViewModel != null) ? searchViewModel.getQuerySubject() : null);
        }

        // The empty screen's icon, message and title are fixed resources, so they are set only on
        // a full rebind.
        if ((dirtyFlags & 0b100L) != 0) {
            this.emptyScreen.setIconDrawable(AppCompatResources.getDrawable(this.emptyScreen.getContext(),
                    DrawableIds.ICON_SECONDARY));
            this.emptyScreen.setMessageText(this.emptyScreen.getResources().getString(
                    SearchStringIds.EMPTY_SCREEN_MESSAGE));
            this.emptyScreen.setTitleText(this.emptyScreen.getResources().getString(
                    SearchStringIds.EMPTY_SCREEN_TITLE));
        }
        // Example: setSystemViewModel leaves the flags at 0b1. 0b1 & 0b110 = 0 so the action bar
        // keeps its model, while 0b1 & 0b111 = 1 rebinds both messages with the new system model.
        if ((dirtyFlags & 0b110L) != 0) {
            this.actionBar.setSearchViewModel(searchViewModel);
        }

        if ((dirtyFlags & 0b111L) != 0) {
            // A null search model passes null streams to both message bindings.
            ViewMessageBindingsKt.bindDialogMessages(contentContainer, dialogMessagesVF, systemViewModel);
            ViewMessageBindingsKt.bindErrorMessage(contentContainer, errorMessagesVF, systemViewModel);
        }

        // Runs the included binding's pending work on every pass, after its model may have been
        // replaced above.
        ViewDataBinding.executeBindingsOn(actionBar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

}
