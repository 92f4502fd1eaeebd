/*
 * Lists the people the signed-in user has claimed a digital identity for, and lets the user add,
 * open, remove or view data for each of them. Each onStart asks the presenter for the list, which
 * arrives in onOtherPersonList (or onError) and is shown through the adapter. Item clicks write
 * the chosen person into UserSession.userInfo and hand off to DigitalIdentityReceiveHelper.
 * Viewing personal data first goes through a camera/storage permission check and a face
 * verification. Removal goes through a confirm dialog and presenter.deleteOtherPerson, whose
 * callbacks drop the entry stored in position.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.callback.DigitalIdentityOpenIdCallBack;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.common.widget.XaidScrollView;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveOtherPersonAddEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;
import com.lorriren.xaid.module.receive.helper.PersonalAuthHelper;

import java.util.ArrayList;
import java.util.List;

import app.display.Logger;
import app.display.ToastUtils;

import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import app.identity.sign.view.OtherPersonView;

import app.identity.sign.OtherPersonPresenter;

import app.receive.adapter.OtherPersonAdapter;

import app.config.UserSession;

import app.identity.face.FaceVerifyManager;

import popup.ItemMenuPopup;

import app.util.BitmapUtils;

public class DigitalIdentityOtherPersonActivity extends BaseMvpActivity<OtherPersonView, OtherPersonPresenter> implements OtherPersonView, PermissionCallback {
	public RecyclerView contentRecyclerView;
	public LinearLayout addLayout;

	/**
	 * Index read by confirmRemoveEntity and later removed from entityList by onOtherPersonDeleted
	 * and onDeleteError; set from the popup menu callback before the delete request.
	 */
	public int position;

	public OtherPersonAdapter adapter;

	/**
	 * Replaced wholesale by each onOtherPersonList, so the instance held here is whatever the
	 * presenter delivered last.
	 */
	public List<DigitalIdentityReceiveOtherPersonAddEntity> entityList = new ArrayList<>();
	public List<String> menuItems = new ArrayList<>();

	public RelativeLayout bottomTipBelowContent;
	public RelativeLayout bottomTipBottom;
	/**
	 * Cleared in applyStatusBar and set once a list load or error has come back; until then
	 * onKeyDown does not pass the back key on.
	 */
	public boolean finishOnBack;


	public FrameLayout titleBackLayout;
	public TextView titleView;
	public XaidScrollView scrollView;


	public PermissionHelper permissionHelper;
	/**
	 * Parallel to PERMISSION_MESSAGES: the message at each index describes the permission at the
	 * same index for the missing-permission dialog.
	 */
	public static final String[] PERMISSIONS = {
			Manifest.permission.CAMERA,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};
	public static final String[] PERMISSION_MESSAGES = {
			"拍照权限，", "写入权限"
	};
	/**
	 * Despite the name, the click handler starts verification when this is false;
	 * requestPermissions clears it when nothing is missing, onPermissionGranted clears it,
	 * onPermissionsDenied sets it.
	 */
	public boolean permissionsGranted = true;
	public DigitalIdentityReceiveOtherPersonAddEntity selectedEntity;
	public String lastAction;

	@Override
	public void onBackPressed() {
		// Sets the result and finishes before super runs, so the caller receives the result intent
		// rather than a plain cancel.
		finishWithResult();
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && finishOnBack) {
			//返回键: 带结果结束当前界面
			finishWithResult();
			return super.onKeyDown(keyCode, event);
		}
		// Any other key, or back before finishOnBack is set, returns false without reaching super.
		return false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		permissionHelper.handleRequestResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Clears the flag that verifyIdentity's success path sets, so coming back to this list
		// ends other-person mode.
		UserSession.isOtherPerson = false;
	}

	@Override
	public void onStart() {
		super.onStart();

		// Runs on every start, so the list is reloaded after returning from any screen opened
		// here.
		presenter.queryOtherPersonList(this, true, true);
	}

	@Override
	public void applyStatusBar() {
		setStatusBarParams(true, R.id.xaid_status_view, R.color.xaid_color_f8f8f8);
		super.applyStatusBar();
		titleBackLayout = findViewById(R.id.fl_title_back);
		titleView = findViewById(R.id.toolbar_title);
		addLayout = findViewById(R.id.xaid_other_person_add_digital_identity_ll);
		contentRecyclerView = findViewById(R.id.xaid_card_rv_content);
		scrollView = findViewById(R.id.xaid_other_person_add_digital_identity_scroll_view);
		bottomTipBelowContent = findViewById(R.id.xaid_bottom_tip_below_content);
		bottomTipBottom = findViewById(R.id.xaid_bottom_tip_bottom);
		// Blocks back-key handling in onKeyDown until onOtherPersonList or onError sets it again.
		finishOnBack = false;

	}

	/**
	 * True when the scroll view's first child is taller than the view; for a 800px view holding a
	 * 1200px child it returns true, and with no child it returns false.
	 */
	public final boolean hasScrollableContent() {
		View child = scrollView.getChildAt(0);
		if (child != null) {
			int childHeight = child.getHeight();
			return scrollView.getHeight() < childHeight;
		}
		return false;
	}


	@Override
	public OtherPersonPresenter createPresenter() {
		return new OtherPersonPresenter();
	}

	public final void readIntent() {
		getIntent();
	}

	@Override
	public int getLayoutId() {
		return R.layout.xaid_activity_digital_identity_other_person;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The helper exists only on API 23 and up; requestPermissions touches it only under the
		// same check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			permissionHelper = new PermissionHelper();
		}

		readIntent();
		setTitleText();
	}

	@Override
	public void onOtherPersonDeleted() {
		// Removes by the stored position, not by openId, so position must still match the entry
		// that was sent for deletion.
		entityList.remove(position);
		adapter.notifyDataSetChanged();
	}

	public final void finishWithResult() {
		Intent intent = new Intent(this, DigitalIdentityMainActivity.class);
		// Tells the receiving screen which tab to show (2) and a bid status of "1"; the result is
		// delivered with RESULT_OK.
		intent.putExtra("position", 2);
		intent.putExtra("bidStatus", "1");
		setResult(RESULT_OK, intent);
		finish();
	}

	public final void setTitleText() {
		titleView.setText(getString(R.string.xaid_other_person_title));
	}

	public final void verifyIdentity() {
		FaceVerifyManager faceVerifyManager = FaceVerifyManager.getInstance();
		String titleText = "查看个人数据操作前";
		String tipText = "需要" + selectedEntity.getUserName() + "进行身份验证";
		faceVerifyManager.showPreVerifyTip(true, titleText, tipText);

		// 49 is passed as the verification request value; the openId of selectedEntity identifies
		// whose face is checked. A failure leaves the screen as it is.
		PersonalAuthHelper.getInstance().startVerification(this, 49, new PersonalAuthHelper.AuthCallback() {
			@Override
			public void onSuccess() {
				// Session fields are filled before the next screen starts, with certificate and
				// phone numbers blanked; onResume resets only isOtherPerson.
				UserSession.isOtherPerson = true;
				UserSession.userInfo.setOtherPersonUserName(selectedEntity.getUserName());
				UserSession.userInfo.setOtherPersonOpenId(selectedEntity.getOpenId());
				UserSession.userInfo.setOtherPersonCertNo("");
				UserSession.userInfo.setOtherPersonPhoneNo("");
				Intent intent = new Intent(DigitalIdentityOtherPersonActivity.this, DigitalIdentityOldManLostIndexActivity.class);
				intent.putExtra("userName", selectedEntity.getUserName());
				startActivity(intent);
			}

			@Override
			public void onFailure(String errorCode, String errorMsg) {
			}
		}, true, selectedEntity.getOpenId(), "", true, true);
	}

	@Override
	public void onError(String errorCode, String msg) {
		if (!TextUtils.isEmpty(msg)) {
			ToastUtils.show(msg);
		}
		finishOnBack = true;
	}

	public final void updateBottomTips() {
		// Only one of the two tip bars is ever visible: with scrollable content the tip sits below
		// the list, otherwise it is pinned to the bottom.
		if (hasScrollableContent()) {
			bottomTipBottom.setVisibility(View.GONE);
			bottomTipBelowContent.setVisibility(View.VISIBLE);
		} else {
			bottomTipBottom.setVisibility(View.VISIBLE);
			bottomTipBelowContent.setVisibility(View.GONE);
		}
	}

	@Override
	public void initListener() {
		addLayout.setOnClickListener(this);
		titleBackLayout.setOnClickListener(this);
		// Re-evaluates the tip placement on every scroll and edge event, covering lists longer
		// than onOtherPersonList checks.
		scrollView.setOnScrollChanged(new XaidScrollView.OnScrollChangedListener() {
			@Override
			public void onScrollChanged(int x, int y, int oldX, int oldY) {
				updateBottomTips();
			}

			@Override
			public void onScrollEdge(boolean atEdge) {
				updateBottomTips();
			}
		});
		// Single menu entry, so the popup's menu index is 0 whenever it fires.
		menuItems.add("移除");
		adapter = new OtherPersonAdapter(this, null);
		contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		contentRecyclerView.setAdapter(adapter);

		//移除
		adapter.setOnItemLongClickListener(new OtherPersonAdapter.OnItemLongClickListener() {
			@Override
			public void onItemLongClick(View itemView, DigitalIdentityReceiveOtherPersonAddEntity entity, int position) {
				int[] location = new int[2];
				itemView.getLocationOnScreen(location);
				// Places the popup right of the item's centre and below its top; at density 3 an
				// item at x 0 and 1080px wide gives x = 540 + 222 = 762 and y = top + 300.
				int x = location[0] + itemView.getWidth() / 2 + BitmapUtils.dp2px(DigitalIdentityOtherPersonActivity.this, 74);
				int y = location[1] + BitmapUtils.dp2px(DigitalIdentityOtherPersonActivity.this, 100);

				ItemMenuPopup popup = new ItemMenuPopup(itemView.getContext());
				popup.show(itemView, position, x, y, menuItems, new ItemMenuPopup.OnMenuClickListener() {
					@Override
					public boolean onPopupTouch(View popupView, View view, int action) {
						return true;
					}

					@Override
					public void onMenuItemClick(View view, int menuPosition, int pos) {
						DigitalIdentityOtherPersonActivity.this.position = menuPosition;

						confirmRemoveEntity(menuPosition);
					}
				});
			}
		});

		//点击他人身份
		adapter.setOnItemClickListener(new OtherPersonAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(final DigitalIdentityReceiveOtherPersonAddEntity data, int position) {
				String status = data.getSzsfBidStatus();
				// Status "0" offers a re-add with an empty openId, "2" is blocked with a toast,
				// any other value opens the identity with its stored openId.
				if ("0".equals(status)) {
					DialogUtils.showConfirmDialog(DigitalIdentityOtherPersonActivity.this, "当前身份已注销，是否重新添加？", true, new DialogUtils.ClickCallback() {
						@Override
						public void onConfirm() {
							setOtherPersonInfo(data.getUserName(), "");
						}

						@Override
						public void onCancel() {

						}
					});
				} else if ("2".equals(status)) {
					ToastUtils.show("当前身份已冻结");
				} else {
					setOtherPersonInfo(data.getUserName(), data.getOpenId());
				}
			}
		});

		//查看个人数据
		adapter.setOnItemPersonDataClickListener(new OtherPersonAdapter.OnPersonDataClickListener() {
			@Override
			public void onPersonDataClick(DigitalIdentityReceiveOtherPersonAddEntity data, int position) {
				selectedEntity = data;
				lastAction = "otherPersonOldmanPersonData";
				// When nothing is missing, requestPermissions returns with the flag cleared and
				// verification starts right here; otherwise onPermissionGranted starts it once the
				// request is granted, using lastAction.
				requestPermissions();
				if (!permissionsGranted) {
					verifyIdentity();
				}
			}
		});
	}

	public final void setOtherPersonInfo(String userName, String openId) {
		UserSession.userInfo.setOtherPersonUserName(userName);
		UserSession.userInfo.setOtherPersonOpenId(openId);
		UserSession.userInfo.setOtherPersonCertNo("");
		UserSession.userInfo.setOtherPersonPhoneNo("");
		// Level is always reset to 1 and certificate and phone cleared before the helper reads the
		// session object.
		UserSession.userInfo.setOtherPersonSzsfLevel(1);
		showOtherPersonXid(UserSession.userInfo);
	}

	public final void confirmAddOtherPerson() {
		DialogUtils.showTwoTextDialog(this,
				"您正在为他人领取雄安数字身份",
				"是否继续？", "", true, new DialogUtils.ClickCallback() {
					@Override
					public void onConfirm() {
						// Empty name and openId mark a new identity being claimed for someone
						// else.
						setOtherPersonInfo("", "");
					}

					@Override
					public void onCancel() {

					}
				});
	}

	public void requestPermissions() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (permissionHelper.hasMissingPermissions(PERMISSIONS)) {
				// 124 is the request code that comes back through onRequestPermissionsResult to
				// the helper and then to this activity's callbacks.
				permissionHelper.requestPermissions(this, 124, PERMISSIONS, PERMISSION_MESSAGES);
			} else {
				// Below API 23 this branch is never reached; the outer else clears the flag instead.
				permissionsGranted = false;
			}
		} else {
			permissionsGranted = false;
		}
	}

	@Override
	public void onViewClick(View v, boolean hasFocus) {
		int id = v.getId();
		// Focus events do nothing; only clicks are acted on.
		if (hasFocus) {

		} else {
			if (id == R.id.xaid_other_person_add_digital_identity_ll) {
				if (!NetworkUtils.isNetworkAvailable()) {
					ToastUtils.show("网络异常，请稍后重试");
					return;
				}
				if (entityList != null) {
					// At most ten people may be held; with ten entries already listed the add is
					// refused with a toast.
					if (entityList.size() < 10) {
						confirmAddOtherPerson();
					} else {
						ToastUtils.show("为他人领取超过上限，不可领取");
					}
				}
			} else if (id == R.id.fl_title_back) {
				finishWithResult();
			}
		}
	}

	public final void confirmRemoveEntity(final int position) {
		if (!NetworkUtils.isNetworkAvailable()) {
			ToastUtils.show("网络异常，请稍后重试");
			return;
		}
		DialogUtils.showConfirmDialog(this, "是否确定移除此身份", true, new DialogUtils.ClickCallback() {
			@Override
			public void onConfirm() {
				// Reads the entry at confirm time, so the index must still be valid if the list
				// was reloaded while the dialog was open.
				DigitalIdentityReceiveOtherPersonAddEntity entity = entityList.get(position);
				String openId = entity.getOpenId();

				presenter.deleteOtherPerson(DigitalIdentityOtherPersonActivity.this, openId, true, true);
			}

			@Override
			public void onCancel() {

			}
		});
	}

	public final void refreshAdapter(List<DigitalIdentityReceiveOtherPersonAddEntity> entityList) {
		adapter.updateData(entityList);
	}

	@Override
	public void onDeleteError(String status, String msg) {
		if (!TextUtils.isEmpty(msg)) {
			ToastUtils.show(msg);
		}
		// The entry at position is dropped from the screen here too, after any message is shown.
		entityList.remove(position);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onOtherPersonList(List<DigitalIdentityReceiveOtherPersonAddEntity> list) {
		entityList = list;
		refreshAdapter(list);
		// Lists of up to five entries get an immediate tip update since they may never scroll;
		// longer lists rely on the scroll listener.
		if (entityList.size() <= 5) {
			updateBottomTips();
		}

		finishOnBack = true;
	}

	public final void showOtherPersonXid(DigitalIdentityReceiveUserInfoEntity entity) {
		if (!NetworkUtils.isNetworkAvailable()) {
			ToastUtils.show("网络异常，请稍后重试");
			return;
		}
		DigitalIdentityReceiveHelper.getInstance().showOtherPersonXIDWithPattern(this, entity, new DigitalIdentityOpenIdCallBack() {
			@Override
			public void openIdOnCallBackEvent(String openId) {
				Logger.debug("zsn1006", "showXIDWithPattern---openId==" + openId);
			}
		});
	}

	@Override
	public void onPermissionsDenied(int requestCode, String[] permissions, String[] permissionMessages) {
		permissionHelper.showMissingPermissionDialog(this, requestCode, permissionMessages);
		// Setting the flag here stops the click handler from starting verification after a denial.
		permissionsGranted = true;
		Logger.info("权限", "showMissingPermissionDialog:" + requestCode);
	}

	@Override
	public void onPermissionGranted(int requestCode) {
		permissionsGranted = false;
		// Only the personal-data action resumes after a grant; other requests just clear the flag.
		if ("otherPersonOldmanPersonData".equals(lastAction)) {
			verifyIdentity();
		}
	}
}
