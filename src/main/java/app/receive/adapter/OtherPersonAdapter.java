/*
 * Shows up to ten family-member digital identity cards in a RecyclerView and turns taps on them
 * into host callbacks or a relationship update. onBindViewHolder reads each entity's status and
 * szsfBidStatus to dim or restore the card, sets the level icon and relationship label, and fills
 * the valid-until date through CtidAuthService. Taps on the QR code, card body and details area go
 * to the listeners set through the three setters, after a ClickThrottle check. One
 * RelationPopupWindow is shared by all rows; picking a label posts it through SignVerifyHelper
 * and, on success, writes it into that row's relation text.
 */
package app.receive.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.anicert.verification.lib_identify.identification.CtidAuthService;
import cn.anicert.verification.lib_identify.third.CtidNum;
import cn.anicert.verification.lib_identify.third.Result;

import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveOtherPersonAddEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import app.display.ToastUtils;
import app.config.ApiPaths;
import app.config.UserSession;
import app.util.ClickThrottle;
import popup.RelationPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are bound from entities; the listeners, relationPopup and selectedRelation are adapter-wide
 * state shared by every row.
 */
public class OtherPersonAdapter extends RecyclerView.Adapter<OtherPersonAdapter.PersonViewHolder>  {
    //点击监听
    public OnItemClickListener clickListener;

    //长按监听
    public OnItemLongClickListener longClickListener;

    //查看详细信息监听
    public OnPersonDataClickListener personDataClickListener;

    /**
     * Read by index in onBindViewHolder and replaced as a whole by updateData.
     */
    public List<DigitalIdentityReceiveOtherPersonAddEntity> entities;

    /**
     * Created on the first permitted relation tap and then reused for every row; only its
     * listener, list and selection are reset on each tap.
     */
    public RelationPopupWindow relationPopup;
    /**
     * Index into the five labels built in the relation click handler, 0 to 4, or -1 for none;
     * recomputed from the row's shown text on each tap and overwritten by the popup's choice.
     */
    public int selectedRelation = -1;   // 记录当前选中位置
    /**
     * Hosts the popup and is passed to the relation update request and to CtidAuthService in
     * showValidDate.
     */
    public Activity activity;

    public OtherPersonAdapter(Activity activity, List<DigitalIdentityReceiveOtherPersonAddEntity> entities) {
        this.activity = activity;
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty. At most the first 10 persons are shown, the rows
        // onBindViewHolder binds.
        return entities == null ? 0 : Math.min(entities.size(), 10);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnItemPersonDataClickListener(OnPersonDataClickListener listener) {
        this.personDataClickListener = listener;
    }

    /**
     * Swaps the whole list and redraws every row; the getItemCount cap still applies, so a 15-item
     * list shows 10 rows.
     */
    public void updateData(List<DigitalIdentityReceiveOtherPersonAddEntity> newList) {
        this.entities = newList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xaid_card_digital_identity, parent, false);
        PersonViewHolder holder = new PersonViewHolder(view);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {
        // The entity is fetched before the position check, so entities must hold at least position
        // + 1 items when this runs.
        DigitalIdentityReceiveOtherPersonAddEntity entity = entities.get(position);
        // Only positions 0 to 9 get listeners and content; getItemCount shows no row past them.
        if(position >= 10){
            //只绑定前10个
            return;
        }

        // The QR icon is hidden below for invalid, frozen and cancelled cards and made visible for
        // normal ones, so this handler applies no status test of its own.
        holder.qrcodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick drops repeated taps that come too close together, so one tap does
                // not fire the listener twice.
                if(ClickThrottle.isFastClick()){
                    return;
                }
                if (clickListener != null ) {
                    clickListener.onItemClick(entity, position);
                }
            }
        });
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ClickThrottle.isFastClick()){
                    return;
                }
                // The body tap reaches the listener just for status "1" cards whose szsfBidStatus
                // is "0" or "2", shown below as cancelled and frozen. Example: status "1" with
                // szsfBidStatus "1" gives no callback, and status "0" gives none either.
                if (clickListener != null && "1".equals(entity.getStatus())) {
                    //未失效的
                    if("0".equals(entity.getSzsfBidStatus()) || "2".equals(entity.getSzsfBidStatus())){
                        clickListener.onItemClick(entity, position);
                    }
                }
            }
        });

        // Long press is not throttled and returns true in every case, consuming the event so no
        // click follows, even with no listener set.
        holder.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(view, entity, position);
                }
                return true;
            }
        });

        holder.relationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ClickThrottle.isFastClick()){
                    return;
                }
                // Taps are ignored for invalid cards (status "0") and for cancelled or frozen ones
                // (status "1" with szsfBidStatus "0" or "2"); a normal card, a null entity or any
                // other status combination opens the popup.
                if(entity != null){
                    if("0".equals(entity.getStatus())){
                        //已失效
                        return;
                    }else if("1".equals(entity.getStatus())){
                        if("2".equals(entity.getSzsfBidStatus())){
                            return;
                        }else if("0".equals(entity.getSzsfBidStatus())){
                            return;
                        }
                    }
                }
                //构造数据
                List<String> list = new ArrayList<>();
                // Label order matches the relation codes, index 0 父母 to index 4 夫妻, the same order
                // used when binding and in updateRelation, so a popup position equals the server
                // code.
                list.add("父母");
                list.add("子女");
                list.add("兄弟姐妹");
                list.add("其他");
                list.add("夫妻");

                // 当前已选中的位置（默认从 TextView 取）
                String currentRelation = holder.relationView.getText().toString();
                // If the shown text matches none of the five labels, as with the placeholder
                // "与本人关系", selectedRelation is reset to -1 so nothing is preselected.
                if ("父母".equals(currentRelation)) {
                    selectedRelation = 0;
                } else if ("子女".equals(currentRelation)) {
                    selectedRelation = 1;
                } else if ("兄弟姐妹".equals(currentRelation)) {
                    selectedRelation = 2;
                } else if ("其他".equals(currentRelation)) {
                    selectedRelation = 3;
                }else if ("夫妻".equals(currentRelation)) {
                    selectedRelation = 4;
                } else {
                    selectedRelation = -1;
                }

                // The first tap builds the popup with this list and selection; later taps only
                // refresh them through setData below.
                if (relationPopup == null) {
                    //新建
                    relationPopup = new RelationPopupWindow(activity, list, selectedRelation);
                }
                // 每次绑定当前条目，避免更新到其他人
                relationPopup.setOnClickListener(new RelationPopupWindow.RelationSelectListener() {
                    @Override
                    public void onSelected(String data, int position) {
                        // Here position is the popup's label index, shadowing the row position; it
                        // is stored so the next opening preselects it.
                        selectedRelation = position;
                        relationPopup.setData(list, selectedRelation);
                        relationPopup.dismiss();
                        // entity and holder.relationView are those captured by the row that opened
                        // the popup, because the listener is replaced on every tap.
                        updateRelation(activity, entity, data, holder.relationView);

                    }
                });

                // 刷新数据（保持选中状态）
                relationPopup.setData(list, selectedRelation);
                relationPopup.show();

            }
        });

        // 查看详细信息
        holder.personDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ClickThrottle.isFastClick()){
                    return;
                }
                // Same status gate as the relation tap: invalid, frozen and cancelled cards do not
                // open the details.
                if(entity != null){
                    if("0".equals(entity.getStatus())){
                        //已失效
                        return;
                    }
                    if("1".equals(entity.getStatus())){
                        if("2".equals(entity.getSzsfBidStatus())){
                            return;
                        }
                        if("0".equals(entity.getSzsfBidStatus())){
                            return;
                        }
                    }
                }
                if(personDataClickListener != null){
                    personDataClickListener.onPersonDataClick(entity, position);
                }
            }
        });

        //关联
        if(entity != null){
            // relation is a string code, while entity.getSzsfLevel returns an int used for the
            // icon.
            String relation = entity.getRelation(); //0-父母；1-子女；2-兄弟姐妹；3-其他 ；4-夫妻
            int szsfLevel = entity.getSzsfLevel();
            //图标
            if(szsfLevel == 1){
                // Levels 1 to 3 each pick a blue icon; any other level leaves the image as it was.
                holder.levelView.setImageResource(R.mipmap.xaid_szsf_blue_level1);
            }else if(szsfLevel == 2){
                holder.levelView.setImageResource(R.mipmap.xaid_szsf_blue_level2);
            }else if(szsfLevel == 3){
                holder.levelView.setImageResource(R.mipmap.xaid_szsf_blue_level3);
            }
            //备注
            if("0".equals(relation)){
                // Each code is turned into the same label the popup lists, which the relation tap
                // later reads back to preselect; null or unknown codes show the placeholder.
                holder.relationView.setText("父母");
            }else if("1".equals(relation)){
                holder.relationView.setText("子女");
            }else if("2".equals(relation)){
                holder.relationView.setText("兄弟姐妹");
            }else if("3".equals(relation)){
                holder.relationView.setText("其他");
            }else if("4".equals(relation)){
                holder.relationView.setText("夫妻");
            }else{
                holder.relationView.setText("与本人关系");
            }
            //姓名
            holder.nameView.setText(entity.getUserName());
            //有效期至
            showValidDate(activity, entity.getCtid(), holder.validDateView);
            //处理各种身份状态
            if("0".equals(entity.getStatus())){
                //已失效
                holder.qrcodeView.setVisibility(View.GONE);
                // Dimmed cards use alpha 0.3 on icons and text colour 0x4D333333, whose alpha byte
                // 0x4D is 77 of 255, about 30%, so the text fades to match the icons.
                holder.logoView.setAlpha(0.3f);
                holder.levelView.setAlpha(0.3f);
                holder.nameView.setTextColor(0x4D333333);
                holder.validDateView.setTextColor(0x4D333333);
                holder.validDateTipView.setTextColor(0x4D333333);
                holder.frozenStatusView.setText("已失效");
                holder.frozenStatusView.setVisibility(View.VISIBLE);
            }else if( "1".equals(entity.getStatus())){
                //未失效
                if("2".equals(entity.getSzsfBidStatus())){
                    //已冻结
                    holder.qrcodeView.setVisibility(View.GONE);
                    // Frozen cards get the same dimmed styling as invalid ones, only the status
                    // label differs.
                    holder.logoView.setAlpha(0.3f);
                    holder.levelView.setAlpha(0.3f);

                    holder.nameView.setTextColor(0x4D333333);
                    holder.validDateView.setTextColor(0x4D333333);
                    holder.validDateTipView.setTextColor(0x4D333333);
                    holder.frozenStatusView.setText("已冻结");
                    holder.frozenStatusView.setVisibility(View.VISIBLE);
                }else if("1".equals(entity.getSzsfBidStatus())){
                    //正常
                    holder.logoView.setAlpha(1.0f);
                    holder.levelView.setAlpha(1.0f);

                    // Full opacity and 0xFF333333 are set back explicitly because a recycled
                    // holder may still carry the dimmed values from an invalid, frozen or
                    // cancelled card.
                    holder.nameView.setTextColor(0xFF333333);
                    holder.validDateView.setTextColor(0xFF333333);
                    holder.validDateTipView.setTextColor(0xFF333333);

                    holder.qrcodeView.setVisibility(View.VISIBLE);
                    holder.frozenStatusView.setVisibility(View.GONE);
                }else if("0".equals(entity.getSzsfBidStatus())){
                    //已注销
                    holder.qrcodeView.setVisibility(View.GONE);
                    // Cancelled cards reuse the dimmed styling with their own label.
                    holder.logoView.setAlpha(0.3f);
                    holder.levelView.setAlpha(0.3f);

                    holder.nameView.setTextColor(0x4D333333);
                    holder.validDateView.setTextColor(0x4D333333);
                    holder.validDateTipView.setTextColor(0x4D333333);
                    holder.frozenStatusView.setText("已注销");
                    holder.frozenStatusView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //更新关系
    public final void updateRelation(Context context, DigitalIdentityReceiveOtherPersonAddEntity entity, String relation, TextView tv){
        // Builds the request body from the row's entity and the chosen label, then sends it; the
        // TextView is changed only after the server accepts.
        try{
            // Body carries the member's openId, the logged-in user's openId from
            // UserSession.userInfo and the relation code; a label outside the five adds no
            // relation key.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("openId", entity.getOpenId());
            jsonObject.put("openIdMain", UserSession.userInfo.getOpenId());
            //0-父母；1-子女；2-兄弟姐妹；3-其他；4-夫妻
            if("父母".equals(relation)){
                jsonObject.put("relation", "0");
            }else if("子女".equals(relation)){
                jsonObject.put("relation", "1");
            }else if("兄弟姐妹".equals(relation)){
                jsonObject.put("relation", "2");
            }else if("其他".equals(relation)){
                jsonObject.put("relation", "3");
            }else if("夫妻".equals(relation)){
                jsonObject.put("relation", "4");
            }
            // Posts to ApiPaths.relationUpdatePath; the label is written to tv only in onSuccess,
            // so a failed call keeps the old text and shows the error toast instead.
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.relationUpdatePath, jsonObject, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject json, JSONObject data) {
                    ToastUtils.showToast("设置成功");
                    tv.setText(relation);
                }

                @Override
                public void onError(String code, String msg) {
                    showError(code, msg);
                }

            });

        }catch (JSONException e){
            // A JSONException can only come from building the body, so in that case no request is
            // sent and only the stack trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * Shows the server message, or a generic server error text when the message is null or empty.
     */
    public final void showError(String errCode, String errMsg){
        if(!TextUtils.isEmpty(errMsg)){
            ToastUtils.showToast(errMsg);
        }else{
            ToastUtils.showToast("服务器接口异常");
        }
    }

    //显示有效期至
    public final void showValidDate(Activity activity, String ctid, TextView tv){
        // A new CtidAuthService is made on every bind, and getCtidNum runs synchronously for the
        // row's ctid.
        CtidAuthService service = new CtidAuthService(activity);
        Result ctidNumResult = service.getCtidNum(ctid);
        int errNo = ctidNumResult.code;
        String errMsg = ctidNumResult.msg;
        CtidNum ctidNum = (CtidNum) ctidNumResult.value;
        // Code 0 means the lookup succeeded and value holds the CtidNum whose validDate is shown;
        // any other code sets no date and toasts msg, or a generic control error text when msg is
        // empty.
        if(errNo == 0){
            //查询成功
            tv.setText(ctidNum.validDate);
        }else{
            if(TextUtils.isEmpty(errMsg)){
                ToastUtils.showToast("认证控件接口异常");
            }else{
                ToastUtils.showToast(errMsg);
            }
        }
    }

    // 点击监听接口
    public interface OnItemClickListener {
        /**
         * pos is the adapter position captured at bind time; fired from both the QR code tap and
         * the card body tap.
         */
        void onItemClick(DigitalIdentityReceiveOtherPersonAddEntity entity, int pos);
    }

    // 长按监听接口
    public interface OnItemLongClickListener {
        /**
         * view is the card body that was long-pressed.
         */
        void onItemLongClick(View view, DigitalIdentityReceiveOtherPersonAddEntity entity, int pos);
    }

    // 查看详细信息监听接口
    public interface OnPersonDataClickListener {
        void onPersonDataClick(DigitalIdentityReceiveOtherPersonAddEntity entity, int pos);
    }

    /**
     * Holds the card's views, looked up once per inflated row so each bind reuses them without
     * searching the layout again.
     */
    public static class PersonViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout contentLayout;

        public TextView nameView;
        public TextView validDateView;
        public TextView validDateTipView;
        public TextView frozenStatusView;
        public ImageView qrcodeView;
        public ImageView logoView;

        //亲人
        public RelativeLayout relationLayout;
        public TextView relationView;

        //个人资料页面
        public RelativeLayout personDataLayout;

        public ImageView levelView;

        //底部间隔线
        public LinearLayout bottomLineLayout;

        public PersonViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.xaid_card_other_person_content_layout);
            nameView = itemView.findViewById(R.id.xaid_card_tv_name);
            validDateView = itemView.findViewById(R.id.xaid_card_tv_yxqz);
            validDateTipView = itemView.findViewById(R.id.xaid_card_tv_yxqz_tip);
            frozenStatusView = itemView.findViewById(R.id.xaid_card_tv_frozen_status);
            qrcodeView = itemView.findViewById(R.id.xaid_card_iv_qrcode);
            logoView = itemView.findViewById(R.id.xaid_card_iv_logo);

            relationLayout = itemView.findViewById(R.id.xaid_oldman_ll_relationship);
            relationView = itemView.findViewById(R.id.xaid_oldman_tv_relationship);

            personDataLayout = itemView.findViewById(R.id.xaid_oldman_ll_person_data);
            levelView = itemView.findViewById(R.id.xaid_card_iv_level);
            bottomLineLayout = itemView.findViewById(R.id.xaid_oldman_ll_bottom_line_content);
        }
    }

}
