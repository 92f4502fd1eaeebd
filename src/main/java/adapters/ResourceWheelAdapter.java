package adapters;

import android.content.Context;

/**
 * Items of a WheelView: their count and text, shown with the given item layout.
 */
public abstract class ResourceWheelAdapter {
    public final Context context;
    public final int itemResource;

    public ResourceWheelAdapter(Context context, int itemResource) {
        this.context = context;
        this.itemResource = itemResource;
    }

    public abstract int getItemsCount();

    public abstract CharSequence getItemText(int index);
}
