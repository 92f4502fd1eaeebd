/*
 * Contract for storing and reading chat messages locally, keyed by chat id or message uuid; insert
 * and update report success as a boolean.
 */
package com.galvovex.internet.healthcare.repository.source.local;

import com.galvovex.internet.healthcare.repository.entity.IMMessageEntity;

import java.util.List;

/**
 * 本地数据源
 */
public interface LocalDataSource {

    boolean insertIMMessage(IMMessageEntity message);

    boolean updateIMMessage(IMMessageEntity message);

    List<IMMessageEntity> queryIMMessageList(String chat_id);

    IMMessageEntity queryIMMessageByMsgUUid(String msg_uuid);

    void updateAllMessageRead(String chat_id);

    void deleteAllMessageByChatId(String chat_id);
}
