/*
 * Builds a bottom dialog of text rows: a title row, then a list that update rebuilds from the
 * enabled cards, the disabled cards and a final add row. Click handlers read the listener field
 * when clicked, so it can be set after construction. With no listener set, the only row that acts
 * is the title, which still dismisses the dialog. update replaces only the list body, so the
 * dialog and title row stay the same across refreshes.
 */
package popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayDeskCardListEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;

import java.util.List;

/**
 * 选择付款方式的底部弹框：可用的付款方式（点选回调 onItemClick）、不可用的（灰色，不可点）
 * 和“添加银行卡”一行（回调 onAddCardClick）；点关闭回调 close。
 */
public class CardListPopup {
    public final Activity activity;
    public final Dialog dialog;
    public final LinearLayout content;
    public final TextView titleView;
    public final LinearLayout listLayout;
    public Listener listener;
    public String addTitle = "添加银行卡";

    public CardListPopup(Activity activity, List<DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo> cards,
                         List<DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo> disabledCards, int selectedIndex,
                         boolean smallWalletAuth, boolean payCardAuth, boolean digitalRmbAuth, DigitalIdentityPayInfoEntity payInfo) {
        this.activity = activity;
        content = new LinearLayout(activity);
        dialog = PayDeskPopup.bottomDialog(activity, content);
        titleView = PayDeskPopup.row(activity, content, "×  选择付款方式", 0xFF333333);
        // dismiss() is called before listener.close(), so the dialog is already on its way out
        // when close runs.
        titleView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.close();
            }
        });
        listLayout = new LinearLayout(activity);
        listLayout.setOrientation(LinearLayout.VERTICAL);
        content.addView(listLayout);
        update(cards, disabledCards, selectedIndex, smallWalletAuth, payCardAuth, digitalRmbAuth, payInfo);
    }

    public void setOnClickListener(Listener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        // Takes effect at the next update, which reads addTitle when it builds the add row.
        addTitle = title;
    }

    public void update(List<DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo> cards,
                       List<DigitalIdentityPayDeskCardListEntity.PayDeskCardInfo> disabledCards, int selectedIndex,
                       boolean smallWalletAuth, boolean payCardAuth, boolean digitalRmbAuth, DigitalIdentityPayInfoEntity payInfo) {
        // Clears the old rows first, so repeated updates do not pile up.
        listLayout.removeAllViews();
        for (int i = 0; cards != null && i < cards.size(); i++) {
            final int position = i;
            // Only the card at selectedIndex gets a check mark; an index such as -1, or one past
            // the end, marks none. The captured position is the card's index in cards, with
            // disabled rows not counted.
            TextView row = PayDeskPopup.row(activity, listLayout, PayDeskPopup.cardName(cards.get(i)) + (i == selectedIndex ? "  ✓" : ""), 0xFF333333);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            });
        }
        for (int i = 0; disabledCards != null && i < disabledCards.size(); i++) {
            // Disabled cards are drawn in light grey with no click listener, so tapping them does
            // nothing.
            PayDeskPopup.row(activity, listLayout, PayDeskPopup.cardName(disabledCards.get(i)) + "（不可用）", 0xFFCCCCCC);
        }
        TextView add = PayDeskPopup.row(activity, listLayout, "+ " + addTitle, 0xFF2372FF);
        add.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddCardClick();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface Listener {
        void close();

        void onAddCardClick();

        void onItemClick(View view, int position);
    }
}
