/*
 * Loads the reference data a patient-details form needs from the data repository and flattens each
 * response into string lists for display: the address hierarchy, country, occupation, marital
 * status and nation. Each loader builds a POST body from a single null keyword and runs the
 * repository call through the shared scheduler, exception and lifecycle transformers. It shows the
 * base dialog on subscribe and dismisses it in onNext, onError and onComplete. On a response with
 * code 1000 and at least one data item, the entity is kept in a public field, its names are
 * appended to the matching list, and dataLiveEvent fires a tag string naming the list that is
 * ready. One observer can therefore tell the five results apart. Only the address response is
 * expanded into three nested lists whose indices line up level by level.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AddressEntity;
import com.galvovex.internet.healthcare.repository.entity.CountryEntity;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPatientInformationViewModel extends BaseViewModel {
    /**
     * Carries a different fixed tag string from each loader, so an observer can switch on the
     * value to learn which list has just been filled.
     */
    public SingleLiveEvent<String> dataLiveEvent = new SingleLiveEvent<>();
    public AddressEntity addressEntity;
    public CountryEntity countryEntity;
    public OccupationEntity occupationEntity;
    public MaritalStatusEntity maritalStatusEntity;
    public NationEntity nationEntity;
    public ArrayList<String> nationList = new ArrayList<>();
    /**
     * Fixed two-entry list that needs no request; Arrays.asList gives a fixed-size list, so add or
     * remove on it throws UnsupportedOperationException.
     */
    public List<String> patientTypeList=Arrays.asList("自费患者", "医保患者");
    public ArrayList<String> occupationList=new ArrayList<>();
    public ArrayList<String> countryList=new ArrayList<>();
    public ArrayList<String> maritalStatusList=new ArrayList<>();
    /**
     * Top level of the address hierarchy, one name per province in response order.
     */
    public List<String> provinceList = new ArrayList<>();
    /**
     * cityList.get(i) holds the city names of provinceList.get(i), so both outer lists have the
     * same length.
     */
    public List<List<String>> cityList = new ArrayList<>();
    /**
     * districtList.get(i).get(k) holds the district names of city k in province i, mirroring
     * cityList one level deeper.
     */
    public List<List<List<String>>> districtList = new ArrayList<>();
    /**
     * Indices into the three address lists, all starting at the first entry; nothing in this class
     * changes them.
     */
    public int selectProvince = 0, selectCity = 0, selectDistrict = 0;
    /**
     * These code fields are never assigned in this class; they are public slots for whoever reads
     * the lists to record the chosen item's code.
     */
    public String family_address_code;
    public String now_address_code;
    public String patientTypeCode;
    public String occupationCode;
    public String countryCode;
    public String maritalStatusCode;
    public String nationCode;

    public AddPatientInformationViewModel(Application application, DataRepository model) {
        super(application, model);
    }
    /**
     * Requests the full province, city and district tree. On success it fills the three nested
     * lists and fires the address tag; on a non-1000 code or empty data it toasts the server
     * message instead.
     */
    public void getAddressList(Context context) {
        Map<String, Object> hashMap=new HashMap<>();
        // The keyword is put with an explicit null value, which HashMap accepts, so the key is
        // present but empty.
        hashMap.put("keyword",null);
        Map<String,Object> map= RequestUtils.getPostParamMap(hashMap);
        dataRepository.getAddressList(RequestUtils.getPostRequestBody(map))
        .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the chain is subscribed, so the dialog appears before the
                        // request starts.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<AddressEntity>() {
                    @Override
                    public void onNext(AddressEntity addressEntity) {
                        // Dismissed before the code check so the dialog closes whether or not the
                        // data is usable; onComplete dismisses again after a normal finish.
                        dismissDialog();
                        // Both conditions must hold: a 1000 code with an empty data list still
                        // takes the toast branch.
                        if (addressEntity.getCode()==1000&&addressEntity.getData().size()>0){
                            // Stored before the init calls because all three read the data from
                            // this field rather than from the parameter.
                            AddPatientInformationViewModel.this.addressEntity = addressEntity;
                            initProvinceList();
                            initCityList();
                            // The event is set only after all three lists are built, so an
                            // observer that reads them on this tag sees them complete.
                            initDistrictList();
                            dataLiveEvent.setValue("省市区");
                        }
                        else {
                            ToastTool.show(addressEntity.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        // Transport or mapping failures end up here; the user sees the exception
                        // message and no lists are changed.
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
    /**
     * Appends one name per data item to provinceList without clearing it first, so the list only
     * holds exactly one response's provinces when it starts empty.
     */
    private List<String> initProvinceList(){
        int size=addressEntity.getData().size();
        for (int i=0;i<size;i++){
            AddressEntity.DataBean dataBean=addressEntity.getData().get(i);
            provinceList.add(dataBean.getName());
        }
        LogTools.e("provinceList:"+provinceList.size());
        return provinceList;
    }
    /**
     * For each province, builds a fresh list of its city names and appends it. With two provinces
     * of 3 and 5 cities, cityList gains two inner lists of sizes 3 and 5.
     */
    private List<List<String>> initCityList(){
        int size=addressEntity.getData().size();
        for (int i=0;i<size;i++){
            AddressEntity.DataBean dataBean=addressEntity.getData().get(i);
            // A new inner list per province keeps each province's cities separate; reusing one
            // list would merge every city under every index.
            ArrayList<String> ProvinceCity = new ArrayList<>();
            int sizeSec=dataBean.getCitys().size();
            for (int k=0;k<sizeSec;k++){
                AddressEntity.DataBean.CitysBean citysBean=dataBean.getCitys().get(k);
                ProvinceCity.add(citysBean.getName());
            }
            cityList.add(ProvinceCity);
        }
        LogTools.e("cityList:"+cityList.size());
        return cityList;
    }
    /**
     * Walks the same province and city order as initCityList and collects each city's children
     * names one level deeper, so district indices match city indices exactly.
     */
    private List<List<List<String>>> initDistrictList(){
    int size=addressEntity.getData().size();
    for (int i=0;i<size;i++){
        AddressEntity.DataBean dataBean=addressEntity.getData().get(i);
        List<List<String>> AreaOfProvinceList = new ArrayList<>();
        int sizeSec=dataBean.getCitys().size();
            for (int k=0;k<sizeSec;k++){
                AddressEntity.DataBean.CitysBean citysBean=dataBean.getCitys().get(k);
                // Each city's children list is read without a null check, so every city in the
                // response must carry a non-null child list or size() throws.
                List<AddressEntity.DataBean.CitysBean.AChildrenBean> childrenBeanList=citysBean.getA_children();
                ArrayList<String> AreaOfCityList = new ArrayList<>();
                int sizeThird=childrenBeanList.size();
                for (int j=0;j<sizeThird;j++){
                    AddressEntity.DataBean.CitysBean.AChildrenBean childrenBean=childrenBeanList.get(j);
                    AreaOfCityList.add(childrenBean.getName());
                }
                AreaOfProvinceList.add(AreaOfCityList);
            }
        districtList.add(AreaOfProvinceList);
    }
        LogTools.e("districtList:"+districtList.size());
        return districtList;
    }
    /**
     * Loads country names into countryList and keeps the entity so a chosen index can be mapped
     * back to its DataBean.
     */
    public void getCountryEntityList(Context context){
        Map<String, Object> hashMap=new HashMap<>();
        hashMap.put("keyword",null);
        Map<String,Object> map= RequestUtils.getPostParamMap(hashMap);
        dataRepository.getCountryEntityList(RequestUtils.getPostRequestBody(map))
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
                    public void onNext(CountryEntity countryEntity) {
                        dismissDialog();
                        // On a non-1000 code or empty data nothing happens: unlike the address
                        // loader, no toast is shown and no event fires.
                        if (countryEntity.getCode()==1000&&countryEntity.getData().size()>0){
                            int size=countryEntity.getData().size();
                            for (int i=0;i<size;i++){
                                CountryEntity.DataBean dataBean=countryEntity.getData().get(i);
                                countryList.add(dataBean.getName());
                            }
                            // The entity is stored after the names are appended, so
                            // countryList.get(i) corresponds to countryEntity.getData().get(i).
                            AddPatientInformationViewModel.this.countryEntity=countryEntity;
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
     * Same flow as the country loader, applied to occupation names; the index of an occupationList
     * entry matches its position in occupationEntity's data.
     */
    public void getOccupationList(Context context){
        Map<String, Object> hashMap=new HashMap<>();
        hashMap.put("keyword",null);
        Map<String,Object> map= RequestUtils.getPostParamMap(hashMap);
        dataRepository.getOccupationList(RequestUtils.getPostRequestBody(map))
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
                    public void onNext(OccupationEntity occupationEntity) {
                        dismissDialog();
                        if (occupationEntity.getCode()==1000&&occupationEntity.getData().size()>0){
                            int size=occupationEntity.getData().size();
                            for (int i=0;i<size;i++){
                                OccupationEntity.DataBean dataBean=occupationEntity.getData().get(i);
                                occupationList.add(dataBean.getName());
                            }
                            AddPatientInformationViewModel.this.occupationEntity=occupationEntity;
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
     * Same flow for marital statuses, filling maritalStatusList and firing its own tag.
     */
    public void getMaritalStatusList(Context context){
        Map<String, Object> hashMap=new HashMap<>();
        hashMap.put("keyword",null);
        Map<String,Object> map= RequestUtils.getPostParamMap(hashMap);
        dataRepository.getMaritalStatusList(RequestUtils.getPostRequestBody(map))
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
                    public void onNext(MaritalStatusEntity maritalStatusEntity) {
                        dismissDialog();
                        if (maritalStatusEntity.getCode()==1000&&maritalStatusEntity.getData().size()>0){
                            int size=maritalStatusEntity.getData().size();
                            for (int i=0;i<size;i++){
                                MaritalStatusEntity.DataBean dataBean=maritalStatusEntity.getData().get(i);
                                maritalStatusList.add(dataBean.getName());
                            }
                            AddPatientInformationViewModel.this.maritalStatusEntity=maritalStatusEntity;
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
     * Same flow for nations, filling nationList in response order before firing its tag.
     */
    public void getNationList(Context context){
        Map<String, Object> hashMap=new HashMap<>();
        hashMap.put("keyword",null);
        Map<String,Object> map= RequestUtils.getPostParamMap(hashMap);
        dataRepository.getNationList(RequestUtils.getPostRequestBody(map))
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
                    public void onNext(NationEntity nationEntity) {
                        dismissDialog();
                        if (nationEntity.getCode()==1000&&nationEntity.getData().size()>0){
                            int size=nationEntity.getData().size();
                            for (int i=0;i<size;i++){
                                NationEntity.DataBean dataBean=nationEntity.getData().get(i);
                                nationList.add(dataBean.getName());
                            }
                            AddPatientInformationViewModel.this.nationEntity=nationEntity;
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
}
