/*
 * Implements ResourceDao over three Room tables: language packages, their messages, and named
 * config values. Writes run inside a transaction through insert adapters using INSERT OR REPLACE,
 * so a conflicting row is overwritten rather than rejected. Reads acquire a RoomSQLiteQuery, bind
 * their arguments, map the cursor to entities, and close the cursor and release the query in
 * finally blocks. The two version deletes keep only the rows of the version passed in. Every
 * method blocks the calling thread.
 */
package com.cyvidex.oasis.db.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.cyvidex.oasis.db.entity.ResourceConfig;
import com.cyvidex.oasis.db.entity.ResourceLanguage;
import com.cyvidex.oasis.db.entity.ResourceMessage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ResourceDao in the form Room's compiler generates it (tables and columns as in DeliveryDb_Impl).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResourceDao_Impl implements ResourceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ResourceLanguage> __insertionAdapterOfResourceLanguage;

  private final EntityInsertionAdapter<ResourceMessage> __insertionAdapterOfResourceMessage;

  private final EntityInsertionAdapter<ResourceConfig> __insertionAdapterOfResourceConfig;

  // Each delete is a SharedSQLiteStatement, so repeated deletes reuse one compiled statement
  // through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldVersionResourceLanguage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldVersionResourceMessage;

  public ResourceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResourceLanguage = new EntityInsertionAdapter<ResourceLanguage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) binds NULL instead of an id of 0. An entity whose id is still 0 is
        // therefore stored under a key SQLite picks, while a nonzero id such as 7 replaces the row
        // holding that id.
        return "INSERT OR REPLACE INTO `oasis_resource_language` (`id`,`project`,`version`,`lang_type`,`lang_type_name`,`package_url`,`last_upd_date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ResourceLanguage entity) {
        // Bind positions follow the column list. Nullable strings go through bindNullable because
        // bindString rejects null.
        statement.bindLong(1, entity.getId());
        bindNullable(statement, 2, entity.getProject());
        bindNullable(statement, 3, entity.getVersion());
        bindNullable(statement, 4, entity.getLangType());
        bindNullable(statement, 5, entity.getLangTypeName());
        bindNullable(statement, 6, entity.getPackageUrl());
        bindNullable(statement, 7, entity.getLastUpdDate());
      }
    };
    this.__insertionAdapterOfResourceMessage = new EntityInsertionAdapter<ResourceMessage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `oasis_resource_message` (`id`,`project`,`version`,`lang_type`,`message_code`,`message`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ResourceMessage entity) {
        statement.bindLong(1, entity.getId());
        bindNullable(statement, 2, entity.getProject());
        bindNullable(statement, 3, entity.getVersion());
        bindNullable(statement, 4, entity.getLangType());
        bindNullable(statement, 5, entity.getMessageCode());
        bindNullable(statement, 6, entity.getMessage());
      }
    };
    this.__insertionAdapterOfResourceConfig = new EntityInsertionAdapter<ResourceConfig>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `oasis_resource_config` (`id`,`config_name`,`config_value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ResourceConfig entity) {
        statement.bindLong(1, entity.getId());
        // Name and value are bound with bindString directly, so a ResourceConfig with a null name
        // or value throws here.
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getValue());
      }
    };
    this.__preparedStmtOfDeleteOldVersionResourceLanguage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows whose version is NULL are kept as well, since NULL != ? is never true in SQL.
        return "DELETE FROM oasis_resource_language WHERE version!=?";
      }
    };
    this.__preparedStmtOfDeleteOldVersionResourceMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM oasis_resource_message WHERE version!=?";
      }
    };
  }

  private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Maps SQL NULL to Java null before any getString call.
  private static String getNullableString(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  @Override
  public void insertResourceLanguage(final List<ResourceLanguage> resources) {
    // A null argument is a no-op, and no transaction is opened.
    if (resources == null) {
      return;
    }
    // This is Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes into one transaction. If any row throws, endTransaction runs without
      // setTransactionSuccessful and every row of the list is rolled back.
      __insertionAdapterOfResourceLanguage.insert(resources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertResourceLanguage(final ResourceLanguage resource) {
    if (resource == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceLanguage.insert(resource);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertResourceMessage(final List<ResourceMessage> resources) {
    if (resources == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceMessage.insert(resources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertResourceConfig(final ResourceConfig config) {
    if (config == null) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResourceConfig.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldVersionResourceLanguage(final String version) {
    executeDelete(__preparedStmtOfDeleteOldVersionResourceLanguage, version);
  }

  @Override
  public void deleteOldVersionResourceMessage(final String version) {
    executeDelete(__preparedStmtOfDeleteOldVersionResourceMessage, version);
  }

  // The statement is released in the outer finally, so it is returned even when beginTransaction
  // or the delete throws. version must be non-null because it is bound with bindString.
  private void executeDelete(final SharedSQLiteStatement preparedStmt, final String version) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmt.acquire();
    _stmt.bindString(1, version);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      preparedStmt.release(_stmt);
    }
  }

  @Override
  public List<ResourceLanguage> queryResourceLanguage(final String project, final String version) {
    // Both arguments must be non-null for bindString. Equality never matches rows that hold NULL
    // in project or version.
    final String _sql = "SELECT * FROM oasis_resource_language WHERE project=? AND version=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, project);
    _statement.bindString(2, version);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is read in place rather than copied first, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from getCount up front; an empty cursor yields an empty list, never
      // null.
      final List<ResourceLanguage> _result = new ArrayList<ResourceLanguage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readResourceLanguage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ResourceLanguage queryResourceLanguageByLangType(final String project, final String version,
      final String langType) {
    // Without ORDER BY, if several rows match, SQLite decides which one is returned. lang_type is
    // bound second and version third to follow the placeholder order in the SQL, not the parameter
    // order.
    final String _sql = "SELECT * FROM oasis_resource_language WHERE project=? AND lang_type=? AND version=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, project);
    _statement.bindString(2, langType);
    _statement.bindString(3, version);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Returns null when no row matches.
      return _cursor.moveToFirst() ? readResourceLanguage(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Column indices are looked up by name for each row, so column order does not matter. A missing
  // column makes getColumnIndexOrThrow throw.
  private static ResourceLanguage readResourceLanguage(final Cursor _cursor) {
    final ResourceLanguage _item = new ResourceLanguage();
    _item.setId(_cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
    _item.setProject(getNullableString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "project")));
    _item.setVersion(getNullableString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "version")));
    _item.setLangType(getNullableString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type")));
    _item.setLangTypeName(getNullableString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type_name")));
    _item.setPackageUrl(getNullableString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "package_url")));
    _item.setLastUpdDate(getNullableString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "last_upd_date")));
    return _item;
  }

  @Override
  public List<ResourceMessage> queryResourceMessage(final String project, final String langType,
      final String version) {
    final String _sql = "SELECT * FROM oasis_resource_message WHERE project=? AND lang_type=? AND version=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, project);
    _statement.bindString(2, langType);
    _statement.bindString(3, version);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once before the loop and reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProject = CursorUtil.getColumnIndexOrThrow(_cursor, "project");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfLangType = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_type");
      final int _cursorIndexOfMessageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "message_code");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final List<ResourceMessage> _result = new ArrayList<ResourceMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ResourceMessage _item = new ResourceMessage();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setProject(getNullableString(_cursor, _cursorIndexOfProject));
        _item.setVersion(getNullableString(_cursor, _cursorIndexOfVersion));
        _item.setLangType(getNullableString(_cursor, _cursorIndexOfLangType));
        _item.setMessageCode(getNullableString(_cursor, _cursorIndexOfMessageCode));
        _item.setMessage(getNullableString(_cursor, _cursorIndexOfMessage));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryResourceLanguageCount(final String project, final String version,
      final String langType) {
    final String _sql = "SELECT count(*) FROM oasis_resource_language WHERE project=? AND lang_type=? AND version=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, project);
    _statement.bindString(2, langType);
    _statement.bindString(3, version);
    return queryCount(_statement);
  }

  @Override
  public int queryResourceLanguageCountByDate(final String project, final String langType,
      final String version, final String lastUpdDate) {
    // The date is compared as an exact string. A count of 0 means that project, language and
    // version has no row stored with that last_upd_date.
    final String _sql = "SELECT count(*) FROM oasis_resource_language WHERE project=? AND lang_type=? AND version=? AND last_upd_date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindString(1, project);
    _statement.bindString(2, langType);
    _statement.bindString(3, version);
    _statement.bindString(4, lastUpdDate);
    return queryCount(_statement);
  }

  // Returns the first column of the first row, or 0 when the cursor is empty. It also releases the
  // query the caller acquired, so the caller must not release it again.
  private int queryCount(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ResourceConfig queryResourceConfig(final String name) {
    // config_name is matched exactly; if several rows share it, only the first row the cursor
    // returns is read.
    final String _sql = "SELECT * FROM oasis_resource_config WHERE config_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, name);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      final long _tmpId = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "id"));
      final String _tmpName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "config_name"));
      final String _tmpValue = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "config_value"));
      return new ResourceConfig(_tmpId, _tmpName, _tmpValue);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
