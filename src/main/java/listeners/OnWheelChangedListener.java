package listeners;

import com.lorriren.xaid.address.wheel.WheelView;

/**
 * The selected item of a WheelView changed.
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
