/*
 * Loads the province, city and district tree for an address picker, and sends requests that add,
 * modify and delete an address. getAddressList stores the tree in addressEntity. It then flattens
 * the tree into three nested lists, so provinceList.get(p), cityList.get(p).get(c) and
 * districtList.get(p).get(c).get(d) all follow the tree's own order. Every request builds a
 * parameter map and wraps it with RequestUtils. It then passes through the scheduler, exception
 * and lifecycle transformers, opens a dialog on subscribe and closes it on completion or error.
 * Add and modify both report through addressAddEvent, and delete reports through deleteEvent.
 */
package com.galvovex.internet.healthcare.activity.deliveryaddress.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AddressEntity;
import com.galvovex.internet.healthcare.repository.entity.CommonEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.RxUtils;
import com.galvovex.internet.healthcare.utils.SingleLiveEvent;
import com.galvovex.internet.healthcare.utils.ToastTool;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressAddViewModel extends BaseViewModel {


    public AddressAddViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Set only when the region request returns code 1000 with at least one province. Otherwise it
     * keeps its earlier value.
     */
    public AddressEntity addressEntity;
    /**
     * Holds the last add or modify response, whatever its code, so an observer can read its
     * message after addressAddEvent fires.
     */
    public CommonEntity commonEntity;
    public CommonEntity deleteEntity;
    public SingleLiveEvent<Boolean> addressAddEvent = new SingleLiveEvent<>();
    // 省、市、区县三级联动的选项数据
    public List<String> provinceList = new ArrayList<>();

    /**
     * Entry p holds the city names of province p, in the same order as the tree.
     */
    public List<List<String>> cityList = new ArrayList<>();

    /**
     * Entry p, c holds the district names of city c in province p. It is empty when that city has
     * no children.
     */
    public List<List<List<String>>> districtList = new ArrayList<>();

    /**
     * Indexes into the three picker lists, starting at 0. No method in this class reads or writes
     * them.
     */
    public int selectProvince = 0;
    public int selectCity = 0;
    public int selectDistrict = 0;

    public SingleLiveEvent<Boolean> deleteEvent = new SingleLiveEvent<>();

    public void getAddressList(Context context) {

        HashMap<String, Object> map = new HashMap<>();
        // The keyword is put in explicitly as null, which HashMap accepts. This request, unlike
        // the others, sends no token.
        map.put("keyword", null);


        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);

        dataRepository.getAddressList(RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<AddressEntity>() {
                    @Override
                    public void onNext(AddressEntity response) {
                        dismissDialog();
                        // Code 1000 with an empty data list is treated as a failure and falls
                        // through to the toast. The dialog is closed here and again in onComplete.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {
                            addressEntity = response;
                            // These calls depend on addressEntity being set on the line above. The
                            // lists are only appended to and never cleared, so they hold one copy
                            // of the tree only if this load succeeds once.
                            initProvinceList();
                            initCityList();
                            initDistrictList();

                        } else {
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * Adds each province name in tree order. Two provinces add two names. The returned list is the
     * field itself, and the caller ignores it.
     */
    private List<String> initProvinceList() {

        int size = addressEntity.getData().size();
        for (int i = 0; i < size; i++) {
            provinceList.add(addressEntity.getData().get(i).getName());
        }
        LogTools.e("provinceList:" + provinceList.size());

        return provinceList;
    }

    /**
     * Adds one inner list per province. A province with three cities adds a list of three names.
     * Unlike the district step, a null city list is not checked and would throw.
     */
    private List<List<String>> initCityList() {

        int i = addressEntity.getData().size();

        for (int j = 0; j < i; j++) {
            AddressEntity.DataBean dataBean = addressEntity.getData().get(j);

            List<String> items = new ArrayList<>();

            int size = dataBean.getCitys().size();

            for (int k = 0; k < size; k++) {
                items.add(dataBean.getCitys().get(k).getName());
            }
            cityList.add(items);

        }
        LogTools.e("cityList:" + cityList.size());

        return cityList;
    }

    /**
     * Builds a list for each province and, within it, one list per city. For a province whose two
     * cities have 4 and 0 districts, the result adds [[four names], []]. The outer index then
     * still lines up with cityList.
     */
    private List<List<List<String>>> initDistrictList() {

        int i = addressEntity.getData().size();

        for (int j = 0; j < i; j++) {

            //获取省份实体
            AddressEntity.DataBean dataBean = addressEntity.getData().get(j);
            //该省份的所有地级市
            List<List<String>> district = new ArrayList<>();

            //地级市个数
            int size = dataBean.getCitys().size();
            //拿到每个地级市所有区县
            for (int k = 0; k < size; k++) {
                //获取单个地级市的区县
                List<AddressEntity.DataBean.CitysBean.AChildrenBean> a_children = dataBean.getCitys().get(k).getA_children();
                List<String> items = new ArrayList<>();
                // A city whose a_children is null gets an empty district list.
                int size1 = a_children == null ? 0 : a_children.size();
                for (int m = 0; m < size1; m++) {
                    items.add(a_children.get(m).getName());
                }
                district.add(items);

            }
            //设置市对应的区域
            districtList.add(district);

        }
        LogTools.e("districtList:" + districtList.size());

        return districtList;
    }

    /**
     * 添加地址
     *
     * @param user_id
     * @param name
     * @param phone
     * @param district
     * @param district_name
     * @param address
     * @param context
     */
    public void postAddAddress(String user_id, String name, String phone, String district, String district_name,
                               String address, String is_default, String p_code, String c_code, String a_code, Context context) {

        // Every value is passed as a String as the caller gave it, and may be null. is_default is
        // sent as text, not a number.
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("name", name);
        map.put("phone", phone);
        map.put("district", district);
        map.put("address", address);
        map.put("is_default", is_default);
        map.put("district_name", district_name);
        map.put("p_code", p_code);
        map.put("c_code", c_code);
        map.put("a_code", a_code);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);

        // The add, modify and delete requests send RequestUtils.getToken() next to the body.
        dataRepository.postAddAddress(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {

                        // onNext does not close the dialog itself. The dialog closes in
                        // onComplete, or in onError when the call fails.
                        commonEntity = response;
                        LogTools.e("postAddAddress:" + response.toString());
                        if (response.getCode() == 1000) {
                            // The event carries true only for code 1000 and false for any other
                            // code. A network or mapping error posts nothing.
                            addressAddEvent.postValue(true);

                        } else {
                            addressAddEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On a network or mapping error the message is shown to the user.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });


    }

    /**
     * //修改地址
     *
     * @param id
     * @param user_id
     * @param name
     * @param phone
     * @param district
     * @param district_name
     * @param address
     * @param is_default
     * @param p_code
     * @param c_code
     * @param a_code
     * @param context
     */
    public void postModifyAddress(String id, String user_id, String name, String phone, String district,
                                  String district_name, String address, String is_default, String p_code,
                                  String c_code, String a_code, Context context) {


        HashMap<String, Object> map = new HashMap<>();
        // This is the same payload as the add request plus the id of the address being changed.
        map.put("id", id);
        map.put("user_id", user_id);
        map.put("name", name);
        map.put("phone", phone);
        map.put("district", district);
        map.put("address", address);
        map.put("is_default", is_default);
        map.put("district_name", district_name);
        map.put("p_code", p_code);
        map.put("c_code", c_code);
        map.put("a_code", a_code);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);

        dataRepository.postModifyAddress(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        commonEntity = response;
                        // The log label is the same one the add request uses.
                        LogTools.e("postAddAddress:" + response.toString());

                        if (response.getCode() == 1000) {
                            // The same event as the add request is used here, so an observer
                            // cannot tell from the event alone which request finished.
                            addressAddEvent.postValue(true);

                        } else {
                            addressAddEvent.postValue(false);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });


    }

    /**
     * 删除地址
     *
     * @param id
     * @param context
     */
    public void postDeleteAddress(String id, Context context) {
        // Only the address id is sent, with no user id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        Map<String, Object> postParamMap = RequestUtils.getPostParamMap(map);

        dataRepository.postDeleteAddress(RequestUtils.getToken(), RequestUtils.getPostRequestBody(postParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CommonEntity>() {
                    @Override
                    public void onNext(CommonEntity response) {
                        LogTools.e("deleteEntity:" + response.toString());
                        // Stored before the code is checked, so an observer of a false event can
                        // still read the server's message here.
                        deleteEntity = response;
                        if (response.getCode() == 1000) {
                            deleteEvent.postValue(true);

                        } else {
                            deleteEvent.postValue(false);
                        }


                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error shows its message so the user is told the delete failed.
                        dismissDialog();
                        ToastTool.show(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });


    }
}
