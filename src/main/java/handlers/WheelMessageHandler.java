/*
 * Runs each message on the main thread, whichever thread sent it, by handing it to the
 * MessageCallback supplied at construction.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-thread handler that passes each message on to its MessageCallback.
 */
public class WheelMessageHandler extends Handler {
    private final MessageCallback callback;

    public WheelMessageHandler(MessageCallback callback) {
        // Binding to the main looper explicitly lets this handler be created on any thread.
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.handleMessage(msg);
    }

    public interface MessageCallback {
        void handleMessage(Message message);
    }
}
