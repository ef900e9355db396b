/*
 * Shows the child categories of a parent category and routes taps on them. onCreate reads the
 * parent id and title from the intent, sets the toolbar title, and shows the progress bar with the
 * list hidden. It then subscribes to the repository. The handler either fills and fades in the
 * list, hides only the progress bar when the list is empty, or shows an error dialog. The
 * subscription is held in a CompositeDisposable that onDestroy disposes. A click opens a nested
 * category list, follows a resolved deep link, or opens a product list.
 */
package com.obvador.app.platform.view.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.obvador.app.platform.domain.category.models.Category;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.domain.repository.CategoryRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.util.DialogUtils;
import com.obvador.app.platform.util.ImageFader;
import com.obvador.categories.CategoriesIds;
import com.obvador.categories.CategoriesLayouts;
import com.obvador.categories.CategoriesStrings;
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink;
import com.obvador.platform.component.links.domain.model.DeepLink;
import com.obvador.platform.component.links.domain.model.UriLink;
import com.obvador.platform.component.links.domain.util.UriSchemeFixer;
import com.obvador.platform.core.ui.ActivityExtensions;
import com.obvador.platform.core.ui.BaseActivity;
import com.obvador.platform.poqresult.Notice;
import com.obvador.platform.poqresult.PoqResult;
import com.obvador.platform.view.content.links.navigator.DeepLinkNavigator;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

public class CategoryListActivity extends BaseActivity {

    private ListView listView;
    private ProgressBar progressBar;
    /**
     * Parent category id.
     */
    private int parentCategoryId;
    private String parentCategoryTitle;
    private DeepLinkNavigator linksNavigator;
    /**
     * Filled by AndroidInjection.inject in onCreate; onCategoryClicked relies on it for both the
     * nested-list and product-list routes.
     */
    @Inject
    Navigator navigator;
    private DeepLinkFromUriLink linksInteractor;
    private UriSchemeFixer linkMapper;
    /**
     * Holds the repository subscription so onDestroy can cancel a load that is still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CategoryRepository categoryRepository = KoinJavaComponent.get(CategoryRepository.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so navigator is set before any later step can use
        // it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(CategoriesLayouts.CATEGORY_LIST);

        ActivityExtensions.applyReverseBackwardTransition(this);

        linksInteractor = KoinJavaComponent.get(DeepLinkFromUriLink.class);
        // The definition lambda hands this activity to the DeepLinkNavigator binding through
        // createParametersDefinition.
        linksNavigator = KoinJavaComponent.get(DeepLinkNavigator.class, null, () -> createParametersDefinition());
        linkMapper = KoinJavaComponent.get(UriSchemeFixer.class);

        // Keys must match those written in createIntent; a missing id reads as 0 and a missing
        // title as null.
        parentCategoryId = getIntent().getIntExtra("parentCategoryId", 0);
        parentCategoryTitle = getIntent().getStringExtra("parentCategoryTitle");

        ActivityExtensions.setupToolbar(this);

        getSupportActionBar().setTitle(parentCategoryTitle);

        progressBar = (ProgressBar) findViewById(CategoriesIds.PROGRESS_BAR);
        listView = (ListView) findViewById(CategoriesIds.LIST_VIEW);

        // The spinner shows and the list stays hidden until handleCategoriesResult makes a
        // decision.
        progressBar.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);

        loadCategories();
    }

    @Override
    protected void onDestroy() {
        ActivityExtensions.applyReverseForwardTransition(this);
        // Disposing stops the repository stream from calling handleCategoriesResult after the
        // views are torn down.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Indicates to load child categories.
     */
    private void loadCategories() {
        // Only an onNext consumer is supplied; each emitted Result goes to handleCategoriesResult.
        Disposable disposable = this.categoryRepository.getCategoriesById(parentCategoryId)
                .subscribe(this::handleCategoriesResult);
        this.disposables.add(disposable);

    }

    /**
     * Creates an Intent to start this Activity
     *
     * @param context             Context
     * @param parentCategoryId    Category id to load child categories.
     * @param parentCategoryTitle Category title.
     * @return Intent
     */
    public static Intent createIntent(Context context, int parentCategoryId, String parentCategoryTitle) {
        final Intent intent = new Intent(context, CategoryListActivity.class);

        // These extra names are read back verbatim in onCreate.
        intent.putExtra("parentCategoryId", parentCategoryId);
        intent.putExtra("parentCategoryTitle", parentCategoryTitle);

        return intent;
    }

    /**
     * Handles the categories result.
     *
     * @param result Result from repository.
     * @throws Exception If any error occurs.
     */
    private void handleCategoriesResult(final Result result) throws Exception {
        // There are three outcomes. A success with items shows the list. A success with zero items
        // hides only the spinner, leaving the list GONE with no message. A failure opens a dialog
        // with the result's message.
        if (result.isSuccess()) {
            // The data is cast unchecked; the repository is expected to return a List of Category.
            if (((List<Category>) result.getData()).size() > 0) {
                showCategories((List<Category>) result.getData());
            } else {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            showError(result.getMessage());
        }
    }

    /**
     * Creates the parameters passed to the deep link navigator.
     *
     * @return Parameters holding this activity.
     */
    private ParametersHolder createParametersDefinition() {
        // Wraps this activity as the single injection parameter.
        return ParametersHolderKt.parametersOf(this);
    }

    /**
     * Indicates to show an error.
     *
     * @param error Error to show.
     */
    private void showError(final String error) {
        DialogUtils.showDialog(
                this,
                CategoriesStrings.ERROR_TITLE,
                StringUtils.nullToEmpty(error),
                CategoriesStrings.OK_BUTTON);
    }

    /**
     * Sets the data on the list view.
     *
     * @param categories List of categories.
     */
    private void showCategories(final List<Category> categories) {
        // The click listener captures the same list given to the adapter, so a click position
        // indexes straight into it.
        listView.setAdapter(new CategoryListAdapter(this, categories));

        new ImageFader().fadeIn(listView, progressBar, 200);

        listView.setOnItemClickListener((adapterView, view, position, id)
                -> onCategoryClicked(categories, adapterView, view, position, id));
    }

    /**
     * Method to handle category click event.
     *
     * @param categories  Categories shown in the list.
     * @param adapterView List view that was clicked.
     * @param view        Clicked item view.
     * @param position    Position of the clicked category.
     * @param id          Row id of the clicked item.
     */
    private void onCategoryClicked(List<Category> categories, AdapterView<?> adapterView, View view, int position, long id) {
        final Category category = categories.get(position);

        // The checks are ordered. An empty deep link plus subcategories opens another
        // CategoryListActivity. Any non-empty deep link is followed, even when subcategories
        // exist. Everything else, for example an empty link with no subcategories, opens the
        // product list.
        if (category.getDeeplinkUrl().isEmpty() && category.getHasSubCategory()) {
            navigator.openCategoryList(category.getId(), category.getTitle());
        } else if (!StringUtils.isEmpty(category.getDeeplinkUrl())) {
            // The URL's scheme is passed through linkMapper before resolution; the UriLink's
            // second argument is left null.
            final PoqResult<DeepLink, Notice> parsedLink = linksInteractor.resolve(
                    new UriLink(linkMapper.fixScheme(category.getDeeplinkUrl()), null)
            );

            // A non-Success result is ignored, so the tap does nothing.
            if (parsedLink instanceof PoqResult.Success) {
                linksNavigator.navigate(this, (DeepLink) ((PoqResult.Success) parsedLink).getValue());
            }
        } else {
            navigator.openProductListForCategory(category, null);
        }
    }
}
