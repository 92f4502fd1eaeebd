/*
 * Lists the user's delivery addresses and lets each item be made default or deleted. When opened
 * with type "chooseAddress", tapping an item returns it to the caller. onResume requests the list
 * every time the screen becomes visible, so edits made in AddressAddActivity show on return. A
 * successful set-default or delete also triggers a reload. The adapter is handed three callbacks,
 * is created on the first non-empty result, and is refreshed in place after that.
 */
package com.galvovex.internet.healthcare.activity.deliveryaddress;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.deliveryaddress.adapter.AddressItemAdapter;
import com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel.AddressManageViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityAddressManageBinding;
import com.galvovex.internet.healthcare.repository.entity.AddressListEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 地址列表页面
 */
public class AddressManageActivity extends BaseActivity<ActivityAddressManageBinding, AddressManageViewModel> {

    private AddressItemAdapter adapter;
    private CommonCallBack<AddressListEntity.DataBean> setDefaultCallBack;
    private CommonCallBack<AddressListEntity.DataBean> deleteCallBack;
    private CommonCallBack<AddressListEntity.DataBean> chooseAddressCallBack;
    /**
     * Starts as "" and is replaced by the "type" extra, which may be null. Comparing with
     * "chooseAddress".equals handles null.
     */
    private String type = "";

    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_address_manage;
    }

    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(20,20,20,20));

        // Both add buttons start AddressAddActivity without a "data" extra, so it opens in add
        // mode.
        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(mActivity,AddressAddActivity.class);
                    startActivity(intent);
            }
        });

        binding.noDataAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(mActivity, AddressAddActivity.class);
                    startActivity(intent);
            }
        });

        setDefaultCallBack = new CommonCallBack<AddressListEntity.DataBean>() {
            @Override
            public void run(AddressListEntity.DataBean o) {
                // Sends the flipped flag: 0 gives "1", and any other value gives "0".
                int is_default = (o.getIs_default()==0)?1:0;
                viewModel.postSetDefaultAddress(RequestUtils.getUserID(),o.getId(),is_default+"",mActivity);
            }
        };

        deleteCallBack = new CommonCallBack<AddressListEntity.DataBean>() {
            @Override
            public void run(AddressListEntity.DataBean o) {
                viewModel.postDeleteAddress(o.getId(),mActivity);
            }
        };

        chooseAddressCallBack = new CommonCallBack<AddressListEntity.DataBean>() {
            @Override
            public void run(AddressListEntity.DataBean o) {
                // Outside choose mode, tapping an item does nothing here.
                if ("chooseAddress".equals(type)){
                    Intent intent = new Intent();
                    // The caller receives the entity serialized as JSON under "addressData".
                    intent.putExtra("addressData",UtilsTools.toJson(o));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        };

        try {
            type= getIntent().getStringExtra("type");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void initLiveDataObservable() {
        viewModel.addressListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The empty state is shown when the request failed or the data is null or empty.
                // addBtn is hidden then because the empty view has its own noDataAddBtn.
                if (aBoolean&&viewModel.addressListEntity.getData()!=null&&viewModel.addressListEntity.getData().size()>0){
                    binding.list.setVisibility(View.VISIBLE);
                    binding.noData.setVisibility(View.GONE);
                    binding.addBtn.setVisibility(View.VISIBLE);
                    // The first result creates the adapter with the callbacks. Later results swap
                    // in the new list and redraw everything.
                    if (adapter==null){
                        adapter=new AddressItemAdapter(viewModel.addressListEntity.getData(),
                                chooseAddressCallBack,setDefaultCallBack,deleteCallBack,mActivity);
                        binding.list.setAdapter(adapter);
                    }else {
                        adapter.setDataBeans(viewModel.addressListEntity.getData());
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    binding.list.setVisibility(View.GONE);
                    binding.noData.setVisibility(View.VISIBLE);
                    binding.addBtn.setVisibility(View.GONE);
                }
            }
        });

        viewModel.addressSetDefaultEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    // Reloads so the list shows the new default.
                    viewModel.getDeliverAddressList(RequestUtils.getUserID(), mActivity);
                }
            }
        });

        viewModel.deleteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    // Reloads so the deleted item disappears.
                    viewModel.getDeliverAddressList(RequestUtils.getUserID(), mActivity);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display too, so this is also the initial load.
        viewModel.getDeliverAddressList(RequestUtils.getUserID(), mActivity);
    }
}
