/*
 * Backs a SQLite store on top of Room for recently viewed products, the signed-in user, wishlist
 * item ids and seen stories. The open helper built in createOpenHelper creates the four tables on
 * first open, checks on each open that their columns and keys match what is expected, and starts
 * the invalidation tracker. The DAO getters each lazily build one DAO over this database.
 * clearAllTables empties all four tables in one transaction and leaves the schema in place.
 */
package com.obvador.platform.component.data.datasource.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obvador.platform.component.product.detail.data.datasource.local.dao.RecentlyViewedProductDaoImpl;
import com.obvador.platform.component.product.detail.data.datasource.local.dao.RecentlyViewedProductsDao;
import com.obvador.platform.component.stories.data.datasource.local.dao.RoomStoriesDao;
import com.obvador.platform.component.stories.data.datasource.local.dao.StorySeenDaoImpl;
import com.obvador.platform.component.wishlistv3.data.datasource.local.dao.WishlistItemIdDao_Impl;
import com.obvador.platform.component.wishlistv3.data.datasource.local.dao.WishlistItemIdsDao;
import com.obvador.platform.user.data.datasource.local.dao.UserDaoImpl;
import com.obvador.platform.user.data.datasource.local.dao.UserLocalDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomPoqDatabase_Impl extends RoomPoqDatabase {
  // Each DAO field is volatile so that the unlocked null check in its getter sees a fully built
  // instance set by another thread; each field stays null until its getter first runs.
  private volatile RecentlyViewedProductsDao _productDetailDao;

  private volatile UserLocalDao _userDao;

  private volatile WishlistItemIdsDao _wishlistItemDao;

  private volatile RoomStoriesDao _storyDao;

  @Override
  public RecentlyViewedProductsDao getProductDetailDao() {
    // Double-checked locking: once the field is set, the fast path skips the lock. The re-check
    // inside synchronized stops two threads that both saw null from building two DAOs.
    if (_productDetailDao != null) {
      return _productDetailDao;
    } else {
      synchronized(this) {
        if(_productDetailDao == null) {
          _productDetailDao = new RecentlyViewedProductDaoImpl(this);
        }
        return _productDetailDao;
      }
    }
  }

  @Override
  public RoomStoriesDao getStoryDao() {
    // Same lazy single-instance pattern as getProductDetailDao, also locking on this database
    // object, so the four getters contend for one monitor only while a DAO is first being built.
    if (_storyDao != null) {
      return _storyDao;
    } else {
      synchronized(this) {
        if(_storyDao == null) {
          _storyDao = new StorySeenDaoImpl(this);
        }
        return _storyDao;
      }
    }
  }

  @Override
  public UserLocalDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public WishlistItemIdsDao getWishlistItemDao() {
    if (_wishlistItemDao != null) {
      return _wishlistItemDao;
    } else {
      synchronized(this) {
        if(_wishlistItemDao == null) {
          _wishlistItemDao = new WishlistItemIdDao_Impl(this);
        }
        return _wishlistItemDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless the configuration allows main-thread queries,
    // because the deletes and VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so a failure in any of them rolls back the rest
      // and no table is left half cleared. The tables declare no foreign keys, so their delete
      // order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recentlyViewedProducts`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `wishlistItemIds`");
      _db.execSQL("DELETE FROM `storySeen`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint writes the WAL content back into the main database file before VACUUM.
      // The inTransaction check skips VACUUM while a caller's outer transaction is still open,
      // since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty because the schema has no FTS tables or views.
    // Writes to the four listed tables notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recentlyViewedProducts","user","wishlistItemIds","storySeen");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 8 is the schema version. A stored file with another version goes through migration, and a
    // schema that fails onValidateSchema makes the open fail.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key stores a listing id once per app_identifier. For example, listing "L1"
        // under apps "a" and "b" gives two rows, while a second insert of ("L1","a") collides with
        // the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentlyViewedProducts` (`listing_id` TEXT NOT NULL, `id` TEXT NOT NULL, `app_identifier` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`listing_id`, `app_identifier`))");
        // The only key of the user table is app_identifier, so the table holds at most one user
        // row per app identifier.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`poq_user_id` TEXT NOT NULL, `app_identifier` TEXT NOT NULL, `user_name` TEXT, `encrypted_password` TEXT, `encrypted_access_token` TEXT, `access_token_iv` BLOB, `encrypted_refresh_token` TEXT, `refresh_token_iv` BLOB, `external_id` TEXT, PRIMARY KEY(`app_identifier`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wishlistItemIds` (`id` TEXT NOT NULL, `product_id` TEXT, `listing_id` TEXT, `variant_id` TEXT, `app_identifier` TEXT NOT NULL, `custom_data` TEXT, PRIMARY KEY(`id`, `app_identifier`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `storySeen` (`story_id` TEXT NOT NULL, `app_identifier` TEXT NOT NULL, `custom_data` TEXT, PRIMARY KEY(`story_id`, `app_identifier`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper compares on every later open. It must
        // equal the first hash string passed to RoomOpenHelper below, or the open is rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f4a38fdf30d9024fe13113417a639c16')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs during destructive migration. The tables are dropped, then each registered
        // callback gets onDestructiveMigration, and RoomOpenHelper rebuilds the tables through
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `recentlyViewedProducts`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `wishlistItemIds`");
        _db.execSQL("DROP TABLE IF EXISTS `storySeen`");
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
        // mDatabase is set and the invalidation tracker is initialised before the user callbacks
        // run, so an onOpen callback can already query this database and observe its tables.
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
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers once migrations have finished.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, type, not-null flag, primary-key position and default
        // value. The position is 0 when the column is outside the key, otherwise its 1-based place
        // in the key, so listing_id at 1 and app_identifier at 2 mirror PRIMARY KEY(listing_id,
        // app_identifier).
        final HashMap<String, TableInfo.Column> _columnsRecentlyViewedProducts = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentlyViewedProducts.put("listing_id", new TableInfo.Column("listing_id", "TEXT", true, 1, null, 1));
        _columnsRecentlyViewedProducts.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsRecentlyViewedProducts.put("app_identifier", new TableInfo.Column("app_identifier", "TEXT", true, 2, null, 1));
        _columnsRecentlyViewedProducts.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyViewedProducts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyViewedProducts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlyViewedProducts = new TableInfo("recentlyViewedProducts", _columnsRecentlyViewedProducts, _foreignKeysRecentlyViewedProducts, _indicesRecentlyViewedProducts);
        final TableInfo _existingRecentlyViewedProducts = TableInfo.read(_db, "recentlyViewedProducts");
        // Validation returns at the first table whose stored schema differs, so later tables are
        // not checked. The message carries both the expected and the found descriptions for
        // diagnosis.
        if (!_infoRecentlyViewedProducts.equals(_existingRecentlyViewedProducts)) {
          return new RoomOpenHelper.ValidationResult(false, "recentlyViewedProducts(com.obvador.platform.component.product.detail.data.datasource.local.model.LocalRecentlyViewedIds).\n"
                  + " Expected:\n" + _infoRecentlyViewedProducts + "\n"
                  + " Found:\n" + _existingRecentlyViewedProducts);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(9);
        // poq_user_id is NOT NULL but has key position 0, matching a table whose key is
        // app_identifier alone.
        _columnsUser.put("poq_user_id", new TableInfo.Column("poq_user_id", "TEXT", true, 0, null, 1));
        _columnsUser.put("app_identifier", new TableInfo.Column("app_identifier", "TEXT", true, 1, null, 1));
        _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("encrypted_password", new TableInfo.Column("encrypted_password", "TEXT", false, 0, null, 1));
        _columnsUser.put("encrypted_access_token", new TableInfo.Column("encrypted_access_token", "TEXT", false, 0, null, 1));
        _columnsUser.put("access_token_iv", new TableInfo.Column("access_token_iv", "BLOB", false, 0, null, 1));
        _columnsUser.put("encrypted_refresh_token", new TableInfo.Column("encrypted_refresh_token", "TEXT", false, 0, null, 1));
        _columnsUser.put("refresh_token_iv", new TableInfo.Column("refresh_token_iv", "BLOB", false, 0, null, 1));
        _columnsUser.put("external_id", new TableInfo.Column("external_id", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.obvador.platform.user.data.datasource.local.model.StorageUser).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsWishlistItemIds = new HashMap<String, TableInfo.Column>(6);
        _columnsWishlistItemIds.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsWishlistItemIds.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, 1));
        _columnsWishlistItemIds.put("listing_id", new TableInfo.Column("listing_id", "TEXT", false, 0, null, 1));
        _columnsWishlistItemIds.put("variant_id", new TableInfo.Column("variant_id", "TEXT", false, 0, null, 1));
        _columnsWishlistItemIds.put("app_identifier", new TableInfo.Column("app_identifier", "TEXT", true, 2, null, 1));
        _columnsWishlistItemIds.put("custom_data", new TableInfo.Column("custom_data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishlistItemIds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishlistItemIds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishlistItemIds = new TableInfo("wishlistItemIds", _columnsWishlistItemIds, _foreignKeysWishlistItemIds, _indicesWishlistItemIds);
        final TableInfo _existingWishlistItemIds = TableInfo.read(_db, "wishlistItemIds");
        if (!_infoWishlistItemIds.equals(_existingWishlistItemIds)) {
          return new RoomOpenHelper.ValidationResult(false, "wishlistItemIds(com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds).\n"
                  + " Expected:\n" + _infoWishlistItemIds + "\n"
                  + " Found:\n" + _existingWishlistItemIds);
        }
        final HashMap<String, TableInfo.Column> _columnsStorySeen = new HashMap<String, TableInfo.Column>(3);
        // story_id at 1 and app_identifier at 2 mirror the key order in the CREATE statement;
        // swapping them would make validation fail against an existing file.
        _columnsStorySeen.put("story_id", new TableInfo.Column("story_id", "TEXT", true, 1, null, 1));
        _columnsStorySeen.put("app_identifier", new TableInfo.Column("app_identifier", "TEXT", true, 2, null, 1));
        _columnsStorySeen.put("custom_data", new TableInfo.Column("custom_data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStorySeen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStorySeen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStorySeen = new TableInfo("storySeen", _columnsStorySeen, _foreignKeysStorySeen, _indicesStorySeen);
        final TableInfo _existingStorySeen = TableInfo.read(_db, "storySeen");
        if (!_infoStorySeen.equals(_existingStorySeen)) {
          return new RoomOpenHelper.ValidationResult(false, "storySeen(com.obvador.platform.component.stories.data.datasource.local.model.LocalStorySeen).\n"
                  + " Expected:\n" + _infoStorySeen + "\n"
                  + " Found:\n" + _existingStorySeen);
        }
        // Reached only when all four tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f4a38fdf30d9024fe13113417a639c16", "8686114db9d678893f328bc5775c663d");
    // The caller's factory builds the helper with this callback, so table creation, migration,
    // validation and open all route through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are contributed, and getRequiredAutoMigrationSpecs likewise asks for
    // no specs.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface maps to the converter classes its implementation reports. Room checks
    // these against the type converters supplied in the configuration.
    _typeConvertersMap.put(RecentlyViewedProductsDao.class, RecentlyViewedProductDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserLocalDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WishlistItemIdsDao.class, WishlistItemIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoomStoriesDao.class, StorySeenDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
