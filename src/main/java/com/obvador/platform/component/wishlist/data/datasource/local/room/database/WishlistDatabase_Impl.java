/*
 * Builds and owns the SQLite database behind a single `wishlist` table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema at version 3, then
 * hands it to the configured open-helper factory. Once onOpen has run, the database and its
 * invalidation tracker are live, and wishlistDao lazily builds one WishlistDaoImpl bound to this
 * instance and reuses it. clearAllTables empties the table in a transaction and then compacts the
 * file, while getAutoMigrations and getRequiredAutoMigrationSpecs both report none.
 */
package com.obvador.platform.component.wishlist.data.datasource.local.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obvador.platform.component.wishlist.data.datasource.local.room.WishlistDao;
import com.obvador.platform.component.wishlist.data.datasource.local.room.WishlistDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WishlistDatabase_Impl extends WishlistDatabase {
    /**
     * Written once under the lock in wishlistDao and read without it; volatile makes the fully
     * built DAO visible to other threads on the unlocked fast path.
     */
    private volatile WishlistDao _wishlistDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two strings after the delegate are the identity hashes checked against the one
        // stored in room_master_table when the file is opened.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // listing_id alone is the primary key, so two rows may share a product_id but
                // never a listing_id; both columns reject NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`product_id` TEXT NOT NULL, `listing_id` TEXT NOT NULL, PRIMARY KEY(`listing_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single master row, so running creation again
                // overwrites the stored hash instead of adding a second row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3386e188cba9465218e76870aedd10e1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the data table is dropped, and callbacks hear of the destructive migration
                // after it is gone.
                _db.execSQL("DROP TABLE IF EXISTS `wishlist`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before user callbacks run, so a
                // query a callback issues in onOpen already uses this connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears FTS sync triggers before migrations run; onPostMigrate is empty, so
                // nothing here adds them back.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape: both columns TEXT NOT NULL, product_id with primary-key position
                // 0 (not in the key) and listing_id at position 1 as the sole key column, with no
                // foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsWishlist = new HashMap<String, TableInfo.Column>(2);
                _columnsWishlist.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, 1));
                _columnsWishlist.put("listing_id", new TableInfo.Column("listing_id", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWishlist = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWishlist = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWishlist = new TableInfo("wishlist", _columnsWishlist, _foreignKeysWishlist, _indicesWishlist);
                final TableInfo _existingWishlist = TableInfo.read(_db, "wishlist");
                // Any difference read back from the file, such as a missing column, a changed type
                // or an extra index, fails validation with the expected and found descriptions
                // side by side.
                if (! _infoWishlist.equals(_existingWishlist)) {
                    return new RoomOpenHelper.ValidationResult(false, "wishlist(com.obvador.platform.component.wishlist.data.datasource.local.room.RoomWishlistItem).\n"
                            + " Expected:\n" + _infoWishlist + "\n"
                            + " Found:\n" + _existingWishlist);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "3386e188cba9465218e76870aedd10e1", "46e379a826a7be266102e728c1768879");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Fails fast on the main thread, because the delete, the checkpoint and VACUUM all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `wishlist`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction whether or not the delete succeeded; the FULL checkpoint
            // writes WAL pages back into the main file before VACUUM rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when this call sits
            // inside an outer transaction that endTransaction did not close.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, change tracking covers only `wishlist` itself.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wishlist");
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WishlistDao.class, WishlistDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public WishlistDao wishlistDao() {
        // Fast path with no locking once built; otherwise the second null check under the lock
        // stops two threads from each creating a WishlistDaoImpl.
        if (_wishlistDao != null) {
            return _wishlistDao;
        } else {
            synchronized(this) {
                if(_wishlistDao == null) {
                    _wishlistDao = new WishlistDaoImpl(this);
                }
                return _wishlistDao;
            }
        }
    }
}
