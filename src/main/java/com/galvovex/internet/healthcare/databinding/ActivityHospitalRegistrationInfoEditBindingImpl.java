/*
 * Keeps a registration edit form and one patient-info entity in step in both directions, with a
 * view model supplying the back action. The entity setter and the entity's property notifications
 * set bits in a dirty-flag word and schedule a rebind. executeBindings then snapshots and clears
 * that word, and pushes text into a view only when that view's mask hits a set bit. Going the
 * other way, one inverse listener per EditText copies typed text into the matching entity setter.
 * Bit 0x2000000 is the full-refresh bit and the only one that attaches those text watchers, so
 * invalidateAll must run once (the constructor calls it) before edits can flow back.
 */
package com.galvovex.internet.healthcare.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationInfoEditViewModel;
import com.galvovex.internet.healthcare.repository.entity.HospitalRegistrationPatientInfoEntity;

/**
 * Has one observed slot, local field 0, which holds the patient info, and one plain slot for the
 * view model. The view model is never observed, so only calling its setter refreshes the back
 * image.
 */
public class ActivityHospitalRegistrationInfoEditBindingImpl extends ActivityHospitalRegistrationInfoEditBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression; mapBindings stores each at the index
     * given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // next_btn lands in slot 26, the last of the 27 slots, which the private constructor casts
        // to the Button.
        sViewsWithIds.put(R.id.next_btn, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The image's only binding is a click listener that forwards to the view model's goBack. It is
     * rebuilt when bit 0x2 or the full-refresh bit is dirty.
     */
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private OnClickListenerImpl goBackListener;
    /**
     * Fires on every text change once executeBindings has attached the watcher. It reads the box
     * as a String and passes it to the entity setter. With no entity set, the typed text is
     * dropped and lives only in the view. When a rebind replaces this box's text, the listener
     * also fires and writes that value back into the entity.
     */
    private InverseBindingListener ageEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.age
            //         is patientInfo.setAge((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ageEd);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setAge(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * A notification for place_birth_name sets bit 0x2000, and mask 0x2002001 then refreshes this
     * box from the entity.
     */
    private InverseBindingListener birthPlaceEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.place_birth_name
            //         is patientInfo.setPlace_birth_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(birthPlaceEd);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setPlace_birth_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * birthdayEd is editable only while birthday is empty. If the entity notifies after storing
     * non-empty text here, bit 0x40 is set and the next pass locks the box.
     */
    private InverseBindingListener birthdayEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.birthday
            //         is patientInfo.setBirthday((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(birthdayEd);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setBirthday(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * ident_zip has no bit of its own in onChangePatientInfo. A notification for it alone returns
     * false, so cbdzEt is refreshed only by mask 0x2000001: when the entity is replaced, BR._all
     * fires or invalidateAll runs.
     */
    private InverseBindingListener cbdzEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.ident_zip
            //         is patientInfo.setIdent_zip((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(cbdzEt);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setIdent_zip(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x8000 and mask 0x2008001; the box always stays enabled, whatever it holds.
     */
    private InverseBindingListener companyTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.work_unit
            //         is patientInfo.setWork_unit((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setWork_unit(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x400000 and mask 0x2400001; the box is never locked by content.
     */
    private InverseBindingListener contactNameTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.cont_name
            //         is patientInfo.setCont_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactNameTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setCont_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with cont_tel's bit 0x1000000, the highest field bit, so its mask is 0x3000001.
     */
    private InverseBindingListener contactPhoneTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.cont_tel
            //         is patientInfo.setCont_tel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactPhoneTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setCont_tel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x800000 and mask 0x2800001.
     */
    private InverseBindingListener contactRelationEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.cont_rel_name
            //         is patientInfo.setCont_rel_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contactRelationEd);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setCont_rel_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x400 and mask 0x2000401; country text never changes the enabled state.
     */
    private InverseBindingListener countryTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.country_name
            //         is patientInfo.setCountry_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(countryTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setCountry_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x10000 and mask 0x2010001.
     */
    private InverseBindingListener dutyStatusEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.job_status_name
            //         is patientInfo.setJob_status_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dutyStatusEd);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setJob_status_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x20000 and mask 0x2020001.
     */
    private InverseBindingListener hukouAddressEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.residence_name
            //         is patientInfo.setResidence_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(hukouAddressEd);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setResidence_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x40000 and mask 0x2040001.
     */
    private InverseBindingListener hukouDetailAddressTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.residence_addr
            //         is patientInfo.setResidence_addr((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(hukouDetailAddressTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setResidence_addr(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * idCardTv is gated like birthday: editable while id_num is empty, and tied to bit 0x10 and
     * mask 0x2000011.
     */
    private InverseBindingListener idCardTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.id_num
            //         is patientInfo.setId_num((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(idCardTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setId_num(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Gated as well, tied to id_type_name's bit 0x8 and mask 0x2000009.
     */
    private InverseBindingListener idCardTypeEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.id_type_name
            //         is patientInfo.setId_type_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(idCardTypeEd);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setId_type_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Gated as well, tied to marital_name's bit 0x100 and mask 0x2000101.
     */
    private InverseBindingListener maritalTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.marital_name
            //         is patientInfo.setMarital_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(maritalTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setMarital_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x1000 and mask 0x2001001.
     */
    private InverseBindingListener nationTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.nation_name
            //         is patientInfo.setNation_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nationTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setNation_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x800 and mask 0x2000801.
     */
    private InverseBindingListener nativePlaceEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.native_name
            //         is patientInfo.setNative_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nativePlaceEd);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setNative_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x80000 and mask 0x2080001.
     */
    private InverseBindingListener nowAddressEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.curaddr_name
            //         is patientInfo.setCuraddr_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nowAddressEd);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setCuraddr_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x200000 and mask 0x2200001.
     */
    private InverseBindingListener nowAddressPhoneTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.curaddr_tel
            //         is patientInfo.setCuraddr_tel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nowAddressPhoneTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setCuraddr_tel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x100000 and mask 0x2100001.
     */
    private InverseBindingListener nowDetailAddressTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.curaddr_detail
            //         is patientInfo.setCuraddr_detail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nowDetailAddressTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setCuraddr_detail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs with bit 0x4000 and mask 0x2004001.
     */
    private InverseBindingListener occupationTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.occup_name
            //         is patientInfo.setOccup_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(occupationTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setOccup_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Worked case for the gated boxes: the name is empty, so the box is enabled, and the user
     * types "a". setPatient_name("a") runs. If the entity then notifies patient_name, bit 0x4 is
     * set and the rebind computes TextUtils.isEmpty("a") as false, so the box is disabled.
     */
    private InverseBindingListener patientNameTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.patient_name
            //         is patientInfo.setPatient_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(patientNameTv);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setPatient_name(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Gated by patient_phone: tied to bit 0x200 and mask 0x2000201.
     */
    private InverseBindingListener phoneEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.patient_phone
            //         is patientInfo.setPatient_phone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEd);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setPatient_phone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Gated by sex: tied to bit 0x20 and mask 0x2000021.
     */
    private InverseBindingListener sexEdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of patientInfo.sex
            //         is patientInfo.setSex((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(sexEd);
            HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
            // patientInfo != null
            boolean patientInfoJavaLangObjectNull = (patientInfo) != (null);
            if (patientInfoJavaLangObjectNull) {
                patientInfo.setSex(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Scans the inflated tree into a 27-slot array, indices 0 to 26, and hands it to the private
     * constructor. Both that count and sViewsWithIds must agree with the layout.
     */
    public ActivityHospitalRegistrationInfoEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the number of observed slots, matching the single updateRegistration(0, ...) in
     * setPatientInfo and the lone case 0 in onFieldChange. The casts take views by slot index, so
     * their order must match the base constructor's parameters.
     */
    private ActivityHospitalRegistrationInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[7]
            , (EditText) bindings[13]
            , (EditText) bindings[6]
            , (EditText) bindings[14]
            , (EditText) bindings[16]
            , (EditText) bindings[23]
            , (EditText) bindings[25]
            , (EditText) bindings[24]
            , (EditText) bindings[10]
            , (EditText) bindings[17]
            , (EditText) bindings[18]
            , (EditText) bindings[19]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[8]
            , (EditText) bindings[12]
            , (EditText) bindings[11]
            , (Button) bindings[26]
            , (EditText) bindings[20]
            , (EditText) bindings[22]
            , (EditText) bindings[21]
            , (EditText) bindings[15]
            , (EditText) bindings[2]
            , (EditText) bindings[9]
            , (EditText) bindings[5]
            );
        // mapBindings found these views through their layout tags. Clearing each tag afterwards
        // leaves it free for other code.
        this.ageEd.setTag(null);
        this.birthPlaceEd.setTag(null);
        this.birthdayEd.setTag(null);
        this.cbdzEt.setTag(null);
        this.companyTv.setTag(null);
        this.contactNameTv.setTag(null);
        this.contactPhoneTv.setTag(null);
        this.contactRelationEd.setTag(null);
        this.countryTv.setTag(null);
        this.dutyStatusEd.setTag(null);
        this.hukouAddressEd.setTag(null);
        this.hukouDetailAddressTv.setTag(null);
        this.idCardTv.setTag(null);
        this.idCardTypeEd.setTag(null);
        this.maritalTv.setTag(null);
        // The root LinearLayout (slot 0) and the image (slot 1) have bindings but are kept as
        // fields here rather than in the base class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nationTv.setTag(null);
        this.nativePlaceEd.setTag(null);
        this.nowAddressEd.setTag(null);
        this.nowAddressPhoneTv.setTag(null);
        this.nowDetailAddressTv.setTag(null);
        this.occupationTv.setTag(null);
        this.patientNameTv.setTag(null);
        this.phoneEd.setTag(null);
        this.sexEd.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last, after every view field is assigned. It sets the full-refresh bit and
        // schedules the first executeBindings, which fills every box and attaches all text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The all-ones value from the field initializer and any pending
        // bits collapse into 0x2000000. Every mask in executeBindings includes that bit, so one
        // pass still refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter, notification or invalidateAll has happened since
            // executeBindings last cleared the word. There are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The same ids are passed to notifyPropertyChanged in the setters. Any other id returns
        // false and leaves state unchanged.
        boolean variableSet = true;
        // A matching id with an object of the wrong type throws ClassCastException from the cast,
        // before any state changes.
        if (BR.patientInfo == variableId) {
            setPatientInfo((HospitalRegistrationPatientInfoEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HospitalRegistrationInfoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPatientInfo(@Nullable HospitalRegistrationPatientInfoEntity PatientInfo) {
        // Moves the property-change listener from the old entity to the new one under slot 0,
        // before the field is swapped. Later notifications from the new entity then reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, PatientInfo);
        this.mPatientInfo = PatientInfo;
        synchronized(this) {
            // Bit 0x1 is in every entity mask, so replacing the entity rereads all 24 getters on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, separate from the dirty flag that drives this
        // binding's own views.
        notifyPropertyChanged(BR.patientInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HospitalRegistrationInfoEditViewModel ViewModel) {
        // The view model is only stored, never registered, so its own property changes never cause
        // a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x2000002, which rebuilds the back-image click
            // listener. It is also the one bit left out of the entity block, so no getter runs for
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot. Any other id returns false, which leaves the flags
        // alone and schedules nothing. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePatientInfo((HospitalRegistrationPatientInfoEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each property its own bit, from 0x4 up to 0x1000000, so a single-field change
     * refreshes only the matching view. A property with no branch here, such as ident_zip, returns
     * false and changes nothing.
     */
    private boolean onChangePatientInfo(HospitalRegistrationPatientInfoEntity PatientInfo, int fieldId) {
        // BR._all means every property changed, which is handled the same way as replacing the
        // object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.patient_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.id_type_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.id_num) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.sex) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.age) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.marital_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.patient_phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.country_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.native_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.nation_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.place_birth_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.occup_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.work_unit) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.job_status_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.residence_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.residence_addr) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.curaddr_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.curaddr_detail) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.curaddr_tel) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.cont_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.cont_rel_name) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.cont_tel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs on the rebind scheduled by invalidateAll, a setter or a true result from
        // onFieldChange, and updates only the views whose masks hit the snapshot.
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Bits set while this method runs are then
        // kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text starts null and every empty flag false. When patientInfo is null the getters
        // are skipped but the empty checks still run, and TextUtils.isEmpty(null) is true, so all
        // boxes get null text and the eight gated boxes are enabled.
        java.lang.String patientInfoCountryName = null;
        java.lang.String patientInfoBirthday = null;
        java.lang.String patientInfoCuraddrName = null;
        java.lang.String patientInfoAge = null;
        // Both slots are read once into locals, so the whole pass uses one entity and one view
        // model even if a setter replaces the fields meanwhile.
        HospitalRegistrationPatientInfoEntity patientInfo = mPatientInfo;
        java.lang.String patientInfoIdNum = null;
        java.lang.String patientInfoNativeName = null;
        java.lang.String patientInfoOccupName = null;
        java.lang.String patientInfoMaritalName = null;
        boolean patientInfoMaritalNameJavaLangStringNull = false;
        java.lang.String patientInfoCuraddrTel = null;
        boolean patientInfoAgeJavaLangStringNull = false;
        java.lang.String patientInfoPatientPhone = null;
        boolean patientInfoPatientPhoneJavaLangStringNull = false;
        java.lang.String patientInfoNationName = null;
        java.lang.String patientInfoContTel = null;
        java.lang.String patientInfoCuraddrDetail = null;
        java.lang.String patientInfoSex = null;
        boolean patientInfoSexJavaLangStringNull = false;
        java.lang.String patientInfoResidenceName = null;
        HospitalRegistrationInfoEditViewModel viewModel = mViewModel;
        java.lang.String patientInfoContName = null;
        java.lang.String patientInfoJobStatusName = null;
        java.lang.String patientInfoIdentZip = null;
        java.lang.String patientInfoPatientName = null;
        boolean patientInfoPatientNameJavaLangStringNull = false;
        java.lang.String patientInfoIdTypeName = null;
        boolean patientInfoIdTypeNameJavaLangStringNull = false;
        java.lang.String patientInfoPlaceBirthName = null;
        boolean patientInfoIdNumJavaLangStringNull = false;
        java.lang.String patientInfoWorkUnit = null;
        boolean patientInfoBirthdayJavaLangStringNull = false;
        java.lang.String patientInfoContRelName = null;
        java.lang.String patientInfoResidenceAddr = null;

        // 0x3fffffd has every bit from 0x1 to 0x2000000 except 0x2, so a pass triggered only by
        // setViewModel skips every getter.
        if ((dirtyFlags & 0x3fffffdL) != 0) {


            // Each mask is the field's bit plus 0x1 (entity replaced or BR._all) plus 0x2000000
            // (full refresh). For example, a country_name notification alone sets 0x400. 0x400 &
            // 0x2000401 is nonzero, so country is reread, while 0x400 & 0x2000041 is zero, so
            // birthday is not.
            if ((dirtyFlags & 0x2000401L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.country_name
                        patientInfoCountryName = patientInfo.getCountry_name();
                    }
            }
            // For gated fields the empty check is computed next to the read and later drives
            // setEnabled. null or "" gives true (editable); any other text gives false.
            if ((dirtyFlags & 0x2000041L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.birthday
                        patientInfoBirthday = patientInfo.getBirthday();
                    }


                    // read TextUtils.isEmpty(patientInfoBirthday)
                    patientInfoBirthdayJavaLangStringNull = TextUtils.isEmpty(patientInfoBirthday);
                }
            if ((dirtyFlags & 0x2080001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.curaddr_name
                        patientInfoCuraddrName = patientInfo.getCuraddr_name();
                    }
            }
            if ((dirtyFlags & 0x2000081L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.age
                        patientInfoAge = patientInfo.getAge();
                    }


                    // read TextUtils.isEmpty(patientInfoAge)
                    patientInfoAgeJavaLangStringNull = TextUtils.isEmpty(patientInfoAge);
                }
            // id_num's mask 0x2000011 is its bit 0x10 plus the entity and full-refresh bits.
            if ((dirtyFlags & 0x2000011L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.id_num
                        patientInfoIdNum = patientInfo.getId_num();
                    }


                    // read TextUtils.isEmpty(patientInfoIdNum)
                    patientInfoIdNumJavaLangStringNull = TextUtils.isEmpty(patientInfoIdNum);
                }
            if ((dirtyFlags & 0x2000801L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.native_name
                        patientInfoNativeName = patientInfo.getNative_name();
                    }
            }
            if ((dirtyFlags & 0x2004001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.occup_name
                        patientInfoOccupName = patientInfo.getOccup_name();
                    }
            }
            if ((dirtyFlags & 0x2000101L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.marital_name
                        patientInfoMaritalName = patientInfo.getMarital_name();
                    }


                    // read TextUtils.isEmpty(patientInfoMaritalName)
                    patientInfoMaritalNameJavaLangStringNull = TextUtils.isEmpty(patientInfoMaritalName);
                }
            if ((dirtyFlags & 0x2200001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.curaddr_tel
                        patientInfoCuraddrTel = patientInfo.getCuraddr_tel();
                    }
            }
            if ((dirtyFlags & 0x2000201L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.patient_phone
                        patientInfoPatientPhone = patientInfo.getPatient_phone();
                    }


                    // read TextUtils.isEmpty(patientInfoPatientPhone)
                    patientInfoPatientPhoneJavaLangStringNull = TextUtils.isEmpty(patientInfoPatientPhone);
                }
            if ((dirtyFlags & 0x2001001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.nation_name
                        patientInfoNationName = patientInfo.getNation_name();
                    }
            }
            if ((dirtyFlags & 0x3000001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.cont_tel
                        patientInfoContTel = patientInfo.getCont_tel();
                    }
            }
            if ((dirtyFlags & 0x2100001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.curaddr_detail
                        patientInfoCuraddrDetail = patientInfo.getCuraddr_detail();
                    }
            }
            if ((dirtyFlags & 0x2000021L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.sex
                        patientInfoSex = patientInfo.getSex();
                    }


                    // read TextUtils.isEmpty(patientInfoSex)
                    patientInfoSexJavaLangStringNull = TextUtils.isEmpty(patientInfoSex);
                }
            if ((dirtyFlags & 0x2020001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.residence_name
                        patientInfoResidenceName = patientInfo.getResidence_name();
                    }
            }
            if ((dirtyFlags & 0x2400001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.cont_name
                        patientInfoContName = patientInfo.getCont_name();
                    }
            }
            if ((dirtyFlags & 0x2010001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.job_status_name
                        patientInfoJobStatusName = patientInfo.getJob_status_name();
                    }
            }
            // ident_zip has no bit of its own, so only 0x1 or 0x2000000 rereads it.
            if ((dirtyFlags & 0x2000001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.ident_zip
                        patientInfoIdentZip = patientInfo.getIdent_zip();
                    }
            }
            // 0x4 | 0x1 | 0x2000000 = 0x2000005 for patient_name.
            if ((dirtyFlags & 0x2000005L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.patient_name
                        patientInfoPatientName = patientInfo.getPatient_name();
                    }


                    // read TextUtils.isEmpty(patientInfoPatientName)
                    patientInfoPatientNameJavaLangStringNull = TextUtils.isEmpty(patientInfoPatientName);
                }
            if ((dirtyFlags & 0x2000009L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.id_type_name
                        patientInfoIdTypeName = patientInfo.getId_type_name();
                    }


                    // read TextUtils.isEmpty(patientInfoIdTypeName)
                    patientInfoIdTypeNameJavaLangStringNull = TextUtils.isEmpty(patientInfoIdTypeName);
                }
            if ((dirtyFlags & 0x2002001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.place_birth_name
                        patientInfoPlaceBirthName = patientInfo.getPlace_birth_name();
                    }
            }
            if ((dirtyFlags & 0x2008001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.work_unit
                        patientInfoWorkUnit = patientInfo.getWork_unit();
                    }
            }
            if ((dirtyFlags & 0x2800001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.cont_rel_name
                        patientInfoContRelName = patientInfo.getCont_rel_name();
                    }
            }
            if ((dirtyFlags & 0x2040001L) != 0) {

                    if (patientInfo != null) {
                        // read patientInfo.residence_addr
                        patientInfoResidenceAddr = patientInfo.getResidence_addr();
                    }
            }
        }
        // Stays null when viewModel is null, and that null then clears the image's click listener.
        View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x2000002L) != 0) {



                // One OnClickListenerImpl is created lazily and reused. setValue points it at the
                // current view model and returns the listener itself, or null when the view model
                // is null.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelBackAndroidViewViewOnClickListener = (((goBackListener == null) ? (goBackListener = new OnClickListenerImpl()) : goBackListener).setValue(viewModel));
                }
        }
        // ageEd is editable only while age is empty. With age null it stays editable and blank.
        // With age "30" it is locked and shows "30".
        if ((dirtyFlags & 0x2000081L) != 0) {
            this.ageEd.setEnabled(patientInfoAgeJavaLangStringNull);
            TextViewBindingAdapter.setText(this.ageEd, patientInfoAge);
        }
        // Only the full-refresh bit attaches watchers, so they are wired on the first pass after
        // the constructor and again only by later invalidateAll calls. The three nulls mean no
        // before, on or after callbacks, just the inverse listener. On that first pass ageEd's
        // text is set before its watcher exists, while every other box is filled after, so their
        // listeners see that initial fill.
        if ((dirtyFlags & 0x2000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.ageEd, null, null, null, ageEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.birthPlaceEd, null, null, null, birthPlaceEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.birthdayEd, null, null, null, birthdayEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cbdzEt, null, null, null, cbdzEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyTv, null, null, null, companyTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactNameTv, null, null, null, contactNameTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactPhoneTv, null, null, null, contactPhoneTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactRelationEd, null, null, null, contactRelationEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.countryTv, null, null, null, countryTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dutyStatusEd, null, null, null, dutyStatusEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.hukouAddressEd, null, null, null, hukouAddressEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.hukouDetailAddressTv, null, null, null, hukouDetailAddressTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idCardTv, null, null, null, idCardTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idCardTypeEd, null, null, null, idCardTypeEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.maritalTv, null, null, null, maritalTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nationTv, null, null, null, nationTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nativePlaceEd, null, null, null, nativePlaceEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nowAddressEd, null, null, null, nowAddressEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nowAddressPhoneTv, null, null, null, nowAddressPhoneTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nowDetailAddressTv, null, null, null, nowDetailAddressTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.occupationTv, null, null, null, occupationTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.patientNameTv, null, null, null, patientNameTvandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEd, null, null, null, phoneEdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sexEd, null, null, null, sexEdandroidTextAttrChanged);
        }
        // Text boxes without gating only take new text; their enabled state is never touched here.
        if ((dirtyFlags & 0x2002001L) != 0) {
            TextViewBindingAdapter.setText(this.birthPlaceEd, patientInfoPlaceBirthName);
        }
        // The birthday box is re-gated on every birthday, entity or full-refresh change, using the
        // empty check computed earlier.
        if ((dirtyFlags & 0x2000041L) != 0) {
            this.birthdayEd.setEnabled(patientInfoBirthdayJavaLangStringNull);
            TextViewBindingAdapter.setText(this.birthdayEd, patientInfoBirthday);
        }
        // Refreshed only with mask 0x2000001, because ident_zip has no own bit.
        if ((dirtyFlags & 0x2000001L) != 0) {
            TextViewBindingAdapter.setText(this.cbdzEt, patientInfoIdentZip);
        }
        if ((dirtyFlags & 0x2008001L) != 0) {
            TextViewBindingAdapter.setText(this.companyTv, patientInfoWorkUnit);
        }
        if ((dirtyFlags & 0x2400001L) != 0) {
            TextViewBindingAdapter.setText(this.contactNameTv, patientInfoContName);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {
            TextViewBindingAdapter.setText(this.contactPhoneTv, patientInfoContTel);
        }
        if ((dirtyFlags & 0x2800001L) != 0) {
            TextViewBindingAdapter.setText(this.contactRelationEd, patientInfoContRelName);
        }
        if ((dirtyFlags & 0x2000401L) != 0) {
            TextViewBindingAdapter.setText(this.countryTv, patientInfoCountryName);
        }
        if ((dirtyFlags & 0x2010001L) != 0) {
            TextViewBindingAdapter.setText(this.dutyStatusEd, patientInfoJobStatusName);
        }
        if ((dirtyFlags & 0x2020001L) != 0) {
            TextViewBindingAdapter.setText(this.hukouAddressEd, patientInfoResidenceName);
        }
        if ((dirtyFlags & 0x2040001L) != 0) {
            TextViewBindingAdapter.setText(this.hukouDetailAddressTv, patientInfoResidenceAddr);
        }
        // idCardTv follows the same empty-means-editable rule as age.
        if ((dirtyFlags & 0x2000011L) != 0) {
            this.idCardTv.setEnabled(patientInfoIdNumJavaLangStringNull);
            TextViewBindingAdapter.setText(this.idCardTv, patientInfoIdNum);
        }
        if ((dirtyFlags & 0x2000009L) != 0) {
            this.idCardTypeEd.setEnabled(patientInfoIdTypeNameJavaLangStringNull);
            TextViewBindingAdapter.setText(this.idCardTypeEd, patientInfoIdTypeName);
        }
        if ((dirtyFlags & 0x2000101L) != 0) {
            this.maritalTv.setEnabled(patientInfoMaritalNameJavaLangStringNull);
            TextViewBindingAdapter.setText(this.maritalTv, patientInfoMaritalName);
        }
        // Installs the listener from above, or null, so a null view model leaves the image with no
        // click action.
        if ((dirtyFlags & 0x2000002L) != 0) {
            this.mboundView1.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2001001L) != 0) {
            TextViewBindingAdapter.setText(this.nationTv, patientInfoNationName);
        }
        if ((dirtyFlags & 0x2000801L) != 0) {
            TextViewBindingAdapter.setText(this.nativePlaceEd, patientInfoNativeName);
        }
        if ((dirtyFlags & 0x2080001L) != 0) {
            TextViewBindingAdapter.setText(this.nowAddressEd, patientInfoCuraddrName);
        }
        if ((dirtyFlags & 0x2200001L) != 0) {
            TextViewBindingAdapter.setText(this.nowAddressPhoneTv, patientInfoCuraddrTel);
        }
        if ((dirtyFlags & 0x2100001L) != 0) {
            TextViewBindingAdapter.setText(this.nowDetailAddressTv, patientInfoCuraddrDetail);
        }
        if ((dirtyFlags & 0x2004001L) != 0) {
            TextViewBindingAdapter.setText(this.occupationTv, patientInfoOccupName);
        }
        // Recomputed on name changes: a name that becomes empty makes the box editable again.
        if ((dirtyFlags & 0x2000005L) != 0) {
            this.patientNameTv.setEnabled(patientInfoPatientNameJavaLangStringNull);
            TextViewBindingAdapter.setText(this.patientNameTv, patientInfoPatientName);
        }
        // phoneEd follows the same rule: empty phone editable, filled phone locked.
        if ((dirtyFlags & 0x2000201L) != 0) {
            this.phoneEd.setEnabled(patientInfoPatientPhoneJavaLangStringNull);
            TextViewBindingAdapter.setText(this.phoneEd, patientInfoPatientPhone);
        }
        // sexEd is the last gated box; its rule matches the other seven.
        if ((dirtyFlags & 0x2000021L) != 0) {
            this.sexEd.setEnabled(patientInfoSexJavaLangStringNull);
            TextViewBindingAdapter.setText(this.sexEd, patientInfoSex);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model clicks go to; it is replaced whenever bit 0x2 or the full-refresh bit
         * triggers a rebuild.
         */
        private HospitalRegistrationInfoEditViewModel value;
        public OnClickListenerImpl setValue(HospitalRegistrationInfoEditViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener instead of
            // installing one whose click would call goBack on null.
            return value == null ? null : this;}
        @Override
        public void onClick(View arg0) {
            // Forwards to the view model captured at the last rebuild, passing along the clicked
            // view.
            this.value.goBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
