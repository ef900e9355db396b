/*
 * Shared base screen whose onCreate injects dependencies, sets up the action bar and plays an
 * enter transition; back navigation plays the matching exit transition. The useAlternateLayout
 * flag picks the navigation icon, the transitions, and whether the options menu with its cart
 * badge is inflated. Subclasses hand over loading and error observables and then call
 * bindObservables, which attaches listeners that forward changes to the injected SystemHelper.
 * onDestroy detaches those listeners, releases the cart badge and clears the disposables.
 */
package com.obvador.app.platform.view.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.obvador.app.platform.ColorIds;
import com.obvador.app.platform.DrawableIds;
import com.obvador.app.platform.RawIds;
import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.util.DrawableUtils;
import com.obvador.app.platform.util.SystemHelper;
import com.obvador.platform.cartbadge.view.CartBadgeView;
import com.obvador.platform.core.ui.ActivityExtensions;
import com.obvador.platform.core.ui.ContextExtensions;

import com.obvador.app.platform.presentation.system.SnackBarView;
import javax.inject.Inject;
import org.koin.java.KoinJavaComponent;

/**
 * Base activity with commonly used items.
 */
public class BaseActivity extends com.obvador.platform.core.ui.BaseActivity {

    /**
     * Log tag for the injection failure message in onCreate.
     */
    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Set through setLoadingObservable and observed only between bindObservables and onDestroy;
     * while null, no listener is attached.
     */
    private androidx.databinding.ObservableBoolean loadingObservable;
    private androidx.databinding.ObservableField<String> subtitleObservable;
    private androidx.databinding.ObservableField<String> errorMessageObservable;

    @Inject
    public CartBadgeView cartBadgeView;
    @Inject
    protected MenuItemHandler menuHandler;
    @Inject
    SystemHelper tracker;

    /**
     * Null until initActionBar runs, and it stays null when getSupportActionBar returns none, so
     * the title setters check for it.
     */
    private androidx.appcompat.app.ActionBar actionBar;
    /**
     * Subclasses set this before super.onCreate; it picks the navigation icon and its description,
     * the enter and exit transitions, and whether onCreateOptionsMenu inflates the menu.
     */
    protected boolean useAlternateLayout = false;
    /**
     * Subscriptions of the screen, cleared in onDestroy.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private Drawable loadDrawable(int id) {
        return ContextExtensions.getTintedDrawable(this, id, ColorIds.menuIconTint);
    }

    private Drawable getNavigationIcon() {
        return DrawableUtils.tintDrawable(this, getNavigationIconRes(), ColorIds.navigationIconTint);
    }

    /**
     * Besides picking the icon, this sets the matching home button content description, so it
     * needs a non-null actionBar; it is reached only from initActionBar after that method's null
     * check.
     */
    private int getNavigationIconRes() {
        if (useAlternateLayout) {
            actionBar.setHomeActionContentDescription(StyleIds.alternateNavigationDescription);
            return DrawableIds.alternateNavigationIcon;
        } else {
            actionBar.setHomeActionContentDescription(StyleIds.navigationDescription);
            return DrawableIds.navigationIcon;
        }
    }

    /**
     * The injected handler gets the first chance, and the platform handling runs only when the
     * handler returns false.
     */
    private boolean dispatchMenuItem(MenuItem item) {
        return menuHandler.onMenuItemSelected(item) || super.onOptionsItemSelected(item);
    }

    private void inflateMenu(Menu menu) {
        getMenuInflater().inflate(RawIds.RAW_7F0F0005, menu);

        // Both helpers look up items by id in the menu just inflated, so they must follow inflate
        // and need the primary, secondary and cart items to be present.
        initMenuIcons(menu);
        initCartBadge(menu);
    }

    private void initCartBadge(Menu menu) {
        View actionView = menu.findItem(ViewIds.cartMenuItem).getActionView();
        ImageView cartImage = (ImageView) actionView.findViewById(ViewIds.cartImage);

        cartImage.setImageDrawable(loadDrawable(DrawableIds.cartIcon));

        // The badge view holds this action view until cartBadgeView.release() in onDestroy.
        cartBadgeView.setActionView(actionView);
    }

    private void initMenuIcons(Menu menu) {
        menu.findItem(ViewIds.primaryMenuItem).setIcon(loadDrawable(DrawableIds.primaryMenuIcon));
        menu.findItem(ViewIds.secondaryMenuItem).setIcon(loadDrawable(DrawableIds.secondaryMenuIcon));
    }

    protected void hideMenuItem(final Menu menu, final int itemId) {
        final MenuItem item = menu.findItem(itemId);
        if (item != null) item.setVisible(false);
    }

    protected void enableFullscreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected boolean shouldAttachActionBar() {
        return true;
    }

    protected void setActionBarTitleRes(int titleRes) {
        if (actionBar != null)
            actionBar.setTitle(titleRes);
    }


    /**
     * Binds an observable string to this activity.
     *
     * @param observableField An observable string.
     */
    protected void setErrorMessageObservable(androidx.databinding.ObservableField<String> observableField) {
        // Must be called before bindObservables, which attaches listeners only to observables
        // already set.
        this.errorMessageObservable = observableField;
    }

    protected void setLoadingObservable(androidx.databinding.ObservableBoolean observableBoolean) {
        this.loadingObservable = observableBoolean;
    }

    protected void initActionBar() {
        // getSupportActionBar returns null when the activity has no action bar, and all setup
        // below is skipped in that case.
        this.actionBar = getSupportActionBar();

        if (actionBar != null) {
            configureActionBar(actionBar);
            // The activity label becomes the bar title through setActionBarSubtitle.
            setActionBarSubtitle(getScreenTitle());
        }
    }

    protected void bindObservables() {
        // The tracker gets these defaults on every call, before any listener can replace them.
        tracker.setTitle(getString(StyleIds.defaultSubtitle));
        tracker.setPositiveButtonText(StyleIds.defaultText);

        // Each listener is added only for an observable set beforehand; onDestroy removes them
        // under the same null checks.
        if (loadingObservable != null) {
            loadingObservable.addOnPropertyChangedCallback(loadingStateListener);
        }

        if (subtitleObservable != null) {
            subtitleObservable.addOnPropertyChangedCallback(subtitleListener);
        }

        if (errorMessageObservable != null) {
            errorMessageObservable.addOnPropertyChangedCallback(errorMessageListener);
        }
    }

    /**
     * Puts the screen's label on the action bar as its title (the same bar setter that the cart and
     * product page use for their titles), so the label does not show twice, as title and subtitle.
     */
    protected void setActionBarSubtitle(final String subtitle) {
        if (actionBar != null)
            actionBar.setTitle(subtitle);
    }

    protected void setSoftInputResize() {
        // Asks for the soft keyboard to be shown whenever the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    protected void configureActionBar(final androidx.appcompat.app.ActionBar act) {
        act.setDisplayHomeAsUpEnabled(true);
        // getNavigationIcon also sets the home button content description.
        act.setHomeAsUpIndicator(getNavigationIcon());
    }

    @Override
    public void onBackPressed() {
        // Back goes through handleBack, so subclass overrides and the exit transition both apply.
        handleBack();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        try {
            // Injection runs before super.onCreate so the injected fields are in place before base
            // or subclass setup uses them. A failure is only logged at debug level, and creation
            // carries on with whatever fields were left unset.
            dagger.android.AndroidInjection.inject(this);
        } catch (Exception e) {
            Log.d(TAG, "Error while injecting dependencies", e);
        }

        super.onCreate(savedInstanceState);
        if (shouldAttachActionBar()) initActionBar();
        if (useAlternateLayout) {
            ActivityExtensions.applyAlternateEnterTransition(this);
        } else {
            ActivityExtensions.applyEnterTransition(this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Screens with the alternate layout get no menu from here, so their cart badge is never
        // given an action view.
        if (!useAlternateLayout) {
            inflateMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (loadingObservable != null) {
            loadingObservable.removeOnPropertyChangedCallback(loadingStateListener);
        }

        if (subtitleObservable != null) {
            subtitleObservable.removeOnPropertyChangedCallback(subtitleListener);
        }

        if (errorMessageObservable != null) {
            errorMessageObservable.removeOnPropertyChangedCallback(errorMessageListener);
        }

        // clear disposes every current subscription but leaves the container usable, unlike
        // dispose.
        cartBadgeView.release();
        disposables.clear();

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return dispatchMenuItem(item);
    }

    @Override
    public void handleBack() {
        // The platform back handling runs first, then the exit transition that matches the layout
        // flag.
        super.onBackPressed();

        if (useAlternateLayout) {
            ActivityExtensions.applyAlternateExitTransition(this);
        } else {
            ActivityExtensions.applyExitTransition(this);
        }
    }

    /**
     * Each of these listeners reads its observable's current value, not the callback arguments,
     * and passes it to the tracker.
     */
    private androidx.databinding.Observable.OnPropertyChangedCallback loadingStateListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable observableField, int i) {
            tracker.dispatch(loadingObservable.get());
        }
    };

    private androidx.databinding.Observable.OnPropertyChangedCallback subtitleListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable observableField, int i) {
            tracker.setTitle(subtitleObservable.get());
        }
    };

    private androidx.databinding.Observable.OnPropertyChangedCallback errorMessageListener = new androidx.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(androidx.databinding.Observable observableField, int i) {
            tracker.setMessage(errorMessageObservable.get());
        }
    };

    public String getScreenTitle() {
        return ActivityExtensions.getActivityLabel(this);
    }

    /**
     * Shows short messages over this screen; resolved from Koin each time it is asked for.
     */
    public SnackBarView getSystemNotifier() {
        return KoinJavaComponent.get(SnackBarView.class);
    }
}
