/*
 * Shows a paged list of expert consultations filtered by a channel label and a chosen patient,
 * with pull-to-refresh and loading of the next page when the list is scrolled to its end. Requests
 * go through the hosting MainActivity's view model, which holds the shared list data. Results come
 * back through its getListDataEvent and refreshStopEvent, which this fragment observes to switch
 * between the list, a no-data view and a no-patient view. Two filter dialogs, built from the
 * channel list and the activity's patient list, set label, code_pat and patient_id and then
 * restart paging through refreshConsultListData. The swipe spinner's refreshing state also serves
 * as the busy flag that keeps a load-more request from starting while another request runs.
 */
package com.galvovex.internet.healthcare.activity.main.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.fragment.adapter.ExpertConsultListAdapter;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.ExpertConsultListFragmentViewModel;
import com.galvovex.internet.healthcare.activity.main.viewmodel.MainActivityViewModel;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.base.BaseFragment;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.databinding.ZixunFragmentLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class ExpertConsultListFragment extends BaseFragment<ZixunFragmentLayoutBinding,ExpertConsultListFragmentViewModel> {

    /**
     * Only one filter dialog exists at a time; showSelectDialog dismisses and drops the previous
     * one before building a new one.
     */
    private Dialog selectDialog = null;
    private MainActivityViewModel mainActivityViewModel;
    /**
     * The activity's patient list is re-read each time a dialog opens, and row clicks store the
     * patient selection in it.
     */
    private PatientListEntity tempPatientlist;
    private ExpertConsultListAdapter adapter = null;
    /**
     * Last page that returned rows; it is reset to 1 by refreshConsultListData and advanced only
     * in the success observer.
     */
    private int pagenumber = 1;
    private int requestedPage = 1;//正在请求的页码，成功返回数据后才记为当前页
    private int pagesize = 5;
    private LinearLayoutManager layoutManager;
    /**
     * The filters code_pat, label and patient_id are sent with every request; code_pat and
     * patient_id stay empty until a patient row is clicked.
     */
    private String code_pat = "";
    private String label = "01";
    private String patient_id = "";
    private boolean canLoadMore=true;//可以加载更多数据
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the fragment is hosted by MainActivity; any other host throws
        // ClassCastException here.
        mainActivityViewModel=((MainActivity)getActivity()).getViewModel();
    }

    /**
     * Runs only while paging is open and no request is running. It asks for the page after the
     * last one that returned rows, so after a refresh (page 1) the first load-more asks for page 2
     * with 5 rows; the page number advances only when that page returns rows.
     */
    private void LoadMoreData(){
        // isRefreshing() acts as the in-flight guard, so a scroll that stops at the end during a
        // refresh or another load sends no second request.
        if (canLoadMore && !binding.pullRefresh.isRefreshing()) {
            binding.pullRefresh.setRefreshing(true);
            // Only the requested page is recorded here, so a failed or empty reply leaves
            // pagenumber alone; e.g. with pagenumber 2, page 3 is asked for, and pagenumber
            // becomes 3 only if rows come back.
            requestedPage = pagenumber + 1;
            mainActivityViewModel.getExpertConsultList(label, code_pat, patient_id, requestedPage, pagesize, mActivity);
        }
    }
    @Override
    public void initLiveDataObservable() {
        // Stopping the spinner also reopens the LoadMoreData guard for the next scroll to the end.
        mainActivityViewModel.refreshStopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.pullRefresh.setRefreshing(false);
            }
        });
        mainActivityViewModel.getListDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // True means the request succeeded; false shows the reply's message and the
                // no-data view.
                if (aBoolean){
                    // The emptiness test reads the latest reply in expertConsultEntity, while the
                    // adapter is handed expertConsultListData, the list that
                    // refreshConsultListData clears.
                    if (null!=mainActivityViewModel.expertConsultEntity.getData()&&mainActivityViewModel.expertConsultEntity.getData().size()>0){
                        pagenumber = requestedPage;
                        binding.list.setVisibility(View.VISIBLE);
                        binding.noDataLl.setVisibility(View.GONE);
                        binding.noPatientLl.setVisibility(View.GONE);
                        LogTools.e("expertConsultListData1 size:"+mainActivityViewModel.expertConsultEntity.getData().size()+"  pagenumber:"+pagenumber+":"+mainActivityViewModel.expertConsultEntity.getData());
                        // The first non-empty reply creates and attaches the adapter; later
                        // replies reuse it and redraw the whole list with notifyDataSetChanged.
                        if (adapter==null){
                            adapter=new ExpertConsultListAdapter(mActivity,mainActivityViewModel.expertConsultListData);
                            binding.list.setAdapter(adapter);
                        }else {
                            adapter.setDataBeans(mainActivityViewModel.expertConsultListData);
                            adapter.notifyDataSetChanged();
                        }
                    }else {
                        // Empty page: with patients present, paging stops. The no-data view
                        // appears when the list is empty after a first-page response, or when
                        // canLoadMore was already false before this response.
                        PatientListEntity zixunPatientEntity=((MainActivity)getActivity()).getViewModel().ZiXunpatientListEntity;
                        if (zixunPatientEntity!=null&&zixunPatientEntity.getData()!=null&&zixunPatientEntity.getData().size()>0){
                            binding.noPatientLl.setVisibility(View.GONE);
                            if (mainActivityViewModel.expertConsultListData.size()<1){
                                if (!canLoadMore || pagenumber==1) {
                                    binding.list.setVisibility(View.GONE);
                                    binding.noDataLl.setVisibility(View.VISIBLE);
                                }
                            }else {
                                binding.list.setVisibility(View.VISIBLE);
                                binding.noDataLl.setVisibility(View.GONE);
                            }
                            canLoadMore=false;
                        }else {
                            // Without any patients, the prompt to add one replaces both the list
                            // and the no-data view, and canLoadMore is left unchanged.
                            binding.noDataLl.setVisibility(View.GONE);
                            binding.noPatientLl.setVisibility(View.VISIBLE);
                            binding.list.setVisibility(View.GONE);
                        }
                    }
                    
                }else {
                    // A failed request hides the list even if earlier pages were already showing.
                    ToastTool.show(mainActivityViewModel.expertConsultEntity.getMessage());
                    binding.list.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshConsultListData();
            }
        });
        // Each header tap checks its own indicator views, and the dialog's dismiss listener
        // unchecks them; type 2 lists patients and type 1 lists channels.
        binding.nameLl.setOnClickListener(view -> {
            binding.selectNameCb.setChecked(true);
            binding.selectNameTv.setChecked(true);
            showSelectDialog(2);
        });
        binding.channelLl.setOnClickListener(view -> {
            binding.channelTv.setChecked(true);
            binding.channelCb.setChecked(true);
            showSelectDialog(1);
        });
        layoutManager=new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(30,20,30,20));
        // Adding a patient opens PatientManageActivity; when the user comes back, onResume reloads
        // page 1 with the current filters.
        binding.addPatientNow.setOnClickListener(v->{
            Intent intent=new Intent(getActivity(), PatientManageActivity.class);
            startActivity(intent);});


        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                
                // childCount > 0 keeps an empty list from triggering a load: with no items,
                // findLastCompletelyVisibleItemPosition gives -1, which would otherwise pass -1 >=
                // 0 - 1. With 5 items, a fully visible index 4 meets 4 >= 4.
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                //滚动停止且最后一项完全可见时加载下一页
                    if ( newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (childCount > 0 && lastVisibleItem >= (itemCount - 1)) {
                            LoadMoreData();
                        }
                    }
                
            }
    
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    private void showSelectDialog(int type) {
        try {
            if (selectDialog!=null){
                selectDialog.dismiss();
                selectDialog=null;
            }
            // The dialog is placed at the top-left with its top just below binding.line, at full
            // window width. Its height is the window height minus that offset, so it covers the
            // area under the filter bar.
            selectDialog = new Dialog(mActivity, R.style.fullDialog);
            selectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    binding.channelTv.setChecked(false);
                    binding.channelCb.setChecked(false);
                    binding.selectNameCb.setChecked(false);
                    binding.selectNameTv.setChecked(false);
                }
            });
            View view = LayoutInflater.from(mActivity).inflate(R.layout.guahao_tab_item_layout, null);
            selectDialog.setContentView(view);
            LinearLayout ll = view.findViewById(R.id.ll);
            Window window = selectDialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            window.setGravity(Gravity.TOP | Gravity.LEFT);
            int[] location = new int[2];
            binding.line.getLocationInWindow(location);
            wl.x = 0;
            wl.y =binding.line.getTop()+binding.line.getHeight();
            wl.width = UtilsTools.getWindowHeightAndWidth(UtilsTools.WIDTH);
            wl.height = UtilsTools.getWindowHeightAndWidth(UtilsTools.HEIGHT) - wl.y;
            window.setAttributes(wl);
            // The patient list is taken from the activity's view model, so patients added
            // elsewhere appear the next time the dialog opens.
            tempPatientlist= ((MainActivity)getActivity()).getViewModel().ZiXunpatientListEntity;
            
            
            int size= 0;
            // If the chosen list or its data is absent, the caught exception leaves size at 0 and
            // the dialog opens with no rows.
            try {
                if (type==1){
                    size = viewModel.channelListEntity.getData().size();
                }else {
                    size = tempPatientlist.getData().size();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            for (int i = 0; i < size; i++) {
                View rowView = LayoutInflater.from(mActivity).inflate(R.layout.guahao_spinner_dropdown_item, null);
                CheckedTextView tv = rowView.findViewById(R.id.tv_spinner);
                ImageView img = rowView.findViewById(R.id.img_spinner);
                // Each row shows the entry's name, and the check mark and image reflect the
                // entry's stored isChecked flag, so an earlier choice stays marked.
                if (type==1){
                    tv.setText(viewModel.channelListEntity.getData().get(i).getChltp_name());
                    tv.setChecked(viewModel.channelListEntity.getData().get(i).isChecked());
                    img.setVisibility(viewModel.channelListEntity.getData().get(i).isChecked() ? View.VISIBLE : View.INVISIBLE);
                }{
                    if (type==2){
                        tv.setText(tempPatientlist.getData().get(i).getName());
                        tv.setChecked(tempPatientlist.getData().get(i).isChecked());
                        img.setVisibility(tempPatientlist.getData().get(i).isChecked() ? View.VISIBLE : View.INVISIBLE);
                    }
                }
                // The loop index is copied into an effectively final local so the click listener
                // can capture it.
                int finalI = i;
                rowView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogTools.e("我被点击了");
                        // The clicked row is marked at once. Its index then goes to setDataChecked
                        // before the selected name and the ids for the request are read back from
                        // the same entity.
                        tv.setChecked(true);
                        img.setVisibility(View.VISIBLE);
                        if (type==1){
                            viewModel.channelListEntity.setDataChecked(finalI);
                            binding.channelTv.setText(viewModel.channelListEntity.getSelectChannelName());
                            label=viewModel.channelListEntity.getSelectChannelId();
                        }else {
                            if (type==2){
                                tempPatientlist.setDataChecked(finalI);
                                binding.selectNameTv.setText(tempPatientlist.getSelectName());
                                code_pat=tempPatientlist.getSelectPid();
                                patient_id=tempPatientlist.getSelectPatientId();
                            }
                        }
                        // A new filter restarts paging at page 1 before the dialog closes; closing
                        // it unchecks the header indicators.
                        refreshConsultListData();
                        selectDialog.dismiss();
                    }
                });
                ll.addView(rowView);
                // Tapping the dialog's container outside the rows only closes it, without changing
                // any filter.
                ll.setOnClickListener(v -> selectDialog.dismiss());
            }
            selectDialog.show();
        }catch (Exception e){
            // Any failure while building the dialog is only logged, and no dialog is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 with the current filters.
        refreshConsultListData();
    }
    
    private void refreshConsultListData(){
        LogTools.e("刷新咨询列表");
        // Clearing the shared list first drops rows from earlier pages or filters. The spinner set
        // next blocks LoadMoreData until refreshStopEvent fires.
        mainActivityViewModel.expertConsultListData.clear();
        binding.pullRefresh.setRefreshing(true);
        canLoadMore=true;
        pagenumber=1;
        requestedPage=1;
        // Page 1 is requested directly, and pagenumber is already 1, so a non-empty reply leaves
        // paging at page 1.
        mainActivityViewModel.getExpertConsultList(label, code_pat, patient_id, 1, pagesize, mActivity);
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout id is given to BaseFragment, which inflates it into the generated
        // ZixunFragmentLayoutBinding.
        return R.layout.zixun_fragment_layout;
    }

    @Override
    public int initVariableId() {
        // The binding variable that BaseFragment fills with this fragment's
        // ExpertConsultListFragmentViewModel.
        return BR.viewModel;
    }
}
