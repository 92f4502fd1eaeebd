/*
 * Backs the extra patient-details form by loading the address tree and the country, ethnicity,
 * occupation and marital-status picklists, and by submitting a new patient record. Every request
 * has the same shape: it builds a parameter map, passes it through RequestUtils, applies the
 * shared RxUtils transformers, shows the dialog on subscribe and dismisses it in each terminal
 * callback. Each loaded list is kept twice, as the raw response entity and as a list of names in
 * the same order, so an index into a name list also selects the matching element of the entity's
 * data. Each picklist loader posts its own string on the shared dataLiveEvent, while the submit
 * outcome goes out separately on editPatientResultEvent.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AddressEntity;
import com.galvovex.internet.healthcare.repository.entity.CountryEntity;
import com.galvovex.internet.healthcare.repository.entity.EditPatientInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.EditPatientResultEntity;
import com.galvovex.internet.healthcare.repository.entity.MaritalStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.NationEntity;
import com.galvovex.internet.healthcare.repository.entity.OccupationEntity;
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

public class PatientInfoDetailMoreViewModel  extends BaseViewModel {
    public String countryCode;
    public String nationCode;
    public String occupationCode;
    public String maritalStatusCode;
    public CountryEntity countryEntity;
    public NationEntity nationEntity;
    public OccupationEntity occupationEntity;
    public MaritalStatusEntity maritalStatusEntity;
    public AddressEntity addressEntity;
    /**
     * Shared by all five loaders; the string posted ("省市区", "国籍", "职业", "婚姻" or "民族") tells an
     * observer which list has just been filled.
     */
    public SingleLiveEvent<String> dataLiveEvent = new SingleLiveEvent<>();
    /**
     * Carries true when the submit response code is 1000 and false for any other code; a failed
     * request posts nothing here and only shows a toast.
     */
    public  SingleLiveEvent<Boolean> editPatientResultEvent = new SingleLiveEvent<>();
    /**
     * Holds the last submit response whatever its code, so whoever reacts to a false result can
     * still read the response.
     */
    public EditPatientResultEntity editPatientResultEntity;
    /**
     * 民族
     */
    public ArrayList<String> nationList = new ArrayList<>();
    /**
     * 职业
     */
    public ArrayList<String> occupationList = new ArrayList<>();
    /**
     * 国家
     */
    public ArrayList<String> countryList = new ArrayList<>();
    /**
     * 婚姻状况
     */
    public ArrayList<String> maritalStatusList = new ArrayList<>();

    /**
     * 省列表
     */
    public List<String> provinceList = new ArrayList<>();
    /**
     * 市区列表
     */
    public List<List<String>> cityList = new ArrayList<>();
    /**
     * 县区列表
     */
    public List<List<List<String>>> districtList = new ArrayList<>();
    //省市县 下标
    public int selectProvince = 0, selectCity = 0, selectDistrict = 0;

    public String now_address_code;
    public String family_address_code;

    public PatientInfoDetailMoreViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    /**
     * 获取地址列表
     *
     * @param context
     */
    public void getAddressList(Context context) {
        // Asks for the whole address tree with a null keyword; getPostParamMap's result replaces
        // the local map before it is turned into the request body.
        Map<String, Object> mParamMap = new HashMap<>();
        mParamMap.put("keyword", null);
        mParamMap = RequestUtils.getPostParamMap(mParamMap);
        dataRepository.getAddressList(RequestUtils.getPostRequestBody(mParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the request is subscribed; onNext, onError and onComplete each
                        // call dismissDialog.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<AddressEntity>() {
                    @Override
                    public void onNext(AddressEntity response) {
                        dismissDialog();
                        // A response is accepted only when its code is 1000 and it has at least
                        // one province; any other response, including an empty one, just toasts
                        // its message and leaves the lists untouched.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {
                            // addressEntity must be assigned before the three init calls, because
                            // each of them reads its data from this field.
                            addressEntity = response;
                            initProvinceList();
                            initCityList();
                            initDistrictList();
                            // Posted only after all three levels are built, so an observer
                            // reacting to "省市区" sees complete and mutually aligned lists.
                            dataLiveEvent.setValue("省市区");

                        } else {
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    //初始化省份
    private List<String> initProvinceList() {
        // Adds one name per top-level element in response order, so provinceList.get(p) names data
        // element p; the return value is the field itself.
        int size = addressEntity.getData().size();
        for (int i = 0; i < size; i++) {
            provinceList.add(addressEntity.getData().get(i).getName());
        }

        LogTools.e("provinceList:" + provinceList.size());
        return provinceList;
    }

    /**
     * 城市
     *
     * @return
     */
    private List<List<String>> initCityList() {
        // Adds one inner list per province holding that province's city names. For example, data
        // with two provinces having 3 and 1 cities yields [[c0, c1, c2], [c0]], so
        // cityList.get(p).get(c) lines up with provinceList.get(p).
        int size = addressEntity.getData().size();
        for (int i = 0; i < size; i++) {
            AddressEntity.DataBean dataBean = addressEntity.getData().get(i);
            ArrayList<String> mlist = new ArrayList<>();
            int citysize = dataBean.getCitys().size();
            for (int j = 0; j < citysize; j++) {
                mlist.add(dataBean.getCitys().get(j).getName());
            }
            cityList.add(mlist);
        }
        LogTools.e("cityList:" + cityList.size());
        return cityList;
    }

    /**
     * 地区
     *
     * @return
     */
    private List<List<List<String>>> initDistrictList() {
        // Builds the third level, where districtList.get(p).get(c) holds the child names of city c
        // in province p. Continuing the example, districtList.get(0).get(2) lists the children of
        // the first province's third city. A city with an empty children list still adds an empty
        // inner list, so the indices of the three levels stay aligned.
        int size = addressEntity.getData().size();
        for (int i = 0; i < size; i++) {
            AddressEntity.DataBean dataBean = addressEntity.getData().get(i);

            // Collects one child-name list per city of the current province before it is appended
            // as that province's entry.
            List<List<String>> cityMlist = new ArrayList<>();//所有市区的县区

            int citysize = dataBean.getCitys().size();
            for (int j = 0; j < citysize; j++) {
                List<AddressEntity.DataBean.CitysBean.AChildrenBean> a_childrenList = dataBean.getCitys().get(j).getA_children(); //当前市区的县区
                ArrayList<String> a_childrenmlist = new ArrayList<>();
                int a_childrensize = a_childrenList.size();
                for (int k = 0; k < a_childrensize; k++) {
                    a_childrenmlist.add(a_childrenList.get(k).getName());
                }
                cityMlist.add(a_childrenmlist);
            }

            districtList.add(cityMlist);
        }
        LogTools.e("districtList:" + districtList.size());
        return districtList;
    }

    /**
     * 获取国家列表
     *
     * @param context
     * @return void
     */
    public void getCountryEntityList(Context context) {
        // Fetches countries with a null keyword; the map is wrapped the same way as in
        // getAddressList, but no token is sent.
        Map<String, Object> mParamMap = new HashMap<>();
        mParamMap.put("keyword", null);
        mParamMap = RequestUtils.getPostParamMap(mParamMap);
        dataRepository.getCountryEntityList(RequestUtils.getPostRequestBody(mParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<CountryEntity>() {
                    @Override
                    public void onNext(CountryEntity response) {
                        dismissDialog();
                        // Only a code of 1000 with non-empty data is used. Any other response
                        // posts no event and, unlike the address loader, shows no toast.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {
                            int size = response.getData().size();
                            for (int i = 0; i < size; i++) {
                                // Names are appended in response order before countryEntity is
                                // set, so countryList.get(i) matches
                                // countryEntity.getData().get(i).
                                countryList.add(response.getData().get(i).getName());
                            }
                            countryEntity = response;
                            dataLiveEvent.setValue("国籍");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取职业列表
     *
     * @param context
     * @return void
     */
    public void getOccupationList(Context context) {
        // Same flow as the country loader, filling occupationList and occupationEntity and then
        // posting "职业".
        Map<String, Object> mParamMap = new HashMap<>();
        mParamMap.put("keyword", null);
        mParamMap = RequestUtils.getPostParamMap(mParamMap);
        dataRepository.getOccupationList(RequestUtils.getPostRequestBody(mParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<OccupationEntity>() {
                    @Override
                    public void onNext(OccupationEntity response) {
                        dismissDialog();
                        // Any response other than code 1000 with data is ignored silently: nothing
                        // is toasted and no event is posted.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {
                            int size = response.getData().size();
                            for (int i = 0; i < size; i++) {
                                occupationList.add(response.getData().get(i).getName());
                            }
                            occupationEntity = response;
                            dataLiveEvent.setValue("职业");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取婚姻状况列表
     *
     * @param context
     * @return void
     */
    public void getMaritalStatusList(Context context) {
        // Same flow as the country loader, filling maritalStatusList and maritalStatusEntity and
        // then posting "婚姻".
        Map<String, Object> mParamMap = new HashMap<>();
        mParamMap.put("keyword", null);
        mParamMap = RequestUtils.getPostParamMap(mParamMap);
        dataRepository.getMaritalStatusList(RequestUtils.getPostRequestBody(mParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<MaritalStatusEntity>() {
                    @Override
                    public void onNext(MaritalStatusEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000 && response.getData().size() > 0) {
                            int size = response.getData().size();
                            for (int i = 0; i < size; i++) {
                                maritalStatusList.add(response.getData().get(i).getName());
                            }
                            maritalStatusEntity = response;
                            dataLiveEvent.setValue("婚姻");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取民族列表
     *
     * @param context
     * @return void
     */
    public void getNationList(Context context) {
        // Same flow as the country loader, filling nationList and nationEntity and then posting
        // "民族".
        Map<String, Object> mParamMap = new HashMap<>();
        mParamMap.put("keyword", null);
        mParamMap = RequestUtils.getPostParamMap(mParamMap);
        dataRepository.getNationList(RequestUtils.getPostRequestBody(mParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<NationEntity>() {
                    @Override
                    public void onNext(NationEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000 && response.getData().size() > 0) {
                            int size = response.getData().size();
                            for (int i = 0; i < size; i++) {
                                nationList.add(response.getData().get(i).getName());
                            }
                            nationEntity = response;
                            dataLiveEvent.setValue("民族");

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 添加患者信息
     *
     * @param editPatientInfoEntity
     * @param context
     */
    public void postNewPatientInfo( EditPatientInfoEntity editPatientInfoEntity, Context context) {
        // Unlike the loaders, this passes null to getPostParamMap and then puts the patient entity
        // under "biz_content" in the map it returns; the request also carries the user token.
        Map<String, Object> mParamMap = RequestUtils.getPostParamMap(null);
        mParamMap.put("biz_content", editPatientInfoEntity);
        dataRepository.postNewPatientInfo(RequestUtils.getToken(),RequestUtils.getPostRequestBody(mParamMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<EditPatientResultEntity>() {
                    @Override
                    public void onNext(EditPatientResultEntity response) {
                        dismissDialog();
                        // Stored before the code is checked, so a false event still has the
                        // server's response available.
                        editPatientResultEntity = response;
                        if (response.getCode() == 1000) {
                            editPatientResultEvent.setValue(true);
                        } else editPatientResultEvent.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure posts no event on editPatientResultEvent and only
                        // toasts the exception message.
                        dismissDialog();
                        ToastTool.show(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
