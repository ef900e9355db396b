/*
 * Stores and reads StorageUser rows in the user table through Room. saveUser upserts one row
 * inside a transaction. getUserByAppIdentifier returns an RxJava Observable that runs the lookup
 * on subscription and again whenever Room reports the user table changed. findUserByAppIdentifier
 * runs the same lookup once on the calling thread. All three go through the RoomDatabase given to
 * the constructor. Both reads rebuild a StorageUser from the same nine columns the insert adapter
 * writes; every column may be NULL, the two IV columns hold blobs and the rest hold text.
 */
package com.obvador.platform.user.data.datasource.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obvador.platform.user.data.datasource.local.model.StorageUser;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDaoImpl implements UserLocalDao {
  /**
   * The database every statement and transaction here runs against; set once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO and reused by every saveUser call; it prepares the INSERT from createQuery
   * and fills it through bind.
   */
  private final EntityInsertionAdapter<StorageUser> __insertionAdapterOfStorageUser;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStorageUser = new EntityInsertionAdapter<StorageUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique constraint overwrite
        // the old row instead of failing, so saving the same user twice leaves one row.
        return "INSERT OR REPLACE INTO `user` (`poq_user_id`,`app_identifier`,`user_name`,`encrypted_password`,`encrypted_access_token`,`access_token_iv`,`encrypted_refresh_token`,`refresh_token_iv`,`external_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, StorageUser entity) {
        if (entity.getPoqUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPoqUserId());
        }
        if (entity.getAppIdentifier() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAppIdentifier());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUsername());
        }
        if (entity.getEncryptedPassword() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getEncryptedPassword());
        }
        if (entity.getEncryptedAccessToken() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEncryptedAccessToken());
        }
        if (entity.getAccessTokenIV() == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, entity.getAccessTokenIV());
        }
        if (entity.getEncryptedRefreshToken() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEncryptedRefreshToken());
        }
        if (entity.getRefreshTokenIV() == null) {
          statement.bindNull(8);
        } else {
          statement.bindBlob(8, entity.getRefreshTokenIV());
        }
        if (entity.getExternalId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getExternalId());
        }
      }
    };
  }

  /**
   * Returns an empty list because every column maps straight to String or byte[], so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void saveUser(final StorageUser user) {
    // Throws if the caller is inside a suspending transaction, since this method blocks until the
    // write finishes.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back, so no half-saved state is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStorageUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not insert threw, committing only when the transaction was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public Observable<StorageUser> getUserByAppIdentifier(final String appIdentifier) {
    // One pooled statement with a single argument slot; it is kept for the Observable's whole life
    // because each re-query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE app_identifier = ?", 1);
    // A null argument binds SQL NULL, and app_identifier = NULL is never true in SQL, so a null
    // identifier matches no row.
    if (appIdentifier == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, appIdentifier);
    }
    // The table array names what Room watches: any change to user re-runs the callable, and each
    // run opens a new cursor over the same bound statement.
    return RxRoom.createObservable(__db, new String[] {"user"}, new Callable<StorageUser>() {
      @Override
      public StorageUser call() throws Exception {
        // false asks for no in-memory copy of the cursor and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so a renamed or dropped column throws here
          // rather than reading the wrong field.
          final int _cursorIndexOfPoqUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "poq_user_id");
          final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "app_identifier");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_password");
          final int _cursorIndexOfEncryptedAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_access_token");
          final int _cursorIndexOfAccessTokenIv = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token_iv");
          final int _cursorIndexOfEncryptedRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_refresh_token");
          final int _cursorIndexOfRefreshTokenIv = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token_iv");
          final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
          final StorageUser _result;
          // Only the first matching row is read; with no match moveToFirst is false and the result
          // is null.
          if (_cursor.moveToFirst()) {
            final String _tmpPoqUserId;
            // Each column is tested with isNull first so a SQL NULL becomes a Java null in the
            // built object.
            if (_cursor.isNull(_cursorIndexOfPoqUserId)) {
              _tmpPoqUserId = null;
            } else {
              _tmpPoqUserId = _cursor.getString(_cursorIndexOfPoqUserId);
            }
            final String _tmpAppIdentifier;
            if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
              _tmpAppIdentifier = null;
            } else {
              _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpEncryptedPassword;
            if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
              _tmpEncryptedPassword = null;
            } else {
              _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
            }
            final String _tmpEncryptedAccessToken;
            if (_cursor.isNull(_cursorIndexOfEncryptedAccessToken)) {
              _tmpEncryptedAccessToken = null;
            } else {
              _tmpEncryptedAccessToken = _cursor.getString(_cursorIndexOfEncryptedAccessToken);
            }
            // The IV columns are read with getBlob, matching the bindBlob calls in the insert
            // adapter.
            final byte[] _tmpAccessTokenIv;
            if (_cursor.isNull(_cursorIndexOfAccessTokenIv)) {
              _tmpAccessTokenIv = null;
            } else {
              _tmpAccessTokenIv = _cursor.getBlob(_cursorIndexOfAccessTokenIv);
            }
            final String _tmpEncryptedRefreshToken;
            if (_cursor.isNull(_cursorIndexOfEncryptedRefreshToken)) {
              _tmpEncryptedRefreshToken = null;
            } else {
              _tmpEncryptedRefreshToken = _cursor.getString(_cursorIndexOfEncryptedRefreshToken);
            }
            final byte[] _tmpRefreshTokenIv;
            if (_cursor.isNull(_cursorIndexOfRefreshTokenIv)) {
              _tmpRefreshTokenIv = null;
            } else {
              _tmpRefreshTokenIv = _cursor.getBlob(_cursorIndexOfRefreshTokenIv);
            }
            final String _tmpExternalId;
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
              _tmpExternalId = null;
            } else {
              _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
            // Arguments follow the table's column order, the same order bind writes them.
            _result = new StorageUser(_tmpPoqUserId,_tmpAppIdentifier,_tmpUsername,_tmpEncryptedPassword,_tmpEncryptedAccessToken,_tmpAccessTokenIv,_tmpEncryptedRefreshToken,_tmpRefreshTokenIv,_tmpExternalId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor even if a lookup throws; the statement is left open for the next
          // run.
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
  public StorageUser findUserByAppIdentifier(final String appIdentifier) {
    // The same query as the Observable version, but run once and released as soon as the row is
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE app_identifier = ?", 1);
    if (appIdentifier == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, appIdentifier);
    }
    // Throws when called inside a suspending transaction, because the query below blocks the
    // caller.
    __db.assertNotSuspendingTransaction();
    final StorageUser _result;
      // Runs at once on the calling thread, with no table watching and no retry.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfPoqUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "poq_user_id");
        final int _cursorIndexOfAppIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "app_identifier");
        final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
        final int _cursorIndexOfEncryptedPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_password");
        final int _cursorIndexOfEncryptedAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_access_token");
        final int _cursorIndexOfAccessTokenIv = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token_iv");
        final int _cursorIndexOfEncryptedRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypted_refresh_token");
        final int _cursorIndexOfRefreshTokenIv = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token_iv");
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "external_id");
        // Null when no row has this app identifier, including every call with a null identifier.
        if (_cursor.moveToFirst()) {
          final String _tmpPoqUserId;
          if (_cursor.isNull(_cursorIndexOfPoqUserId)) {
            _tmpPoqUserId = null;
          } else {
            _tmpPoqUserId = _cursor.getString(_cursorIndexOfPoqUserId);
          }
          final String _tmpAppIdentifier;
          if (_cursor.isNull(_cursorIndexOfAppIdentifier)) {
            _tmpAppIdentifier = null;
          } else {
            _tmpAppIdentifier = _cursor.getString(_cursorIndexOfAppIdentifier);
          }
          final String _tmpUsername;
          if (_cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpEncryptedPassword;
          if (_cursor.isNull(_cursorIndexOfEncryptedPassword)) {
            _tmpEncryptedPassword = null;
          } else {
            _tmpEncryptedPassword = _cursor.getString(_cursorIndexOfEncryptedPassword);
          }
          final String _tmpEncryptedAccessToken;
          if (_cursor.isNull(_cursorIndexOfEncryptedAccessToken)) {
            _tmpEncryptedAccessToken = null;
          } else {
            _tmpEncryptedAccessToken = _cursor.getString(_cursorIndexOfEncryptedAccessToken);
          }
          final byte[] _tmpAccessTokenIv;
          if (_cursor.isNull(_cursorIndexOfAccessTokenIv)) {
            _tmpAccessTokenIv = null;
          } else {
            _tmpAccessTokenIv = _cursor.getBlob(_cursorIndexOfAccessTokenIv);
          }
          final String _tmpEncryptedRefreshToken;
          if (_cursor.isNull(_cursorIndexOfEncryptedRefreshToken)) {
            _tmpEncryptedRefreshToken = null;
          } else {
            _tmpEncryptedRefreshToken = _cursor.getString(_cursorIndexOfEncryptedRefreshToken);
          }
          final byte[] _tmpRefreshTokenIv;
          if (_cursor.isNull(_cursorIndexOfRefreshTokenIv)) {
            _tmpRefreshTokenIv = null;
          } else {
            _tmpRefreshTokenIv = _cursor.getBlob(_cursorIndexOfRefreshTokenIv);
          }
          final String _tmpExternalId;
          if (_cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null;
          } else {
            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
          }
          // Built in the same column order as the insert binds and the Observable path reads.
          _result = new StorageUser(_tmpPoqUserId,_tmpAppIdentifier,_tmpUsername,_tmpEncryptedPassword,_tmpEncryptedAccessToken,_tmpAccessTokenIv,_tmpEncryptedRefreshToken,_tmpRefreshTokenIv,_tmpExternalId);
        } else {
          _result = null;
        }
      } finally {
        _cursor.close();
        // Released here, unlike the Observable path, because no later query reuses this statement.
        _statement.release();
      }
    return _result;
  }
}
