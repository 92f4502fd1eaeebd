/*
 * Plays one short prompt sound at a time from raw resources through a single process-wide
 * instance. play replaces any current MediaPlayer, asks for music-stream audio focus and starts
 * the clip once. playNotice picks the clip for a CheckAction type. release gives up focus and
 * frees the player, and the class comment asks that setup and teardown be done together.
 */
package com.meldavik.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.lorriren.xaid.R;
import com.meldavik.phoneface.model.CheckAction;

/**
 * 创建和销毁时，请务必同时操作（这样利于管理）
 */
public final class MediaUtil {
    /**
     * Holds at most one player, since each play call releases the previous one before creating a
     * new one.
     */
    private MediaPlayer mMediaPlayer = null;
    /**
     * Kept so that release can abandon the focus requested in play, using the same listener
     * object.
     */
    private AudioManager mAudioManager = null;
    //监听系统声音功能焦点的变化，这里设置为空，不做任何操作
    private final AudioManager.OnAudioFocusChangeListener mFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };

    private MediaUtil() {

    }

    public static MediaUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void play(Context context, int rId) {
        // Stopping and releasing first means a new prompt cuts off one that is still playing.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        //得到当前系统的音频服务
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager = audioManager;
        //设置一个监听，监听系统声音功能焦点的变化，这里设置为空，不做任何操作
        audioManager.requestAudioFocus(mFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // create prepares the player synchronously from the resource, so start can follow
        // directly.
        mMediaPlayer = MediaPlayer.create(context, rId);
        mMediaPlayer.setLooping(false);
        mMediaPlayer.start();
    }

    public void playNotice(Context context, int type) {
        switch (type) {
            case CheckAction.ACTION_BLINK: // 眨眼
                play(context, R.raw.tc_blink);
                break;
            case CheckAction.ACTION_OPEN_MOUTH: // 张嘴
                play(context, R.raw.tc_mouth);
                break;
            case CheckAction.ACTION_TURNED: // 摇头
                play(context, R.raw.tc_turn);
                break;
            case CheckAction.ACTION_NOD: // 点头
                play(context, R.raw.tc_nod);
                break;
            case CheckAction.ACTION_CLOSER: // 提示靠近
                play(context, R.raw.tc_closer);
                break;
            case CheckAction.ACTION_FURTHER: // 提示远离
                play(context, R.raw.tc_futher);
                break;
            // Unknown types play nothing and leave any current sound running.
            default:
                break;
        }
    }

    public void release() {
        // With no player, nothing is released, and audio focus is kept as well.
        if (mMediaPlayer == null) return;
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(mFocusListener);
        }
        mMediaPlayer.setOnPreparedListener(null);
        mMediaPlayer.stop();
        mMediaPlayer.reset();
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    /**
     * JVM class initialization builds INSTANCE once, on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final MediaUtil INSTANCE = new MediaUtil();

        private InstanceHolder() {
        }
    }
}
