/*
 * Backs a registration patient-info edit screen by sending one request per method through
 * dataRepository and keeping the results in public fields. Each request goes through the shared
 * scheduler, exception and lifecycle transformers, shows a dialog when subscribed and closes it
 * when the stream ends. The picker lookups (address, country, occupation, marital status, nation,
 * job status, ID type, contact relation) store the raw entity, fill matching name lists and then
 * set a text label on dataLiveEvent, so one observer can tell which list is ready. The detail,
 * submit and edit requests instead store the response entity and post a Boolean on their own
 * event. Callers pass a Context for lifecycle binding and should read a field only after its event
 * has fired.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel;

import android.app.Application;
import android.content.Context;

import com.galvovex.internet.healthcare.base.BaseViewModel;
import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.entity.AddressEntity;
import com.galvovex.internet.healthcare.repository.entity.ContactTypeEntity;
import com.galvovex.internet.healthcare.repository.entity.CountryEntity;
import com.galvovex.internet.healthcare.repository.entity.HospitalRegistrationPatientInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.IdCardTypeListEntity;
import com.galvovex.internet.healthcare.repository.entity.JobStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.MaritalStatusEntity;
import com.galvovex.internet.healthcare.repository.entity.NationEntity;
import com.galvovex.internet.healthcare.repository.entity.OccupationEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientRegDataEntity;
import com.galvovex.internet.healthcare.repository.entity.RegDetailEntity;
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

public class HospitalRegistrationInfoEditViewModel extends BaseViewModel {
    /**
     * Gets a fixed label per lookup, set only after that lookup's list and entity are filled;
     * observers compare the label to learn which list has just become ready.
     */
    public SingleLiveEvent<String> dataLiveEvent = new SingleLiveEvent<>();
    /**
     * Display names in server order, appended by the matching lookup; index i in each list
     * corresponds to getData().get(i) of the entity field of the same kind, so a picked position
     * maps back to the full item.
     */
    public ArrayList<String> nationList = new ArrayList<>();
    public ArrayList<String> occupationList = new ArrayList<>();
    public ArrayList<String> idCardTypeNameList = new ArrayList<>();
    public ArrayList<String> countryList = new ArrayList<>();
    public ArrayList<String> jobList = new ArrayList<>();
    public ArrayList<String> contactTypeList = new ArrayList<>();
    public ArrayList<String> maritalStatusList = new ArrayList<>();

    /**
     * Raw lookup responses, each assigned in this class only on code 1000 with non-empty data, so
     * a null field means that lookup has not yet succeeded.
     */
    public NationEntity nationEntity;
    public OccupationEntity occupationEntity;
    public IdCardTypeListEntity idCardTypeListEntity;
    public CountryEntity countryEntity;
    public JobStatusEntity jobStatusEntity;
    public ContactTypeEntity contactTypeEntity;
    public MaritalStatusEntity maritalStatusEntity;
    public AddressEntity addressEntity;

    /**
     * Three aligned picker tiers built from addressEntity: provinceList.get(i) names province i,
     * cityList.get(i).get(j) names its city j, and districtList.get(i).get(j).get(k) names that
     * city's district k.
     */
    public List<String> provinceList=new ArrayList<>();
    public List<List<String>> cityList=new ArrayList<>();
    public List<List<List<String>>> districtList=new ArrayList<>();

    /**
     * Picker positions that start at 0, the first entry of each tier; this class only initializes
     * them, so a new value must stay within provinceList, cityList.get(selectProvince) and the
     * matching district list.
     */
    public int selectProvince = 0, selectCity = 0, selectDistrict = 0;

    /**
     * Last raw responses of the detail request and of the submit or edit requests; both are stored
     * before the code check, so they can also hold a failed response.
     */
    public RegDetailEntity regDetailEntity;
    public PatientRegDataEntity patientRegDataEntity;
    /**
     * Set to true when the detail request returns code 1000, and to false on any other code or a transport error.
     */
    public SingleLiveEvent<Boolean> regDetailEvent=new SingleLiveEvent<>();
    /**
     * Set by postPatientRegData: true on code 1000, false on any other code; patientRegDataEntity
     * holds the response when it fires.
     */
    public SingleLiveEvent<Boolean> patientRegDataEvent=new SingleLiveEvent<>();
    /**
     * Same contract for postEditPatientRegData, which writes the same patientRegDataEntity field
     * as the submit request.
     */
    public SingleLiveEvent<Boolean> patientEditRegDataEvent=new SingleLiveEvent<>();

    /**
     * The repository is handed to BaseViewModel; every request below reaches it through the
     * inherited dataRepository field.
     */
    public HospitalRegistrationInfoEditViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 获取省市区数据
     */
    public void getAddressList(Context context) {
        // The keyword is put with a null value, which HashMap accepts; as in every lookup, the map
        // passes through getPostParamMap and getPostRequestBody to form the request body.
        Map<String, String> params = new HashMap<>();
        params.put("keyword",null);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        // The transformers apply in this order: scheduling, then exception handling, then binding
        // to the Context's lifecycle; doOnSubscribe shows the dialog at subscription, before any
        // response arrives.
        dataRepository.getAddressList(RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<AddressEntity>() {
                    @Override
                    public void onNext(AddressEntity response) {
                        // The dialog closes on each response before the code check, and onComplete
                        // calls dismissDialog again once the stream finishes.
                        dismissDialog();
                        // Success needs code 1000 and at least one province; any other outcome,
                        // including code 1000 with empty data, toasts the server message and
                        // stores nothing.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {
                            addressEntity=response;
                            // addressEntity must be assigned before these three calls because each
                            // walks it; they append to the field lists without clearing them, so a
                            // second successful call adds a full second set after the first.
                            initProvinceList();
                            initCityList();
                            initDistrictList();
                            // This event fires after addressEntity and the three lists are filled.
                            dataLiveEvent.setValue("省市区");
                        }else {
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        // An error only toasts its message; no label is emitted, so observers keep
                        // whatever lists they already had.
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 初始化省份
     */
    private List<String> initProvinceList(){
        // Appends one name per top-level item, so provinceList index i matches
        // addressEntity.getData().get(i); the returned reference is the field itself and
        // getAddressList ignores it.
        for (int i = 0, size = addressEntity.getData().size(); i < size; i++) {
            AddressEntity.DataBean item = addressEntity.getData().get(i);
            provinceList.add(item.getName());
        }
        // Logs the cumulative size, which also counts names added by earlier successful calls.
        LogTools.e("provinceList:"+provinceList.size());
        return  provinceList;
    }

    /**
     * 初始化城市
     */
    private List<List<String>> initCityList(){

        // Builds one inner list per province in province order, so cityList.get(i) lines up with
        // provinceList.get(i); a province with no cities still gets an empty inner list, keeping
        // later indices aligned. Example: two provinces with 3 and 5 cities give inner lists of
        // sizes 3 and 5.
        for (int i = 0, size = addressEntity.getData().size(); i < size; i++) {
            AddressEntity.DataBean item = addressEntity.getData().get(i);
            List<String> cityListItem=new ArrayList<>();
            for (int j = 0, sizes = item.getCitys().size(); j < sizes; j++) {

                AddressEntity.DataBean.CitysBean cityDB=item.getCitys().get(j);
                cityListItem.add(cityDB.getName());
            }
            cityList.add(cityListItem);
        }
        // This size is the number of provinces covered, not the number of cities.
        LogTools.e("cityList:"+cityList.size());
        return  cityList;
    }

    /**
     * 初始化区
     */
    private List<List<List<String>>> initDistrictList(){
        // Adds the third tier from each city's getA_children(), so districtList.get(i).get(j)
        // matches cityList.get(i).get(j). Example: if the second city of the first province has 4
        // children, districtList.get(0).get(1).size() is 4.
        for (int i = 0, size = addressEntity.getData().size(); i < size; i++) {
            AddressEntity.DataBean item = addressEntity.getData().get(i);
            List<List<String>> cityListItems=new ArrayList<>();
            for (int j = 0, sizes = item.getCitys().size(); j < sizes; j++) {
                AddressEntity.DataBean.CitysBean cityDB=item.getCitys().get(j);
                List<AddressEntity.DataBean.CitysBean.AChildrenBean> districtLists=cityDB.getA_children();
                // This per-city local list shadows the districtList field, but only inside the
                // city loop body.
                List<String> districtList=new ArrayList<>();
                for (int k = 0, sizesK = districtLists.size(); k < sizesK; k++) {
                    districtList.add(districtLists.get(k).getName());
                }
                cityListItems.add(districtList);
            }
            // Outside the city loop the name refers to the field again, which gains one entry per
            // province.
            districtList.add(cityListItems);
        }
        // Like the city log, this counts provinces, not districts.
        LogTools.e("districtList:"+districtList.size());
        return  districtList;
    }

    /**
     * 获取国家列表
     */
    public void getCountryEntityList(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword",null);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        // Same request pipeline and dialog handling as getAddressList, without a token.
        dataRepository.getCountryEntityList(RequestUtils.getPostRequestBody(paramMap))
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
                        // Unlike getAddressList, a non-1000 code or empty data leaves countryList
                        // and countryEntity unchanged and shows no toast; only onError reaches the
                        // user.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {

                            // Names are appended and countryEntity is set before the label is
                            // emitted, so an observer sees both together; the list is not cleared
                            // first, so each successful call appends the names again.
                            for (int i = 0, size = response.getData().size(); i < size; i++) {
                                countryList.add(response.getData().get(i).getName());
                            }
                            countryEntity=response;
                            dataLiveEvent.setValue("国籍");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取职业列表
     */
    public void getOccupationList(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword",null);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        dataRepository.getOccupationList(RequestUtils.getPostRequestBody(paramMap))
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
                        // Same success rule and order as getCountryEntityList: on success
                        // occupationList.get(i) matches occupationEntity.getData().get(i), and a
                        // failed code is silent.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {

                            for (int i = 0, size = response.getData().size(); i < size; i++) {
                                occupationList.add(response.getData().get(i).getName());
                            }
                            occupationEntity=response;
                            dataLiveEvent.setValue("职业");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取婚姻状态列表
     */
    public void getMaritalStatusList(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword",null);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        dataRepository.getMaritalStatusList(RequestUtils.getPostRequestBody(paramMap))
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
                        // Same success rule as the other silent lookups; maritalStatusList and
                        // maritalStatusEntity change only on code 1000 with at least one item.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {

                            for (int i = 0, size = response.getData().size(); i < size; i++) {
                                maritalStatusList.add(response.getData().get(i).getName());
                            }
                            maritalStatusEntity=response;
                            dataLiveEvent.setValue("婚姻");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取民族列表
     */
    public void getNationList(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword",null);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        dataRepository.getNationList(RequestUtils.getPostRequestBody(paramMap))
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
                        // Same success rule as the other silent lookups; nationList gains one name
                        // per item, in server order, before the label is set.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {

                            for (int i = 0, size = response.getData().size(); i < size; i++) {
                                nationList.add(response.getData().get(i).getName());
                            }
                            nationEntity=response;
                            dataLiveEvent.setValue("民族");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        dismissDialog();
                    }
                });
    }

    /**
     * 获取在岗状态列表
     */
    public void getJobStatusDataList(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword",null);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        // Unlike the lookups above, this request also sends RequestUtils.getToken() with the body.
        dataRepository.getJobStatusDataList(RequestUtils.getToken(),RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<JobStatusEntity>() {
                    @Override
                    public void onNext(JobStatusEntity response) {
                        dismissDialog();
                        // On success jobList.get(i) matches jobStatusEntity.getData().get(i); a
                        // failed code shows no toast.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {

                            for (int i = 0, size = response.getData().size(); i < size; i++) {
                                jobList.add(response.getData().get(i).getName());
                            }
                            jobStatusEntity=response;
                            dataLiveEvent.setValue("在岗状态");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取证件类型列表
     */
    public void getIdCardTypeList(Context context){
        // Passes null to getPostParamMap rather than a map that holds a null keyword, unlike the
        // other lookups.
        Map<String, Object>  paramMap = RequestUtils.getPostParamMap(null);
        dataRepository.getIdCardTypeList(RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<IdCardTypeListEntity>() {
                    @Override
                    public void onNext(IdCardTypeListEntity response) {
                        dismissDialog();
                        if (response.getCode() == 1000 && response.getData().size() > 0) {
                            // Here the entity is stored before the names are appended; either
                            // order gives observers the same view, because the label is emitted
                            // only after both.
                            idCardTypeListEntity=response;
                            for (int i = 0, size = response.getData().size(); i < size; i++) {
                                idCardTypeNameList.add(response.getData().get(i).getName());
                            }
                            dataLiveEvent.postValue("证件类型");
                        }else {
                            // Like getAddressList and unlike the other lookups, a failed code or
                            // an empty list toasts the server message.
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取联系人关系列表
     */
    public void getContactTypeList(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword",null);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        // Sends the token like getJobStatusDataList; the success and failure handling matches the
        // silent lookups.
        dataRepository.getContactTypeList(RequestUtils.getToken(),RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<ContactTypeEntity>() {
                    @Override
                    public void onNext(ContactTypeEntity response) {
                        dismissDialog();
                        // On success contactTypeList.get(i) matches
                        // contactTypeEntity.getData().get(i).
                        if (response.getCode() == 1000 && response.getData().size() > 0) {

                            for (int i = 0, size = response.getData().size(); i < size; i++) {
                                contactTypeList.add(response.getData().get(i).getName());
                            }
                            contactTypeEntity=response;
                            dataLiveEvent.setValue("联系人关系");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 获取挂号详情
     */
    public void getRegDetailData(String registration_id,Context context) {
        Map<String, String> params = new HashMap<>();
        // registration_id is sent exactly as given; a null id is put into the map as a null value.
        params.put("registration_id",registration_id);
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(params);
        dataRepository.getRegDetailData(RequestUtils.getToken(),RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<RegDetailEntity>() {
                    @Override
                    public void onNext(RegDetailEntity response) {
                        // Stored before the code check, so a failed response also replaces any
                        // earlier detail that observers may still read.
                        regDetailEntity=response;
                        // This onNext leaves the dialog open; it closes in onComplete or onError.
                        if (response.getCode()==1000){
                            // The whole entity is logged only on success.
                            LogTools.e("regDetailEntity111111:"+regDetailEntity.toString());
                            regDetailEvent.postValue(true);
                        }else {
                            regDetailEvent.postValue(false);
                            ToastTool.show(response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // On a transport error the dialog closes, regDetailEvent is posted as
                        // false and the error message is shown.
                        dismissDialog();
                        regDetailEvent.postValue(false);
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 提交患者信息
     */
    public void postPatientRegData(HospitalRegistrationPatientInfoEntity data,Context context) {
        // The patient entity itself goes to getPostParamMap, unlike the String maps used by the
        // lookups, and the token is sent alongside.
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(data);
        dataRepository.postPatientRegData(RequestUtils.getToken(),RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PatientRegDataEntity>() {
                    @Override
                    public void onNext(PatientRegDataEntity response) {
                        // The full response is logged before any check, on success and failure
                        // alike.
                        LogTools.e("patientRegDataEntity:"+response.toString());
                        // Shared with postEditPatientRegData, so whichever of the two requests
                        // answered last owns this field.
                        patientRegDataEntity=response;
                        // On either branch the dialog stays until onComplete; a failed code also
                        // toasts the server message.
                        if (response.getCode()==1000){
                            patientRegDataEvent.postValue(true);
                        }else {
                            patientRegDataEvent.postValue(false);
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A transport error posts no event and shows the error message.
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 编辑患者信息
     */
    public void postEditPatientRegData(HospitalRegistrationPatientInfoEntity data,Context context) {
        // Sends the same entity type as postPatientRegData but to the edit request; the difference
        // observers see is which event is posted.
        Map<String, Object> paramMap = RequestUtils.getPostParamMap(data);
        dataRepository.postEditPatientRegData(RequestUtils.getToken(),RequestUtils.getPostRequestBody(paramMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<PatientRegDataEntity>() {
                    @Override
                    public void onNext(PatientRegDataEntity response) {
                        LogTools.e("patientRegDataEntity:"+response.toString());
                        // Overwrites the field shared with the submit request, before the code
                        // check.
                        patientRegDataEntity=response;
                        if (response.getCode()==1000){
                            // Observers of patientEditRegDataEvent should read
                            // patientRegDataEntity, not a separate edit field.
                            patientEditRegDataEvent.postValue(true);
                        }else {
                            patientEditRegDataEvent.postValue(false);
                            ToastTool.show(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A transport error posts no event and shows the error message.
                        dismissDialog();
                        ToastTool.show(t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }
}
