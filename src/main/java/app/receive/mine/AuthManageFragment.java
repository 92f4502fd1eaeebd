/*
 * Lists the terms an authorized app holds, either all of them or only those whose English type
 * name matches the title argument, and lets the user delete one. initData builds the adapter and
 * shows the entity passed in the arguments. loadData attaches a click listener that opens a
 * confirmation dialog, and confirming sends a delete request through SignVerifyHelper. On success
 * the host activity's refreshData is called; errors are shown as toasts.
 */
package app.receive.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityAuthAppItemEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityDataAuthDescActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiPaths;
import app.config.UserSession;
import app.display.ToastUtils;
import app.receive.adapter.DataAuthAppAdapter;
import app.receive.view.AuthManageView;
import app.ui.base.BasePageFragment;

public class AuthManageFragment extends BasePageFragment implements AuthManageView {

    public RecyclerView recyclerView;
    /**
     * For the "全部" title this field is replaced by reference; for other titles it is refilled in
     * place. Either way, the adapter is handed the list again after every change.
     */
    public List<DigitalIdentityAuthAppItemEntity.AuthAppItemInfo> authAppList = new ArrayList<>();
    public DataAuthAppAdapter adapter;
    public String title;
    public String authAppId;  // 用于删除授权数据
    public LinearLayout noDataView;
    public RelativeLayout bottomTipLayout;
    /**
     * Set in onActivityCreated and used by the delete success callback to reload data.
     */
    public DigitalIdentityDataAuthDescActivity activity;

    @Override
    public int getLayoutId() {
        return R.layout.xaid_fragment_data_auth_manage_layout;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.xaid_data_auth_desc_rv);
        bottomTipLayout = view.findViewById(R.id.xaid_bottom_tip_bottom);
        noDataView = view.findViewById(R.id.xaid_auth_desc_no_data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new DataAuthAppAdapter(getContext(), authAppList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Without arguments, or without an "authAppItem" entry, the list stays empty and no
        // visibility state is set.
        if (getArguments() != null) {
            DigitalIdentityAuthAppItemEntity authAppItemEntity = (DigitalIdentityAuthAppItemEntity) getArguments().get("authAppItem");
            title = getArguments().getString("title");
            authAppId = getArguments().getString("authAppId");
            if (authAppItemEntity != null) {
                showAuthItems(authAppItemEntity);
            }
        }
    }

    @Override
    public void loadData() {
        adapter.setOnItemClickListener(new DataAuthAppAdapter.OnAuthAppItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String termId) {
                // The delete runs only from onConfirm; cancelling leaves everything unchanged.
                DialogUtils.showDialogWithWindow(getActivity(), "是否确认删除此项授权数据？", true, "确定", "取消", false, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        requestDeleteTerm(position, termId);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The cast assumes the host is DigitalIdentityDataAuthDescActivity; any other host throws
        // ClassCastException here.
        activity = (DigitalIdentityDataAuthDescActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }
    // 删除授权信息
    public final void requestDeleteTerm(int position, String termId) {
        // The request body carries the current user's openId, the app id read from the arguments
        // and the clicked term id.
        JSONObject bizReqData = new JSONObject();
        try {
            bizReqData.put("openId", UserSession.userInfo.getOpenId());
            bizReqData.put("authAppId", authAppId);
            bizReqData.put("termId", termId);
            // The row is not removed here; the only follow-up on success is the activity's
            // refreshData call.
            SignVerifyHelper.getInstance().sendRequestWithChannel(getContext(), true, false, ApiPaths.DELETE_TERM, bizReqData, null, new SignVerifyHelper.DataCallback() {
                @Override
                public void onSuccess(JSONObject bizJson, JSONObject fullResponse) {
                    ToastUtils.show("删除成功");
                    // 处理成功返回的数据
                    activity.refreshData();
                }

                @Override
                public void onError(String errorCode, String msg) {
                    // The server message is shown when present; otherwise a fixed fallback text is
                    // shown.
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.show(msg);
                    } else {
                        ToastUtils.show("服务器接口异常");
                    }
                }
            });
        } catch (JSONException e) {
            // If a put throws, the request is never sent and the error is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public void showAuthItems(DigitalIdentityAuthAppItemEntity bizJson) {
        List<DigitalIdentityAuthAppItemEntity.AuthAppItemInfo> dataList = bizJson.getTermList();

        // With "全部", the response list itself becomes authAppList, so the two share one object.
        // Other titles copy the matching items into the existing list after clearing it.
        if ("全部".equals(title)) {
            authAppList = dataList;
        } else {
            authAppList.clear();
            int len = dataList.size();
            for (int i = 0; i < len; i++) {
                DigitalIdentityAuthAppItemEntity.AuthAppItemInfo authAppItemInfo = dataList.get(i);
                // getTermEnTypeName() must be non-null for each item because equals is called on
                // it; the match is exact.
                if (authAppItemInfo.getTermEnTypeName().equals(title)) {
                    authAppList.add(authAppItemInfo);
                }
            }
        }

        // An empty result hides the list and the bottom tip and shows the no-data view; for
        // example, a title that matches none of 5 terms gives size 0.
        if (authAppList.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            bottomTipLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            bottomTipLayout.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }

        // adapter is null only if this runs before initData has created it.
        if (adapter != null) {
            adapter.setAuthAppList(authAppList);
        }

    }

}
