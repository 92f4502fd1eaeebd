/*
 * Declares the Room access points for the message table: insert and update one row, mark or delete
 * every row of one chat id, and read rows by chat id or by msg_uuid.
 */
package com.galvovex.internet.healthcare.repository.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galvovex.internet.healthcare.repository.entity.IMMessageEntity;

import java.util.List;

@Dao
public interface IMMessageDao {
    /**
     * ABORT makes a constraint clash, such as a duplicate key, throw instead of replacing the
     * stored row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    void insertIMMessage(IMMessageEntity model);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void updateIMMessage(IMMessageEntity model);

    @Query("UPDATE message Set unread = 0 WHERE chat_id = :chat_id")
    void updateAllMessageRead(String chat_id);

    @Query("DELETE FROM message WHERE chat_id = :chat_id")
    void deleteAllMessageByChatId(String chat_id);

    @Query("SELECT * FROM message WHERE chat_id = :chat_id")
    List<IMMessageEntity> queryIMMessageList(String chat_id);

    @Query("SELECT * FROM message WHERE msg_uuid = :msg_uuid")
    IMMessageEntity queryIMMessageByMsgUUid(String msg_uuid);
}
