/*
 * Builds a bottom pay-desk dialog in code, stacking rows for the close title, amount, payee,
 * payment method and pay button in one vertical layout. The constructor wires clicks to the
 * Listener, then fills the rows through setAmount and update. update can be called again later to
 * switch the chosen card or payee, and it refreshes the row text. The pay button reads the card
 * and payInfo fields at click time, so it acts on the latest update. No click does anything until
 * setOnClickListener supplies a listener.
 */
package popup;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayDeskCardListEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;

/**
 * 收银台底部弹框：显示金额、收款方和当前付款方式；点付款方式回调 onCardSelectClick，
 * 点“确认付款”回调 onPayClick（尚无可用付款方式时改为去选择/添加），点关闭回调 close。
 */
public class PayDeskPopup {
    public final Activity activity;
    public final Dialog dialog;
    public final TextView amountView;
    public final TextView merNameView;
    public final TextView cardView;
    /**
     * A null card means no payment method is chosen yet; a tap on the pay button then opens card
     * selection instead of paying.
     */
    public DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo card;
    /**
     * Set only in the constructor and handed back through onCardSelectClick, so the caller can
     * mark the current choice in its card list.
     */
    public int selectedIndex;
    public boolean smallWalletAuth;
    public boolean payCardAuth;
    public boolean digitalRmbAuth;
    public DigitalIdentityPayInfoEntity payInfo;
    public Listener listener;

    public PayDeskPopup(Activity activity, String amount, DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo card, int selectedIndex,
                        boolean smallWalletAuth, boolean payCardAuth, boolean digitalRmbAuth, DigitalIdentityPayInfoEntity payInfo) {
        this.activity = activity;
        this.selectedIndex = selectedIndex;
        LinearLayout content = new LinearLayout(activity);
        // The layout starts empty, and bottomDialog makes it the content view. Each row call below
        // appends to it, so the order of the calls is the on-screen order from top to bottom.
        dialog = bottomDialog(activity, content);
        TextView close = row(activity, content, "×  付款详情", 0xFF333333);
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.close();
            }
        });
        amountView = row(activity, content, "", 0xFF333333);
        amountView.setTextSize(28);
        merNameView = row(activity, content, "", 0xFF999999);
        cardView = row(activity, content, "", 0xFF333333);
        cardView.setOnClickListener(v -> {
            if (listener != null) {
                // The field is read at click time rather than captured, so the value reported is
                // the one held when the tap happens.
                listener.onCardSelectClick(v, this.selectedIndex);
            }
        });
        TextView pay = row(activity, content, "确认付款", 0xFFFFFFFF);
        pay.setBackgroundColor(0xFF2372FF);
        pay.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (this.card == null) {
                listener.onCardSelectClick(v, this.selectedIndex);
            } else {
                // The payee name is sent as "" when no payInfo was given, so the listener never
                // receives a null name from here.
                listener.onPayClick(v, this.payInfo == null ? "" : this.payInfo.getMerName(), this.card);
            }
        });
        setAmount(amount);
        update(card, smallWalletAuth, payCardAuth, digitalRmbAuth, payInfo);
    }

    /**
     * Shared helper that creates a titleless dialog whose white vertical layout spans the full
     * width, wraps its height and sits at the bottom of the screen.
     */
    static Dialog bottomDialog(Activity activity, LinearLayout content) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Creates a padded, full-width text row and appends it to parent at the bottom, then returns
     * it so callers can add size, background or click handling.
     */
    static TextView row(Activity activity, LinearLayout parent, String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(15);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(40, 32, 40, 32);
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * 付款方式的显示名：零钱包（余额）、数字人民币或“银行名(尾号)”。
     */
    static String cardName(DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo card) {
        // isEwallet "1" means the wallet, "3" means digital RMB, and any other value is treated as
        // a bank card. For example, balance "12.50" gives "零钱包（余额12.50元）", and a tail of "1234"
        // gives the bank name followed by "(1234)".
        if ("1".equals(card.getIsEwallet())) {
            return "零钱包" + (TextUtils.isEmpty(card.getBalance()) ? "" : "（余额" + card.getBalance() + "元）");
        }
        if ("3".equals(card.getIsEwallet())) {
            return "数字人民币";
        }
        return card.getBankName() + (TextUtils.isEmpty(card.getBankCardTail()) ? "" : "(" + card.getBankCardTail() + ")");
    }

    public void setOnClickListener(Listener listener) {
        this.listener = listener;
    }

    public void setAmount(String amount) {
        // The amount is shown exactly as passed, with no formatting; by Java string concatenation,
        // a null amount would show as "¥null".
        amountView.setText("¥" + amount);
    }

    public void update(DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo card, boolean smallWalletAuth, boolean payCardAuth,
                       boolean digitalRmbAuth, DigitalIdentityPayInfoEntity payInfo) {
        this.card = card;
        this.smallWalletAuth = smallWalletAuth;
        this.payCardAuth = payCardAuth;
        this.digitalRmbAuth = digitalRmbAuth;
        this.payInfo = payInfo;
        // The payee row is left blank when payInfo or its name is missing, instead of showing the
        // label alone.
        merNameView.setText(payInfo == null || TextUtils.isEmpty(payInfo.getMerName()) ? "" : "收款方：" + payInfo.getMerName());
        // With no card, the row reads "付款方式：请选择或添加银行卡  >", which matches the pay button sending
        // the user to card selection.
        cardView.setText("付款方式：" + (card == null ? "请选择或添加银行卡" : cardName(card)) + "  >");
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface Listener {
        void close();

        void onCardSelectClick(View view, int position);

        void onPayClick(View view, String merName, DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo entity);
    }
}
