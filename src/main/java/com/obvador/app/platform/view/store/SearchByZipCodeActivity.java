package com.obvador.app.platform.view.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.DrawableIds;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.domain.interactor.store.StoreByPostalCodeInteractor;
import com.obvador.app.platform.domain.models.Result;
import com.obvador.app.platform.domain.models.Store;
import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.domain.repository.StoreRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.store.StoreReader;
import com.obvador.app.platform.presentation.store.StoreWriter;
import com.obvador.app.platform.view.base.BaseActivity;

import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity to allow the user search a store using a zip code.
 */
public class SearchByZipCodeActivity extends BaseActivity {

    /**
     * Intent extra that tells whether the store details should be opened.
     */
    private static final String KEY_OPEN_STORE_DETAILS = "keyOpenStoreDetails";

    /**
     * State showing the progress bar.
     */
    private static final int SHOW_LOADING = 0;

    /**
     * State showing the empty view.
     */
    private static final int SHOW_EMPTY_STATE = 1;

    /**
     * State showing the list of stores.
     */
    private static final int SHOW_STORES = 2;

    /**
     * ZipCode edit text.
     */
    private EditText zipCodeEditText;

    /**
     * Action image.
     */
    private ImageView actionImage;

    /**
     * ProgressBar.
     */
    protected ProgressBar progressBar;

    /**
     * Empty view.
     */
    private TextView emptyView;

    /**
     * RecyclerView used to show the list.
     */
    private RecyclerView recyclerView;

    /**
     * RecyclerView.Adapter.
     */
    private RecyclerView.Adapter adapter;

    /**
     * Root view.
     */
    private View rootView;

    /**
     * Toolbar view.
     */
    private Toolbar toolbar;

    /**
     * Store presenter
     */
    @Inject
    StoreWriter storePresenter;

    @Inject
    Navigator navigator;

    /**
     * Flag to indicate if the product list should be opened when the store is saved.
     */
    private boolean openStoreDetails;

    /**
     * Presenter that emits the selected store.
     */
    @Inject
    StoreReader nearbyStorePresenter;

    private StoreViewHolderFactory searchRouter = KoinJavaComponent.get(StoreViewHolderFactory.class);

    private StoreByPostalCodeInteractor storeSearchInteractor = KoinJavaComponent.get(StoreByPostalCodeInteractor.class);

    private StoreRepository zipStoreRepository = KoinJavaComponent.get(StoreRepository.class);

    /**
     * Handles the search result.
     *
     * @param result {@link Result}
     */
    private void handleSearchResult(Result<List<Store>> result) {
        // A failed search shows the same empty view as a search with no matches, so the user
        // cannot tell the two apart.
        if (result.isSuccess()) {
            List<Store> stores = result.getData();
            // Assumes a successful result always carries a non-null list; a null list would throw
            // here.
            if (stores.isEmpty()) {
                showState(SHOW_EMPTY_STATE);
            } else {
                showStores(stores);
            }
        } else {
            showState(SHOW_EMPTY_STATE);
        }
    }

    /**
     * Reads the extra values from the {@link Intent}.
     */
    private void readIntentExtras() {
        // Defaults to false when the extra is absent, so an intent not built by createIntent saves
        // the store and finishes.
        openStoreDetails = getIntent().getBooleanExtra(KEY_OPEN_STORE_DETAILS, false);
    }

    /**
     * Creates an {@link Intent} to show this activity.
     * <p> If openStoreDetail is true, when the store is chosen, the product list of the selected store is opened.</p>
     * <p> If openStoreDetail is false, the result will be set to OK, and the activity will be finished.</p>
     *
     * @param context         {@link Context}
     * @param openStoreDetail {@link boolean}
     * @return {@link Intent}
     */
    public static Intent createIntent(Context context, boolean openStoreDetail) {
        // Build this activity's intents here so the extra key stays in one place and matches
        // readIntentExtras.
        Intent intent = new Intent(context, SearchByZipCodeActivity.class);
        intent.putExtra(KEY_OPEN_STORE_DETAILS, openStoreDetail);
        return intent;
    }

    /**
     * Called when a store is selected.
     *
     * @param store {@link Store}
     */
    private void onStoreSelected(Store store) {
        if (openStoreDetails) {
            // In this mode the chosen store's details open.
            navigator.openStoreDetailsById(store.getId());
        } else {
            // The save is subscribed but not awaited; the activity finishes right after, so the
            // save may still be running.
            disposables.add(zipStoreRepository.saveSelectedStore(store.getId()).subscribe());

            // Callers started for a result get RESULT_OK only on this path, never when details are
            // opened.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Declared to throw so it can be passed as the action run when the search stream ends.
     */
    private void hideProgress() throws Exception {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Called when an action is done on the editor action.
     *
     * @param view     {@link TextView}
     * @param actionId {@link Integer}
     * @param keyEvent {@link KeyEvent}
     * @return {@link boolean}
     */
    private boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Only the search action triggers a query; other IME actions fall through.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(zipCodeEditText.getText().toString());
            // Returning false lets the system keep its default handling, such as closing the
            // keyboard.
            return false;
        }
        return false;
    }

    /**
     * Defines what to do when an action is done on the Zip Code {@link TextView}.
     */
    private void setupEditorAction() {
        zipCodeEditText.setOnEditorActionListener((v, actionId, keyEvent) -> onEditorAction(v, actionId, keyEvent));

    }

    /**
     * Add the implementation of {@link TextWatcher}.
     */
    private void setupTextWatcher() {
        zipCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the action icon in step with the text: voice icon when empty, clear icon
                // otherwise.
                updateClearIcon(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Add the implementation of the clean button.
     */
    private void setupClearButton() {
        actionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button has two roles, voice search when the field is empty and clear
                // when it has text.
                if (StringUtils.isEmpty(zipCodeEditText.getText().toString())) {
                    startVoiceSearch();
                } else {
                    // Clearing the text fires the text watcher, which switches the icon back to
                    // voice search.
                    zipCodeEditText.setText("");
                }
            }
        });
    }

    /**
     * Updates the clear image icon.
     *
     * @param query {@link CharSequence}
     */
    private void updateClearIcon(final CharSequence query) {
        if (StringUtils.isEmpty(query)) {
            actionImage.setImageResource(DrawableIds.iconVoiceSearch);
        } else {
            actionImage.setImageResource(DrawableIds.iconClear);
        }
    }

    /**
     * Common initialization of the activity.
     */
    protected void initialize() {
        // Views must already be bound, since the setup steps read the toolbar and the input field.
        setupViews();
        setSoftInputResize();
    }

    /**
     * Initializes the views.
     */
    private void setupViews() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            configureActionBar(actionBar);
        }

        setupTextWatcher();
        setupEditorAction();
        setupClearButton();
    }

    /**
     * Starts the search by voice.
     */
    private void startVoiceSearch() {
        // Starting the recognizer throws when no app handles the speech intent, which the catch
        // below reports.
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Request code 0 is the value onActivityResult checks for the voice result.
            startActivityForResult(intent, 0);

        } catch (Exception e) {
            // No Speech recognition app installed
            getSystemNotifier().showSnackBarWithAction(rootView, getString(StyleIds.voiceSearchNotAvailable), null);
        }
    }

    /**
     * Listens for the store selected in the list.
     */
    private void loadNearbyStores() {
        // Picking a store in the list is reported through this presenter stream, not directly from
        // the adapter.
        disposables.add(nearbyStorePresenter.observeStore().subscribe(this::onStoreSelected));
    }

    /**
     * Binds the View.
     */
    protected void bindViews() {
        rootView = findViewById(ViewIds.zipCodeRoot);
        toolbar = findViewById(ViewIds.zipCodeToolbar);

        zipCodeEditText = findViewById(ViewIds.zipCodeInput);
        actionImage = findViewById(ViewIds.zipCodeAction);
        progressBar = findViewById(ViewIds.zipCodeProgress);

        emptyView = findViewById(ViewIds.zipCodeEmpty);
        recyclerView = findViewById(ViewIds.zipCodeList);
    }

    /**
     * Set the content view.
     */
    protected void setLayout() {
        setContentView(LayoutIds.activitySearchByZipCode);
    }

    /**
     * Creates the adapter for showing the stores.
     *
     * @param items {@link List} of {@link Store}
     * @return {@link RecyclerView.Adapter}
     */
    protected RecyclerView.Adapter createAdapter(final List<Store> items) {
        return new StoreRecyclerAdapter(this, items, true, storePresenter, searchRouter);
    }

    /**
     * Obtain the result of the search by voice.
     *
     * @param requestCode {@link int}
     * @param resultCode {@link int}
     * @param data {@link Intent}
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // Assumes a successful recognition returns at least one result; an empty list
                // would throw on get(0).
                ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Spaces are removed because spoken postcodes often come back split into words,
                // for example "SW1 1AA" becomes "SW11AA".
                String query = thingsYouSaid.get(0).replace(" ", "");
                zipCodeEditText.setText(query);
                search(query);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Configures the activity.
     *
     * @param savedInstanceState {@link Bundle}
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must be set before views are bound, and extras read before
        // any store is selected.
        setLayout();
        bindViews();
        readIntentExtras();
        initialize();
        loadNearbyStores();
    }

    /**
     * Creates the menu.
     *
     * @param menu {@link Menu}
     * @return {@link Boolean}
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returns true with no items, so the menu is shown but stays empty.
        return true;
    }

    /**
     * Search a store with a zipCode.
     *
     * @param zipCode {@link String}
     */
    protected void search(final String zipCode) {
        // The loading state hides both the list and the empty view until the result arrives.
        showState(SHOW_LOADING);

        // The progress bar is hidden when the stream ends, and then the result picks the empty or
        // list state.
        disposables.add(storeSearchInteractor.getStoresByPostalCode(zipCode).doFinally(this::hideProgress).subscribe(this::handleSearchResult));
    }

    /**
     * Shows the found stores.
     *
     * @param stores {@link List} of {@link Store}
     */
    @SuppressWarnings("unchecked")
    protected void showStores(final List<Store> stores) {
        showState(SHOW_STORES);

        // A new adapter is built for every search, so earlier results are replaced, not merged.
        adapter = createAdapter(stores);
        recyclerView.setAdapter(adapter);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Shows the given state on the screen.
     *
     * @param state {@link int}
     */
    protected void showState(final int state) {
        // Exactly one of progress, empty view and list is visible in each state.
        switch (state) {
            case SHOW_EMPTY_STATE:
                progressBar.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                break;
            case SHOW_LOADING:
                progressBar.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case SHOW_STORES:
                progressBar.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
            default:
                // No action, only put for prevent the lint warning here.
                break;
        }
    }
}
