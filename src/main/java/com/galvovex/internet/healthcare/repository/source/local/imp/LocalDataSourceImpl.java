/*
 * Implements the local message store as a lazily created singleton that forwards each call to the
 * Room DAO from AppDatabase. The DAO is fetched through the application context on every call.
 * Insert and update catch any exception, log it and return false instead of throwing. The query,
 * mark-read and delete methods pass DAO results and exceptions straight through.
 */
package com.galvovex.internet.healthcare.repository.source.local.imp;

import com.blankj.utilcode.util.Utils;
import com.galvovex.internet.healthcare.repository.dao.AppDatabase;
import com.galvovex.internet.healthcare.repository.dao.IMMessageDao;
import com.galvovex.internet.healthcare.repository.entity.IMMessageEntity;
import com.galvovex.internet.healthcare.repository.source.local.LocalDataSource;
import com.galvovex.internet.healthcare.utils.LogTools;

import java.util.List;

/**
 * 本地数据源实现：聊天消息存入 Room 数据库
 */
public class LocalDataSourceImpl implements LocalDataSource {
    private volatile static LocalDataSourceImpl INSTANCE = null;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LocalDataSourceImpl() {
    }

    /**
     * Fetched on each call rather than kept in a field, so this object holds no database reference
     * of its own.
     */
    private IMMessageDao dao() {
        return AppDatabase.getInstance(Utils.getApp()).IMMessageDao();
    }

    @Override
    public boolean insertIMMessage(IMMessageEntity message) {
        try {
            dao().insertIMMessage(message);
            return true;
        } catch (Exception e) {
            LogTools.e("insertIMMessage:" + e);
            // For example, if the DAO rejects an insert, the log shows "insertIMMessage:" followed
            // by the exception, and the caller gets false.
            return false;
        }
    }

    @Override
    public boolean updateIMMessage(IMMessageEntity message) {
        try {
            dao().updateIMMessage(message);
            return true;
        } catch (Exception e) {
            LogTools.e("updateIMMessage:" + e);
            return false;
        }
    }

    @Override
    public List<IMMessageEntity> queryIMMessageList(String chat_id) {
        // There is no try/catch here, so a DAO exception reaches the caller.
        return dao().queryIMMessageList(chat_id);
    }

    @Override
    public IMMessageEntity queryIMMessageByMsgUUid(String msg_uuid) {
        return dao().queryIMMessageByMsgUUid(msg_uuid);
    }

    @Override
    public void updateAllMessageRead(String chat_id) {
        dao().updateAllMessageRead(chat_id);
    }

    @Override
    public void deleteAllMessageByChatId(String chat_id) {
        dao().deleteAllMessageByChatId(chat_id);
    }
}
