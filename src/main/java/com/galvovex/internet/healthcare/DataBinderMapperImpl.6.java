package com.galvovex.internet.healthcare;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galvovex.internet.healthcare.databinding.SfItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SfbdItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvAddPicItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoCjzxItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoRemarkItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoTypeItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvDoctorListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.SvOrderListItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.TingZhengListItemBindingImpl;
import com.galvovex.internet.healthcare.databinding.WesternMedicineItemLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.WesternMedicineLayoutBindingImpl;
import com.galvovex.internet.healthcare.databinding.ZixunFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout ids handled here run from 201 to 212. Any new id must stay within 201–250, or
   * getDataBinder's divide-by-50 routing will send it to a different lookup method.
   */
  private static final int LAYOUT_SFITEMLAYOUT = 201;

  private static final int LAYOUT_SFBDITEMLAYOUT = 202;

  private static final int LAYOUT_SVADDPICITEMLAYOUT = 203;

  private static final int LAYOUT_SVDOCTORINFOCJZXITEMLAYOUT = 204;

  private static final int LAYOUT_SVDOCTORINFOREMARKITEMLAYOUT = 205;

  private static final int LAYOUT_SVDOCTORINFOTYPEITEMLAYOUT = 206;

  private static final int LAYOUT_SVDOCTORLISTITEMLAYOUT = 207;

  private static final int LAYOUT_SVORDERLISTITEMLAYOUT = 208;

  private static final int LAYOUT_TINGZHENGLISTITEM = 209;

  private static final int LAYOUT_WESTERNMEDICINEITEMLAYOUT = 210;

  private static final int LAYOUT_WESTERNMEDICINELAYOUT = 211;

  private static final int LAYOUT_ZIXUNFRAGMENTLAYOUT = 212;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(212);

  /**
   * Handles only ids in the 201–250 group. A known id whose view tag is not exactly
   * "layout/<name>_0" throws rather than binding the wrong class. An id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SFITEMLAYOUT: {
        if ("layout/sf_item_layout_0".equals(tag)) {
          return new SfItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sf_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SFBDITEMLAYOUT: {
        if ("layout/sfbd_item_layout_0".equals(tag)) {
          return new SfbdItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sfbd_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVADDPICITEMLAYOUT: {
        if ("layout/sv_add_pic_item_layout_0".equals(tag)) {
          return new SvAddPicItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_add_pic_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVDOCTORINFOCJZXITEMLAYOUT: {
        if ("layout/sv_doctor_info_cjzx_item_layout_0".equals(tag)) {
          return new SvDoctorInfoCjzxItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_doctor_info_cjzx_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVDOCTORINFOREMARKITEMLAYOUT: {
        if ("layout/sv_doctor_info_remark_item_layout_0".equals(tag)) {
          return new SvDoctorInfoRemarkItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_doctor_info_remark_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVDOCTORINFOTYPEITEMLAYOUT: {
        if ("layout/sv_doctor_info_type_item_layout_0".equals(tag)) {
          return new SvDoctorInfoTypeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_doctor_info_type_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVDOCTORLISTITEMLAYOUT: {
        if ("layout/sv_doctor_list_item_layout_0".equals(tag)) {
          return new SvDoctorListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_doctor_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SVORDERLISTITEMLAYOUT: {
        if ("layout/sv_order_list_item_layout_0".equals(tag)) {
          return new SvOrderListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sv_order_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TINGZHENGLISTITEM: {
        if ("layout/ting_zheng_list_item_0".equals(tag)) {
          return new TingZhengListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ting_zheng_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WESTERNMEDICINEITEMLAYOUT: {
        if ("layout/western_medicine_item_layout_0".equals(tag)) {
          return new WesternMedicineItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for western_medicine_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WESTERNMEDICINELAYOUT: {
        if ("layout/western_medicine_layout_0".equals(tag)) {
          return new WesternMedicineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for western_medicine_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ZIXUNFRAGMENTLAYOUT: {
        if ("layout/zixun_fragment_layout_0".equals(tag)) {
          return new ZixunFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zixun_fragment_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id this mapper does not know
    // yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view that is missing its layout tag cannot be matched to a binding class, so this is a
      // hard failure rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1 and are split into groups of 50 per lookup method
      int viewType = (localizedLayoutId - 1) / 50;
      switch(viewType) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null or unknown tag, the same value the lookup uses for "absent", so callers
   * can test for greater than zero.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns whatever the lookup holds for this id, which is null when the id is absent.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned list holds the base adapters mapper, so layouts and ids it registers can also
    // be resolved alongside this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps layout tag strings to layout ids for getLayoutId. A tag missing from this map resolves
     * to 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(212);
  }
}
