/*
 * Supplies AppDatabase's Room wiring. createOpenHelper builds the SQLite helper whose callback
 * creates, drops, opens and validates the single message table; createInvalidationTracker watches
 * that table, and IMMessageDao() lazily builds one shared DAO. TEXT_COLUMNS and INTEGER_COLUMNS
 * describe the table expected on open, so they must list the same names and types as the CREATE
 * TABLE statement, or an existing file fails validation.
 */
package com.galvovex.internet.healthcare.repository.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile for the double-checked creation in IMMessageDao().
  private volatile IMMessageDao _iMMessageDao;

  // Expected TEXT columns; msg_uuid is also given primary-key position 1 during validation.
  private static final String[] TEXT_COLUMNS = {"msg_uuid", "msg_key", "chat_id", "consultation_id", "msg_type", "msg_pattern", "direction", "from_account", "to_account", "msg_content", "msg_body", "send_time", "CloudCustomData"};

  private static final String[] INTEGER_COLUMNS = {"is_click", "bg_color_flag", "withdraw_flag", "audio_read_flag", "unread"};

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version and must equal the version in AppDatabase's @Database; the first
    // hash after the delegate equals the one written into room_master_table in createAllTables,
    // which is what an existing file is checked against on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`msg_uuid` TEXT, `msg_key` TEXT, `chat_id` TEXT, `consultation_id` TEXT, `msg_type` TEXT, `msg_pattern` TEXT, `direction` TEXT, `from_account` TEXT, `to_account` TEXT, `msg_content` TEXT, `msg_body` TEXT, `send_time` TEXT, `CloudCustomData` TEXT, `is_click` INTEGER, `bg_color_flag` INTEGER, `withdraw_flag` INTEGER, `audio_read_flag` INTEGER, `unread` INTEGER, PRIMARY KEY(`msg_uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1d8a3e0f5b24e7a9c6d1f0b8e2a4c37')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; callbacks registered on the builder are told after the
        // table is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Keeps the opened database and starts invalidation tracking on it before the registered
        // callbacks hear of the open.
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
        // Drops full-text-search sync triggers before any migration; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(18);
        for (String _name : TEXT_COLUMNS) {
          // Every TEXT column is nullable, and only msg_uuid gets primary-key position 1; the rest
          // get 0.
          _columnsMessage.put(_name, new TableInfo.Column(_name, "TEXT", false, "msg_uuid".equals(_name) ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        for (String _name : INTEGER_COLUMNS) {
          _columnsMessage.put(_name, new TableInfo.Column(_name, "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        // A mismatch, e.g. a file where msg_body is INTEGER, fails the open with a message listing
        // the expected and found layouts.
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.galvovex.internet.healthcare.repository.entity.IMMessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c1d8a3e0f5b24e7a9c6d1f0b8e2a4c37", "5e0b9d27a4c6f1e83b7d2a905c4e6f18");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only "message" is observed; the empty maps mean no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "message");
  }

  @Override
  public void clearAllTables() {
    // Deleting all rows is refused on the main thread, even though AppDatabase allows other
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so deleted pages are reclaimed; VACUUM is skipped while an
      // outer transaction is still open, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Records the converters IMMessageDao_Impl says it needs, so Room can check they were
    // supplied.
    _typeConvertersMap.put(IMMessageDao.class, IMMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public IMMessageDao IMMessageDao() {
    // Unlocked fast path; the null check repeats inside the lock so two threads cannot each build
    // a DAO.
    if (_iMMessageDao != null) {
      return _iMMessageDao;
    } else {
      synchronized(this) {
        if(_iMMessageDao == null) {
          _iMMessageDao = new IMMessageDao_Impl(this);
        }
        return _iMMessageDao;
      }
    }
  }
}
