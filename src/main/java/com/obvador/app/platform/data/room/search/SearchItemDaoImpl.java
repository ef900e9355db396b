/*
 * Implements SearchItemDao over the search_item table: one upsert, three deletes and a
 * newest-first read. Each write runs in its own transaction on the shared RoomDatabase. The
 * deletes reuse prepared statements from SharedSQLiteStatement, acquired before and released after
 * each call. The parent category title list is stored as one string through ListConverter,
 * converted on write in the insertion adapter and back on read in getAll.
 */
package com.obvador.app.platform.data.room.search;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchItemDaoImpl implements SearchItemDao {
  private final RoomDatabase database;

  /**
   * Turns the title list into a single TEXT value and back; the stored format is decided by
   * ListConverter.
   */
  private final ListConverter typeConverter = new ListConverter();

  /**
   * Binds one RoomSearchItem per call into a cached INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<RoomSearchItem> insertAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement deleteAllExceptTypeStatement;

  private final SharedSQLiteStatement deleteOldestStatement;

  public SearchItemDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<RoomSearchItem>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE on the (keyword, category_id) key turns a repeat into an overwrite: inserting
        // the same pair again replaces the old row, including its date_added, instead of failing.
        return "INSERT OR REPLACE INTO `search_item` (`keyword`,`category_id`,`category`,`parent_category_id`,`parent_category_title`,`type`,`date_added`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RoomSearchItem entity) {
        // Bind indexes 1 to 7 follow the column order in createQuery. keyword and category_id are
        // NOT NULL without defaults, so binding NULL for either makes the insert abort.
        if (entity.getKeyword() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKeyword());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCategoryId());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategory());
        }
        if (entity.getParentCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getParentCategoryId());
        }
        String _tmp = typeConverter.fromList(entity.getParentCategoryTitle());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // type and date_added are primitives, so they are bound directly with no null case.
        statement.bindLong(6, entity.getType());
        statement.bindLong(7, entity.getDateAdded());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM search_item";
      }
    };
    this.deleteAllExceptTypeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // This keeps only rows whose type equals the argument and deletes all others.
        return "DELETE FROM search_item WHERE type!=?";
      }
    };
    this.deleteOldestStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes every row sharing the smallest date_added, so two items added at the same
        // instant go together. On an empty table MIN is NULL, the comparison matches nothing, and
        // nothing is deleted.
        return "DELETE FROM search_item WHERE date_added = (SELECT MIN(date_added) FROM search_item)";
      }
    };
  }

  @Override
  public void insert(RoomSearchItem entity) {
    // Guards against this blocking call being made while a suspending Room transaction is active.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Wrapping the single insert in a transaction makes it commit or roll back as a whole.
      insertAdapter.insert(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it goes back
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAllExceptType(int type) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllExceptTypeStatement.acquire();
    // Bound before the transaction begins; e.g. type 1 deletes every row whose type is 0, 2 or any
    // other value.
    _stmt.bindLong(1, type);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllExceptTypeStatement.release(_stmt);
    }
  }

  @Override
  public void deleteOldest() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteOldestStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteOldestStatement.release(_stmt);
    }
  }

  @Override
  public List<RoomSearchItem> getAll() {
    // Newest entries first; ties in date_added come back in no defined order.
    final String _sql = "SELECT * FROM search_item ORDER BY date_added DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_id");
      final int _cursorIndexOfParentCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_category_title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
      // Sized from the row count; an empty table yields an empty list, not null.
      final List<RoomSearchItem> _result = new ArrayList<RoomSearchItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final Integer _tmpParentCategoryId;
        if (_cursor.isNull(_cursorIndexOfParentCategoryId)) {
          _tmpParentCategoryId = null;
        } else {
          // A NULL parent category id stays null instead of reading as 0.
          _tmpParentCategoryId = _cursor.getInt(_cursorIndexOfParentCategoryId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfParentCategoryTitle)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfParentCategoryTitle);
        }
        final List<String> _tmpParentCategoryTitle;
        // A NULL column reaches the converter as null; what comes back then is up to
        // ListConverter.
        _tmpParentCategoryTitle = typeConverter.toList(_tmp);
        final int _tmpType;
        // type and date_added are NOT NULL in the schema, so they are read without a null check.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpDateAdded;
        _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
        _result.add(new RoomSearchItem(_tmpKeyword,_tmpCategoryId,_tmpCategory,_tmpParentCategoryId,_tmpParentCategoryTitle,_tmpType,_tmpDateAdded));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally still happens if a column lookup
      // throws because a column is missing.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty list: PoqDatabase_Impl registers it, so the database supplies no converters to this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
