/*
 * State moves through view-model events. initView reads the consultation from the chatData intent
 * extra, shows cached messages and starts a refresh. A successful network load is written to the
 * database, that write triggers a fresh local read, and the read's event rebuilds the list.
 * Sending goes the other way: sendMessage builds a local entity and passes it to
 * viewModel.sendMessage, and sendMessageEvent returns a message to cache and append. Picked images
 * are uploaded one by one on background threads, each with its own token, and then sent as type
 * "02" with the resulting URL. playAudio and stopAudio share one MediaPlayer and the adapter's
 * playing position.
 */
package com.galvovex.internet.healthcare.activity.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.AppConfig;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.chat.adapter.IMMenuListAdapter;
import com.galvovex.internet.healthcare.activity.chat.adapter.IMMessageListAdapter;
import com.galvovex.internet.healthcare.activity.chat.dialog.ImageViewDialog;
import com.galvovex.internet.healthcare.activity.chat.viewmodel.ChatViewModel;
import com.galvovex.internet.healthcare.activity.servicefeedback.ServiceFeedbackListActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.GlideEngine;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.IMPopupWindow;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityChatBinding;
import com.galvovex.internet.healthcare.repository.entity.ExpertConsultEntity;
import com.galvovex.internet.healthcare.repository.entity.IMMessageEntity;
import com.galvovex.internet.healthcare.repository.entity.QiNiuTokenEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.QiNiuUtils;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 在线问诊聊天：先显示本地缓存的消息，再与服务器同步；发送文字和图片，撤回、复制，结束问诊。
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> {

    private ExpertConsultEntity.DataBean chatData;
    private IMMessageListAdapter adapter;
    private IMPopupWindow imPopupWindow;
    private CommonDialog endDialog;
    private MediaPlayer mediaPlayer;
    /**
     * Empty until showEnded sets "07". The new value reaches the list only through the next
     * adapter that showMessages builds.
     */
    private String status = "";
    /**
     * Never changed here, so every refresh requests page 1 with a page size of 200.
     */
    private int pagenumber = 1;
    private int pagesize = 200;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // If getBean returns null, an empty bean is used instead, so the getters below still have
        // an object to run on.
        chatData = UtilsTools.getBean(getIntent().getStringExtra("chatData"), ExpertConsultEntity.DataBean.class);
        if (chatData == null) {
            chatData = new ExpertConsultEntity.DataBean();
        }
        binding.titleTv.setText(chatData.getDoctor_name());
        binding.messageList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Type 1 asks the server to withdraw the message at that position; any other type copies
        // the message text to the clipboard.
        imPopupWindow = new IMPopupWindow(mActivity, (message, position, type) -> {
            imPopupWindow.dismiss();
            if (type == 1) {
                viewModel.postMessageWithDrawStatus(chatData.getChat_id(), chatData.getConsultation_id(), message.getFrom_account(),
                        message.getTo_account(), message.getMsg_key(), message.getMsg_uuid(), position, mActivity);
            } else {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText("message", message.getMsg_content()));
                ToastTool.show("已复制");
            }
        });
        binding.menuList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Any pick hides the menu first. The names matched here are the fixed labels in
        // IMMenuListAdapter, so renaming one there breaks the match.
        binding.menuList.setAdapter(new IMMenuListAdapter(mActivity, name -> {
            binding.menuList.setVisibility(View.GONE);
            if ("图片".equals(name)) {
                // Allows up to 9 images; pictureResult uploads each of them separately.
                PictureSelector.create(mActivity).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(9).forResult(pictureResult());
            } else if ("拍照".equals(name)) {
                PictureSelector.create(mActivity).openCamera(SelectMimeType.ofImage()).forResult(pictureResult());
            } else if ("反馈".equals(name)) {
                startActivity(new Intent(mActivity, ServiceFeedbackListActivity.class));
            }
        }));
        binding.moreIv.setOnClickListener(v -> binding.menuList.setVisibility(binding.menuList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.sendTv.setOnClickListener(v -> {
            // The text is trimmed first, so whitespace-only input counts as empty and is rejected.
            String content = binding.contentEd.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastTool.show("请输入消息内容");
                return;
            }
            sendMessage("01", content);
        });
        binding.endTv.setOnClickListener(v -> showEndDialog());
        binding.pullRefresh.setOnRefreshListener(this::loadFromNetWork);
        // This check runs before the chat_id guard, so an evaluated consultation shows the ended
        // state even when it has no chat to load.
        if (chatData.getEvaluation_status() == 1) {
            showEnded();
        }
        // Without a chat_id nothing is loaded. loadFromNetWork repeats this check because
        // pull-to-refresh can call it later.
        if (TextUtils.isEmpty(chatData.getChat_id())) {
            ToastTool.show("未找到该问诊的会话");
            return;
        }
        viewModel.getMessageListFromLocal(chatData.getChat_id());
        loadFromNetWork();
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.messageListFromLocalEvent.observe(this, aBoolean -> showMessages());
        // On success the fetched messages go to the database rather than straight to the screen.
        // The insert event below then rereads the cache, so the list is always built from local
        // storage. On failure the response's message is shown.
        viewModel.messageListFromNetWorkEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                viewModel.insertDataToDB(chatData.getChat_id());
            } else {
                ToastTool.show(viewModel.imMessageListFromNetWorkEntity.getMessage());
            }
        });
        viewModel.inseartDataToDBEvent.observe(this, aBoolean -> {
            dismissDialog();
            viewModel.getMessageListFromLocal(chatData.getChat_id());
        });
        viewModel.stopRefreshEvent.observe(this, aBoolean -> binding.pullRefresh.setRefreshing(false));
        viewModel.sendMessageEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                IMMessageEntity message = (IMMessageEntity) o;
                // A failed cache write is only logged, and the message is still shown.
                if (!viewModel.insertOneMessageDataToDB(message)) {
                    LogTools.e("消息缓存失败:" + message.getMsg_uuid());
                }
                // Only text messages clear the input, so sending an image leaves any typed draft
                // in place.
                if ("01".equals(message.getMsg_type())) {
                    binding.contentEd.setText("");
                }
                // With no adapter yet, the full list is built. Otherwise a single insert is
                // signalled at adapter.getListPosition() and scrolled to, which avoids a rebuild.
                if (adapter == null) {
                    showMessages();
                } else {
                    adapter.notifyItemInserted(adapter.getListPosition());
                    scrollToBottom();
                }
            }
        });
        viewModel.withDrawIMMessageEvent.observe(this, aBoolean -> {
            if (aBoolean && adapter != null) {
                // A probe entity carrying only the uuid is what getUpdateMessagePosition receives
                // to find the withdrawn message.
                IMMessageEntity message = new IMMessageEntity();
                message.setMsg_uuid(viewModel.withDrawIMMessageEntity.getMsg_uuid());
                int position = adapter.getUpdateMessagePosition(message);
                if (position >= 0) {
                    // The adapter position indexes imMessageListFromLocal directly, because
                    // showMessages handed that same list to the adapter.
                    message = viewModel.imMessageListFromLocal.get(position);
                    message.setWithdraw_flag(1);
                    // Saving the flag to the database keeps the withdrawn state through the next
                    // local reload.
                    viewModel.dataRepository.updateIMMessage(message);
                    showMessages();
                    binding.messageList.scrollToPosition(position);
                }
            }
        });
        viewModel.endZixunOrderEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                ToastTool.show("问诊已结束");
                showEnded();
                loadFromNetWork();
            }
        });
    }

    private void loadFromNetWork() {
        if (TextUtils.isEmpty(chatData.getChat_id())) {
            binding.pullRefresh.setRefreshing(false);
            return;
        }
        // Turns the spinner on explicitly because this method is also called from initView and
        // after ending a consultation, not only by the pull gesture.
        binding.pullRefresh.setRefreshing(true);
        viewModel.getMessageListFromNetWork(chatData.getChat_id(), chatData.getConsultation_id(), pagenumber, pagesize, mActivity);
    }

    /**
     * A new adapter each time: its item types number the message objects it has shown, so holders of an earlier list can't be reused.
     */
    private void showMessages() {
        if (viewModel.imMessageListFromLocal == null) {
            viewModel.imMessageListFromLocal = new ArrayList<>();
        }
        adapter = new IMMessageListAdapter(mActivity, viewModel.imMessageListFromLocal, this::playAudio, imPopupWindow, status, chatData,
                new CommonCallBack<String>() {
                    @Override
                    public void run(String url) {
                        new ImageViewDialog(mActivity, url).show();
                    }
                });
        binding.messageList.setAdapter(adapter);
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Guards against a missing adapter, which is the case before the first local load, and
        // against a negative position.
        if (adapter != null && adapter.getListPosition() >= 0) {
            binding.messageList.scrollToPosition(adapter.getListPosition());
        }
    }

    private void showEnded() {
        // Stored so that adapters built later receive the ended status.
        status = "07";
        binding.inputLl.setVisibility(View.GONE);
        binding.menuList.setVisibility(View.GONE);
        binding.endTv.setVisibility(View.GONE);
        binding.endNoticeTv.setVisibility(View.VISIBLE);
    }

    private void showEndDialog() {
        // Dismisses any earlier dialog so repeated taps do not stack them.
        if (endDialog != null) {
            endDialog.dismiss();
        }
        endDialog = new CommonDialog(mActivity, R.style.fullDialog, "温馨提示", "结束后将无法继续向医生提问，确定结束本次问诊吗？",
                new String[]{"取消", "确定"}, confirm -> {
            endDialog.dismiss();
            viewModel.postFinishZiXunOrder(chatData.getChat_id(), chatData.getConsultation_id(), mActivity);
        }, cancel -> endDialog.dismiss());
        endDialog.show();
    }

    /**
     * @param msgType "01" 文本，"02" 图片（内容为图片地址）
     */
    private void sendMessage(String msgType, String content) {
        IMMessageEntity message = new IMMessageEntity();
        // A fresh random uuid identifies the message. Withdraw matching and the cache-failure log
        // both rely on it.
        message.setMsg_uuid(UUID.randomUUID().toString());
        message.setChat_id(chatData.getChat_id());
        message.setConsultation_id(chatData.getConsultation_id());
        message.setMsg_type(msgType);
        message.setMsg_pattern("01");
        message.setDirection("01");
        message.setFrom_account(chatData.getUser_im_account());
        message.setTo_account(chatData.getDoctor_im_account());
        message.setMsg_content(content);
        message.setSend_time(TimeUtils.getNowString());
        message.setIs_click(0);
        message.setBg_color_flag(0);
        message.setWithdraw_flag(0);
        message.setAudio_read_flag(1);
        message.setUnread(0);
        // If building the JSON fails, the message is still sent, just without cloudCustomData.
        try {
            JSONObject customData = new JSONObject();
            customData.put("doctor_avatar", chatData.getDoctor_avatar());
            customData.put("user_avatar", RequestUtils.getMapValue("headimgurl"));
            message.setCloudCustomData(customData.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.sendMessage(chatData.getChat_id(), chatData.getConsultation_id(), chatData.getPatient_id(), chatData.getDoctor_id(),
                chatData.getUser_im_account(), chatData.getDoctor_im_account(), msgType, "01", content, "01", "01", message, mActivity);
    }

    private OnResultCallbackListener<LocalMedia> pictureResult() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                for (LocalMedia media : result) {
                    // Each key joins the fixed prefix, the patient's code_pat, the current
                    // milliseconds and a random UUID. Several images picked together therefore get
                    // distinct keys even within the same millisecond.
                    viewModel.getQiNiuToken("xaxwyypatient-" + chatData.getCode_pat() + "-" + TimeUtils.getNowMills() + "-" + UUID.randomUUID(), media.getRealPath(),
                            new CommonCallBack<QiNiuTokenEntity>() {
                                @Override
                                public void run(QiNiuTokenEntity token) {
                                    upLoadPic(token);
                                }
                            }, mActivity);
                }
            }

            @Override
            public void onCancel() {
            }
        };
    }

    private void upLoadPic(QiNiuTokenEntity token) {
        // getUploadResult returns its boolean synchronously, so it runs on a plain thread. The
        // result comes back through runOnUiThread because sendMessage and toasts touch the UI.
        new Thread() {
            @Override
            public void run() {
                boolean isSuccess = false;
                // An exception leaves isSuccess false and shows the same failure toast as a false
                // result.
                try {
                    isSuccess = QiNiuUtils.getUploadResult(token.getRealPath(), token.getKey(), token.getToken());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a variable assigned only once so the lambda can capture it, since
                // isSuccess itself is reassigned.
                boolean uploaded = isSuccess;
                runOnUiThread(() -> {
                    dismissDialog();
                    if (uploaded) {
                        // The content is AppConfig.imageBaseUrl followed by the upload key, so it
                        // must use the same key the upload used.
                        sendMessage("02", AppConfig.imageBaseUrl + token.getKey());
                    } else {
                        ToastTool.show("图片上传失败，请稍后再试");
                    }
                });
            }
        }.start();
    }

    /**
     * Tapping the playing row stops it; tapping another row stops the old one and starts the new.
     * For example, with row 3 playing, tapping 3 stops it and returns, while tapping 5 stops 3 and
     * plays 5.
     */
    private void playAudio(IMMessageEntity message, int position) {
        // Read before stopAudio, which resets the playing position to -1.
        int playing = adapter.getAudioPlayingPosition();
        stopAudio();
        if (playing == position) {
            return;
        }
        adapter.setAudioPlayingPosition(position);
        adapter.notifyItemChanged(position);
        // Only an incoming message whose read flag is exactly 0 is marked read, both locally and
        // on the server. Null or already-read flags are skipped.
        if (!message.isFromMine() && message.getAudio_read_flag() != null && message.getAudio_read_flag() == 0) {
            message.setAudio_read_flag(1);
            viewModel.dataRepository.updateIMMessage(message);
            viewModel.postAudioReadStatus(chatData.getChat_id(), chatData.getConsultation_id(), message.getMsg_uuid(), mActivity);
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(message.getMsg_content());
            // Playback starts once asynchronous preparation finishes. On completion, stopAudio
            // releases the player and clears the row marker.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> stopAudio());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A setup failure releases any half-built player and clears the row marker.
            stopAudio();
            ToastTool.show("语音播放失败");
        }
    }

    /**
     * Relies on adapter being set, which holds because this is reached only through playAudio, the
     * adapter's callback.
     */
    private void stopAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        int playing = adapter.getAudioPlayingPosition();
        if (playing >= 0) {
            adapter.setAudioPlayingPosition(-1);
            adapter.notifyItemChanged(playing);
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the player and closes the popup before the screen is torn down.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (imPopupWindow != null) {
            imPopupWindow.dismiss();
        }
        super.onDestroy();
    }
}
