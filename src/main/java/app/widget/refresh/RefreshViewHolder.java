package app.widget.refresh;

import android.content.Context;

/**
 * Settings of a XaidBGARefreshLayout's header: its context and whether loading more is enabled.
 */
public class RefreshViewHolder {
    public final Context context;
    public final boolean loadingMoreEnabled;

    public RefreshViewHolder(Context context, boolean loadingMoreEnabled) {
        this.context = context;
        this.loadingMoreEnabled = loadingMoreEnabled;
    }
}
