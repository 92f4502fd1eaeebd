/*
 * Implements the message DAO on a RoomDatabase by turning an entity's eighteen fields into
 * statement parameters and each cursor row back into an entity. The constructor builds four
 * reusable statement holders: an insert adapter, an update adapter matched on msg_uuid, and two
 * shared statements that mark a chat read or delete its rows. Write methods run their statement
 * inside a transaction that commits only when the statement finishes without throwing. Read
 * methods bind one argument to a pooled query, find columns by name, copy each row field by field,
 * and then close the cursor and return the query to the pool.
 */
package com.galvovex.internet.healthcare.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvovex.internet.healthcare.repository.entity.IMMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IMMessageDao_Impl implements IMMessageDao {
  // Every statement below compiles against this database, and every transaction begins and ends on
  // it.
  private final RoomDatabase __db;

  // Holds the INSERT text and the rule for binding an entity to it; insertIMMessage goes through
  // this adapter.
  private final EntityInsertionAdapter<IMMessageEntity> __insertionAdapterOfIMMessageEntity;

  // Binds every column plus msg_uuid for the WHERE clause; unlike the insert, an update that
  // matches no row is not an error.
  private final EntityDeletionOrUpdateAdapter<IMMessageEntity> __updateAdapterOfIMMessageEntity;

  // Shared statement for the mark-read query; each caller acquires it, binds chat_id and releases
  // it in a finally block so later calls can get it back.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllMessageRead;

  // Shared statement for the delete-by-chat query, used with the same acquire, bind and release
  // order as the mark-read statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessageByChatId;

  // Only builds the holders; no SQL runs until one of the DAO methods is called.
  public IMMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIMMessageEntity = new EntityInsertionAdapter<IMMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the parameter positions that bind uses: position 1 is msg_uuid
        // and 18 is unread. Reordering one side without the other writes values into the wrong
        // columns.
        return "INSERT OR ABORT INTO `message` (`msg_uuid`,`msg_key`,`chat_id`,`consultation_id`,`msg_type`,`msg_pattern`,`direction`,`from_account`,`to_account`,`msg_content`,`msg_body`,`send_time`,`CloudCustomData`,`is_click`,`bg_color_flag`,`withdraw_flag`,`audio_read_flag`,`unread`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessageEntity value) {
        // Each field binds as SQL NULL when it is null and otherwise by its type. The check is
        // needed because the framework's bindString rejects a null argument with an
        // IllegalArgumentException.
        if (value.msg_uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.msg_uuid);
        }
        if (value.msg_key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.msg_key);
        }
        if (value.chat_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.chat_id);
        }
        if (value.consultation_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.consultation_id);
        }
        if (value.msg_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg_type);
        }
        if (value.msg_pattern == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.msg_pattern);
        }
        if (value.direction == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.direction);
        }
        if (value.from_account == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.from_account);
        }
        if (value.to_account == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.to_account);
        }
        if (value.msg_content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.msg_content);
        }
        if (value.msg_body == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.msg_body);
        }
        if (value.send_time == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.send_time);
        }
        if (value.CloudCustomData == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.CloudCustomData);
        }
        // From here on the fields are Integer and go through bindLong, unboxed and widened. For
        // example, is_click = 1 binds the long 1, and a null is_click stays NULL rather than
        // becoming 0.
        if (value.is_click == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.is_click);
        }
        if (value.bg_color_flag == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.bg_color_flag);
        }
        if (value.withdraw_flag == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.withdraw_flag);
        }
        if (value.audio_read_flag == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.audio_read_flag);
        }
        if (value.unread == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.unread);
        }
      }
    };
    // Uses the same binding rule as the insert adapter, plus one extra parameter for the row key.
    this.__updateAdapterOfIMMessageEntity = new EntityDeletionOrUpdateAdapter<IMMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders: eighteen SET values in the same order as the insert, then
        // msg_uuid again for the WHERE clause.
        return "UPDATE OR ABORT `message` SET `msg_uuid` = ?,`msg_key` = ?,`chat_id` = ?,`consultation_id` = ?,`msg_type` = ?,`msg_pattern` = ?,`direction` = ?,`from_account` = ?,`to_account` = ?,`msg_content` = ?,`msg_body` = ?,`send_time` = ?,`CloudCustomData` = ?,`is_click` = ?,`bg_color_flag` = ?,`withdraw_flag` = ?,`audio_read_flag` = ?,`unread` = ? WHERE `msg_uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMessageEntity value) {
        if (value.msg_uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.msg_uuid);
        }
        if (value.msg_key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.msg_key);
        }
        if (value.chat_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.chat_id);
        }
        if (value.consultation_id == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.consultation_id);
        }
        if (value.msg_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.msg_type);
        }
        if (value.msg_pattern == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.msg_pattern);
        }
        if (value.direction == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.direction);
        }
        if (value.from_account == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.from_account);
        }
        if (value.to_account == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.to_account);
        }
        if (value.msg_content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.msg_content);
        }
        if (value.msg_body == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.msg_body);
        }
        if (value.send_time == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.send_time);
        }
        if (value.CloudCustomData == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.CloudCustomData);
        }
        if (value.is_click == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.is_click);
        }
        if (value.bg_color_flag == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.bg_color_flag);
        }
        if (value.withdraw_flag == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.withdraw_flag);
        }
        if (value.audio_read_flag == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.audio_read_flag);
        }
        if (value.unread == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.unread);
        }
        // Position 19 repeats msg_uuid, so the matched row keeps its msg_uuid. A null msg_uuid
        // matches no row, because NULL = NULL is not true in SQL.
        if (value.msg_uuid == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.msg_uuid);
        }
      }
    };
    // The query text is fixed, so one compiled statement can serve every call with only the
    // chat_id rebound.
    this.__preparedStmtOfUpdateAllMessageRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets unread to 0 on every row of one chat, whatever the earlier value was, NULL
        // included.
        final String _query = "UPDATE message Set unread = 0 WHERE chat_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMessageByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all rows of one chat; the count of deleted rows is not passed back to the
        // caller.
        final String _query = "DELETE FROM message WHERE chat_id = ?";
        return _query;
      }
    };
  }

  // Inserts one row or throws; nothing is returned, so the caller gets no row id.
  @Override
  public void insertIMMessage(final IMMessageEntity model) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert all-or-nothing. endTransaction in the finally block commits
    // only if setTransactionSuccessful was reached, so an exception from insert, such as an ABORT
    // conflict, rolls back and still reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfIMMessageEntity.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all eighteen columns of the stored row from the model, so any null field in the
  // model becomes NULL in the table.
  @Override
  public void updateIMMessage(final IMMessageEntity model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; a model whose msg_uuid matches no row changes
      // nothing and raises no error.
      __updateAdapterOfIMMessageEntity.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Marks every message of one chat as read by writing 0 into unread for all of its rows.
  @Override
  public void updateAllMessageRead(final String chat_id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so the finally
    // block frees it even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllMessageRead.acquire();
    int _argIndex = 1;
    // A null chat_id binds NULL, and chat_id = NULL is never true in SQL, so no rows change.
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllMessageRead.release(_stmt);
    }
  }

  // Deletes every row whose chat_id equals the argument, in one transaction.
  @Override
  public void deleteAllMessageByChatId(final String chat_id) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, transact and release order as updateAllMessageRead; a null
    // chat_id likewise deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessageByChatId.acquire();
    int _argIndex = 1;
    if (chat_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chat_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMessageByChatId.release(_stmt);
    }
  }

  // Returns every stored message of one chat as new entity objects; changing them does not touch
  // the table until they are passed to updateIMMessage.
  @Override
  public List<IMMessageEntity> queryIMMessageList(final String chat_id) {
    final String _sql = "SELECT * FROM message WHERE chat_id = ?";
    // Takes a pooled query object with room for one argument; it must be released in the finally
    // block so it goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chat_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chat_id);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws IllegalArgumentException.
      final int _cursorIndexOfMsgUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_uuid");
      final int _cursorIndexOfMsgKey = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_key");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfConsultationId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_pattern");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account");
      final int _cursorIndexOfToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_content");
      final int _cursorIndexOfMsgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_body");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfCloudCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "CloudCustomData");
      final int _cursorIndexOfIsClick = CursorUtil.getColumnIndexOrThrow(_cursor, "is_click");
      final int _cursorIndexOfBgColorFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_flag");
      final int _cursorIndexOfWithdrawFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw_flag");
      final int _cursorIndexOfAudioReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_read_flag");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      // getCount sizes the list up front. An unknown chat_id yields an empty list, never null.
      final List<IMMessageEntity> _result = new ArrayList<IMMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMessageEntity _item;
        _item = new IMMessageEntity();
        // Each column is checked with isNull first so that SQL NULL becomes a Java null. Without
        // the check, getString would give null anyway, but getInt would turn a NULL flag into 0.
        if (_cursor.isNull(_cursorIndexOfMsgUuid)) {
          _item.msg_uuid = null;
        } else {
          _item.msg_uuid = _cursor.getString(_cursorIndexOfMsgUuid);
        }
        if (_cursor.isNull(_cursorIndexOfMsgKey)) {
          _item.msg_key = null;
        } else {
          _item.msg_key = _cursor.getString(_cursorIndexOfMsgKey);
        }
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _item.chat_id = null;
        } else {
          _item.chat_id = _cursor.getString(_cursorIndexOfChatId);
        }
        if (_cursor.isNull(_cursorIndexOfConsultationId)) {
          _item.consultation_id = null;
        } else {
          _item.consultation_id = _cursor.getString(_cursorIndexOfConsultationId);
        }
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _item.msg_type = null;
        } else {
          _item.msg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgPattern)) {
          _item.msg_pattern = null;
        } else {
          _item.msg_pattern = _cursor.getString(_cursorIndexOfMsgPattern);
        }
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _item.direction = null;
        } else {
          _item.direction = _cursor.getString(_cursorIndexOfDirection);
        }
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _item.from_account = null;
        } else {
          _item.from_account = _cursor.getString(_cursorIndexOfFromAccount);
        }
        if (_cursor.isNull(_cursorIndexOfToAccount)) {
          _item.to_account = null;
        } else {
          _item.to_account = _cursor.getString(_cursorIndexOfToAccount);
        }
        if (_cursor.isNull(_cursorIndexOfMsgContent)) {
          _item.msg_content = null;
        } else {
          _item.msg_content = _cursor.getString(_cursorIndexOfMsgContent);
        }
        if (_cursor.isNull(_cursorIndexOfMsgBody)) {
          _item.msg_body = null;
        } else {
          _item.msg_body = _cursor.getString(_cursorIndexOfMsgBody);
        }
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _item.send_time = null;
        } else {
          _item.send_time = _cursor.getString(_cursorIndexOfSendTime);
        }
        if (_cursor.isNull(_cursorIndexOfCloudCustomData)) {
          _item.CloudCustomData = null;
        } else {
          _item.CloudCustomData = _cursor.getString(_cursorIndexOfCloudCustomData);
        }
        if (_cursor.isNull(_cursorIndexOfIsClick)) {
          _item.is_click = null;
        } else {
          // getInt reads the stored integer, so a flag written as 1 by the insert adapter comes
          // back as Integer 1.
          _item.is_click = _cursor.getInt(_cursorIndexOfIsClick);
        }
        if (_cursor.isNull(_cursorIndexOfBgColorFlag)) {
          _item.bg_color_flag = null;
        } else {
          _item.bg_color_flag = _cursor.getInt(_cursorIndexOfBgColorFlag);
        }
        if (_cursor.isNull(_cursorIndexOfWithdrawFlag)) {
          _item.withdraw_flag = null;
        } else {
          _item.withdraw_flag = _cursor.getInt(_cursorIndexOfWithdrawFlag);
        }
        if (_cursor.isNull(_cursorIndexOfAudioReadFlag)) {
          _item.audio_read_flag = null;
        } else {
          _item.audio_read_flag = _cursor.getInt(_cursorIndexOfAudioReadFlag);
        }
        if (_cursor.isNull(_cursorIndexOfUnread)) {
          _item.unread = null;
        } else {
          _item.unread = _cursor.getInt(_cursorIndexOfUnread);
        }
        // Rows are added in the order SQLite returns them; the query has no ORDER BY, so that
        // order is not guaranteed to follow send_time.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if a column lookup throws, so neither
      // is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one message by msg_uuid and fills a new entity the same way queryIMMessageList fills
  // each item.
  @Override
  public IMMessageEntity queryIMMessageByMsgUUid(final String msg_uuid) {
    final String _sql = "SELECT * FROM message WHERE msg_uuid = ?";
    // Same pooled one-argument query as the list method; a null msg_uuid binds NULL and so finds
    // no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msg_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msg_uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_uuid");
      final int _cursorIndexOfMsgKey = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_key");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_id");
      final int _cursorIndexOfConsultationId = CursorUtil.getColumnIndexOrThrow(_cursor, "consultation_id");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_type");
      final int _cursorIndexOfMsgPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_pattern");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfFromAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account");
      final int _cursorIndexOfToAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account");
      final int _cursorIndexOfMsgContent = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_content");
      final int _cursorIndexOfMsgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_body");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfCloudCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "CloudCustomData");
      final int _cursorIndexOfIsClick = CursorUtil.getColumnIndexOrThrow(_cursor, "is_click");
      final int _cursorIndexOfBgColorFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_color_flag");
      final int _cursorIndexOfWithdrawFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "withdraw_flag");
      final int _cursorIndexOfAudioReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_read_flag");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final IMMessageEntity _result;
      // Only the first matching row is read. If several rows share the msg_uuid, the rest are
      // ignored.
      if(_cursor.moveToFirst()) {
        _result = new IMMessageEntity();
        if (_cursor.isNull(_cursorIndexOfMsgUuid)) {
          _result.msg_uuid = null;
        } else {
          _result.msg_uuid = _cursor.getString(_cursorIndexOfMsgUuid);
        }
        if (_cursor.isNull(_cursorIndexOfMsgKey)) {
          _result.msg_key = null;
        } else {
          _result.msg_key = _cursor.getString(_cursorIndexOfMsgKey);
        }
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _result.chat_id = null;
        } else {
          _result.chat_id = _cursor.getString(_cursorIndexOfChatId);
        }
        if (_cursor.isNull(_cursorIndexOfConsultationId)) {
          _result.consultation_id = null;
        } else {
          _result.consultation_id = _cursor.getString(_cursorIndexOfConsultationId);
        }
        if (_cursor.isNull(_cursorIndexOfMsgType)) {
          _result.msg_type = null;
        } else {
          _result.msg_type = _cursor.getString(_cursorIndexOfMsgType);
        }
        if (_cursor.isNull(_cursorIndexOfMsgPattern)) {
          _result.msg_pattern = null;
        } else {
          _result.msg_pattern = _cursor.getString(_cursorIndexOfMsgPattern);
        }
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _result.direction = null;
        } else {
          _result.direction = _cursor.getString(_cursorIndexOfDirection);
        }
        if (_cursor.isNull(_cursorIndexOfFromAccount)) {
          _result.from_account = null;
        } else {
          _result.from_account = _cursor.getString(_cursorIndexOfFromAccount);
        }
        if (_cursor.isNull(_cursorIndexOfToAccount)) {
          _result.to_account = null;
        } else {
          _result.to_account = _cursor.getString(_cursorIndexOfToAccount);
        }
        if (_cursor.isNull(_cursorIndexOfMsgContent)) {
          _result.msg_content = null;
        } else {
          _result.msg_content = _cursor.getString(_cursorIndexOfMsgContent);
        }
        if (_cursor.isNull(_cursorIndexOfMsgBody)) {
          _result.msg_body = null;
        } else {
          _result.msg_body = _cursor.getString(_cursorIndexOfMsgBody);
        }
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _result.send_time = null;
        } else {
          _result.send_time = _cursor.getString(_cursorIndexOfSendTime);
        }
        if (_cursor.isNull(_cursorIndexOfCloudCustomData)) {
          _result.CloudCustomData = null;
        } else {
          _result.CloudCustomData = _cursor.getString(_cursorIndexOfCloudCustomData);
        }
        if (_cursor.isNull(_cursorIndexOfIsClick)) {
          _result.is_click = null;
        } else {
          _result.is_click = _cursor.getInt(_cursorIndexOfIsClick);
        }
        if (_cursor.isNull(_cursorIndexOfBgColorFlag)) {
          _result.bg_color_flag = null;
        } else {
          _result.bg_color_flag = _cursor.getInt(_cursorIndexOfBgColorFlag);
        }
        if (_cursor.isNull(_cursorIndexOfWithdrawFlag)) {
          _result.withdraw_flag = null;
        } else {
          _result.withdraw_flag = _cursor.getInt(_cursorIndexOfWithdrawFlag);
        }
        if (_cursor.isNull(_cursorIndexOfAudioReadFlag)) {
          _result.audio_read_flag = null;
        } else {
          _result.audio_read_flag = _cursor.getInt(_cursorIndexOfAudioReadFlag);
        }
        if (_cursor.isNull(_cursorIndexOfUnread)) {
          _result.unread = null;
        } else {
          _result.unread = _cursor.getInt(_cursorIndexOfUnread);
        }
      } else {
        // No matching row gives null rather than an empty entity, so callers must check before
        // use.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the found and the not-found path, and when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to String or Integer, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
