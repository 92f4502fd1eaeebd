/*
 * Picks an implementation of T by the running API level. Subclasses register class names keyed by
 * minimum API level. build walks these from the highest level down, skips levels above SDK_INT,
 * and returns the first class that loads and builds through its no-argument constructor. It falls
 * back to the supplied default when no entry qualifies or every one fails.
 */
package com.meldavik.phoneface.common;

import android.os.Build;

import com.meldavik.utils.Logs;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * 按系统版本选实现：addImplementationClass 登记（最低 API，类名），build 取当前系统可加载的最高版本实现，
 * 都不可用时用默认实现。
 */
public class VersionedImplementationManager<T> {
    private static final String TAG = VersionedImplementationManager.class.getSimpleName();
    private final Class<T> type;
    private final T defaultImplementation;
    /**
     * The reverse ordering makes iteration start at the highest minimum version. Registering the
     * same version twice keeps the later class name.
     */
    private final Map<Integer, String> implementations = new TreeMap<>(Collections.<Integer>reverseOrder());

    protected VersionedImplementationManager(Class<T> type, T defaultImplementation) {
        this.type = type;
        this.defaultImplementation = defaultImplementation;
    }

    protected void addImplementationClass(int minVersion, String className) {
        implementations.put(minVersion, className);
    }

    public T build() {
        for (Map.Entry<Integer, String> entry : implementations.entrySet()) {
            if (Build.VERSION.SDK_INT < entry.getKey()) {
                continue;
            }
            try {
                return type.cast(Class.forName(entry.getValue()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | RuntimeException e) {
                Logs.w(TAG, "Can't load " + entry.getValue() + ": " + e);
            }
        }
        return defaultImplementation;
    }
}
