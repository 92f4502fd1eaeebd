/*
 * RecyclerView adapter for a person's saved addresses, showing the area, the detail line, a type
 * tag, a radio image for the chosen address, and an edit control. Tapping an unchosen radio image
 * sends an address update through SignVerifyHelper with the user's openId from UserSession. On
 * success the adapter does not change its own data; it calls the refresh listener so the host can
 * reload the list and pass it back through setAddressList. Edit taps go to a separate item
 * listener, except for address type "3", which has its edit control hidden and its taps ignored.
 */
package app.receive.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ApiPaths;
import app.config.UserSession;
import app.display.ToastUtils;
import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveOldmanLostAddressEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OldmanLostAddressAdapter extends RecyclerView.Adapter<OldmanLostAddressAdapter.AddressViewHolder> {
    /**
     * Passed as the Context for the update request in sendAddressChange.
     */
    public Activity activity;

    /**
     * Colour strings for the type tag, parsed with Color.parseColor in setAddressTypeTag.
     */
    public final String familyColor = "#52C39F";
    public final String unitColor = "#1BB6FF";
    public final String householdColor = "#2372FF";

    public List<DigitalIdentityReceiveOldmanLostAddressEntity.OldmanLostAddressInfo> addressList;

    /**
     * Receives edit taps; may stay null, in which case they are ignored.
     */
    public OnAddressItemClickListener itemClickListener;

    /**
     * Called after a successful update so the host can refetch addresses.
     */
    public OnRefreshAddressListener refreshListener;

    public OldmanLostAddressAdapter(Activity activity,List<DigitalIdentityReceiveOldmanLostAddressEntity.OldmanLostAddressInfo> addressList) {
        this.activity = activity;
        this.addressList = addressList;
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list directly, so a non-null list must be supplied in the
        // constructor or setAddressList.
        return addressList.size();
    }

    public void setOnItemClickListener(OnAddressItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnRefreshAddressEventListener(OnRefreshAddressListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xaid_item_oldman_lost_address,parent,false);
        return new AddressViewHolder(itemView);
    }

    public void setAddressList(List<DigitalIdentityReceiveOldmanLostAddressEntity.OldmanLostAddressInfo> addressList) {
        this.addressList = addressList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        DigitalIdentityReceiveOldmanLostAddressEntity.OldmanLostAddressInfo info = addressList.get(position);
        // Type "3" addresses also have their edit view hidden below, so this check matches the
        // hidden state.
        holder.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && !"3".equals(info.getAddressType())){
                    itemClickListener.onItemClick(info,position);
                }
            }
        });
        
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an unchosen address sends a request; tapping the chosen one does nothing.
                // The request uses type "1" and isChoose "1" with the row's own area, address,
                // type and column values.
                if("0".equals(info.getIsChoose())){
                    sendAddressChange(activity,"1",info.getAddressArea(),info.getAddress(),info.getAddressType(),
                            "1",info.getAddressColumn(),info.getAddressAreaColumn());
                }
            }
        });
        
        if(info != null){
            String addressType = info.getAddressType();
            String addressArea = info.getAddressArea();
            String[] areaArray;
            String areaStr = "";
            // Joins the comma-separated area parts with spaces, e.g. "A,B,C" becomes " A B C" with
            // a leading space; an empty or null area leaves the title blank.
            if(!TextUtils.isEmpty(addressArea)){
                areaArray = addressArea.split(",");
                for(String area:areaArray){
                    areaStr = areaStr + " " + area;
                }
            }
            holder.titleView.setText(areaStr);
            String detail = info.getAddress();
            holder.detailView.setText(detail);
            // 1-选中;0-未选中
            String isChoose = info.getIsChoose();
            if("0".equals(isChoose)){//未选中的单选框图片
                // Any isChoose value other than "0" or "1" leaves whatever image the recycled view
                // last showed.
                holder.radioButton.setImageResource(R.mipmap.xaid_oldman_address_rb_unselect);
            }else if("1".equals(isChoose)){//选中的单选框图片
                holder.radioButton.setImageResource(R.mipmap.xaid_oldman_address_rb_select);
            }
            // 0-家庭地址;1-单位地址;3-户籍地址
            if("0".equals(addressType)){
                setAddressTypeTag(holder.logoView, "家庭地址", familyColor);
            }else if("1".equals(addressType)){
                setAddressTypeTag(holder.logoView, "单位地址", unitColor);
            }else if("3".equals(addressType)){
                setAddressTypeTag(holder.logoView, "户籍地址", householdColor);
            }

            // Without a detail line there is no address to select, so the radio image and its
            // label are hidden.
            if(TextUtils.isEmpty(detail)){
                holder.radioButton.setVisibility(View.GONE);
                holder.radioText.setVisibility(View.GONE);
            }else{
                holder.radioButton.setVisibility(View.VISIBLE);
                holder.radioText.setVisibility(View.VISIBLE);
            }

            if("3".equals(addressType)){//户籍地址不编辑
                holder.editView.setVisibility(View.GONE);
            }else{
                holder.editView.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Applies text, a parsed colour and a shared rounded background to the type tag;
     * Color.parseColor throws IllegalArgumentException on a malformed colour string.
     */
    public final void setAddressTypeTag(TextView view, String text, String color) {
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setBackgroundResource(R.drawable.xaid_bg_button_light_blue_radius_4_solid_white);
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout contentLayout;
        public TextView titleView;
        public TextView detailView;
        public TextView logoView;
        public ImageView radioButton;
        public TextView radioText;
        public TextView editView;
        public AddressViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.xaid_card_oldman_lost_address_content_layout);
            titleView = itemView.findViewById(R.id.xaid_oldman_address_item_title);
            detailView = itemView.findViewById(R.id.xaid_oldman_address_item_detail);
            logoView = itemView.findViewById(R.id.xaid_oldman_address_item_logo_tv);
            radioButton = itemView.findViewById(R.id.xaid_oldman_address_item_radio_btn);
            radioText = itemView.findViewById(R.id.xaid_oldman_address_item_radio_tv);
            editView = itemView.findViewById(R.id.xaid_oldman_address_item_edit);

        }
    }

    //item点击的接口类
    public interface OnAddressItemClickListener{
        /**
         * Receives the bound entry itself, so the host can open an editor with its current values.
         */
        public void onItemClick(DigitalIdentityReceiveOldmanLostAddressEntity.OldmanLostAddressInfo info, int position);
    }

    public interface OnRefreshAddressListener{
        public void onRefresh();
    }

    /**
     * Builds the update body and sends it to ApiPaths.ADDRESS_UPDATE. When
     * UserSession.isOtherPerson is set the other person's openId is sent instead of the user's
     * own. A JSONException while building the body is only printed, and then no request is sent
     * and no listener is called.
     */
    public final void sendAddressChange(Context context,String type, String addressArea,String address,String addressType, String isChoose,String addressColumn,String addressAreaColumn){
        try {
            DigitalIdentityReceiveUserInfoEntity userInfoEntity = UserSession.userInfo;

            JSONObject paramsObject = new JSONObject();
            if (UserSession.isOtherPerson){
                paramsObject.put("openId",userInfoEntity.getOtherPersonOpenId());
            }else{
                paramsObject.put("openId",userInfoEntity.getOpenId());
            }

            paramsObject.put("type",type);
            paramsObject.put("addressType",addressType);
            paramsObject.put("address", address);
            paramsObject.put("addressArea", addressArea);
            paramsObject.put("isChoose",isChoose);
            paramsObject.put("addressColumn", addressColumn);
            paramsObject.put("addressAreaColumn",addressAreaColumn);
            SignVerifyHelper.getInstance().sendRequestWithChannel(context, true, true, ApiPaths.ADDRESS_UPDATE, paramsObject, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject content,JSONObject obj){
                    // The success toast appears only when an address is being chosen; the refresh
                    // runs on every success.
                    if("1".equals(isChoose)){
                        ToastUtils.show("设置成功");
                    }
                    if(refreshListener != null){
                        refreshListener.onRefresh();
                    }
                }

                @Override
                public void onError(String code, String msg) {
                    // Errors show a toast and skip the refresh, so the list keeps its previous
                    // selection.
                    handleRequestError(code,msg);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public final void handleRequestError(String code, String msg) {
        // Shows the server message when present, otherwise a generic server error text.
        if (!TextUtils.isEmpty (msg)) {
            ToastUtils.show(msg);
        } else{
            ToastUtils.show("服务器接口异常");
        }
    }
}
