/*
 * Renders a chat conversation in a RecyclerView, choosing one of several data-binding layouts for
 * each message from its withdraw flag, msg_pattern, msg_type and whether the message is the user's
 * own. getItemViewType registers each message object in typedMessages and returns its index.
 * onCreateViewHolder inflates the layout for that message, and onBindViewHolder reads the same
 * message from data, runs the same chain of checks and fetches the matching binding from the item
 * view. Binding fills in text, avatars, timestamps, images, audio state and long-press popups.
 * Taps go back to the host through the image and audio callbacks, or start the prescription and
 * evaluation screens. The host keeps data, the playing-audio position and row refreshes in step
 * through the public setters and update methods.
 */
package com.galvovex.internet.healthcare.activity.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.other.NoUnderLineSpan;
import com.galvovex.internet.healthcare.activity.prescription.PrescriptionListActivity;
import com.galvovex.internet.healthcare.activity.prescription.PrescriptionSplitActivity;
import com.galvovex.internet.healthcare.activity.serviceevaluation.DoctorServiceEvaluationActivity;
import com.galvovex.internet.healthcare.customview.IMPopupWindow;
import com.galvovex.internet.healthcare.customview.callback.AudioPlayCommonCallBack;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.HotDoctorItemView;
import com.galvovex.internet.healthcare.databinding.ImMessageDoctorImageItemLayoutBinding;
import com.galvovex.internet.healthcare.databinding.ImMessageItemCaseItemLayoutBinding;
import com.galvovex.internet.healthcare.databinding.ImMessageItemDoctorAudioLayoutBinding;
import com.galvovex.internet.healthcare.databinding.ImMessageItemDoctorTextLayoutBinding;
import com.galvovex.internet.healthcare.databinding.ImMessageItemPatientAudioLayoutBinding;
import com.galvovex.internet.healthcare.databinding.ImMessageItemPatientTextLayoutBinding;
import com.galvovex.internet.healthcare.databinding.ImMessageItemSystemPrescriptionLayoutBinding;
import com.galvovex.internet.healthcare.databinding.ImMessageItemSystemTextLayoutBinding;
import com.galvovex.internet.healthcare.databinding.ImMessageItemWithdrawLayoutBinding;
import com.galvovex.internet.healthcare.databinding.ImMessagePatientImageItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.ExpertConsultEntity;
import com.galvovex.internet.healthcare.repository.entity.IMMessageEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter over a caller-owned message list; every layout it inflates is a data-binding layout, so
 * each branch can recover its binding from the item view alone.
 */
public class IMMessageListAdapter extends RecyclerView.Adapter<IMMessageListAdapter.VH> {


    /**
     * Used to inflate rows and to start activities from click handlers, so it must be able to
     * start activities.
     */
    private Context context;
    /**
     * Held by reference, not copied: updateMessage writes into this same list, and the caller's
     * own changes show up on the next bind or count.
     */
    private List<IMMessageEntity> data;
    /**
     * Receives the tapped audio message together with its adapter position; the host is expected
     * to report playback through setAudioPlayingPosition.
     */
    private AudioPlayCommonCallBack<IMMessageEntity> playAudioCallBack;
    /**
     * One popup instance shared by every row; each long-press sets its message and position before
     * showing it, so it always reflects the last row pressed.
     */
    private IMPopupWindow imPopupWindow;

    /**
     * Compared only against "07" in showIMPopupWindow; with that value no row gets a long-press
     * popup.
     */
    private String status;
    /**
     * Receives an image URL or path string when a picture in a case card or an image message is
     * tapped.
     */
    private CommonCallBack<String> showImageCallBack;
    /**
     * Supplies the doctor avatar for prescription cards and is serialized to JSON as an extra for
     * the prescription-list and evaluation screens.
     */
    private ExpertConsultEntity.DataBean chatData;

    public IMMessageListAdapter(Context context, List<IMMessageEntity> data, AudioPlayCommonCallBack<IMMessageEntity> playAudioCallBack, IMPopupWindow imPopupWindow, String status, ExpertConsultEntity.DataBean chatData, CommonCallBack<String> showImageCallBack) {
        this.context = context;
        this.data = data;
        this.playAudioCallBack = playAudioCallBack;
        this.imPopupWindow = imPopupWindow;
        this.status = status;
        this.showImageCallBack = showImageCallBack;
        this.chatData = chatData;
    }

    /**
     * Only swaps the reference; it does not call notifyDataSetChanged, so the caller must notify.
     * typedMessages keeps its earlier entries, so view types keep growing rather than restarting.
     */
    public void setData(List<IMMessageEntity> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the message's index in typedMessages, because getItemViewType returns it. The
        // checks below must stay in the same order and use the same conditions as in
        // onBindViewHolder; otherwise DataBindingUtil.getBinding returns a binding of a different
        // class than the branch casts to.
        IMMessageEntity imMessageEntity = typedMessages.get(viewType);

        //处理撤回
        if (imMessageEntity.getWithdraw_flag() != null && imMessageEntity.getWithdraw_flag() == 1) {
            // A withdrawn message takes this layout whatever its pattern or type, because the
            // withdraw check runs first.
            ImMessageItemWithdrawLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_withdraw_layout, parent, false);
            return new VH(binding.getRoot());
        }

        //填写患者信息和诊断病种
        if ("04".equals(imMessageEntity.getMsg_pattern()) && "01".equals(imMessageEntity.getMsg_type())) {
            // Case-card branch: pattern "04" with type "01"; its content is read from cloud custom
            // data at bind time.
            ImMessageItemCaseItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_case_item_layout, parent, false);
            return new VH(binding.getRoot());
        }

        //病程提醒
        if ("02".equals(imMessageEntity.getMsg_pattern()) && ("01".equals(imMessageEntity.getMsg_type()) || "05".equals(imMessageEntity.getMsg_type()))) {
            // Pattern "02" takes the system text layout for type "01" or "05"; other types under
            // "02" fall through to the fallback layout.
            ImMessageItemSystemTextLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_system_text_layout, parent, false);
            return new VH(binding.getRoot());
        }

        //系统消息-处方信息
        if ("03".equals(imMessageEntity.getMsg_pattern()) && "01".equals(imMessageEntity.getMsg_type()) && imMessageEntity.getMsg_content().contains("处方")) {
            // Needs both the pattern and type match and the content containing "处方"; a pattern
            // "03" message without that word falls through to the fallback.
            ImMessageItemSystemPrescriptionLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_system_prescription_layout, parent, false);
            return new VH(binding.getRoot());
        }

        //用户文本
        if ("01".equals(imMessageEntity.getMsg_pattern()) && "01".equals(imMessageEntity.getMsg_type()) && imMessageEntity.isFromMine() ) {
            // The six pattern "01" branches below split on msg_type ("01", "02", "03") and on
            // isFromMine, own-message layout first.
            ImMessageItemPatientTextLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_patient_text_layout, parent, false);
            return new VH(binding.getRoot());
        }

        //医生文本
        if ("01".equals(imMessageEntity.getMsg_pattern()) && "01".equals(imMessageEntity.getMsg_type()) && !imMessageEntity.isFromMine() ) {
            ImMessageItemDoctorTextLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_doctor_text_layout, parent, false);
            return new VH(binding.getRoot());
        }

        //用户图片
        if ("01".equals(imMessageEntity.getMsg_pattern()) && "02".equals(imMessageEntity.getMsg_type()) && imMessageEntity.isFromMine() ) {
            ImMessagePatientImageItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_patient_image_item_layout, parent, false);
            return new VH(binding.getRoot());
        }

        //医生图片
        if ("01".equals(imMessageEntity.getMsg_pattern()) && "02".equals(imMessageEntity.getMsg_type()) && !imMessageEntity.isFromMine() ) {
            ImMessageDoctorImageItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_doctor_image_item_layout, parent, false);
            return new VH(binding.getRoot());
        }

        //用户语音
        if ("01".equals(imMessageEntity.getMsg_pattern()) && "03".equals(imMessageEntity.getMsg_type()) && imMessageEntity.isFromMine() ) {
            ImMessageItemPatientAudioLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_patient_audio_layout, parent, false);
            return new VH(binding.getRoot());
        }

        //医生语音
        if ("01".equals(imMessageEntity.getMsg_pattern()) && "03".equals(imMessageEntity.getMsg_type()) && !imMessageEntity.isFromMine() ) {
            ImMessageItemDoctorAudioLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_message_item_doctor_audio_layout, parent, false);
            return new VH(binding.getRoot());
        }

        // Fallback for any combination not matched above; onBindViewHolder only logs such
        // messages, so this row keeps the layout's default content.
        HotDoctorItemView hotDoctorItemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hot_doctor_list_item, parent, false);
        return new VH(hotDoctorItemView.getRoot());
    }


    /**
     * Re-tests the message with the same order of conditions as onCreateViewHolder and casts the
     * item view's binding to that branch's binding class; each branch then fills its own views.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Reads from data by position, while the layout was chosen from typedMessages; the two
        // agree because the view type is the index of this same object.
        IMMessageEntity message = data.get(position);
        LogTools.e("message："+position + ":" + message.toString());

        //处理撤回
        if (message.getWithdraw_flag() != null && message.getWithdraw_flag() == 1) {
            // Own withdrawn messages show the edit control; the other side's do not, so the
            // visibility is set in both cases for every bind.
            ImMessageItemWithdrawLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            if (message.isFromMine()) {
                binding.editTv.setVisibility(View.VISIBLE);
                binding.withdrawTv.setText("您已撤回一条消息");
            } else {
                binding.withdrawTv.setText("医生已撤回一条消息");
                binding.editTv.setVisibility(View.GONE);
            }
            // Time is shown or hidden against the previous message in data, see showTime.
            showTime(binding.timeTv, position);
        }else if ("04".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type())) {
            //填写患者信息和诊断病种
            ImMessageItemCaseItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // The case card is filled entirely from the JSON in cloud custom data; if it fails to
            // parse, the whole card, including the time, is left as inflated.
            try {
                JSONObject jsonObject = new JSONObject(message.getCloudCustomData());
                // Joins name, sex and age with "｜" and appends "岁"; any missing key shows "未知" in
                // its slot, so the line always has three parts.
                binding.patientInfoTv.setText(jsonObject.optString("patient_name", "未知") + "｜" + jsonObject.optString("patient_sex", "未知") + "｜" + jsonObject.optString("patient_age", "未知") + "岁");
                binding.diseaseNameTv.setText(UtilsTools.newOptString(jsonObject, "disease_name", "未填写"));
                binding.problemTv.setText(UtilsTools.newOptString(jsonObject, "condition_desc", "未填写"));

                // Inner try: a missing or malformed desc_imgs array only skips the pictures, and
                // the text fields set above stay filled.
                try {
                    JSONArray desc_imgs = jsonObject.getJSONArray("desc_imgs");
                    // Cleared before adding so a rebind does not pile up duplicate thumbnails; it
                    // runs only after the array has been read, so a missing array leaves earlier
                    // children in place.
                    binding.picsLl.removeAllViews();
                    int length = desc_imgs.length();
                    for (int i = 0; i < length; i++) {
                        LogTools.e("图片：" + i + "   ---" + desc_imgs.get(i).toString());
                        ImageView imageView = new ImageView(context);
                        // Thumbnails are fixed at 200 by 200 pixels, not dp, so their on-screen
                        // size depends on screen density.
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
                        UtilsTools.setBitmap(imageView, desc_imgs.get(i).toString(), R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
                        // Copied into an effectively final local so each click listener opens its
                        // own image rather than the loop's last index.
                        int finalI = i;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                try {
                                    showImageCallBack.run(desc_imgs.get(finalI).toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        binding.picsLl.addView(imageView);
                    }
                } catch ( Exception e) {
                    e.printStackTrace();
                }
                // Called inside the outer try, so a parse failure above also skips the timestamp.
                showTime(binding.timeTv, position);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if ("02".equals(message.getMsg_pattern()) && ("01".equals(message.getMsg_type()) || "05".equals(message.getMsg_type()))) {
            //病程信息和系统文本
            try {
                // Cast inside the try, so any exception in this branch, including a failed cast,
                // is only logged.
                ImMessageItemSystemTextLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
                binding.contentTv.setText(message.getMsg_content());
                // Flag 0 gives a transparent background; any other value gives the grey rounded
                // bubble.
                if (message.getBg_color_flag() == 0) {
                    binding.contentTv.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                } else {
                    binding.contentTv.setBackgroundResource(R.drawable.radius_im_system_message_bg_gray_12dp);
                }
                // Runs after the plain setText above and may replace it with a styled, clickable
                // version of the same text.
                dealSystemContent(binding.contentTv, message.getMsg_content());
                showTime(binding.timeTv, position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("03".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type()) && message.getMsg_content().contains("处方")) {
            //系统消息-处方信息
            try {
                // This branch sets no timestamp; the card shows only its click target and the
                // doctor avatar.
                ImMessageItemSystemPrescriptionLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
                JSONObject jsonObject = new JSONObject(message.getCloudCustomData());
                // getString throws when prescription_id is absent, so then neither the click
                // listener nor the avatar is set.
                String prescription_id = jsonObject.getString("prescription_id");
                binding.itemLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, PrescriptionSplitActivity.class);
                        intent.putExtra("prescription_id", prescription_id);
                        context.startActivity(intent);
                    }
                });
                // Uses the conversation's doctor avatar from chatData, not anything in the
                // message, with doctor_head as the fallback image.
                UtilsTools.setBitmap(binding.headerIv, chatData.getDoctor_avatar(), R.mipmap.doctor_head);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if ("01".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type()) && message.isFromMine()) {
            //用户文本
            ImMessageItemPatientTextLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Own text, image and audio rows all get a long-press popup; for the other side,
            // showIMPopupWindow attaches one only to plain text rows.
            showHeader(binding.headerIv, message);
            binding.contentTv.setText(message.getMsg_content());
            showTime(binding.timeTv, position);
            showIMPopupWindow(binding.itemLl, message, position);
        } else if ("01".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type()) &&  !message.isFromMine() ) {

            ImMessageItemDoctorTextLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.contentTv.setText(message.getMsg_content());
            showHeader(binding.headerIv, message);
            showTime(binding.timeTv, position);
            showIMPopupWindow(binding.itemLl, message, position);
        } else if ("01".equals(message.getMsg_pattern()) && "02".equals(message.getMsg_type()) && message.isFromMine() ) {

            ImMessagePatientImageItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // The tag stores the source last loaded into this ImageView, so rebinding the same
            // message does not reload the picture.
            String tag = (String) binding.picIv.getTag();
            String msg_content = message.getMsg_content();
            // Loads only when the content differs from the stored tag and is not empty. Example:
            // the first bind of "a.jpg" sees a null tag and loads it; the next bind sees tag
            // "a.jpg" and skips.
            if (!msg_content.equals(tag) && !TextUtils.isEmpty(message.getMsg_content())) {
                binding.picIv.setTag(msg_content);
                UtilsTools.setBitmap(binding.picIv,  message.getMsg_content(), R.mipmap.ps_image_placeholder, R.mipmap.im_pic_placeholder);
            }
            // The listener is set on every bind and reads the content when tapped, so it opens
            // whatever the message holds at that moment.
            binding.picIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showImageCallBack.run(message.getMsg_content());
                }
            });
            showHeader(binding.headerIv, message);
            showTime(binding.timeTv, position);
            showIMPopupWindow(binding.itemLl, message, position);
        } else if ("01".equals(message.getMsg_pattern()) && "02".equals(message.getMsg_type()) && !message.isFromMine() ) {

            // Same tag-guarded loading as the own-image branch, differing only in layout.
            ImMessageDoctorImageItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            String tag = (String) binding.picIv.getTag();
            String msg_content = message.getMsg_content();
            if (!msg_content.equals(tag) && !TextUtils.isEmpty(message.getMsg_content())) {
                binding.picIv.setTag(msg_content);
                UtilsTools.setBitmap(binding.picIv,  message.getMsg_content(), R.mipmap.ps_image_placeholder, R.mipmap.im_pic_placeholder);
            }
            binding.picIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showImageCallBack.run(message.getMsg_content());
                }
            });

            showHeader(binding.headerIv, message);
            showTime(binding.timeTv, position);
            showIMPopupWindow(binding.itemLl, message, position);
        }else if ("01".equals(message.getMsg_pattern()) && "03".equals(message.getMsg_type()) && message.isFromMine() ) {
            //用户语音
            ImMessageItemPatientAudioLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Shows the duration followed by two apostrophes, for example 12 becomes "12''".
            binding.contentTv.setText(message.getAudioSecond() + "''");
            showHeader(binding.headerIv, message);
            showTime(binding.timeTv, position);

            // The row matching audioPlayingPosition shows the animated GIF; every other row shows
            // the static icon, so a refresh of the old row stops its animation.
            if (position == audioPlayingPosition) {
                UtilsTools.loadGIFBitmap(binding.audioPlayIv,R.mipmap.play_patient_gif, context);
            } else {
                UtilsTools.setBitmap(binding.audioPlayIv,R.mipmap.audio_icon_patient);
            }
            // The tap reports this bind's position; it stays correct only while rows are rebound
            // after items are inserted or removed.
            binding.itemLl.setOnClickListener(view ->  playAudioCallBack.run(message, position));
            showIMPopupWindow(binding.itemLl, message, position);
        }else if ("01".equals(message.getMsg_pattern()) && "03".equals(message.getMsg_type()) && !message.isFromMine() ) {

            //医生语音
            ImMessageItemDoctorAudioLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Mirrors the own-audio branch with doctor icons, and adds the unread marker below.
            binding.contentTv.setText(message.getAudioSecond() + "''");
            showHeader(binding.headerIv, message);
            showTime(binding.timeTv, position);
            if (position == audioPlayingPosition) {
                UtilsTools.loadGIFBitmap(binding.audioPlayIv,R.mipmap.play_doctor_gif, context);
            } else {
                UtilsTools.setBitmap(binding.audioPlayIv,R.mipmap.audio_icon_doctor);
            }
            binding.itemLl.setOnClickListener(view -> {
                playAudioCallBack.run(message, position);
            });

            // Read flag 0 shows the unread dot; any other value hides it.
            if (message.getAudio_read_flag() == 0) {
                binding.unReadIv.setVisibility(View.VISIBLE);
            } else {
                binding.unReadIv.setVisibility(View.GONE);
            }
            showIMPopupWindow(binding.itemLl, message, position);
        }else {
            // Logs the unmatched pattern and type; the holder is the fallback layout from
            // onCreateViewHolder and is not filled.
            LogTools.e("未知：msg_pattern：" + message.getMsg_pattern() + "----  msg_type：" + message.getMsg_type());
        }
    }

    /**
     * 处理系统文字
     * @param textView 系统文字view
     * @param msg_content 文字内容
     */
    private void dealSystemContent(TextView textView, String msg_content) {
        // First case: "点击去购药" becomes a blue link, without underline, that opens the prescription
        // list; the phrase is matched by index, so only its first occurrence is styled.
        if (msg_content.contains("点击去购药")) {
            int start = msg_content.indexOf("点击去购药");
            // The link is applied only when the phrase is not at index 0; at index 0, or when it
            // is absent, the plain text set by the caller stays.
            if (start > 0) {
                //有可点击内容
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(msg_content);
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(context, PrescriptionListActivity.class);
                        // Passes the whole conversation as JSON under "patientInfo"; the message
                        // itself is not passed.
                        intent.putExtra("patientInfo", UtilsTools.toJson(chatData));
                        context.startActivity(intent);
                    }
                };
                // 5 is the length of "点击去购药". Example: for "处方已开具，点击去购药", start is 6 and the span
                // covers 6 to 11, the end of the string.
                int end = start + 5;

                spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new NoUnderLineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is needed for a ClickableSpan to receive taps at all.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                /**设置点击后的颜色为透明，否则会一直出现高亮*/
                textView.setHighlightColor(Color.TRANSPARENT);
                textView.setText(spannableStringBuilder);
            }

        } else {
            // Second case: text containing "免费" returns early and keeps its plain text; otherwise
            // everything up to and including the first colon is coloured blue.
            try {
                if (msg_content.contains("免费")) {
                    //有免费字段
                    return;
                }

                // Tries the ASCII colon before the full-width one, so a message with both uses the
                // ASCII colon even when it comes later.
                int start = msg_content.indexOf(":");
                if (start < 0) {
                    start = msg_content.indexOf("：");
                }

                // A colon at index 0 counts as absent, so the text stays plain.
                if (start > 0) {
                    //有 : 冒号
                    if (!msg_content.contains("进行评价")) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(msg_content);
                        // end is one past the colon. Example: "Doctor: hi" has start 6 and end 7,
                        // so "Doctor:" is coloured.
                        int end = start + 1;

                        spannableStringBuilder.setSpan(new NoUnderLineSpan(), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // No ClickableSpan is added in this branch; the colour and no-underline
                        // spans are only visual.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        /**设置点击后的颜色为透明，否则会一直出现高亮*/
                        textView.setHighlightColor(Color.TRANSPARENT);
                        textView.setText(spannableStringBuilder);
                    } else {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        // When the text contains "进行评价", "。点击去评价" is appended and the new tail
                        // becomes the link to the evaluation screen.
                        spannableStringBuilder.append(msg_content + "。点击去评价");
                        ClickableSpan span = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(context, DoctorServiceEvaluationActivity.class);
                                LogTools.e("%%%%%%%%:" + chatData);
                                intent.putExtra("data", UtilsTools.toJson(chatData));
                                context.startActivity(intent);
                            }
                        };

                        int end = start + 1;
                        spannableStringBuilder.setSpan(new NoUnderLineSpan(), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The appended "。" sits at index length and "点击去评价" covers length+1 to
                        // length+6. Example: for 10-character content, the link spans 11 to 16,
                        // which is the new end of the string.
                        spannableStringBuilder.setSpan(span, msg_content.length() + 1, msg_content.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new NoUnderLineSpan(), msg_content.length() + 1, msg_content.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")), msg_content.length() + 1, msg_content.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        /**设置点击后的颜色为透明，否则会一直出现高亮*/
                        textView.setHighlightColor(Color.TRANSPARENT);
                        textView.setText(spannableStringBuilder);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Attaches the shared popup on long-press. When status is "07", no listener is set here; the
     * rows are never reused for another message, so none is left over from earlier.
     */
    private void showIMPopupWindow(LinearLayout linearLayout, IMMessageEntity message, int position) {
        if ("07".equals(status)) {
            return;
        }
        // One array per bind, captured by the listener and refilled with the view's screen
        // position on every long-press.
        int[] location = new int[2];

        if (message.isFromMine()) {
            linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    view.getLocationOnScreen(location);
                    imPopupWindow.setMessage(message);
                    imPopupWindow.setPosition(position);
                    // Centres the popup above the pressed view. Example: a view at x 100 and width
                    // 400 with a popup 200 wide gives x = 100 + 200 - 100 = 200, and y is the
                    // view's top minus the popup height.
                    imPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth()/2 - imPopupWindow.getPopupWidth()/2, location[1] -  imPopupWindow.getPopupHeight());
                    // Returning true consumes the long-press so the row's click listener, such as
                    // audio play, does not also fire.
                    return true;
                }
            });
            // Own messages get the popup for any type that calls this and skip the type check
            // below.
            return;
        }
        // Messages from the other side get the popup only for pattern "01" with type "01".
        if ("01".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type()) ) {
            linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    view.getLocationOnScreen(location);
                    imPopupWindow.setMessage(message);
                    imPopupWindow.setPosition(position);
                    imPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth()/2 - imPopupWindow.getPopupWidth()/2, location[1] -  imPopupWindow.getPopupHeight());
                    return true;
                }
            });
        }


    }


    /**
     * 显示头像
     */
    private void showHeader(ImageView iv, IMMessageEntity message) {
        // Picks the avatar from direction and cloud custom data; unparseable custom data is logged
        // and leaves the image unchanged.
        try {
            String cloudCustomData = message.getCloudCustomData();
            LogTools.e("showHeader:" + cloudCustomData);
            if (!TextUtils.isEmpty(cloudCustomData)) {
                JSONObject jsonObject = new JSONObject(message.getCloudCustomData());
                // Direction "01" is handled as the patient side. Other directions use
                // doctor_avatar from the JSON, falling back to the doctor placeholder.
                if (message.getDirection().equals("01")) {
                    // For the patient side the "headimgurl" request value wins, then user_avatar
                    // from the message, then the default patient image.
                    if (!TextUtils.isEmpty(RequestUtils.getMapValue("headimgurl"))) {
                        UtilsTools.setBitmap(iv, RequestUtils.getMapValue("headimgurl"), R.mipmap.patient_header);
                    } else if(!TextUtils.isEmpty(jsonObject.optString("user_avatar"))){
                        UtilsTools.setBitmap(iv, jsonObject.optString("user_avatar"), R.mipmap.patient_header);
                    }else {
                        UtilsTools.setBitmap(iv, R.mipmap.patient_header);
                    }

                } else {
                    UtilsTools.setBitmap(iv, jsonObject.optString("doctor_avatar"), R.mipmap.doctor_head);
                }
            } else {
                // With no custom data, the "headimgurl" value and the patient placeholder are used
                // whatever the direction.
                UtilsTools.setBitmap(iv, RequestUtils.getMapValue("headimgurl"), R.mipmap.patient_header);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 正确显示时间
     * 第一条显示时间戳，之后两条消息的时间差小于2分钟不显示时间戳
     * @param tv 文字view
     * @param position 当前的position
     */
    private void showTime(TextView tv, int position) {
        try {
            // Parses send_time with TimeUtils and reformats it as "MM-dd HH:mm"; the text is set
            // even when the view is then hidden.
            tv.setText(TimeUtils.date2String(new Date(TimeUtils.string2Millis(data.get(position).getSend_time())), "MM-dd HH:mm"));
            // The first row always shows its time; a later row shows it only when at least
            // intervalTime has passed since the previous row.
            if (position == 0) {
                tv.setVisibility(View.VISIBLE);
            } else {
                long lastTime = TimeUtils.string2Millis(data.get(position - 1).getSend_time());
                long now_time = TimeUtils.string2Millis(data.get(position).getSend_time());
                // Example: sends at 10:00:00 and 10:01:30 differ by 90000 ms, which is less than
                // 120000, so the second time is hidden; at 10:02:00 the difference equals the
                // interval and the time is shown.
                if(now_time - lastTime < intervalTime ){
                    tv.setVisibility(View.GONE);
                }else{
                    tv.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two minutes in milliseconds: 2 * 60 * 1000 = 120000.
     */
    private long intervalTime = 2 * 60 * 1000;

    /**
     * The message objects in the order they were first given a view type; the index is the type.
     */
    private List<IMMessageEntity> typedMessages = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // Each message object is its own view type (IMMessageEntity keeps Object's equals), so
        // onCreateViewHolder reads the message from typedMessages to pick a layout. Holders are then
        // only reused for the same message; one replaced by updateMessage gets a new holder.
        IMMessageEntity message = data.get(position);
        // indexOf scans the whole registry, so each call costs time proportional to the number of
        // distinct messages seen so far.
        int type = typedMessages.indexOf(message);
        if (type == -1) {
            // New messages take the next free index, so types are 0, 1, 2 and so on in first-seen
            // order and are never reused.
            type = typedMessages.size();
            typedMessages.add(message);
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list directly, so a caller's changes count from the next
        // layout pass.
        return data.size();
    }

    /**
     * Index of the last message, typically used to scroll to the bottom; it is -1 when the list is
     * empty.
     */
    public int getListPosition() {
        LogTools.e("getListPosition" + (data.size() - 1));
        return data.size() - 1;
    }

    /**
     * -1 means no row is playing; any valid position makes that row show the animated icon.
     */
    private int audioPlayingPosition = -1;

    public int getAudioPlayingPosition() {
        return audioPlayingPosition;
    }

    /**
     * Only stores the value; it does not notify, so the old and new playing rows change only when
     * they are rebound.
     */
    public void setAudioPlayingPosition(int audioPlayingPosition) {
        this.audioPlayingPosition = audioPlayingPosition;
    }
    /**
     * Replaces the entry at an existing position; List.set throws for an index outside the list.
     */
    public void updateMessage(IMMessageEntity message, int position) {
        data.set(position, message);
        notifyItemChanged(position);
    }

    /**
     * Linear search by msg_uuid that returns the first match. Example: with ids [a, b, c],
     * searching for b returns 1, and an unknown id returns -1.
     */
    public int getUpdateMessagePosition(IMMessageEntity message) {
        String msg_uuid = message.getMsg_uuid();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (data.get(i).getMsg_uuid().equals(msg_uuid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Plain holder with no fields; each bind recovers the binding from itemView through
     * DataBindingUtil.getBinding.
     */
    public static class VH extends RecyclerView.ViewHolder{


        public VH(@NonNull View itemView) {
            super(itemView);
        }

    }

}
