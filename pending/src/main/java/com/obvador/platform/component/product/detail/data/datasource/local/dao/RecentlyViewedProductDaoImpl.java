package com.obvador.platform.component.product.detail.data.datasource.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvador.platform.component.product.detail.data.datasource.local.model.LocalModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of the {@link RecentlyViewedProductsDao}
 */

public final class RecentlyViewedProductDaoImpl implements RecentlyViewedProductsDao {
    /**
     * All writes and reads go through this database; every write below is wrapped in its
     * begin/commit/end transaction calls.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LocalModel> __insertionAdapterOfLocalModel;
    private final SharedSQLiteStatement __preparedStmtOfTrimToLimit;

    public RecentlyViewedProductDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalModel = new EntityInsertionAdapter<LocalModel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that collides on the table's key overwrites the
                // old one instead of failing, so viewing a product again refreshes its timestamp.
                return "INSERT OR REPLACE INTO `recentlyViewedProducts` (`listing_id`,`id`,`app_identifier`,`timestamp`) VALUES (?,?,?,?)";
            }

            // Binds the four columns in the same order as the placeholders in the INSERT; a null
            // field is bound as SQL NULL rather than skipped.
            @Override
            public void bind(SupportSQLiteStatement statement,
                          final LocalModel value) {
                if (value.getListingId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getListingId());
                }
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getId());
                }
                if (value.getAppIdentifier() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAppIdentifier());
                }

                if (value.getTimestamp() == null) {
                    statement.bindNull(4);
                } else {
                    // The timestamp is bound as text, so ordering by it compares strings, not
                    // numbers.
                    statement.bindString(4, value.getTimestamp());
                }
            }
        };
        this.__preparedStmtOfTrimToLimit = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keeps the newest rows of one app identifier and deletes the rest of that
                // identifier's rows; rows of other identifiers are untouched. Example: with 12
                // rows and limit 10, the two oldest by timestamp go.
                return "DELETE FROM recentlyViewedProducts WHERE listing_id NOT IN (SELECT listing_id FROM recentlyViewedProducts  WHERE app_identifier = ? ORDER BY timestamp DESC LIMIT ?) AND app_identifier = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final LocalModel localModel) {
        // Room's main-thread check runs before any work, so calling this on the main thread fails
        // early.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLocalModel.insert(localModel);
            // Marks success; without it the end call below rolls the insert back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Flowable<List<LocalModel>> getByAppIdentifier(final String app_identifier) {
        // Newest first, matching the order that trimToLimit keeps.
        final String _sql = "SELECT * FROM recentlyViewedProducts WHERE app_identifier = ? ORDER BY timestamp DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null identifier is bound as NULL, and "= NULL" matches no row in SQL, so the result is
        // then an empty list.
        if (app_identifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, app_identifier);
        }
        // The stream re-runs the query whenever the recentlyViewedProducts table changes.
        return RxRoom.createFlowable(this.__db, false, new String[]{"recentlyViewedProducts"}, new Callable<List<LocalModel>>() {
            @Override
            public List<LocalModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listing_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "app_identifier");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // Columns are looked up by name, so the SELECT * order does not matter.
                    final List<LocalModel> _result = new ArrayList<LocalModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalModel _item;
                        final String _tmpListingId;
                        if (_cursor.isNull(_cursorIndexOfListingId)) {
                            _tmpListingId = null;
                        } else {
                            _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
                        }
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpAppIdentifier;
                        if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
                            _tmpAppIdentifier = null;
                        } else {
                            _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
                        }

                        final String _tmpTimestamp;
                        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                            _tmpTimestamp = null;
                        } else {
                            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
                        }
                        _item = new LocalModel(_tmpListingId, _tmpId, _tmpAppIdentifier, _tmpTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when the callable is collected, because it may
                // be re-run on every table change.
                _statement.release();
            }
        });
    }

    @Override
    public void trimToLimit(final String app_identifier, final int limit) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired here and must be released in the finally block so it
        // can be reused.
        final SupportSQLiteStatement statement = this.__preparedStmtOfTrimToLimit.acquire();
        int _argIndex = 1;
        if (app_identifier == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, app_identifier);
        }
        _argIndex = 2;
        // Binds the limit as an integer; a limit of 0 keeps nothing and deletes every row for the
        // identifier.
        statement.bindLong(_argIndex, limit);
        // The identifier is bound twice, once for the inner SELECT and once for the outer DELETE,
        // so both sides see the same scope.
        _argIndex = 3;
        if (app_identifier == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, app_identifier);
        }
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfTrimToLimit.release(statement);
        }
    }
}
