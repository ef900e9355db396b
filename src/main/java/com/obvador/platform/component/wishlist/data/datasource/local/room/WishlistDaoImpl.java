/*
 * Persists wishlist entries, each a product id and listing id pair, in the wishlist table through
 * Room. Single and batch inserts abort on conflicts, deletes match by listing id, and clear
 * empties the table. Each write runs in its own transaction on the calling thread. findByListingId
 * and count return RxJava Observables that Room re-runs after any of those writes invalidates the
 * wishlist table, while getAll is a one-shot blocking read. All members share one RoomDatabase and
 * its statement pool.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Wishlist Dao Impl using room
 */

public final class WishlistDaoImpl implements WishlistDao {
    private final RoomDatabase __db;
    /**
     * Binds product_id then listing_id. The same adapter serves both the single and the list
     * insert.
     */
    private final EntityInsertionAdapter<RoomWishlistItem> __insertionAdapterOfRoomWishlistItem;
    /**
     * Its DELETE keys only on listing_id, so the product id of the item passed in plays no part in
     * what is removed.
     */
    private final EntityDeletionOrUpdateAdapter<RoomWishlistItem> __deletionAdapterOfRoomWishlistItem;
    /**
     * A reusable compiled DELETE with no parameters. clear acquires and releases it around each
     * call.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public WishlistDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRoomWishlistItem = new EntityInsertionAdapter<RoomWishlistItem>(__db) {
            @Override
            public String createQuery() {
                // Plain @Insert aborts on a listing id already present, so re-adding an item throws.
                return "INSERT OR ABORT INTO `wishlist` (`product_id`,`listing_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, final RoomWishlistItem value) {
                // Nulls are bound as SQL NULL, because bindString does not accept null.
                if (value.getProductId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getProductId());
                }
                if (value.getListingId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getListingId());
                }
            }
        };
        this.__deletionAdapterOfRoomWishlistItem = new EntityDeletionOrUpdateAdapter<RoomWishlistItem>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `wishlist` WHERE `listing_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                          final RoomWishlistItem value) {
                // A null listing id binds NULL. Since listing_id = NULL matches no row, such a
                // delete removes nothing.
                if (value.getListingId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getListingId());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM wishlist";
                return _query;
            }
        };
    }

    /**
     * Reports no type converters, since both columns are plain strings.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Observable<List<RoomWishlistItem>> findByListingId(
            final String listing_id) {
        final String _sql = "SELECT * FROM wishlist WHERE listing_id = ?";
        // Kept bound for the Observable's lifetime, because Room re-runs this statement on every
        // table change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null listing id binds NULL, which matches no row, so the stream then emits empty
        // lists.
        if (listing_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, listing_id);
        }
        // Emits on subscribe and again after every write to wishlist. No match produces an empty
        // list rather than no emission.
        return RxRoom.createObservable(this.__db, new String[]{"wishlist"}, new Callable<List<RoomWishlistItem>>() {
            @Override
            public List<RoomWishlistItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id");
                    final List<RoomWishlistItem> _result = new ArrayList<RoomWishlistItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RoomWishlistItem _item;
                        final String _tmpProductId;
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _tmpProductId = null;
                        } else {
                            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                        }
                        final String _tmpListingId;
                        if (_cursor.isNull(_cursorIndexOfListingId)) {
                            _tmpListingId = null;
                        } else {
                            _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
                        }
                        _item = new RoomWishlistItem(_tmpProductId, _tmpListingId);
                        _result.add(_item);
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

    @Override
    public Observable<Integer> count() {
        // count(product_id) skips rows whose product_id is NULL. Example: three rows, one of them
        // with a null product id, give a count of 2.
        final String _sql = "SELECT count(product_id) FROM wishlist";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-emits the count after every insert, delete or clear, because all of them touch the
        // wishlist table.
        return RxRoom.createObservable(this.__db, new String[]{"wishlist"}, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // count() always yields one row, so the null branches are defensive only.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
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
                // Returns the pooled statement once the callable is garbage collected, since each
                // re-count reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public List<RoomWishlistItem> getAll() {
        final String _sql = "SELECT * FROM wishlist";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking read on the calling thread. Room throws here if it is called inside a
        // suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id");
            // Presized to the row count. An empty table yields an empty list.
            final List<RoomWishlistItem> _result = new ArrayList<RoomWishlistItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RoomWishlistItem _item;
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                final String _tmpListingId;
                if (_cursor.isNull(_cursorIndexOfListingId)) {
                    _tmpListingId = null;
                } else {
                    _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
                }
                _item = new RoomWishlistItem(_tmpProductId, _tmpListingId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the observable queries, this one-shot read returns its pooled statement right
            // after the cursor is closed.
            _statement.release();
        }
    }

    @Override
    public void insert(final RoomWishlistItem product) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the insert aborts on a constraint, the exception skips setTransactionSuccessful
            // and the transaction rolls back.
            this.__insertionAdapterOfRoomWishlistItem.insert(product);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<RoomWishlistItem> products) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole list goes in one transaction, so an abort on any item rolls back the rows
            // inserted before it. Example: inserting a, b, c where b conflicts leaves the table
            // exactly as it was.
            this.__insertionAdapterOfRoomWishlistItem.insert(products);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final RoomWishlistItem product) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the item's listing id and runs the DELETE. A listing id with no
            // matching row is not an error.
            this.__deletionAdapterOfRoomWishlistItem.handle(product);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void clear() {
        this.__db.assertNotSuspendingTransaction();
        // Acquired before the transaction starts and released in finally, so the shared statement
        // returns to the pool even if the delete throws.
        final SupportSQLiteStatement statement = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row. After the invalidation, subscribers of findByListingId and count
            // receive an empty list and 0.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClear.release(statement);
        }
    }
}
