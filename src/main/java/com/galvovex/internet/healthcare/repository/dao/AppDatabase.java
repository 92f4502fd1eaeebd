/*
 * Gives the app one shared Room database file holding IMMessageEntity rows; getInstance builds it
 * on first use and IMMessageDao() hands out the DAO that reads and writes it.
 */
package com.galvovex.internet.healthcare.repository.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.galvovex.internet.healthcare.repository.entity.IMMessageEntity;

/**
 * 本地数据库：聊天消息
 */
@Database(entities = {IMMessageEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DB_NAME = "healthcare.db";
    // volatile, so a thread that passes the unlocked null check in getInstance still sees a fully
    // built instance.
    private static volatile AppDatabase INSTANCE;

    public abstract IMMessageDao IMMessageDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    // The application context stops the singleton from holding an Activity;
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
