package callback;

/**
 * 桌面快捷方式的添加请求已发出。改写 onDone 或 onComplete 之一。
 */
public interface ShortcutCallback {

    default void onComplete() {
        onDone();
    }

    default void onDone() {
    }
}
