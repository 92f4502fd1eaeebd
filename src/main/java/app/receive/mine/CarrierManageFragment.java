/*
 * Drives the soft-carrier list screen for the carrier-manage activity. It shows the activity's
 * carrier list and switches between two bottom tips depending on whether the content overflows the
 * scroll view. When a carrier's unbind action is tapped, the chosen entity and position are
 * stored, camera and storage permissions are checked, and then a face verification is started
 * through FaceVerifyManager. On a successful verification, the stored entity, position, action and
 * returned process id are passed back to the host activity. The pendingAction and
 * permissionChecked fields link the permission callbacks to that verification step.
 */
package app.receive.mine;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.widget.XaidScrollView;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveCarrierManageEntity;
import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityCarrierManageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.display.Logger;
import app.identity.face.FaceVerifyManager;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import app.receive.adapter.CarrierAdapter;
import app.ui.base.BaseMvpFragment;
import app.ui.base.BasePresenter;

public class CarrierManageFragment extends BaseMvpFragment implements CarrierAdapter.OnItemClickListener, PermissionCallback {
    public RecyclerView recyclerView;
    public RelativeLayout bottomTipLayout;
    public RelativeLayout bottomTipBelowLayout;
    public XaidScrollView scrollView;
    public CarrierAdapter adapter;
    public DigitalIdentityCarrierManageActivity activity;
    public DigitalIdentityReceiveCarrierManageEntity carrierEntity;
    public String action;
    /**
     * Index of the tapped carrier, kept alongside carrierEntity until the verification result is
     * passed to the activity.
     */
    public int position;
    public PermissionHelper permissionHelper;
    /**
     * Set by startFaceCheck; onPermissionGranted only continues to verification when it equals
     * "startMeldaVikFace".
     */
    public String pendingAction;
    /**
     * Starts true; requestCameraPermission or onPermissionGranted clear it, and
     * onPermissionsDenied sets it back, so startFaceCheck only verifies immediately when it is
     * false after the permission step.
     */
    public boolean permissionChecked = true;

    // ==================== 权限常量定义 ====================

    /**
     * 需要申请的权限列表（拍照+存储）
     * 顺序与权限描述一一对应
     */
    public static final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 权限描述，顺序对应permissions
     */
    public static final String[] permissionMessages = {
            "拍照权限，",
            "写入权限"
    };

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_soft_carrier_manage;
    }

    @Override
    public void initViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.xaid_soft_carrier_manage_recycler_view);
        scrollView = rootView.findViewById(R.id.xaid_soft_carrier_manage_scroll_view);
        bottomTipBelowLayout = rootView.findViewById(R.id.xaid_bottom_tip_below_content);
        bottomTipLayout = rootView.findViewById(R.id.xaid_bottom_tip_bottom);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Assigned before the superclass call, so code reached from that call already sees the
        // host activity.
        activity = (DigitalIdentityCarrierManageActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The helper only exists from API 23 on; below that, requestCameraPermission never touches
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = new PermissionHelper();
        }
        if (activity.softCarrierList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // With eight or fewer carriers the tip is set once here; otherwise the scroll listener in
        // loadData decides it later.
        if (activity.softCarrierList.size() <= 8) {
            updateBottomTip();
        }

        // The adapter shares the activity's list, so onDataChanged only needs to notify it rather
        // than pass new data.
        adapter = new CarrierAdapter(activity.softCarrierList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // Both scroll movement and reaching an edge re-evaluate which bottom tip is visible.
        scrollView.setOnScrollChanged(new XaidScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateBottomTip();
            }

            @Override
            public void onScrollEdge(boolean arrivedBottom) {
                updateBottomTip();
            }
        });
        adapter.setOnItemClickListener(this);
        // Lets the activity tell this fragment to redraw after it changes softCarrierList itself.
        activity.setOnSoftCarrierDataChangeListener(new DigitalIdentityCarrierManageActivity.CarrierDataChangeListener() {
            @Override
            public void onDataChanged() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFocusChange(View view, boolean hasFocused) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routes the result to onPermissionGranted or onPermissionsDenied via this fragment as the
        // callback.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, String[] permissions, String[] permissionMessages) {
        permissionHelper.showPermissionDeniedDialog(activity, requestCode, permissionMessages);
        // Resetting the flag keeps a later startFaceCheck from verifying without a new grant.
        permissionChecked = true;
        Logger.log("权限","showMissingPermissionDialog:" + requestCode);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        permissionChecked = false;
        // Only continues when the grant came from startFaceCheck, which set this pending marker.
        if ("startMeldaVikFace".equals(pendingAction)) {
            requestCarrierProcess();
        }
    }

    @Override
    public void onItemClick(DigitalIdentityReceiveCarrierManageEntity entity, int position, String action) {
        this.carrierEntity = entity;
        this.position = position;
        // Only the unbind label starts a flow; other actions just record the entity and position.
        if ("解绑".equals(action)) {
            this.action = "carrierUnbind";
            startFaceCheck();
        }
    }

    /**
     * 顺序: 权限申请 → 请求核验流程
     */
    public final void startFaceCheck() {
        // Marks the pending step first so a grant that arrives asynchronously knows to resume
        // verification.
        pendingAction = "startMeldaVikFace";
        requestCameraPermission();
        // If the permission step cleared the flag synchronously, verification starts at once;
        // otherwise it waits for onPermissionGranted.
        if (!permissionChecked) {
            requestCarrierProcess();
        }
    }

    public final void updateBottomTip() {
        // Overflowing content shows the tip placed below the content and hides the fixed bottom
        // tip; otherwise the reverse.
        if (isScrollable()) {
            bottomTipLayout.setVisibility(View.GONE);
            bottomTipBelowLayout.setVisibility(View.VISIBLE);
        } else {
            bottomTipLayout.setVisibility(View.VISIBLE);
            bottomTipBelowLayout.setVisibility(View.GONE);
        }
    }

    public final boolean isScrollable() {
        // Only the scroll view's first child is measured; with no child the content counts as not
        // scrollable.
        View child = scrollView.getChildAt(0);
        if (child != null) {
            int childHeight = child.getHeight();
            // For example, a 1200 px scroll view holding a 1500 px child returns true.
            return scrollView.getHeight() < childHeight;
        }
        return false;
    }

    /**
     * 申请拍照和存储权限
     */
    public void requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When the helper's check returns true, a request with code 124 is issued and the flag
            // is left unchanged for the callbacks; otherwise the flag is cleared here.
            if (permissionHelper.hasPermissions(permissions)) {
                permissionHelper.requestPermissions(this, 124, permissions, permissionMessages);
            } else {
                permissionChecked = false;
            }
        } else {
            permissionChecked = false;
        }
    }

    /**
     * 请求软载体解绑的核验流程
     */
    public final void requestCarrierProcess() {
        try {
            JSONObject params = new JSONObject();
            // For any action other than carrierUnbind the value is null, and org.json removes the
            // key instead of storing it.
            params.put("processEn", "carrierUnbind".equals(action) ? "carries-unbind" : null);

            FaceVerifyManager.getInstance().verify(
                    activity,
                    params,
                    new FaceVerifyManager.FaceVerifyCallback() {
                        @Override
                        public void onResult(boolean success, String processId, boolean isPortrait, String errorMsg, String action) {
                            // On success the activity receives the portrait flag as its refresh
                            // flag and is told the request came from the soft-carrier screen.
                            if (success) {
                                activity.isRefresh = isPortrait;
                                activity.carrierSource = "fromSoftCarrier";

                                // The callback's own action parameter shadows the field, so the
                                // outer instance is named explicitly to read the stored action.
                                if ("carrierUnbind".equals(CarrierManageFragment.this.action)) {
                                    handleAction(processId);
                                }
                            } else {
                                // On failure only the progress indicator is closed; the stored
                                // entity and action stay as they are.
                                SignVerifyHelper.getInstance().dismissProgress();
                            }
                        }
                    },
                    true
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void handleAction(String processId) {
        // Hands the stored entity, position and action, plus the verification process id, to the
        // activity to finish the operation.
        activity.onCarrierSelected(carrierEntity, position, action, processId);
    }
}
