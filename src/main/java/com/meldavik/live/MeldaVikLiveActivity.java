/*
 * Runs the liveness check screen: initializeView looks up and sizes the views and makes this
 * activity the camera view's callback, and the camera then reports through onLiving, onProgress,
 * onTake, onLivingError and onResult. onLiving drives the mask, hint text and voice prompt, and
 * hands the four action codes to updateTipsIcon, which shares mCurrentState with it so the same
 * animation is not reloaded. Each known error pauses the camera, stores a result code and passes
 * that code, with no image, to the static callback in MeldavikHelper. On success the first frame
 * is placed in the launching intent after a 500 ms delay, RESULT_OK is set, the callback gets the
 * bytes, and the screen finishes. initializeView must run before any camera callback, because
 * every handler uses the view fields it fills.
 */
package com.meldavik.live;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.meldavik.callback.IMeldaVikFaceCallback;
import com.meldavik.phoneface.model.CheckAction;
import com.meldavik.phoneface.model.LiveCode;
import com.meldavik.phoneface.model.result.Result;
import com.meldavik.phoneface.ui.view.CameraSurfaceView;
import com.meldavik.util.MediaUtil;
import com.meldavik.utils.Logs;
import com.meldavik.view.CircleProgressBar;
import com.meldavik.view.immersionbar.ImmersionBar;
import com.lorriren.xaid.R;

import java.util.List;

/**
 * Liveness screen. It turns state codes from the camera view into hint text, mask image and motion
 * animation. It reports errors and the captured image through the static
 * MeldavikHelper.mMeldaVikFaceCallback.
 */
public class MeldaVikLiveActivity extends BaseLiveActivity {
    private static String TAG = "MeldaVikLiveActivity";
    /**
     * The view fields below are package-private and stay null until initializeView assigns them
     * from the layout.
     */
    CircleProgressBar mCircleProgressBar;
    TextView mHintTv;
    ImageSwitcher mTipsIcon;
    ImageView mCloseIcon;
    Button mReTestBtn;
    FrameLayout mFrameLayout;
    ImageView mMaskView;
    LinearLayout mTipsLayout;
    private View mStatusView;
    /**
     * -1 means no action animation has been shown yet, so the first action code always loads its
     * drawable.
     */
    private int mCurrentState = -1;

    @Override
    public void initParameters() {
        super.initParameters();
    }

    /**
     * 初始化控制View
     */
    private void initViewLayout() {
        // Posting delays the code until after layout, when getMeasuredWidth is no longer 0.
        // Setting the height equal to the measured width makes the preview frame square, so a
        // frame 1080 px wide becomes 1080 px tall.
        mFrameLayout.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) mFrameLayout.getLayoutParams();
                layoutParams.height = mFrameLayout.getMeasuredWidth();
                mFrameLayout.setLayoutParams(layoutParams);
            }
        });
        mCircleProgressBar.setTextColor(Color.parseColor("#2c74ea"));
        mCircleProgressBar.setCircleColor(Color.parseColor("#2c74ea"));
        mCircleProgressBar.setCircleRollColor(Color.parseColor("#0039ff"));
        // If the layout has no tips area, the switcher factory is not set either, so the whole
        // tips block depends on this lookup.
        if (mTipsLayout != null) {
            mTipsLayout.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTipsLayout.getLayoutParams();
                    // The tips area takes half the screen width; with integer division a 1080 px
                    // screen gives 540 px.
                    layoutParams.width = mScreenWidth / 2;
                    /**
                     * 如果是横屏状态设置底部边距为屏幕高度的八分之一
                     */
                    if (mScreenWidth > mScreenHeight) {
                        layoutParams.bottomMargin = mScreenHeight / 8;
                    } else {
                        // 竖屏时按屏宽的十分之九扣除后居中放置提示区域
                        layoutParams.bottomMargin = (mScreenHeight - (mScreenWidth * 9 / 10) - mTipsLayout.getMeasuredHeight()) / 2;
                    }
                    // A worked example in portrait, with a 1080x1920 screen and a 200 px tips
                    // area: (1920 - 972 - 200) / 2 = 374 px bottom margin. In landscape, 1920x1080
                    // gives 1080 / 8 = 135 px.
                    mTipsLayout.setLayoutParams(layoutParams);
                }
            });
            // An ImageSwitcher needs this factory before it is given images, because it creates
            // its two child ImageViews from it. Each child starts out showing ic_face until
            // updateTipsIcon sets an animation.
            mTipsIcon.setFactory(new ViewSwitcher.ViewFactory() {
                @Override
                public View makeView() {
                    ImageView imageView = new ImageView(MeldaVikLiveActivity.this);
                    imageView.setImageResource(R.drawable.ic_face);
                    return imageView;
                }
            });
        }
    }

    @Override
    public void initializeView() {
        super.initializeView();
        mStatusView = findViewById(R.id.meldavik_status_view);
        // Makes the status bar transparent with dark icons and the navigation bar white, and uses
        // mStatusView to fill the space behind the status bar.
        ImmersionBar.with(this)
                .statusBarView(mStatusView)
                .statusBarColor(R.color.meldavikColorTransparent)
                .navigationBarColor(R.color.meldavikWhite)
                .statusBarDarkFont(true)
                .init();
        mFrameLayout = findViewById(R.id.frameL);
        mReTestBtn = findViewById(R.id.reTestBtn);
        // mCameraView is not declared in this class. It is assigned here, before the callback and
        // config calls below use it.
        mCameraView = findViewById(R.id.cameraPreview);
        mHintTv = findViewById(R.id.hintTv);
        mCircleProgressBar = findViewById(R.id.progressBar);
        mMaskView = findViewById(R.id.maskView);
        // Registers this activity as the receiver of onLiving, onProgress, onTake, onLivingError
        // and onResult from the camera view.
        mCameraView.setFaceCallback(this);
        mCameraView.setFaceConfig(mFaceConfig);
        mReTestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button only resumes the camera view that onLivingError pauses. The
                // hint text, mask, tips icon and mCurrentState are left as they were.
                mCameraView.onResume();
            }
        });
        mCloseIcon = findViewById(R.id.closeIcon);
        mCloseIcon.setColorFilter(Color.BLACK);
        // The close icon goes through onBackPressed, so whatever back handling the activity has
        // also applies when the icon is tapped.
        findViewById(R.id.closeIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTipsIcon = findViewById(R.id.tipsIcon);
        // When the switcher changes image in updateTipsIcon, the old animation slides out to the
        // left and the new one slides in from the right.
        mTipsIcon.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_right));
        mTipsIcon.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out_left));
        mTipsLayout = findViewById(R.id.tipsLayout);
        // Must come after every lookup above, because initViewLayout reads mFrameLayout,
        // mCircleProgressBar, mTipsLayout and mTipsIcon.
        initViewLayout();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLiving(int state) {
        super.onLiving(state);
        Logs.i(TAG, "state:" + state);
        String tips = "";
        mMaskView.setImageResource(R.mipmap.mask_portrait_normal);
        if(isVoiceOn){
            // The voice prompt is chosen by MediaUtil from the raw state code and plays on every
            // state report while voice is on, including repeats of the same state.
            MediaUtil.getInstance().playNotice(this,state);
        }
        // The face-position warnings switch to the error mask.
        switch (state) {
            case CheckAction.ACTION_IN_BOX:
            case CheckAction.ACTION_HINT_FRONT:
            case CheckAction.ACTION_OCCLUTION:
            case CheckAction.ACTION_EYES_WIDE_OPEN:
            case CheckAction.ACTION_MOUTH_SHUT:
                mMaskView.setImageResource(R.mipmap.mask_portrait_error);
                break;
            default:
                mMaskView.setImageResource(R.mipmap.mask_portrait_normal);
                break;
        }
        // Only the four action codes change the animation. Codes not listed leave tips empty, so the
        // hint text is cleared.
        switch (state) {
            case CheckAction.ACTION_BLINK:
                tips = getString(R.string.tips_blink);
                updateTipsIcon(state);
                break;
            case CheckAction.ACTION_OPEN_MOUTH:
                tips = getString(R.string.tips_open_mouth);
                updateTipsIcon(state);
                break;
            case CheckAction.ACTION_TURNED:
                tips = getString(R.string.tips_shake_head);
                updateTipsIcon(state);
                break;
            case CheckAction.ACTION_NOD:
                tips = getString(R.string.tips_nod);
                updateTipsIcon(state);
                break;
            // Front, closer and further change only the text; whatever action animation is already
            // in the tips icon keeps playing.
            case CheckAction.ACTION_FRONT:
                tips = getString(R.string.tips_face_the_camera);
                break;
            case CheckAction.ACTION_CLOSER:
                tips = getString(R.string.tips_closer);
                break;
            case CheckAction.ACTION_FURTHER:
                tips = getString(R.string.tips_further);
                break;
            case CheckAction.ACTION_IN_BOX:
                tips = getString(R.string.tips_move_face_into_box);
                break;
            case CheckAction.ACTION_OCCLUTION:
                tips = getString(R.string.tips_dont_cover_face);
                break;
            case CheckAction.ACTION_HINT_FRONT:
                tips = getString(R.string.tips_face_the_camera);
                break;
            case CheckAction.ACTION_EYES_WIDE_OPEN:
                tips = getString(R.string.tips_eyes_wide_open);
                break;
            case CheckAction.ACTION_MOUTH_SHUT:
                tips = getString(R.string.tips_mouth_shut);
                break;
        }
        // For any state not listed above, tips is still the empty string, so the hint text is
        // cleared.
        mHintTv.setText(tips);
    }

    /**
     * 更新动作提示UI
     */
    private void updateTipsIcon(int state) {
        mTipsIcon.setVisibility(View.VISIBLE);
        AnimationDrawable animationDrawable = null;
        switch (state) {
            case CheckAction.ACTION_BLINK:
                animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.motion_img_blink);
                break;
            case CheckAction.ACTION_OPEN_MOUTH:
                animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.motion_img_mouth);
                break;
            case CheckAction.ACTION_TURNED:
                animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.motion_img_yaw);
                break;
            case CheckAction.ACTION_NOD:
                animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.motion_img_nod);
                break;
            default:
                animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.motion_img_front);
                break;
        }
        // Thanks to the state guard, a run of BLINK, BLINK, NOD loads the blink animation once,
        // ignores the second BLINK, then switches to nod with the slide animations.
        if (animationDrawable != null && mCurrentState != state) {
            // The animation is started before it is handed to the switcher, so it is already
            // running when the slide-in begins.
            animationDrawable.start();
            mTipsIcon.setImageDrawable(animationDrawable);
            mCurrentState = state;
        }
    }

    @Override
    public void onLivingError(LiveCode code) {
        Logs.e(TAG, "onLivingError...");
        // The camera is paused first, so it stops sending state and progress reports while the
        // error is being handled.
        mCameraView.onPause();
        // The static callback is read once here, so every case below uses the same value even if a
        // new launch replaces it meanwhile.
        IMeldaVikFaceCallback mMeldaVikFaceCallback = MeldavikHelper.mMeldaVikFaceCallback;
        switch (code) {
            case ERROR_DO_OTHER_ACTION:
                //做了其他动作 1011
                setResultCode(RESULT_CODE_DO_OTHER_ACTION);
                if (mMeldaVikFaceCallback != null) {
                    mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(this, null, RESULT_CODE_DO_OTHER_ACTION);
                }
                break;
            case ERROR_LIVE_HACK:
                //攻击
                setResultCode(RESULT_CODE_HACK);
                if (mMeldaVikFaceCallback != null) {
                    mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(this, null, RESULT_CODE_HACK);
                }
                break;
            // Over-motion and both timeouts follow the same pattern as the other cases: store the
            // code for the activity result, then report it to the callback with a null image.
            case ERROR_LIVE_OVER_MOTION:
                setResultCode(RESULT_CODE_OVER_MOTION);
                if (mMeldaVikFaceCallback != null) {
                    mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(this, null, RESULT_CODE_OVER_MOTION);
                }
                break;
            case ERROR_TIME_OUT_NO_ACTION:
                setResultCode(RESULT_CODE_TIMEOUT_NO_ACTION);
                if (mMeldaVikFaceCallback != null) {
                    mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(this, null, RESULT_CODE_TIMEOUT_NO_ACTION);
                }
                break;
            case ERROR_TIME_OUT_NO_FACE:
                setResultCode(RESULT_CODE_TIMEOUT_NO_FACE);
                if (mMeldaVikFaceCallback != null) {
                    mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(this, null, RESULT_CODE_TIMEOUT_NO_FACE);
                }
                break;
            case ERROR_LICENSE_TIMEOUT:
                //授权过期1005
                setResultCode(RESULT_CODE_LICENSE_TIMEOUT);
                if (mMeldaVikFaceCallback != null) {
                    mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(this, null, RESULT_CODE_LICENSE_TIMEOUT);
                }
                break;
            case ERROR_LICENSE_NOT_EXIST:
                //授权文件不存在 1006
                setResultCode(RESULT_CODE_LICENSE_NOT_EXIST);
                if (mMeldaVikFaceCallback != null) {
                    mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(this, null, RESULT_CODE_LICENSE_NOT_EXIST);
                }
                break;
            case ERROR_LICENSE_PACKAGE_NOT_MATCH:
                //授权与包名不匹配 1007
                setResultCode(RESULT_CODE_LICENSE_PACKAGE_NOT_MATCH);
                if (mMeldaVikFaceCallback != null) {
                    mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(this, null, RESULT_CODE_LICENSE_PACKAGE_NOT_MATCH);
                }
                break;
            case ERROR_LICENSE_NOT_MATCH:
                //授权文件不匹配1008
                setResultCode(RESULT_CODE_LICENSE_NOT_MATCH);
                if (mMeldaVikFaceCallback != null) {
                    mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(this, null, RESULT_CODE_LICENSE_NOT_MATCH);
                }
                break;
            case ERROR_LICENSE_ILLEGAL:
                //授权不合法 1012
                setResultCode(RESULT_CODE_LICENSE_ILLEGAL);
                if (mMeldaVikFaceCallback != null) {
                    mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(this, null, RESULT_CODE_LICENSE_ILLEGAL);
                }
                break;
            case ERROR_STORAGE_NOT_AVAILABLE:
                //App存储目录不可用 1013
                setResultCode(RESULT_CODE_STORAGE_NOT_AVAILABLE);
                if (mMeldaVikFaceCallback != null) {
                    mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(this, null, RESULT_CODE_STORAGE_NOT_AVAILABLE);
                }
                break;
        }
    }

    @Override
    public void onProgress(int progress, int max) {
        Logs.i(TAG, "progress:" + progress + " max:" + max);
        mCircleProgressBar.setMaxProgress(max);
        mCircleProgressBar.setProgress(progress);
    }

    @Override
    public void onResult(Result result, final List<byte[]> pics) {
        mCameraView.onPause();
        mCircleProgressBar.setVisibility(View.GONE);
        mTipsLayout.setVisibility(View.GONE);
        if (pics != null && !pics.isEmpty()) {
            // Copied into a final local so the delayed Runnable can read it.
            final byte[] first = pics.get(0);
            // postDelayed runs the Runnable on the main thread after 500 ms, which leaves the
            // hidden views and paused preview on screen for that time.
            mCameraView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The launching intent is reused as the result, so it still carries
                    // EXTRA_PARAM. nativeCallJS in JSLiveInterface reads the image back from it
                    // under RESULT_LIVE_IMAGE_BITMAP.
                    Intent intent = getIntent();
                    intent.putExtra(RESULT_LIVE_IMAGE_BITMAP, first);
                    setResult(RESULT_OK, intent);
                    IMeldaVikFaceCallback mMeldaVikFaceCallback = MeldavikHelper.mMeldaVikFaceCallback;
                    if (mMeldaVikFaceCallback != null) {
                        // RESULT_OK marks success and is the only call that passes image bytes.
                        mMeldaVikFaceCallback.onMeldaVikLiveFaceSuccess(MeldaVikLiveActivity.this, first, RESULT_OK);
                    }
                    // The result is set before finish, so the caller's onActivityResult sees
                    // RESULT_OK together with the image extra.
                    finish();
                }
            }, 500);
        }
    }

    @Override
    public void onTake() {
        if(isVoiceOn){
            MediaUtil.getInstance().play(this, R.raw.tc_success);
        }
    }

    @Override
    public void releaseResource() {
        super.releaseResource();
        if (mTipsIcon != null) {
            // Removes the animation drawable from the switcher's current view. The null check
            // covers a call made before initializeView has assigned mTipsIcon.
            mTipsIcon.setImageDrawable(null);
        }
    }

    @Override
    public void setRootLayout() {
        setContentView(R.layout.activity_live);
    }
}
