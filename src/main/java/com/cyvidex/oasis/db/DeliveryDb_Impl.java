package com.cyvidex.oasis.db;

import androidx.room.DbConfig;
import androidx.room.OpenHelperDelegate;
import androidx.room.OpenHelperDelegate.ValidationResult;
import androidx.room.TableInvalidationTracker;

import com.cyvidex.oasis.db.dao.ResourceDao;
import com.cyvidex.oasis.db.dao.ResourceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import s3.AutoMigration;
import s3.Migration;

import t3.MigrationUtil;
import t3.TableSchema;

import w3.OpenHelper;
import w3.SqliteDb;

public final class DeliveryDb_Impl extends DeliveryDb {
  private volatile ResourceDao _resourceDao;

  @Override
  public OpenHelper createOpenHelper(DbConfig config) {
    // The 2 passed here is the schema version; raising it without a migration in the config makes
    // an existing database fail to open or be rebuilt.
    final OpenHelperDelegate delegate = new OpenHelperDelegate(config, new OpenHelperDelegate.Delegate(2) {
      @Override
      public void createAllTables(SqliteDb _db) {
        // AUTOINCREMENT keeps ids from being reused after deletes; name is unique through the
        // index on the next line.
        _db.execute("CREATE TABLE IF NOT EXISTS `t_resource_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL)");
        _db.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_t_resource_config_name` ON `t_resource_config` (`name`)");
        _db.execute("CREATE TABLE IF NOT EXISTS `t_resource_language` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project` TEXT, `langType` TEXT, `langTypeName` TEXT, `packageUrl` TEXT, `lastUpdDate` TEXT, `version` TEXT)");
        // Because project, langType and version are nullable, SQLite treats rows with a NULL in
        // any of them as distinct, so the unique index does not block those duplicates.
        _db.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_t_resource_language_project_langType_version` ON `t_resource_language` (`project`, `langType`, `version`)");
        _db.execute("CREATE TABLE IF NOT EXISTS `t_resource_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project` TEXT, `langType` TEXT, `version` TEXT, `messageCode` TEXT, `message` TEXT)");
        _db.execute("CREATE UNIQUE INDEX IF NOT EXISTS `index_t_resource_message_project_langType_version_messageCode` ON `t_resource_message` (`project`, `langType`, `version`, `messageCode`)");
        _db.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that is also passed to the delegate below; the two
        // literals must match or the opened schema is treated as unknown.
        _db.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd221e2ff0ca4ab6303a34e0be3859f6a')");
      }

      @Override
      public void dropAllTables(SqliteDb _db) {
        _db.execute("DROP TABLE IF EXISTS `t_resource_config`");
        _db.execute("DROP TABLE IF EXISTS `t_resource_language`");
        _db.execute("DROP TABLE IF EXISTS `t_resource_message`");
        // Callbacks may be null when none were registered, so each loop over them is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestroy(_db);
          }
        }
      }

      @Override
      public void onCreate(SqliteDb _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SqliteDb _db) {
        // The database is stored before the tracker is initialised because the tracker reads it
        // through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SqliteDb _db) {
        // Runs before any migration step so the migration starts from the state MigrationUtil
        // expects.
        MigrationUtil.preMigrate(_db);
      }

      @Override
      public void onPostMigrate(SqliteDb _db) {
      }

      @Override
      public ValidationResult onValidateSchema(SqliteDb _db) {
        final HashMap<String, TableSchema.Column> _columnsTResourceConfig = new HashMap<String, TableSchema.Column>(3);
        // Primary key position 1 marks id as the only key column; 0 on the other columns means
        // they are not part of it.
        _columnsTResourceConfig.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTResourceConfig.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
        _columnsTResourceConfig.put("value", new TableSchema.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysTResourceConfig = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesTResourceConfig = new HashSet<TableSchema.Index>(1);
        _indicesTResourceConfig.add(new TableSchema.Index("index_t_resource_config_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final TableSchema _infoTResourceConfig = new TableSchema("t_resource_config", _columnsTResourceConfig, _foreignKeysTResourceConfig, _indicesTResourceConfig);
        final TableSchema _existingTResourceConfig = TableSchema.read(_db, "t_resource_config");
        // Any difference in column type, nullability, primary key position or unique index fails
        // validation and returns an expected-versus-found message instead of opening.
        if (!_infoTResourceConfig.equals(_existingTResourceConfig)) {
          return new ValidationResult(false, "t_resource_config(com.cyvidex.oasis.db.entity.ResourceConfig).\n"
                  + " Expected:\n" + _infoTResourceConfig + "\n"
                  + " Found:\n" + _existingTResourceConfig);
        }
        final HashMap<String, TableSchema.Column> _columnsTResourceLanguage = new HashMap<String, TableSchema.Column>(7);
        _columnsTResourceLanguage.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
        // These columns are nullable here to match the CREATE TABLE text, which has no NOT NULL on
        // them.
        _columnsTResourceLanguage.put("project", new TableSchema.Column("project", "TEXT", false, 0, null, 1));
        _columnsTResourceLanguage.put("langType", new TableSchema.Column("langType", "TEXT", false, 0, null, 1));
        _columnsTResourceLanguage.put("langTypeName", new TableSchema.Column("langTypeName", "TEXT", false, 0, null, 1));
        _columnsTResourceLanguage.put("packageUrl", new TableSchema.Column("packageUrl", "TEXT", false, 0, null, 1));
        _columnsTResourceLanguage.put("lastUpdDate", new TableSchema.Column("lastUpdDate", "TEXT", false, 0, null, 1));
        _columnsTResourceLanguage.put("version", new TableSchema.Column("version", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysTResourceLanguage = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesTResourceLanguage = new HashSet<TableSchema.Index>(1);
        // Column and order lists are parallel: one ASC per indexed column, in the same sequence as
        // the CREATE UNIQUE INDEX statement.
        _indicesTResourceLanguage.add(new TableSchema.Index("index_t_resource_language_project_langType_version", true, Arrays.asList("project", "langType", "version"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableSchema _infoTResourceLanguage = new TableSchema("t_resource_language", _columnsTResourceLanguage, _foreignKeysTResourceLanguage, _indicesTResourceLanguage);
        final TableSchema _existingTResourceLanguage = TableSchema.read(_db, "t_resource_language");
        if (!_infoTResourceLanguage.equals(_existingTResourceLanguage)) {
          return new ValidationResult(false, "t_resource_language(com.cyvidex.oasis.db.entity.ResourceLanguage).\n"
                  + " Expected:\n" + _infoTResourceLanguage + "\n"
                  + " Found:\n" + _existingTResourceLanguage);
        }
        final HashMap<String, TableSchema.Column> _columnsTResourceMessage = new HashMap<String, TableSchema.Column>(6);
        _columnsTResourceMessage.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTResourceMessage.put("project", new TableSchema.Column("project", "TEXT", false, 0, null, 1));
        _columnsTResourceMessage.put("langType", new TableSchema.Column("langType", "TEXT", false, 0, null, 1));
        _columnsTResourceMessage.put("version", new TableSchema.Column("version", "TEXT", false, 0, null, 1));
        _columnsTResourceMessage.put("messageCode", new TableSchema.Column("messageCode", "TEXT", false, 0, null, 1));
        _columnsTResourceMessage.put("message", new TableSchema.Column("message", "TEXT", false, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysTResourceMessage = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesTResourceMessage = new HashSet<TableSchema.Index>(1);
        _indicesTResourceMessage.add(new TableSchema.Index("index_t_resource_message_project_langType_version_messageCode", true, Arrays.asList("project", "langType", "version", "messageCode"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableSchema _infoTResourceMessage = new TableSchema("t_resource_message", _columnsTResourceMessage, _foreignKeysTResourceMessage, _indicesTResourceMessage);
        final TableSchema _existingTResourceMessage = TableSchema.read(_db, "t_resource_message");
        if (!_infoTResourceMessage.equals(_existingTResourceMessage)) {
          return new ValidationResult(false, "t_resource_message(com.cyvidex.oasis.db.entity.ResourceMessage).\n"
                  + " Expected:\n" + _infoTResourceMessage + "\n"
                  + " Found:\n" + _existingTResourceMessage);
        }
        return new ValidationResult(true, null);
      }
    }, "d221e2ff0ca4ab6303a34e0be3859f6a", "8b20220a0f39c12fe62106393a0f45eb");
    final OpenHelper.Configuration _builder = OpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(delegate).build();
    return config.factory.create(_builder);
  }

  @Override
  public TableInvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps stay empty and only the three real tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "t_resource_config","t_resource_language","t_resource_message");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block on disk I/O, so calls from the main thread are rejected.
    super.assertNotMainThread();
    final SqliteDb _db = super.getOpenHelper().writableDatabase();
    try {
      // All three deletes commit together or not at all; endTransaction in finally rolls back if
      // one throws.
      super.beginTransaction();
      _db.execute("DELETE FROM `t_resource_config`");
      _db.execute("DELETE FROM `t_resource_language`");
      _db.execute("DELETE FROM `t_resource_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoint runs after endTransaction so rows just deleted are flushed out of the
      // write-ahead log into the main file before any VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection; the deletes still stand.
      if (!_db.inTransaction()) {
        _db.execute("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ResourceDao.class, ResourceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigration>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigration>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigration>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigration>, AutoMigration> autoMigrationSpecs) {
    // No auto-migrations are declared, matching the empty spec set above.
    return Arrays.asList();
  }

  @Override
  public ResourceDao resourceDao() {
    // Double-checked lazy init: the volatile field lets the unlocked read see a fully built DAO,
    // and the second check under the lock stops two threads from each creating one.
    if (_resourceDao != null) {
      return _resourceDao;
    } else {
      synchronized(this) {
        if(_resourceDao == null) {
          _resourceDao = new ResourceDao_Impl(this);
        }
        return _resourceDao;
      }
    }
  }
}
