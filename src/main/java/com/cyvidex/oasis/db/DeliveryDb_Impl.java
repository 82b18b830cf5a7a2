/*
 * Defines the SQLite schema of three resource tables (config, language and message) through Room
 * and plugs it into the platform open helper. createOpenHelper wraps a delegate that creates,
 * drops, opens and validates that schema at version 2. The open helper then calls those hooks as
 * the database file is created, opened or migrated. After opening, the database handle is kept in
 * the base class, and the invalidation tracker watches the same three tables that clearAllTables
 * empties. One ResourceDao is created lazily and shared between threads through a volatile field.
 */
package com.cyvidex.oasis.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyvidex.oasis.db.dao.ResourceDao;
import com.cyvidex.oasis.db.dao.ResourceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DeliveryDb_Impl extends DeliveryDb {
  /**
   * Holds the single DAO instance; volatile so a thread taking the unlocked fast path in
   * resourceDao sees a fully built object.
   */
  private volatile ResourceDao _resourceDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate gets schema version 2. The first string after the delegate is the identity hash
    // and must match the one createAllTables writes into room_master_table; the second is a legacy
    // hash.
    final RoomOpenHelper delegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both config columns are NOT NULL, and the unique index makes a second row with an
        // existing config_name conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `oasis_resource_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `config_name` TEXT NOT NULL, `config_value` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_oasis_resource_config_config_name` ON `oasis_resource_config` (`config_name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `oasis_resource_language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project` TEXT, `version` TEXT, `lang_type` TEXT, `lang_type_name` TEXT, `package_url` TEXT, `last_upd_date` TEXT)");
        // The unique key spans project, lang_type and version, but those columns are nullable, and
        // SQLite treats NULLs as distinct in a unique index. Two rows with a NULL project and the
        // same lang_type and version therefore both insert.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_oasis_resource_language_project_lang_type_version` ON `oasis_resource_language` (`project`, `lang_type`, `version`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `oasis_resource_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project` TEXT, `version` TEXT, `lang_type` TEXT, `message_code` TEXT, `message` TEXT)");
        // Same rule as the language index, widened by message_code, so one project, language and
        // version can hold many messages, each with a distinct code.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_oasis_resource_message_project_lang_type_version_message_code` ON `oasis_resource_message` (`project`, `lang_type`, `version`, `message_code`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE under the fixed id keeps a single row, so re-running creation
        // overwrites the stored hash instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd221e2ff0ca4ab6303a34e0be3859f6a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table stays. Each registered
        // callback is then told a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `oasis_resource_config`");
        _db.execSQL("DROP TABLE IF EXISTS `oasis_resource_language`");
        _db.execSQL("DROP TABLE IF EXISTS `oasis_resource_message`");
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
        // The handle is stored and the invalidation tracker set up before user callbacks run, so
        // onOpen callbacks already have a working database and tracker.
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
        // Runs before any migration step: drops FTS sync triggers so the migration starts from
        // tables without them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 3 matches the three columns. Column arguments are name, type, notNull,
        // primary-key position (1 for id, 0 for the rest), default value and source flag.
        final HashMap<String, TableInfo.Column> _columnsTResourceConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsTResourceConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTResourceConfig.put("config_name", new TableInfo.Column("config_name", "TEXT", true, 0, null, 1));
        _columnsTResourceConfig.put("config_value", new TableInfo.Column("config_value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTResourceConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTResourceConfig = new HashSet<TableInfo.Index>(1);
        _indicesTResourceConfig.add(new TableInfo.Index("index_oasis_resource_config_config_name", true, Arrays.asList("config_name"), Arrays.asList("ASC")));
        final TableInfo _infoTResourceConfig = new TableInfo("oasis_resource_config", _columnsTResourceConfig, _foreignKeysTResourceConfig, _indicesTResourceConfig);
        final TableInfo _existingTResourceConfig = TableInfo.read(_db, "oasis_resource_config");
        // Compares the expected shape with what TableInfo.read finds in the live file. If
        // config_value were nullable on disk, the result fails and names the table and entity with
        // both descriptions; checking stops at the first table that differs.
        if (!_infoTResourceConfig.equals(_existingTResourceConfig)) {
          return new ValidationResult(false, "oasis_resource_config(com.cyvidex.oasis.db.entity.ResourceConfig).\n"
                  + " Expected:\n" + _infoTResourceConfig + "\n"
                  + " Found:\n" + _existingTResourceConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsTResourceLanguage = new HashMap<String, TableInfo.Column>(7);
        _columnsTResourceLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTResourceLanguage.put("project", new TableInfo.Column("project", "TEXT", false, 0, null, 1));
        _columnsTResourceLanguage.put("lang_type", new TableInfo.Column("lang_type", "TEXT", false, 0, null, 1));
        _columnsTResourceLanguage.put("lang_type_name", new TableInfo.Column("lang_type_name", "TEXT", false, 0, null, 1));
        _columnsTResourceLanguage.put("package_url", new TableInfo.Column("package_url", "TEXT", false, 0, null, 1));
        _columnsTResourceLanguage.put("last_upd_date", new TableInfo.Column("last_upd_date", "TEXT", false, 0, null, 1));
        // version is put last, but the map is keyed by name, so insertion order does not affect
        // the comparison.
        _columnsTResourceLanguage.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTResourceLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTResourceLanguage = new HashSet<TableInfo.Index>(1);
        _indicesTResourceLanguage.add(new TableInfo.Index("index_oasis_resource_language_project_lang_type_version", true, Arrays.asList("project", "lang_type", "version"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoTResourceLanguage = new TableInfo("oasis_resource_language", _columnsTResourceLanguage, _foreignKeysTResourceLanguage, _indicesTResourceLanguage);
        final TableInfo _existingTResourceLanguage = TableInfo.read(_db, "oasis_resource_language");
        if (!_infoTResourceLanguage.equals(_existingTResourceLanguage)) {
          return new ValidationResult(false, "oasis_resource_language(com.cyvidex.oasis.db.entity.ResourceLanguage).\n"
                  + " Expected:\n" + _infoTResourceLanguage + "\n"
                  + " Found:\n" + _existingTResourceLanguage);
        }
        final HashMap<String, TableInfo.Column> _columnsTResourceMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsTResourceMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTResourceMessage.put("project", new TableInfo.Column("project", "TEXT", false, 0, null, 1));
        _columnsTResourceMessage.put("lang_type", new TableInfo.Column("lang_type", "TEXT", false, 0, null, 1));
        _columnsTResourceMessage.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        _columnsTResourceMessage.put("message_code", new TableInfo.Column("message_code", "TEXT", false, 0, null, 1));
        _columnsTResourceMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTResourceMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTResourceMessage = new HashSet<TableInfo.Index>(1);
        _indicesTResourceMessage.add(new TableInfo.Index("index_oasis_resource_message_project_lang_type_version_message_code", true, Arrays.asList("project", "lang_type", "version", "message_code"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoTResourceMessage = new TableInfo("oasis_resource_message", _columnsTResourceMessage, _foreignKeysTResourceMessage, _indicesTResourceMessage);
        final TableInfo _existingTResourceMessage = TableInfo.read(_db, "oasis_resource_message");
        if (!_infoTResourceMessage.equals(_existingTResourceMessage)) {
          return new ValidationResult(false, "oasis_resource_message(com.cyvidex.oasis.db.entity.ResourceMessage).\n"
                  + " Expected:\n" + _infoTResourceMessage + "\n"
                  + " Found:\n" + _existingTResourceMessage);
        }
        // Reached only when all three tables match their expected columns, foreign keys and
        // indices.
        return new ValidationResult(true, null);
      }
    }, "d221e2ff0ca4ab6303a34e0be3859f6a", "8b20220a0f39c12fe62106393a0f45eb");
    final SupportSQLiteOpenHelper.Configuration _builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(delegate).build();
    return config.sqliteOpenHelperFactory.create(_builder);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The three
    // names that follow are the only tables observers can watch.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "oasis_resource_config","oasis_resource_language","oasis_resource_message");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because the deletes, checkpoint and VACUUM below all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `oasis_resource_config`");
      _db.execSQL("DELETE FROM `oasis_resource_language`");
      _db.execSQL("DELETE FROM `oasis_resource_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the WAL checkpoint happens even after a rollback; the returned cursor
      // is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ResourceDao is the only DAO, so the map has one entry that maps it to the converter classes
    // listed by its implementation.
    _typeConvertersMap.put(ResourceDao.class, ResourceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set: no auto-migration spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Ignores the given specs and returns an empty fixed-size list, so no automatic migration
    // steps are supplied.
    return Arrays.asList();
  }

  @Override
  public ResourceDao resourceDao() {
    // Fast path without locking once the DAO exists.
    if (_resourceDao != null) {
      return _resourceDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check still create
        // only one ResourceDao_Impl.
        if(_resourceDao == null) {
          _resourceDao = new ResourceDao_Impl(this);
        }
        return _resourceDao;
      }
    }
  }
}
