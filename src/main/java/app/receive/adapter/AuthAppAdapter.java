/*
 * Backs a RecyclerView of authorized apps. Each row shows a name, an icon decoded from a string,
 * and a manage link whose clicks go to the registered AuthAppClickListener with the row position.
 * When hasFooter is true, an optional footer row follows the apps; getItemCount, getItemViewType
 * and onCreateViewHolder together decide where it sits and which layout it uses. updateApps
 * replaces the list and redraws every row.
 */
package app.receive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.BitmapUtils;

import com.lorriren.xaid.R;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityAuthAppEntity;

import java.util.List;

/**
 * 授权应用Adapter
 */
public class AuthAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public AuthAppClickListener listener;
    public List<DigitalIdentityAuthAppEntity> apps;
    /**
     * Read on every count and type lookup, but changing it triggers no refresh, so setting it
     * needs a notify call before it takes effect.
     */
    public boolean hasFooter = false;
    public final int TYPE_ITEM = 1001;
    public final int TYPE_FOOTER = 1002;

    public AuthAppAdapter(Context context, List<DigitalIdentityAuthAppEntity> apps) {
        this.apps = apps;
        this.context = context;
    }

    public void setListener(AuthAppClickListener listener) {
        this.listener = listener;
    }

    public void updateApps(List<DigitalIdentityAuthAppEntity> apps) {
        this.apps = apps;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (apps == null) {
            return 0;
        }
        // The footer adds one position after the last app. For example, 3 apps with hasFooter true
        // gives 4 items, with position 3 as the footer.
        if (hasFooter) {
            return apps.size() + 1;
        } else {
            return apps.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (apps != null && position == apps.size() && hasFooter) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AuthAppViewHolder) {
            AuthAppViewHolder viewHolder = (AuthAppViewHolder) holder;
            // The last app row hides its divider. With a footer present, that row still hides it,
            // because the footer sits at apps.size().
            if (position == apps.size() - 1) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }

            viewHolder.appNameText.setText(apps.get(position).getAppName());
            viewHolder.appIcon.setImageBitmap(BitmapUtils.stringToBitmap(apps.get(position).getAppIcon()));

            // The click reports the position captured at bind time. updateApps rebinds every row
            // through notifyDataSetChanged, which keeps that position current after a list swap.
            viewHolder.manageText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_ITEM gets the footer layout and a BottomViewHolder, which
        // onBindViewHolder leaves untouched.
        if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.xaid_item_data_auth_layout,
                    parent, false);
            return new AuthAppViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.xaid_item_bottom_layout,
                    parent, false);
            return new BottomViewHolder(itemView);
        }
    }

    public class AuthAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView appNameText;
        public TextView manageText;
        public View divider;

        public AuthAppViewHolder(View itemView) {
            super(itemView);

            appIcon = itemView.findViewById(R.id.xaid_iv_icon);
            appNameText = itemView.findViewById(R.id.xaid_tv_name);
            manageText = itemView.findViewById(R.id.xaid_tv_data_auth_manage);
            divider = itemView.findViewById(R.id.xaid_view_line);
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface AuthAppClickListener {
        void onItemClick(View view, int pos);
    }
}
