/*
 * Backs a RecyclerView of bank cards, showing each card's icon, bank name, card kind and number.
 * Taps on a whole row go to the registered BankCardClickListener with that row's position.
 * updateBankList swaps in a new list and redraws all rows.
 */
package app.receive.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.BitmapUtils;

import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityBankListEntity;

import java.util.List;

/**
 * 银行卡列表adapter
 */
public class BankCardAdapter extends RecyclerView.Adapter<BankCardAdapter.BankCardViewHolder> {
    public Context context;
    public BankCardClickListener listener;
    public List<DigitalIdentityBankListEntity.BankInfo> bankList;

    public interface BankCardClickListener {
        void onItemClick(View view, int position);
    }

    public void setListener(BankCardClickListener listener) {
        this.listener = listener;
    }

    public BankCardAdapter(Context context, List<DigitalIdentityBankListEntity.BankInfo> bankList) {
        this.context = context;
        this.bankList = bankList;
    }

    public void updateBankList(List<DigitalIdentityBankListEntity.BankInfo> bankList) {
        this.bankList = bankList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return bankList == null ? 0 : bankList.size();
    }

    @Override
    public BankCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.xaid_item_card_list_layout,
                parent, false);
        return new BankCardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BankCardViewHolder holder, int position) {
        Bitmap bitmap = BitmapUtils.stringToBitmap(bankList.get(position).getBankIcon());
        // A null result from stringToBitmap falls back to the bundled default bank image. Both
        // branches set an image, so a recycled holder never keeps its old icon.
        if (bitmap == null) {
            holder.bankIcon.setImageResource(R.mipmap.xaid_default_bank);
        } else {
            holder.bankIcon.setImageBitmap(bitmap);
        }

        holder.bankNameText.setText(bankList.get(position).getBankName());
        // Only cardType "1" is labelled 储蓄卡; every other value, such as "2" or an empty string, is
        // labelled 信用卡.
        if (bankList.get(position).getCardType().equals("1")) {
            holder.cardTypeText.setText("储蓄卡");
        } else {
            holder.cardTypeText.setText("信用卡");
        }

        // The card number is shown exactly as supplied; no masking is applied here.
        holder.cardNumberText.setText(bankList.get(position).getBankCard());

        // The listener is read at click time, so a listener set after binding still receives
        // clicks.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    public class BankCardViewHolder extends RecyclerView.ViewHolder {
        public ImageView bankIcon;
        public TextView bankNameText;
        public TextView cardTypeText;
        public TextView cardNumberText;
        public View container;

        public BankCardViewHolder(View itemView) {
            super(itemView);
            bankIcon = itemView.findViewById(R.id.xaid_bank_iv);
            bankNameText = itemView.findViewById(R.id.xaid_tv_bank_card_name);
            cardTypeText = itemView.findViewById(R.id.xaid_tv_bank_card_style);
            cardNumberText = itemView.findViewById(R.id.xaid_tv_bank_card_no);
            // The whole item view is the click target.
            container = itemView;
        }
    }
}
