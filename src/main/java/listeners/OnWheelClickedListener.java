package listeners;

import com.lorriren.xaid.address.wheel.WheelView;

/**
 * An item of a WheelView was tapped.
 */
public interface OnWheelClickedListener {
    void onItemClicked(WheelView wheel, int itemIndex);
}
