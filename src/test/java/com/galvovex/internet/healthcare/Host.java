package com.galvovex.internet.healthcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of starting activities, which Robolectric leaves out: one task's stack of the launched
 * activities. An intent the app starts goes, as a device's activity manager sends it, to the existing
 * instance when the manifest's launch mode (singleTask, singleInstance; singleTop on top) or the intent's
 * FLAG_ACTIVITY_CLEAR_TOP / SINGLE_TOP say so: the activities above it finish and it gets onNewIntent.
 * Else a new activity starts on top. A covered activity pauses and stops; a finished one is destroyed and
 * the one below resumes. Used by AppStart and by the tests that follow such a path.
 */
public final class Host {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The intents the app sent to other apps' activities (e.g. WeChat), which the host hands to them. */
    public final List<Intent> toOtherApps = new ArrayList<>();

    /** Starts the intent as the host's am start would, and returns the resumed activity. */
    public Activity start(Intent intent) {
        launch(intent);
        return follow();
    }

    /** Starts the screen with the intent's extras and returns it. */
    public <T extends Activity> T start(Class<T> screen, Intent intent) {
        return screen.cast(start(intent.setClassName(RuntimeEnvironment.getApplication(), screen.getName())));
    }

    /** The resumed activity, on top of the task. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Follows what the app did: starts the activities it started, drops the finished ones; returns the top. */
    public Activity follow() {
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                launch(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    remove(i);
                    changed = true;
                }
            }
        }
        return top();
    }

    /** Follows the app until the top activity is of the class (the app starts it, e.g. after a request); returns it. */
    public <T extends Activity> T next(Class<T> screen) {
        TestSupport.idleUntil(() -> screen.isInstance(follow()), 10000);
        return screen.cast(top());
    }

    /** The user presses the back key on the top activity. */
    public Activity back() {
        Activity top = top();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return follow();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info;
        try {
            info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            System.out.println("to another app: " + intent);
            toOtherApps.add(intent);
            return;
        }
        int flags = intent.getFlags();
        boolean reuse = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        int found = -1;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().getClass().getName().equals(info.name) && (reuse || singleTop && i == stack.size() - 1)) {
                found = i;
                break;
            }
        }
        if (found >= 0) {
            boolean resumed = found == stack.size() - 1;
            for (boolean top = true; stack.size() > found + 1; top = false) {
                stack.get(stack.size() - 1).get().finish();
                drop(stack.size() - 1, top);
            }
            ActivityController<? extends Activity> existing = stack.get(found);
            if (info.launchMode == ActivityInfo.LAUNCH_MULTIPLE && !singleTop) {
                // CLEAR_TOP on a standard activity: the old instance finishes and a new one takes its place.
                existing.get().finish();
                drop(found, resumed);
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            } else {
                System.out.println("new intent to " + info.name);
                if (resumed) {
                    existing.pause();
                } else {
                    existing.restart();
                }
                existing.newIntent(intent).resume();
                return;
            }
        }
        System.out.println("starting " + info.name);
        ActivityController<? extends Activity> covered = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (covered != null) {
            covered.pause();
        }
        try {
            stack.add(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name), intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (covered != null) {
            covered.stop();
        }
    }

    /** Destroys the finished activity at the index; if it was on top, the one below comes back. */
    private void remove(int index) {
        boolean wasTop = index == stack.size() - 1;
        drop(index, wasTop);
        if (wasTop && !stack.isEmpty()) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /** Destroys the finished activity at the index, pausing and stopping it first if it is resumed. */
    private void drop(int index, boolean resumed) {
        ActivityController<? extends Activity> gone = stack.remove(index);
        if (resumed) {
            gone.pause().stop();
        }
        gone.destroy();
    }
}
