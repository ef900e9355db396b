/*
 * Records which stories have been seen for each app identifier and streams those records back as a
 * Kotlin Flow. Inserts run as a suspending call inside a Room transaction. observeStoriesSeen
 * re-queries the storySeen table whenever it changes, so a new insert shows up in the observed
 * list. The custom_data map passes through the LocalDataSource field, which serializes it to a
 * string on write and deserializes it on read, so both directions depend on that one format.
 */
package com.obvador.platform.component.stories.data.datasource.local.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvador.platform.component.stories.data.datasource.local.model.LocalStorySeen;
import com.obvador.platform.data.datasrouce.local.LocalDataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of the {@link RoomStoriesDao}
 */

public final class StorySeenDaoImpl implements RoomStoriesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LocalStorySeen> __insertionAdapterOfLocalStorySeen;
    /**
     * One converter instance serves the insert adapter and every read. It turns the custom data
     * map into the text stored in custom_data and back again.
     */
    private final LocalDataSource __JsonObjectTypeConverter = new LocalDataSource();

    public StorySeenDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalStorySeen = new EntityInsertionAdapter<LocalStorySeen>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that collides on a primary key or unique constraint,
                // so storing the same seen record again does not throw.
                return "INSERT OR REPLACE INTO `storySeen` (`story_id`,`app_identifier`,`custom_data`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                          final LocalStorySeen value) {
                if (value.getStoryId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getStoryId());
                }
                if (value.getAppIdentifier() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getAppIdentifier());
                }
                // The map is serialized before binding. A null result is stored as SQL NULL,
                // because bindString does not accept null.
                final String _tmp = __JsonObjectTypeConverter.serialize(value.getCustomData());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insertStorySeen(final LocalStorySeen storyData,
                                  Continuation<? super Unit> continuation) {
        // With the true flag, Room runs the callable on its transaction executor and resumes the
        // continuation with Unit. The Object return follows the Kotlin suspend convention: it is
        // either the result or a suspension marker.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction commits only after the insert completes. An exception
                // skips setTransactionSuccessful, and endTransaction then rolls the insert back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLocalStorySeen.insert(storyData);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<LocalStorySeen>> observeStoriesSeen(final String app_identifier) {
        final String _sql = "SELECT * FROM storySeen " + "WHERE app_identifier = ?";
        // The bound statement lives as long as the Flow, because each emission re-runs it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null app identifier binds NULL, which equals nothing in SQL, so the Flow then emits
        // empty lists.
        if (app_identifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, app_identifier);
        }
        // The false flag runs the query outside a transaction. Room emits once on collection and
        // again whenever storySeen is invalidated by a write.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"storySeen"}, new Callable<List<LocalStorySeen>>() {
            @Override
            public List<LocalStorySeen> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfStoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "story_id");
                    final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "app_identifier");
                    final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_data");
                    // Presized from the row count. No matching rows gives an empty list.
                    final List<LocalStorySeen> _result = new ArrayList<LocalStorySeen>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalStorySeen _item;
                        final String _tmpStoryId;
                        if (_cursor.isNull(_cursorIndexOfStoryId)) {
                            _tmpStoryId = null;
                        } else {
                            _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
                        }

                        final String _tmpAppIdentifier;
                        if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
                            _tmpAppIdentifier = null;
                        } else {
                            _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
                        }
                        final Map<String, Object> _tmpCustomData;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCustomData)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCustomData);
                        }
                        // The raw string goes to the converter, or null for a NULL column. The map
                        // stored on the item is whatever the converter returns for that input.
                        _tmpCustomData = __JsonObjectTypeConverter.deserialize(_tmp);
                        _item = new LocalStorySeen(_tmpStoryId, _tmpAppIdentifier, _tmpCustomData);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even if reading a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is returned only when this callable is collected, since
                // every re-query of the Flow uses it.
                _statement.release();
            }
        });
    }
}
