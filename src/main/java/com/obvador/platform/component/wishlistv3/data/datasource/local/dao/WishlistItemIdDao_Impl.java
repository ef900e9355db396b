/*
 * Reads and writes rows of the `wishlistItemIds` table, each scoped by an app_identifier, on the
 * shared RoomDatabase. Writes are wrapped in Completables whose SQL runs only when subscribed,
 * each inside its own transaction. The insert and delete adapters and the shared delete-by-app
 * statement are built once in the constructor and reused. Reads bind their arguments when the
 * method is called and return RxRoom Observables that run the query again whenever
 * `wishlistItemIds` is reported changed. customData is turned into a string through
 * LocalDataSource before it is stored.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds;
import com.obvador.platform.data.datasrouce.local.LocalDataSource;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class WishlistItemIdDao_Impl implements WishlistItemIdsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LocalWishlistItemIds> __insertionAdapterOfLocalWishlistItemIds;

    private final EntityDeletionOrUpdateAdapter<LocalWishlistItemIds> __deletionAdapterOfLocalWishlistItemIds;

    /**
     * Converts customData to the TEXT value bound at position 6; only serialize is used, because
     * nothing here reads rows back into entities.
     */
    private final LocalDataSource customDataConverter = new LocalDataSource();

    /**
     * A single statement shared by every deleteAllByApp call; each acquire must be paired with a
     * release so the statement can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllByApp;

    public WishlistItemIdDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalWishlistItemIds = new EntityInsertionAdapter<LocalWishlistItemIds>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes on a unique or primary key replace the old
                // one instead of failing the insert.
                return "INSERT OR REPLACE INTO `wishlistItemIds` (`id`,`product_id`,`listing_id`,`variant_id`,`app_identifier`,`custom_data`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalWishlistItemIds entity) {
                // Each getter fills the placeholder of its column in the list above; a null getter
                // binds SQL NULL instead of throwing.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getProductId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getProductId());
                }
                if (entity.getListingId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getListingId());
                }
                if (entity.getVariantId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getVariantId());
                }
                if (entity.getAppIdentifier() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAppIdentifier());
                }
                // A null result from serialize stores NULL in custom_data.
                final String _tmp = customDataConverter.serialize(entity.getCustomData());
                if (_tmp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, _tmp);
                }
            }
        };
        this.__deletionAdapterOfLocalWishlistItemIds = new EntityDeletionOrUpdateAdapter<LocalWishlistItemIds>(__db) {
            @Override
            public String createQuery() {
                // A row is deleted only when both id and app_identifier match, so the same id
                // under another app stays. A null in either field binds NULL, and `= NULL` matches
                // no row in SQL.
                return "DELETE FROM `wishlistItemIds` WHERE `id` = ? AND `app_identifier` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final LocalWishlistItemIds entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getAppIdentifier() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAppIdentifier());
                }
            }
        };
        this.__preparedStmtOfDeleteAllByApp = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM wishlistItemIds WHERE app_identifier = ?";
                return _query;
            }
        };
    }

    /**
     * Empty because customData goes through the LocalDataSource field, not through registered type
     * converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insertItems(final List<LocalWishlistItemIds> itemIds) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // All items go in one transaction. An exception skips setTransactionSuccessful, so
                // endTransaction rolls back every row of the batch, and an empty list commits
                // nothing.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLocalWishlistItemIds.insert(itemIds);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable deleteItems(final List<LocalWishlistItemIds> itemIds) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // handleMultiple runs the delete once per entity; an entity with no matching
                    // row is passed over without error.
                    __deletionAdapterOfLocalWishlistItemIds.handleMultiple(itemIds);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return null;
            }
        });
    }

    @Override
    public Completable deleteAllByApp(final String appIdentifier) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The shared statement is bound before the transaction opens and released in
                // finally after endTransaction, so a failing delete still returns it for reuse.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByApp.acquire();
                // A null appIdentifier binds NULL, which `app_identifier = ?` never matches, so
                // nothing is deleted.
                if (appIdentifier == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, appIdentifier);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAllByApp.release(_stmt);
                }
                return null;
            }
        });
    }

    @Override
    public Observable<Boolean> isItemPresent(final String id,
            final String appIdentifier) {
        final String _sql = "SELECT EXISTS(SELECT * FROM wishlistItemIds WHERE id = ? AND app_identifier = ?)";
        // Acquired and bound at call time, not at subscription; every re-run of the observable
        // reuses this bound query, and it is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        if (appIdentifier == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, appIdentifier);
        }
        // Watching `wishlistItemIds` makes the query run again after each committed change to that
        // table, emitting a fresh answer.
        return RxRoom.createObservable(__db, new String[]{"wishlistItemIds"},
                new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final Boolean _result;
                            // EXISTS yields one row holding 0 or 1; for example, one matching row
                            // gives 1, and 1 != 0 gives true.
                            if (_cursor.moveToFirst()) {
                                final Integer _tmp;
                                if (_cursor.isNull(0)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getInt(0);
                                }
                                if (_tmp == null) {
                                    _result = null;
                                } else {
                                    _result = _tmp != 0;
                                }
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // Returns the pooled query only once the callable is garbage-collected,
                        // because the query must outlive every re-run.
                        _statement.release();
                    }
                });
    }

    @Override
    public Observable<Integer> countItems(final String appIdentifier) {
        final String _sql = "SELECT COUNT(*) FROM wishlistItemIds WHERE app_identifier = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (appIdentifier == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, appIdentifier);
        }
        return RxRoom.createObservable(__db, new String[]{"wishlistItemIds"},
                new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                        try {
                            final Integer _result;
                            // COUNT(*) always yields one row, so an app with no items emits 0
                            // rather than null, and three rows for the app emit 3.
                            if (_cursor.moveToFirst()) {
                                if (_cursor.isNull(0)) {
                                    _result = null;
                                } else {
                                    _result = _cursor.getInt(0);
                                }
                            } else {
                                _result = null;
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        _statement.release();
                    }
                });
    }
}
