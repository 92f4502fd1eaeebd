/*
 * Concrete binding for home_fragment_layout. A static table maps each view id to a slot in a
 * 37-entry array, mapBindings fills that array from the root view, and the private constructor
 * passes the slots to the fields of HomeFragmentLayoutBinding. Rebinding is driven by mDirtyFlags
 * under the object's lock: invalidateAll sets a bit and schedules a rebind, hasPendingBindings
 * reports whether any bit is set, and executeBindings clears them. Binding writes no view
 * property, and setViewModel only stores the model, so changing the model alters no view here.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class HomeFragmentLayoutBindingImpl extends HomeFragmentLayoutBinding  {

    /**
     * Null means no included layouts are bound through this class.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from this table; it is the slot the constructor reads as the root
        // LinearLayout. Slots 1 to 36 are the views with ids, which gives 37 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.go_message_center_iv, 1);
        sViewsWithIds.put(R.id.tv_unread_count, 2);
        sViewsWithIds.put(R.id.search_ed, 3);
        sViewsWithIds.put(R.id.pull_refresh, 4);
        sViewsWithIds.put(R.id.ll_add_patient, 5);
        sViewsWithIds.put(R.id.btn_add_patient, 6);
        sViewsWithIds.put(R.id.ll_patient, 7);
        sViewsWithIds.put(R.id.img_patient_head, 8);
        sViewsWithIds.put(R.id.tv_patient_name, 9);
        sViewsWithIds.put(R.id.tv_patient_id, 10);
        sViewsWithIds.put(R.id.btn_switch_visitor, 11);
        sViewsWithIds.put(R.id.img_pbcode, 12);
        sViewsWithIds.put(R.id.ll_daozhen, 13);
        sViewsWithIds.put(R.id.zhinengdaozhen_tv, 14);
        sViewsWithIds.put(R.id.guahao_ll, 15);
        sViewsWithIds.put(R.id.check_report_ll, 16);
        sViewsWithIds.put(R.id.outpatient_pay_ll, 17);
        sViewsWithIds.put(R.id.zybl_ll, 18);
        sViewsWithIds.put(R.id.tv_menzhen, 19);
        sViewsWithIds.put(R.id.more_function_list, 20);
        sViewsWithIds.put(R.id.tv_zhuyuan, 21);
        sViewsWithIds.put(R.id.zhuyuan_function_list, 22);
        sViewsWithIds.put(R.id.tv_zonghe, 23);
        sViewsWithIds.put(R.id.zonghe_function_list, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.hospital_name_tv, 26);
        sViewsWithIds.put(R.id.hospital_address_tv, 27);
        sViewsWithIds.put(R.id.hospital_phone_tv, 28);
        sViewsWithIds.put(R.id.go_hospital_center_tv, 29);
        sViewsWithIds.put(R.id.tv_more, 30);
        sViewsWithIds.put(R.id.jkzx_vb, 31);
        sViewsWithIds.put(R.id.all_dept_tv, 32);
        sViewsWithIds.put(R.id.dept_list, 33);
        sViewsWithIds.put(R.id.all_doctor_tv, 34);
        sViewsWithIds.put(R.id.cardView, 35);
        sViewsWithIds.put(R.id.hot_doctor_list, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size, index 0 for the root plus indexes 1 to 36 from sViewsWithIds, so
        // adding an id to the table also needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private HomeFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can return false. Each cast index
        // must agree with sViewsWithIds: allDeptTv takes bindings[32] because R.id.all_dept_tv was
        // put at 32, and hotDoctorList takes bindings[36] for R.id.hot_doctor_list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (com.youth.banner.Banner) bindings[25]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (com.galvovex.internet.healthcare.customview.AutoPollRecyclerView) bindings[36]
            , (com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.taobao.library.VerticalBannerView) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so whatever bits were set before are replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings through the library's rebind mechanism instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers hold, so a value set on another thread is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the generated id of the "viewModel" variable
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.HomeFragmentViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
