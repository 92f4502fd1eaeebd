/*
 * Locates the invoice item's ten views and feeds them to InvoiceListItemLayoutBinding. The static
 * id table gives nine children slots 1 to 9, and mapBindings walks the root to fill a ten-slot
 * array. The private constructor reorders the slots into the superclass parameter order and then
 * marks the binding dirty. With no variables or observed fields, a rebind does nothing but clear
 * the dirty flag.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public class InvoiceListItemLayoutBindingImpl extends InvoiceListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must stay unique and below the 10 passed to mapBindings; slot 0 is reserved
        // for the root container.
        sViewsWithIds.put(R.id.einvoicename, 1);
        sViewsWithIds.put(R.id.einvoicenumber, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.patient_type_iv, 4);
        sViewsWithIds.put(R.id.issuedate, 5);
        sViewsWithIds.put(R.id.invoicingpartyname, 6);
        sViewsWithIds.put(R.id.medicaltype, 7);
        sViewsWithIds.put(R.id.medicalinsurancetype, 8);
        sViewsWithIds.put(R.id.price_tv, 9);
    }

    public InvoiceListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InvoiceListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 0 (the root LinearLayout) becomes goDetail, slot 6 becomes
        // invoicingpartyname and slot 9 becomes priceTv; the leading 0 means there are no observed
        // fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            );
        // Clearing the tag removes the marker that mapBindings used to find the root; setRootTag
        // then links the root view to this binding.
        goDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Setting the flag to 0 makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
