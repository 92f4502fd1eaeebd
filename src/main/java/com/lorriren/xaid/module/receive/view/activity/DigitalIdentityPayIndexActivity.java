/*
 * Runs the pay index screen for an order held in AuthorityStore: it shows the amount, merchant and
 * goods, and on every resume asks the presenter for the user's cards and wallets. onCardListLoaded
 * splits that list into cardList and disabledCardList and shows the pay button. A pay or add-card
 * tap goes through the safe-password check in addBankCard and verifySafePassword, then
 * handlePayAction either calls requestPayment or opens a bind page under request code 19. The
 * presenter's pay callbacks open DigitalIdentityPayResultStateActivity and finish this screen.
 * Most steps share state through the mode, selection and auth fields rather than through
 * parameters.
 */
package com.lorriren.xaid.module.receive.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.common.mvp.BaseMvpActivity;
import com.lorriren.xaid.common.utils.dialog.DialogUtils;
import com.lorriren.xaid.common.utils.xaid.NetworkUtils;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankCardEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayDeskCardListEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveUserInfoEntity;
import com.lorriren.xaid.module.receive.helper.WalletPasswordHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import contract.PayIndexView;
import app.display.Logger;
import app.display.ToastUtils;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;
import popup.CardListPopup;
import popup.PayDeskPopup;
import app.config.UserSession;
import sign.PayIndexPresenter;
import app.identity.store.AuthorityStore;

/**
 * 交易首页
 */
public class DigitalIdentityPayIndexActivity
        extends BaseMvpActivity<PayIndexView, PayIndexPresenter>
        implements PayIndexView, PermissionCallback {

    /**
     * Paired by index with permissionDescriptions. checkAndRequestPermissions passes both arrays
     * together with request code 124.
     */
    public static final String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Each entry describes the permission at the same index in permissions, so both arrays must
     * keep the same length and order.
     */
    public static final String[] permissionDescriptions = new String[]{
            "拍照权限，", "写入权限"
    };

    /**
     * None of these views is bound in initData. applyStatusBar binds them all with findViewById,
     * and initData, initListener and every later method read them.
     */
    public FrameLayout backLayout;
    public TextView titleView;
    public TextView payButton;
    public TextView chargeButton;
    public TextView openEwalletButton;
    public TextView addCardButton;
    public TextView amountView;
    public TextView collectionOrgView;
    public TextView shopNameView;

    /**
     * Each popup is created on its first use and then reused. payDeskPopup is set back to null
     * when the user moves to card selection, so the next showPayDesk builds a fresh one.
     */
    public CardListPopup cardListPopup;
    public PayDeskPopup payDeskPopup;

    /**
     * Cards the user can pay with, rebuilt by onCardListLoaded. selectedIndex points into this
     * list, and showPayDesk, handlePayAction and requestPayment all read
     * cardList.get(selectedIndex).
     */
    public List<DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo> cardList = new ArrayList<>();
    /**
     * Entries shown as unusable in the card list popup, for example a wallet whose balance is
     * below the order amount or a digital RMB wallet that is not opened.
     */
    public List<DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo> disabledCardList = new ArrayList<>();
    /**
     * Set only in handlePayAction's justPay branch. onPaySuccess and onPayFailed read its bank
     * name and card number for the result page.
     */
    public DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo selectedCard;
    /**
     * Index into cardList, not into disabledCardList. The pay desk and the card list popup both
     * update it when the user picks a card.
     */
    public int selectedIndex = 0;

    /**
     * The three auth flags come from the launching intent in readIntentExtras. They decide how
     * onCardListLoaded sorts entries, and both popups receive them.
     */
    public boolean hasSmallWalletAuth = false;
    public boolean hasPayCardAuth = false;
    public boolean hasDigitalRMBAuth = false;
    /**
     * Set by onCardListLoaded when only the small wallet auth applies and no usable digital RMB
     * entry exists. No shown method reads it back.
     */
    public boolean needBindCard = false;
    /**
     * When true, onPayClick refuses to pay with an entry whose isEwallet is "3". It is set only
     * when the loaded list has a single unopened digital RMB entry, or when the list is empty and
     * only the digital RMB auth is present.
     */
    public boolean needEwalletRegister = false;

    /**
     * "pcpay" and "scanpay" are passed through to result pages and mapped to chanelType "3" and
     * "4" in requestPayment. Any other value, null included, counts as the pay desk: "payDesk" on
     * pages and chanelType "2".
     */
    public String payFromType;
    /**
     * Loaded from AuthorityStore in initData and refreshed from the payment response before it is
     * handed to the result page.
     */
    public DigitalIdentityPayInfoEntity payInfo;
    public DigitalIdentityReceiveUserInfoEntity userInfo;

    /**
     * Card number and type sent with a bank card payment. They are filled from the bind page's
     * result intent in onActivityResult, or derived from the selected card in handlePayAction and
     * requestPayment.
     */
    public String cardNo;
    public String cardType;

    /**
     * The three mode strings are compared with equals against payMode, so any change to their
     * values must apply to all comparisons at once.
     */
    public String bindAndPayMode = "bindAndPay";
    public String justPayMode = "justPay";
    public String bindAndSelectMode = "bindAndSelect";
    /**
     * Chooses the branch in handlePayAction and in onActivityResult. It is null until the first
     * pay or add-card tap sets it.
     */
    public String payMode;

    /**
     * When true, requestPayment keeps the cardNo returned by a bind page instead of reading it
     * from the selected card.
     */
    public boolean isAddingCard = false;
    /**
     * Set by onCardListLoaded from the digital RMB entries. The pay button checks it when the
     * order has only a digital RMB merchant id.
     */
    public boolean hasDecpOpened;
    public boolean hasInsufficientBalance;

    public PermissionHelper permissionHelper;
    /**
     * Read right after checkAndRequestPermissions. onPermissionGranted sets it to false and
     * onPermissionDenied sets it to true.
     */
    public boolean permissionReady = true;
    /**
     * Either "openEwallet" or "setSafePwd". onPermissionGranted reads it to decide which flow to
     * resume after the permission prompt.
     */
    public String pendingAction;
    /**
     * Count of cardList entries whose isEwallet is "2", recomputed at the end of onCardListLoaded.
     * The add-card handler in showCardListPopup refuses a new card once it reaches 5.
     */
    public int ewalletCount;

    @Override
    public int getLayoutId() {
        return R.layout.xaid_activity_digital_identity_pay_index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only created on Android M and later. checkAndRequestPermissions uses it under the same
        // version check, and the permission callbacks below dereference it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionHelper = new PermissionHelper();
        }
        // The auth flags and payFromType must be read before any popup or the card list logic uses
        // them.
        readIntentExtras();
        initTitle();
        // userInfo is taken from the shared session once. onResume and requestPayment read its
        // openId without checking for null.
        userInfo = UserSession.userInfo;
        // amountView holds the order amount as text. onCardListLoaded parses it as a double for
        // balance checks, and showPayDesk and handlePayAction read it back as the amount to pay.
        DigitalIdentityPayInfoEntity entity = payInfo = AuthorityStore.getInstance(XaidApplication.getContext()).getPayInfo();
        amountView.setText(entity.getAmount());
        payInfo.getMerId();
        payInfo.getDecpMerId();
        collectionOrgView.setText(payInfo.getMerName());
        shopNameView.setText(payInfo.getGoodsName());
    }

    @Override
    public void initListener() {
        backLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
        addCardButton.setOnClickListener(this);
        chargeButton.setOnClickListener(this);
        openEwalletButton.setOnClickListener(this);
    }

    @Override
    public void applyStatusBar() {
        // Status bar setup runs first, then every view used elsewhere is looked up here. initData
        // fills amountView and the other text views, so it depends on this binding having run
        // first.
        setStatusBarParams(true, R.id.xaid_status_view, R.color.xaid_color_f8f8f8);
        super.applyStatusBar();
        backLayout = findViewById(R.id.fl_title_back);
        titleView = findViewById(R.id.toolbar_title);
        payButton = findViewById(R.id.xaid_btn_do_pay);
        chargeButton = findViewById(R.id.xaid_btn_do_charge);
        openEwalletButton = findViewById(R.id.xaid_btn_open_ewallet);
        addCardButton = findViewById(R.id.xaid_btn_add_card_to_pay);
        amountView = findViewById(R.id.xaid_tv_order_amount);
        collectionOrgView = findViewById(R.id.xaid_tv_collection_org);
        shopNameView = findViewById(R.id.tv_shopname);
        // Without a network the activity closes once the views are bound.
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.show("网络异常，请稍后重试");
            finish();
            return;
        }
    }

    @Override
    public PayIndexPresenter createPresenter() {
        return new PayIndexPresenter();
    }

    @Override
    public void onViewClick(View view, boolean isFastClick) {
        // Fast repeated taps are ignored, so a double tap on pay cannot open two pay desks.
        if (isFastClick) {
            return;
        }
        int id = view.getId();
        if (id == R.id.fl_title_back) {
            finish();
        } else if (id == R.id.xaid_btn_do_pay) {
            // Every action except back checks the network again at tap time, because the check in
            // applyStatusBar only ran when the screen was set up.
            if (!NetworkUtils.isNetworkConnected()) {
                ToastUtils.show("网络异常，请稍后重试");
                return;
            }
            String decpMerId = payInfo.getDecpMerId();
            String merId = payInfo.getMerId();
            // Blocks payment when the order has only a digital RMB merchant id and no opened
            // digital RMB wallet was found. Example: merId "", decpMerId non-empty and
            // hasDecpOpened false shows the toast. With both ids set, the pay desk opens.
            if (TextUtils.isEmpty(merId)
                    && !TextUtils.isEmpty(decpMerId)
                    && !hasDecpOpened) {
                ToastUtils.show("您未开通数字人民币支付，请开通后重试");
                return;
            }
            showPayDesk();
        } else if (id == R.id.xaid_btn_add_card_to_pay) {
            if (!NetworkUtils.isNetworkConnected()) {
                ToastUtils.show("网络异常，请稍后重试");
                return;
            }
            // Adding a card goes through the same password check as paying. bindAndPay mode makes
            // handlePayAction open the bind card page afterwards.
            isAddingCard = true;
            payMode = bindAndPayMode;
            addBankCard();
        } else if (id == R.id.xaid_btn_open_ewallet) {
            if (!NetworkUtils.isNetworkConnected()) {
                ToastUtils.show("网络异常，请稍后重试");
                return;
            }
            // pendingAction is stored first so that onPermissionGranted can resume this flow if a
            // permission prompt appears.
            pendingAction = "openEwallet";
            checkAndRequestPermissions();
            if (!permissionReady) {
                openEwalletActivity();
            }
        } else if (id == R.id.xaid_btn_do_charge) {
            if (!NetworkUtils.isNetworkConnected()) {
                ToastUtils.show("网络异常，请稍后重试");
                return;
            }
            openRechargePage();
        }
    }

    public final void initTitle() {
        titleView.setText(getString(R.string.xaid_pay_index_title));
    }

    /**
     * 拉起数字钱包
     */
    public final void openEwalletActivity() {
        // Request code 23 is passed to the password process, and onStatus acts only when that same
        // value comes back. It then opens the open-wallet page flagged as launched from the pay
        // desk. Success and failure callbacks do nothing.
        WalletPasswordHelper.getInstance().startPasswordProcess(this, 23,
                new WalletPasswordHelper.AuthCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                    }

                    @Override
                    public void onStatus(int status) {
                        if (23 == status) {
                            Intent intent = new Intent(DigitalIdentityPayIndexActivity.this,
                                    DigitalIdentityOpenEwalletActivity.class);
                            intent.putExtra("isFromPayDesk", true);
                            startActivity(intent);
                        }
                    }
                });
    }

    public final void addBankCard() {
        // Despite the name, this method runs the safe-password status query that comes before
        // every pay or bind step. The result goes to verifySafePassword.
        WalletPasswordHelper.getInstance().querySafePwdStatus(
                this, true, true,
                new WalletPasswordHelper.StatusCallback() {
                    @Override
                    public void onResult(boolean hasSafePwd) {
                        verifySafePassword(hasSafePwd);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        // The toast shows errorCode itself when it is present. Otherwise it shows
                        // a generic server-error text.
                        if (!TextUtils.isEmpty(errorCode)) {
                            ToastUtils.show(errorCode);
                        } else {
                            ToastUtils.show("服务器接口异常");
                        }
                    }
                });
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        // Each flag defaults to false when the launching intent omits it. payFromType stays null
        // when it is omitted.
        hasSmallWalletAuth = intent.getBooleanExtra("smallWalletAuth", false);
        hasPayCardAuth = intent.getBooleanExtra("payCardAuth", false);
        hasDigitalRMBAuth = intent.getBooleanExtra("digitalRMBAuth", false);
        payFromType = intent.getStringExtra("payFromType");
        Logger.d("mHasSmallWalletAuth==" + hasSmallWalletAuth);
        Logger.d("mHasPayCardAuth==" + hasPayCardAuth);
        Logger.d("mHasDigitalRMBAuth==" + hasDigitalRMBAuth);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 19 is shared by the white list, add-card and bind-card pages that
        // handlePayAction starts. On RESULT_OK the card number and type are taken from the result
        // data only when data is non-null; otherwise the previous values remain.
        if (requestCode == 19) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    cardNo = data.getStringExtra("cardNo");
                    cardType = data.getStringExtra("cardType");
                }
                // In bindAndSelect mode the selected card is marked bound ("1") and the pay desk
                // reopens so the user can pay with it. In every other mode the OK result is passed
                // to this activity's caller and the screen closes.
                if (bindAndSelectMode.equals(payMode)) {
                    cardList.get(selectedIndex).setBindStatus("1");
                    showPayDesk();
                } else {
                    setResult(resultCode);
                    finish();
                }
            } else {
                // A cancelled or failed bind returns to plain payment with the existing card, so
                // requestPayment reads cardNo from the selection again.
                isAddingCard = false;
                payMode = justPayMode;
            }
        }
    }

    public final void showSetPasswordDialog() {
        // Offers to set a safe password. On confirm the password process runs with code 22, and
        // the quick login dialog is shown only when status 22 comes back. Its own callbacks do
        // nothing.
        DialogUtils.showDialogWithWindow(this,
                "您未设置安全密码，请先设置安全密码",
                true, "去设置", "放弃", true, new DialogUtils.ClickCallback() {
                    @Override
                    public void onConfirm() {
                        WalletPasswordHelper.getInstance().startPasswordProcess(
                                DigitalIdentityPayIndexActivity.this, 22,
                                new WalletPasswordHelper.AuthCallback() {
                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onFailure(String errorCode, String errorMessage) {
                                    }

                                    @Override
                                    public void onStatus(int status) {
                                        if (22 == status) {
                                            WalletPasswordHelper.getInstance().showQuickLoginDialog(
                                                    DigitalIdentityPayIndexActivity.this,
                                                    new WalletPasswordHelper.ActionCallback() {
                                                        @Override
                                                        public void onConfirm() {
                                                        }

                                                        @Override
                                                        public void onCancel() {
                                                        }
                                                    });
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public final void openRechargePage() {
        Intent intent = new Intent(this, DigitalIdentityRechargeActivity.class);
        startActivity(intent);
    }

    public final void showPayDesk() {
        // The amount is read back from amountView, which initData filled from payInfo, so the pay
        // desk shows the same text the user sees.
        String amount = amountView.getText().toString().trim();
        // On first use the popup gets the selected card, or null when cardList is empty. Later
        // calls only update amount, card and flags on the existing instance.
        if (payDeskPopup == null) {
            if (cardList != null && cardList.size() > 0) {
                payDeskPopup = new PayDeskPopup(this,
                        amount,
                        cardList.get(selectedIndex),
                        selectedIndex,
                        hasSmallWalletAuth,
                        hasPayCardAuth,
                        hasDigitalRMBAuth,
                        payInfo);
            } else {
                payDeskPopup = new PayDeskPopup(this,
                        amount,
                        null,
                        selectedIndex,
                        hasSmallWalletAuth,
                        hasPayCardAuth,
                        hasDigitalRMBAuth,
                        payInfo);
            }
            payDeskPopup.setOnClickListener(new PayDeskPopup.Listener() {
                @Override
                public void close() {
                    payDeskPopup.dismiss();
                }

                @Override
                public void onCardSelectClick(View view, int position) {
                    payDeskPopup.dismiss();
                    // Dropping the reference makes the next showPayDesk, called from the card list
                    // popup, build a new pay desk with the new selection.
                    payDeskPopup = null;
                    selectedIndex = position;
                    showCardListPopup();
                }

                @Override
                public void onPayClick(View view, String merName, DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo entity) {
                    // A digital RMB entry ("3") cannot be paid while needEwalletRegister is set.
                    // The popup stays open and only a toast is shown.
                    if ("3".equals(entity.getIsEwallet())) {
                        if (needEwalletRegister) {
                            ToastUtils.show("请先注册数字人民币钱包");
                            return;
                        }
                    }
                    payDeskPopup.dismiss();
                    isAddingCard = false;
                    payMode = justPayMode;
                    // Setting justPay mode before the password check makes handlePayAction pay
                    // with cardList.get(selectedIndex) once the login dialog is dismissed.
                    addBankCard();
                }
            });
        } else {
            // The reused popup is refreshed with the current selectedIndex, because the list may
            // have changed since it was built in an earlier onCardListLoaded.
            payDeskPopup.setAmount(amount);
            if (cardList != null && cardList.size() > 0) {
                payDeskPopup.update(cardList.get(selectedIndex),
                        hasSmallWalletAuth, hasPayCardAuth, hasDigitalRMBAuth, payInfo);
            } else {
                payDeskPopup.update(null,
                        hasSmallWalletAuth, hasPayCardAuth, hasDigitalRMBAuth, payInfo);
            }

        }
        payDeskPopup.show();
    }

    public final void showCardListPopup() {
        // Built once with the lists at that moment. The update call below runs on every show,
        // including right after construction, so the popup always reflects the latest lists and
        // selection.
        if (cardListPopup == null) {
            cardListPopup = new CardListPopup(this,
                    cardList,
                    disabledCardList,
                    selectedIndex,
                    hasSmallWalletAuth,
                    hasPayCardAuth,
                    hasDigitalRMBAuth,
                    payInfo);
            cardListPopup.setOnClickListener(new CardListPopup.Listener() {
                @Override
                public void close() {
                    showPayDesk();
                }

                @Override
                public void onAddCardClick() {
                    // ewalletCount counts only cardList entries with isEwallet "2". At 5 or more
                    // the add request is refused with a toast and the popup stays open.
                    if (ewalletCount >= 5) {
                        ToastUtils.show("最多绑定5张银行卡");
                    } else {
                        cardListPopup.dismiss();
                        isAddingCard = true;
                        payMode = bindAndPayMode;
                        addBankCard();
                    }
                }

                @Override
                public void onItemClick(View view, int position) {
                    // Picking an item stores its position as selectedIndex and returns to the pay
                    // desk, which then shows that card.
                    selectedIndex = position;
                    cardListPopup.dismiss();
                    showPayDesk();
                }
            });
            cardListPopup.setTitle("添加银行卡付款");
        }
        cardListPopup.update(cardList,
                disabledCardList,
                selectedIndex,
                hasSmallWalletAuth,
                hasPayCardAuth,
                hasDigitalRMBAuth,
                payInfo);
        cardListPopup.show();
    }

    public final void verifySafePassword(boolean hasSafePwd) {
        // With a password set, the license login dialog is shown. Payment continues from
        // LoginCallback.onDismiss, which calls handlePayAction. onStatus shows the quick login
        // dialog whatever status arrives.
        if (hasSafePwd) {
            WalletPasswordHelper.getInstance().showLicenseLoginDialog(this, new WalletPasswordHelper.AuthCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    if (!TextUtils.isEmpty(errorCode)) {
                        ToastUtils.show(errorCode);
                    } else {
                        ToastUtils.show("服务器接口异常");
                    }
                }

                @Override
                public void onStatus(int status) {
                    WalletPasswordHelper.getInstance().showQuickLoginDialog(
                            DigitalIdentityPayIndexActivity.this,
                            new WalletPasswordHelper.ActionCallback() {
                                @Override
                                public void onConfirm() {
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }, new WalletPasswordHelper.LoginCallback() {
                @Override
                public void onLoginSuccess() {
                }

                @Override
                public void onDismiss() {
                    // handlePayAction runs on every dismiss of the login dialog and uses the
                    // payMode set before addBankCard was called.
                    handlePayAction();
                }

                @Override
                public void onForgotPassword() {
                }

                @Override
                public void onClosed() {
                }
            });
        } else {
            // Without a password, the set-password dialog is reached through the permission step.
            // pendingAction lets onPermissionGranted resume it if a prompt appears.
            pendingAction = "setSafePwd";
            checkAndRequestPermissions();
            if (!permissionReady) {
                showSetPasswordDialog();
            }
        }
    }

    public final void handlePayAction() {
        // justPay mode pays with or binds the selected card. bindAndPay mode always opens the bind
        // card page. Any other payMode, null included, does nothing.
        if (justPayMode.equals(payMode)) {
            String amount = amountView.getText().toString().trim();
            selectedCard = cardList.get(selectedIndex);
            String isEwallet = selectedCard.getIsEwallet();
            // cardType is derived from isEwallet: "1" gives "0", "2" copies the card's own type.
            // Digital RMB ("3") is handled on its own and returns before the bank card steps.
            if ("1".equals(isEwallet)) {
                cardType = "0";
            } else if ("2".equals(isEwallet)) {
                cardType = selectedCard.getCardType();
            } else if ("3".equals(isEwallet)) {
                String signNo = selectedCard.getSignNo();
                // A bound digital RMB wallet ("1") is paid at once. An unbound one ("2") opens the
                // white list page for result 19, and any other bind status does nothing.
                if ("1".equals(selectedCard.getBindStatus())) {
                    requestPayment(amount, signNo, isEwallet);
                } else if ("2".equals(selectedCard.getBindStatus())) {
                    // The page receives the amount and payInfo so it can carry on with the
                    // payment. payType follows payFromType as in requestPayment.
                    Intent intent = new Intent(this, DigitalIdentityWhiteListActivity.class);
                    intent.putExtra("pageName", "addDigitalWalletPage");
                    if ("pcpay".equals(payFromType)) {
                        intent.putExtra("payType", "pcpay");
                    } else if ("scanpay".equals(payFromType)) {
                        intent.putExtra("payType", "scanpay");
                    } else {
                        intent.putExtra("payType", "payDesk");
                    }
                    intent.putExtra("amount", amount);
                    intent.putExtra("payInfo", payInfo);
                    startActivityForResult(intent, 19);
                    // Switching to bindAndPay means that a later cancel in onActivityResult resets
                    // to justPay, while an OK result finishes the screen.
                    payMode = bindAndPayMode;
                }
                return;
            }
            // A bound card ("1") pays with its signNo. An unbound card ("2") first opens the
            // add-card message page. Example: isEwallet "1" gives cardType "0", which sets
            // isOnlyCashCard true and nsOperType "3".
            if ("1".equals(selectedCard.getBindStatus())) {
                requestPayment(amount, selectedCard.getSignNo(), isEwallet);
            } else if ("2".equals(selectedCard.getBindStatus())) {
                // The entity carries the masked card number, the bank name and the cardType
                // derived above, so the add-card page starts pre-filled.
                DigitalIdentityBankCardEntity cardEntity = new DigitalIdentityBankCardEntity();
                cardEntity.setCardNo(selectedCard.getEnBankCard());
                cardEntity.setBankName(selectedCard.getBankName());
                cardEntity.setCardType(cardType);
                Intent intent = new Intent(this, DigitalIdentityAddCardMsgActivity.class);
                intent.putExtra("cardEntity", cardEntity);
                intent.putExtra("isNeedNs", true);
                // cardType "0" maps to cash only with nsOperType "3", "1" to cash only with "2",
                // and "2" to not cash only with "2". For any other cardType both extras are left
                // out.
                if ("0".equals(cardType)) {
                    intent.putExtra("isOnlyCashCard", true);
                    intent.putExtra("nsOperType", "3");
                } else if ("1".equals(cardType)) {
                    intent.putExtra("isOnlyCashCard", true);
                    intent.putExtra("nsOperType", "2");
                } else if ("2".equals(cardType)) {
                    intent.putExtra("isOnlyCashCard", false);
                    intent.putExtra("nsOperType", "2");
                }
                if ("pcpay".equals(payFromType)) {
                    intent.putExtra("payType", "pcpay");
                } else if ("scanpay".equals(payFromType)) {
                    intent.putExtra("payType", "scanpay");
                } else {
                    intent.putExtra("payType", "payDesk");
                }
                intent.putExtra("amount", amount);
                startActivityForResult(intent, 19);
            }
        } else if (bindAndPayMode.equals(payMode)) {
            // The bind card page always gets nsOperType "1" and isOnlyCashCard false, with the
            // amount so the bind can go on to payment. Its result arrives under request code 19.
            String amount = amountView.getText().toString().trim();
            Intent intent = new Intent(this, DigitalIdentityBindCardActivity.class);
            intent.putExtra("isOnlyCashCard", false);
            intent.putExtra("isNeedNs", true);
            intent.putExtra("nsOperType", "1");
            if ("pcpay".equals(payFromType)) {
                intent.putExtra("payType", "pcpay");
            } else if ("scanpay".equals(payFromType)) {
                intent.putExtra("payType", "scanpay");
            } else {
                intent.putExtra("payType", "payDesk");
            }
            intent.putExtra("amount", amount);
            startActivityForResult(intent, 19);
        }
    }

    public final void requestPayment(String amount, String signNo, String isEwallet) {
        // isEwallet "3" sends a digital RMB order using decpMerId through payEwallet. Every other
        // value sends a bank card order using merId, signNo and cardNo through payBankCard.
        JSONObject params = new JSONObject();
        if ("3".equals(isEwallet)) {
            try {
                params.put("merId", payInfo.getDecpMerId());
                params.put("goodsId", payInfo.getGoodsId());
                params.put("goodsNum", payInfo.getGoodsNum());
                params.put("goodsName", payInfo.getGoodsName());
                params.put("amount", amount);
                params.put("openId", userInfo.getOpenId());
                // Channel mapping: "pcpay" gives "3", "scanpay" gives "4" plus the partner appId,
                // and anything else gives "2".
                if ("pcpay".equals(payFromType)) {
                    params.put("chanelType", "3");
                } else if ("scanpay".equals(payFromType)) {
                    params.put("chanelType", "4");
                    params.put("appId", payInfo.getPartnerAppId());
                } else {
                    params.put("chanelType", "2");
                }
                params.put("partnerOrderId", payInfo.getPartnerOrderId());
                presenter.payEwallet(DigitalIdentityPayIndexActivity.this, params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // On plain payment the card number comes from the selected card. After a bind, the
            // value returned in onActivityResult is kept.
            if (!isAddingCard) {
                cardNo = cardList.get(selectedIndex).getEnBankCard();
            }
            try {
                params.put("openId", userInfo.getOpenId());
                params.put("merId", payInfo.getMerId());
                params.put("amount", amount);
                params.put("signNo", signNo);
                params.put("goodsId", payInfo.getGoodsId());
                params.put("goodsName", payInfo.getGoodsName());
                params.put("goodsNum", payInfo.getGoodsNum());
                // bindMedium is the masked card number (enBankCard) or the one returned by the
                // bind page, never a full number typed on this screen.
                params.put("bindMedium", cardNo);
                params.put("bizType", payInfo.getBizType());
                params.put("goodsDesc", payInfo.getGoodsDesc());
                params.put("accessType", payInfo.getAccessType());
                params.put("partnerOrderId", payInfo.getPartnerOrderId());
                if ("pcpay".equals(payFromType)) {
                    params.put("chanelType", "3");
                } else if ("scanpay".equals(payFromType)) {
                    params.put("chanelType", "4");
                    params.put("appId", payInfo.getPartnerAppId());
                } else {
                    params.put("chanelType", "2");
                }
                presenter.payBankCard(DigitalIdentityPayIndexActivity.this, params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCardListLoaded(DigitalIdentityPayDeskCardListEntity responseData) {
        // Both lists are rebuilt from scratch on every load. selectedIndex is kept, and is reset to
        // 0 at the end when it points past the end of a shorter new list.
        cardList.clear();
        disabledCardList.clear();
        String merId = payInfo.getMerId();
        String decpMerId = payInfo.getDecpMerId();
        // The sort depends on which merchant ids the order has. With only merId it uses isEwallet
        // "1" and "2". With only decpMerId it uses only "3". With both or neither it uses all
        // three kinds.
        List<DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo> list = responseData.getList();
        if (list != null && list.size() > 0) {
            int cardSize = list.size();
            for (int i = 0; i < cardSize; i++) {
                final DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo cardInfo = list.get(i);
                // Bank merchant only: wallets ("1") with openStatus "0" are disabled, open ones
                // are checked against the amount, and "2" ones are disabled only with the small
                // wallet auth. Cards ("2") are always usable. Entries with "3" are skipped.
                if (TextUtils.isEmpty(decpMerId) && !TextUtils.isEmpty(merId)) {
                    if ("1".equals(cardInfo.getIsEwallet())) {
                        if ("0".equals(cardInfo.getOpenStatus())) {
                            disabledCardList.add(cardInfo);
                        } else if ("1".equals(cardInfo.getOpenStatus())) {
                            // Entries with an empty balance go into neither list, so they are
                            // neither shown nor counted.
                            String balance = cardInfo.getBalance();
                            if (TextUtils.isEmpty(balance)) {
                                continue;
                            }
                            if (hasPayCardAuth || hasDigitalRMBAuth) {
                                // Both balance and amount text must parse as doubles, and each
                                // side is scaled by 100 before the compare. Example: balance
                                // "12.50" and amount "20.00" give 1250 < 2000, which counts as
                                // insufficient.
                                if (Double.parseDouble(balance) * 100 < Double.parseDouble(amountView.getText().toString().trim()) * 100) {//余额不足
                                    disabledCardList.add(cardInfo);
                                } else {
                                    cardList.add(cardInfo);
                                }
                            } else {
                                if (Double.parseDouble(balance) * 100 < Double.parseDouble(amountView.getText().toString().trim()) * 100) {//余额不足
                                    hasInsufficientBalance = true;
                                } else {
                                    cardList.add(cardInfo);
                                }
                            }
                        } else if ("2".equals(cardInfo.getOpenStatus())) {
                            // An unopened wallet ("2") is listed as disabled only for users with
                            // the small wallet auth. Otherwise it is left out.
                            if (hasSmallWalletAuth) {
                                disabledCardList.add(cardInfo);
                            }
                        }
                    } else if ("2".equals(cardInfo.getIsEwallet())) {
                        // Bound bank cards are usable whatever their balance, because no balance
                        // is checked for them.
                        cardList.add(cardInfo);
                    }
                } else if (TextUtils.isEmpty(merId) && !TextUtils.isEmpty(decpMerId)) {
                    // Digital RMB merchant only: each "3" entry goes to cardList when isDecpOpen
                    // is "1" and to disabledCardList otherwise. Entries of other kinds are
                    // dropped.
                    if ("3".equals(cardInfo.getIsEwallet())) {
                        if ("1".equals(cardInfo.getIsDecpOpen())) {//已开通
                            hasDecpOpened = true;
                            needEwalletRegister = false;
                            cardList.add(cardInfo);
                        } else {//未开通
                            // A lone unopened digital RMB entry sets needEwalletRegister here.
                            // The auth checks below may clear it again.
                            if (list.size() == 1) {
                                needEwalletRegister = true;
                                hasDecpOpened = false;
                            }
                            disabledCardList.add(cardInfo);
                        }
                        // These auth checks clear needEwalletRegister again. With small wallet and
                        // pay card auth it is simply cleared. With only the small wallet auth
                        // needBindCard is set instead. With only the pay card auth it is cleared.
                        if (hasSmallWalletAuth && hasPayCardAuth) {
                            if (needEwalletRegister) {
                                hasInsufficientBalance = false;
                                needBindCard = false;
                                needEwalletRegister = false;
                            }
                        } else if (hasSmallWalletAuth) {
                            if (needEwalletRegister) {
                                needBindCard = true;
                                needEwalletRegister = false;
                            }
                        } else {
                            if (hasPayCardAuth) {
                                if (needEwalletRegister) {
                                    hasInsufficientBalance = false;
                                    needBindCard = false;
                                    needEwalletRegister = false;
                                }
                            }
                        }
                    }
                } else {
                    // Both ids or neither: the same wallet and card rules as the bank merchant
                    // branch apply, and digital RMB entries are also sorted.
                    if ("1".equals(cardInfo.getIsEwallet())) {
                        if ("0".equals(cardInfo.getOpenStatus())) {
                            disabledCardList.add(cardInfo);
                        } else if ("1".equals(cardInfo.getOpenStatus())) {
                            String balance = cardInfo.getBalance();
                            if (TextUtils.isEmpty(balance)) {
                                continue;
                            }
                            if (hasPayCardAuth || hasDigitalRMBAuth) {
                                if (Double.parseDouble(balance) * 100 < Double.parseDouble(amountView.getText().toString().trim()) * 100) {//余额不足
                                    disabledCardList.add(cardInfo);
                                } else {
                                    cardList.add(cardInfo);
                                }
                            } else {
                                if (Double.parseDouble(balance) * 100 < Double.parseDouble(amountView.getText().toString().trim()) * 100) {//余额不足
                                    hasInsufficientBalance = true;
                                } else {
                                    cardList.add(cardInfo);
                                }
                            }
                        } else if ("2".equals(cardInfo.getOpenStatus())) {
                            if (hasSmallWalletAuth) {
                                disabledCardList.add(cardInfo);
                            }
                        }
                    } else if ("2".equals(cardInfo.getIsEwallet())) {
                        cardList.add(cardInfo);
                    } else if ("3".equals(cardInfo.getIsEwallet())) {
                        if ("1".equals(cardInfo.getIsDecpOpen())) {//已开通
                            needEwalletRegister = false;
                            hasDecpOpened = true;
                            cardList.add(cardInfo);
                        } else {//未开通
                            // Unlike the digital RMB only branch, any unopened "3" entry clears
                            // hasDecpOpened here, even in a list of several entries.
                            hasDecpOpened = false;
                            if (list.size() == 1) {
                                needEwalletRegister = true;
                            }
                            disabledCardList.add(cardInfo);
                        }
                        if (hasSmallWalletAuth && hasPayCardAuth) {
                            if (needEwalletRegister) {
                                hasInsufficientBalance = false;
                                needBindCard = false;
                                needEwalletRegister = false;
                            }
                        } else if (hasSmallWalletAuth) {
                            if (needEwalletRegister) {
                                needBindCard = true;
                                needEwalletRegister = false;
                            }
                        } else {
                            if (hasPayCardAuth) {
                                if (needEwalletRegister) {
                                    hasInsufficientBalance = false;
                                    needBindCard = false;
                                    needEwalletRegister = false;
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With an empty list, a placeholder with empty balance and openStatus "0" is listed as
            // disabled, so the card list popup still has something to show. Example: small wallet
            // and pay card auths with no cards give one disabled placeholder and an empty
            // cardList.
            if (hasSmallWalletAuth && hasPayCardAuth && hasDigitalRMBAuth) {//三项
                if (TextUtils.isEmpty(decpMerId) && !TextUtils.isEmpty(merId)) {
                    DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo cardInfo = new DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo();
                    cardInfo.setBalance("");
                    cardInfo.setOpenStatus("0");
                    disabledCardList.add(cardInfo);
                } else if (!TextUtils.isEmpty(merId) || TextUtils.isEmpty(decpMerId)) {
                    DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo cardInfo = new DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo();
                    cardInfo.setBalance("");
                    cardInfo.setOpenStatus("0");
                    disabledCardList.add(cardInfo);
                }
            } else if (!hasSmallWalletAuth && !hasPayCardAuth && hasDigitalRMBAuth) {//仅数字人民币
                // Only the digital RMB auth and no entries: the user must register a wallet, so
                // onPayClick blocks "3" payments.
                needEwalletRegister = true;
            } else if (hasSmallWalletAuth && !hasPayCardAuth && !hasDigitalRMBAuth) {//仅小额钱包
                needBindCard = true;
            } else if (hasSmallWalletAuth && hasPayCardAuth) {//小额钱包+绑卡
                DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo cardInfo = new DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo();
                cardInfo.setBalance("");
                cardInfo.setOpenStatus("0");
                disabledCardList.add(cardInfo);
            } else if (hasSmallWalletAuth && hasDigitalRMBAuth) {//小额钱包+数字人民币
                needBindCard = true;
            }
        }
        // After every load only the pay button is visible. onStop hides all four buttons, so they
        // stay hidden until the next resume's query returns.
        addCardButton.setVisibility(View.GONE);
        payButton.setVisibility(View.VISIBLE);
        openEwalletButton.setVisibility(View.GONE);
        chargeButton.setVisibility(View.GONE);
        if (selectedIndex >= cardList.size()) {
            selectedIndex = 0;
        }
        // The count runs after the lists are final and counts only usable "2" entries, not
        // disabled ones.
        ewalletCount = 0;
        for (DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo info : cardList) {
            if ("2".equals(info.getIsEwallet())) {
                ewalletCount++;
            }
        }
    }

    @Override
    public void onRequestFailed(String retCode, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
    }

    @Override
    public void onPayResult(String retCode, String errorMsg, JSONObject result) {
        // optString returns "" for a missing key, so a response without these fields blanks the
        // goods, amount and order ids in payInfo. Only merName keeps its old value when empty.
        String merName = result.optString("merName");
        String goodsName = result.optString("goodsName");
        String amount = result.optString("amount");
        String orderId = result.optString("orderId");
        String partnerOrderId = result.optString("partnerOrderId");
        if ("0".equals(retCode)) {
            ToastUtils.show("付款成功");
            if (!TextUtils.isEmpty(merName)) {
                payInfo.setMerName(merName);
            }
            payInfo.setGoodsName(goodsName);
            payInfo.setAmount(amount);
            payInfo.setOrderId(orderId);
            payInfo.setPartnerOrderId(partnerOrderId);
        } else if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
        // The result page opens on success and on failure alike. eventType "5" and cardType "3"
        // mark the digital RMB path. RESULT_OK tells the caller this activity finished
        // either way.
        Intent intent = new Intent(this, DigitalIdentityPayResultStateActivity.class);
        intent.putExtra("eventType", "5");
        intent.putExtra("retCode", retCode);
        intent.putExtra("errorMsg", errorMsg);
        intent.putExtra("cardType", "3");
        intent.putExtra("payInfo", payInfo);
        if ("pcpay".equals(payFromType)) {
            intent.putExtra("payType", "pcpay");
        } else if ("scanpay".equals(payFromType)) {
            intent.putExtra("payType", "scanpay");
        } else {
            intent.putExtra("payType", "payDesk");
        }
        startActivity(intent);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPaySuccess(JSONObject result) {
        String merName = result.optString("merName");
        String goodsName = result.optString("goodsName");
        String amount = result.optString("amount");
        String orderId = result.optString("orderId");
        String partnerOrderId = result.optString("partnerOrderId");
        if (!TextUtils.isEmpty(merName)) {
            payInfo.setMerName(merName);
        }
        payInfo.setGoodsName(goodsName);
        payInfo.setAmount(amount);
        payInfo.setOrderId(orderId);
        payInfo.setPartnerOrderId(partnerOrderId);
        ToastUtils.show("付款成功");
        Intent intent = new Intent(this, DigitalIdentityPayResultStateActivity.class);
        intent.putExtra("eventType", "2");
        intent.putExtra("retCode", "0");
        intent.putExtra("errorMsg", "");
        intent.putExtra("corpSerno", "");
        // selectedCard is assigned only in handlePayAction's justPay branch, so this relies on
        // payment having started there.
        intent.putExtra("bankName", selectedCard.getBankName());
        intent.putExtra("cardNo", selectedCard.getEnBankCard());
        if ("pcpay".equals(payFromType)) {
            intent.putExtra("payType", "pcpay");
        } else if ("scanpay".equals(payFromType)) {
            intent.putExtra("payType", "scanpay");
        } else {
            intent.putExtra("payType", "payDesk");
        }
        intent.putExtra("cardType", cardType);
        intent.putExtra("payInfo", payInfo);
        startActivity(intent);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPayFailed(String retCode, String errorMsg) {
        // The result page opens even on failure. RESULT_OK is set so the caller knows this screen
        // finished. Without an errorMsg the generic server-error text is shown.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
        Intent intent = new Intent(this, DigitalIdentityPayResultStateActivity.class);
        intent.putExtra("eventType", "2");
        intent.putExtra("retCode", retCode);
        intent.putExtra("errorMsg", errorMsg);
        intent.putExtra("corpSerno", "");
        intent.putExtra("bankName", selectedCard.getBankName());
        intent.putExtra("cardNo", selectedCard.getEnBankCard());
        intent.putExtra("cardType", cardType);
        intent.putExtra("payInfo", payInfo);
        // "pcpay" and "scanpay" are passed through here. Every other payFromType is reported as
        // "payDesk".
        if ("pcpay".equals(payFromType)) {
            intent.putExtra("payType", "pcpay");
        } else if ("scanpay".equals(payFromType)) {
            intent.putExtra("payType", "scanpay");
        } else {
            intent.putExtra("payType", "payDesk");
        }
        startActivity(intent);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPayStatusError(String retCode, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg);
        } else {
            ToastUtils.show("服务器接口异常");
        }
        // Only a scan payment closes this screen on a status error. Other sources stay on the pay
        // index so the user can retry.
        if ("scanpay".equals(payFromType)) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card list is queried again on every resume. That way a card bound on a page started
        // from here appears when the user returns.
        UserSession.needRefresh = false;
        //请求查询银行卡列表(包括查询电子钱包)
        JSONObject params = new JSONObject();
        try {
            // userInfo comes from UserSession.userInfo in initData, which runs before the first
            // resume.
            params.put("openId", userInfo.getOpenId());
            params.put("appId", XaidApplication.appId);
            presenter.queryCardList(DigitalIdentityPayIndexActivity.this, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hiding the buttons while stopped means they return only after onCardListLoaded runs for
        // the next resume, so no stale action shows before the lists reload.
        openEwalletButton.setVisibility(View.GONE);
        payButton.setVisibility(View.GONE);
        addCardButton.setVisibility(View.GONE);
        chargeButton.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The activity itself is passed as the PermissionCallback, so the helper's result comes
        // back through onPermissionGranted or onPermissionDenied below.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        permissionReady = false;
        // permissionReady is cleared first, then the action stored before the request resumes: the
        // open-wallet flow or the set-password dialog.
        if ("openEwallet".equals(pendingAction)) {
            openEwalletActivity();
        } else if ("setSafePwd".equals(pendingAction)) {
            showSetPasswordDialog();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode, String[] permissions, String[] deniedPermissions) {
        // Denial hands the missing permissions to the helper and sets permissionReady to true, so
        // the pending action is not run.
        permissionHelper.handlePermissionDenied(this, requestCode, deniedPermissions);
        permissionReady = true;
        Logger.i("权限", "showMissingPermissionDialog:" + requestCode);
    }

    public void checkAndRequestPermissions() {
        // Below Android M nothing is done, and permissionReady keeps its current value, which
        // starts as true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionHelper.hasPermissions(permissions)) {
                permissionHelper.requestPermissions(this, 124, permissions, permissionDescriptions);
            } else {
                permissionReady = false;
            }
        }
    }
}
