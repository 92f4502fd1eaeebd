/*
 * Shows the courier route history for one waybill number passed in the intent, along with a button
 * that copies the number. initView fills the header, wires the copy action and sends the one route
 * request. logisticsInfoEvent then triggers the observer. On a failed request or when there are no
 * entries, the observer shows the no-data view. Otherwise it reverses the entity's list and
 * inflates one node view per entry. Each node gets its title and icon from its position and its
 * opcode, and the last node processed also sets the header status icon.
 */
package com.galvovex.internet.healthcare.activity.prescription;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.prescription.viewmodel.SFRoutesViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivitySfroutesBinding;
import com.galvovex.internet.healthcare.databinding.SfItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.LogisticsInfoEntity;
import com.galvovex.internet.healthcare.utils.LogTools;

import java.util.Collections;
import java.util.List;

public class SFRoutesActivity extends BaseActivity<ActivitySfroutesBinding, SFRoutesViewModel> {

    /**
     * Both come from intent extras; bsp_order_no is used for the header, the clipboard and the
     * request, and name only for the header.
     */
    private String bsp_order_no, name;

    @Override
    public void initView() {
        bsp_order_no = getIntent().getStringExtra("bsp_order_no");
        name = getIntent().getStringExtra("name");
        binding.nameTv.setText(name);
        binding.sfNumTv.setText(bsp_order_no);
        binding.copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label is only a description; the clipboard gets the raw waybill number.
                ClipData clip = ClipData.newPlainText("Label", bsp_order_no);
                cmb.setPrimaryClip(clip);
                Toast.makeText(mActivity,"复制成功",Toast.LENGTH_SHORT).show();
            }
        });
        // The request is sent only here, not on resume, so the timeline is built once for each
        // creation of the activity.
        viewModel.postSFRoutes(bsp_order_no,mActivity);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sfroutes;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.logisticsInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A failed request, null data and an empty list all show the same no-data view;
                // the view model shows a failed request's message.
                if (aBoolean&&viewModel.logisticsInfoEntity.getData()!=null&&viewModel.logisticsInfoEntity.getData().size()>0){
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.wuliuLl.setVisibility(View.VISIBLE);
                    List<LogisticsInfoEntity.DataBean> dataBeans = viewModel.logisticsInfoEntity.getData();
                    // Reverses the entity's own list in place, so the view model's list changes
                    // too. Each node is then inserted at index 0, which cancels the reversal on
                    // screen. For a response [a,b,c], the list becomes [c,b,a]; c is added, then b
                    // above it, then a above that, so a,b,c appear top to bottom.
                    Collections.reverse(dataBeans);
                    int size=dataBeans.size();
                    for (int x=0;x<size;x++){
                        LogisticsInfoEntity.DataBean dataBean = dataBeans.get(x);
                        LogTools.e(dataBean.toString());
                        // Inflated with no parent and without attaching, so the node is added only
                        // once, by the addView at the end of the loop.
                        SfItemLayoutBinding nodeBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.sf_item_layout, null, false);
                        nodeBinding.nodeTimeTv.setText(dataBean.getAccept_totaltime());
                        nodeBinding.nodeContentTv.setText("【"+dataBean.getAccept_address()+"】"+dataBean.getRemark());
                        // Default title; every branch below may overwrite it.
                        nodeBinding.nodeTitleTv.setText("运输中");
                        // Index 0 is the last entry of the response and sits at the bottom of the
                        // screen; only this node hides the connecting line. With a single entry it
                        // is also the only node, so it gets the active icon and black text, and it
                        // sets the header icon, since no later pass overwrites it.
                        if (x==0){
                            nodeBinding.keyNodeIv.setVisibility(View.VISIBLE);
                            nodeBinding.nodeIv.setVisibility(View.GONE);
                            nodeBinding.lineV.setVisibility(View.GONE);
                            nodeBinding.nodeTitleTv.setText("已揽件");
                            if (size==1){
                                binding.peisongStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_yilanjian_icon));
                                nodeBinding.keyNodeIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_item_langjian_active_icon));
                                nodeBinding.nodeContentTv.setTextColor(getResources().getColor(R.color.text_black));
                                nodeBinding.nodeTitleTv.setTextColor(getResources().getColor(R.color.text_black));
                            }else {
                                nodeBinding.keyNodeIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_item_langjian_icon));
                            }
                        }else if (x==size-1&&size>1){
                            nodeBinding.keyNodeIv.setVisibility(View.VISIBLE);
                            nodeBinding.nodeIv.setVisibility(View.GONE);
                            // Opcodes are compared as strings. Middle nodes test the first two
                            // groups too, plus "36" instead of "33", and they use the plain icon
                            // variants. So "33" gets its own title only on the top node.
                            if ("8000".equals(dataBean.getOpcode())||"80".equals(dataBean.getOpcode())){
                                binding.peisongStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_yiqianshou_icon));
                                nodeBinding.keyNodeIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_item_shou_icon));
                                nodeBinding.nodeTitleTv.setText("已签收");
                            }else if ("44".equals(dataBean.getOpcode())||"204".equals(dataBean.getOpcode())){
                                binding.peisongStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_yunshuzhong_icon));
                                nodeBinding.nodeTitleTv.setText("派送中");
                                nodeBinding.keyNodeIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_item_paisong_active_icon));
                            }else if ("33".equals(dataBean.getOpcode())){
                                binding.peisongStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_yunshuzhong_icon));
                                nodeBinding.nodeTitleTv.setText("派送异常");
                                nodeBinding.keyNodeIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_item_yichang_active_icon));
                            }else {
                                binding.peisongStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_yunshuzhong_icon));
                                nodeBinding.nodeTitleTv.setText("运输中");
                                nodeBinding.keyNodeIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_item_yunshu_active_icon));
                            }
                            // Black text marks only the top node, and the bottom node when it is
                            // the only one; all other nodes keep the layout's default colour.
                            nodeBinding.nodeContentTv.setTextColor(getResources().getColor(R.color.text_black));
                            nodeBinding.nodeTitleTv.setTextColor(getResources().getColor(R.color.text_black));
                        }else {
                            // Every middle node sets the header icon, but a list with middle nodes
                            // always has a later top node that replaces it, so middle entries
                            // never decide the header.
                            binding.peisongStatusIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_yunshuzhong_icon));
                            if ("8000".equals(dataBean.getOpcode())||"80".equals(dataBean.getOpcode())){
                                nodeBinding.keyNodeIv.setVisibility(View.VISIBLE);
                                nodeBinding.nodeIv.setVisibility(View.GONE);
                                nodeBinding.keyNodeIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_item_shou_icon));
                                nodeBinding.nodeTitleTv.setText("已签收");
                            } else if ("44".equals(dataBean.getOpcode())||"204".equals(dataBean.getOpcode())){
                                nodeBinding.keyNodeIv.setVisibility(View.VISIBLE);
                                nodeBinding.nodeIv.setVisibility(View.GONE);
                                nodeBinding.nodeTitleTv.setText("派送中");
                                nodeBinding.keyNodeIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_item_paisong_icon));
                            }else if ("36".equals(dataBean.getOpcode())){
                                nodeBinding.keyNodeIv.setVisibility(View.VISIBLE);
                                nodeBinding.nodeIv.setVisibility(View.GONE);
                                nodeBinding.nodeTitleTv.setText("运输中");
                                nodeBinding.keyNodeIv.setImageDrawable(getResources().getDrawable(R.mipmap.sf_item_yunshu_icon));
                            }else {
                                // Entries whose opcode matches none of the groups show the small
                                // nodeIv marker instead of the key icon.
                                nodeBinding.keyNodeIv.setVisibility(View.GONE);
                                nodeBinding.nodeIv.setVisibility(View.VISIBLE);
                                nodeBinding.nodeTitleTv.setText("运输中");
                            }
                        }
                        // each node is inserted at the top of the list
                        binding.itemLl.addView(nodeBinding.getRoot(),0);
                    }


                }else {
                    // The no-data view replaces the route section; nodes from an earlier
                    // successful pass, if any, stay in itemLl.
                    binding.noDataLl.setVisibility(View.VISIBLE);
                    binding.wuliuLl.setVisibility(View.GONE);
                }
            }
        });
    }
}
