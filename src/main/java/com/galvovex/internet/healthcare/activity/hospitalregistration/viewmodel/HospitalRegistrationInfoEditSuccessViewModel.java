/*
 * Loads the option lists a patient-information form picks from, and sends the registration-detail,
 * create-patient and edit-patient requests. Each list loader builds a POST body through
 * RequestUtils and calls the matching DataRepository method. On success it copies every item's
 * name into a public String list, keeps the raw entity, then fires dataLiveEvent with a label
 * saying which list is ready. The detail, create and edit requests instead store the response and
 * post true or false on their own event. All calls share the loading dialog and may be started in
 * any order.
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

/**
 * Every field is public, so the view reads lists and entities straight from here once the matching
 * event arrives. Nothing in the class clears a list, so each successful load appends its names
 * after whatever is already there.
 */
public class HospitalRegistrationInfoEditSuccessViewModel extends BaseViewModel {

    /**
     * Carries one label per list loader: address, country, occupation, marital status, nation, job
     * status, ID card type and contact relation. Only the success path sets it, always after the
     * list and entity are filled, so an observer can read them as soon as the label arrives.
     */
    public SingleLiveEvent<String> dataLiveEvent = new SingleLiveEvent();

    public NationEntity nationEntity;
    /**
     * Filled in one loop over nationEntity's data, so after a single load index i here names item
     * i of the entity. That lets a picker position map back to the full entity record.
     */
    public ArrayList<String> nationList = new ArrayList<>();

    public OccupationEntity occupationEntity;

    public ArrayList<String> occupationList = new ArrayList<>();


    public IdCardTypeListEntity idCardTypeListEntity;

    /**
     * Built from idCardTypeListEntity in the same order, so a chosen position can look up that
     * entity's item at the same index.
     */
    public ArrayList<String> idCardTypeNameList = new ArrayList<>();


    public CountryEntity countryEntity;
    public ArrayList<String> countryList = new ArrayList<>();


    public JobStatusEntity jobStatusEntity;
    public ArrayList<String> jobList = new ArrayList<>();

    public ContactTypeEntity contactTypeEntity;
    public ArrayList<String> contactTypeList = new ArrayList<>();

    public MaritalStatusEntity maritalStatusEntity;
    public ArrayList<String> maritalStatusList = new ArrayList<>();

    public AddressEntity addressEntity;

    /**
     * provinceList, cityList and districtList are index-aligned. provinceList.get(p) names
     * province p, cityList.get(p) lists its cities, and districtList.get(p).get(c) lists the
     * districts of city c in that province.
     */
    public List<String> provinceList = new ArrayList<>();
    public List<List<String>> cityList = new ArrayList<>();
    public List<List<List<String>>> districtList = new ArrayList<>();

    public int selectProvince = 0;
    public int selectCity = 0;
    public int selectDistrict = 0;


    /**
     * Stored whatever code the response carries, so after a false event the view can still read
     * the failed response from here.
     */
    public RegDetailEntity regDetailEntity;
    public SingleLiveEvent<Boolean> regDetailEvent = new SingleLiveEvent();

    /**
     * Written by both the create and the edit request, so it always holds the response of
     * whichever of the two finished last.
     */
    public PatientRegDataEntity patientRegDataEntity;

    /**
     * Posted true or false after the create request; its observers never hear about a request that
     * ends in onError.
     */
    public SingleLiveEvent<Boolean> patientRegDataEvent = new SingleLiveEvent();//注册添加病人信息

    /**
     * Same contract as patientRegDataEvent, but only for the edit request, so the view can tell
     * the two outcomes apart.
     */
    public SingleLiveEvent<Boolean> patientEditRegDataEvent = new SingleLiveEvent();//编辑病人信息


    public HospitalRegistrationInfoEditSuccessViewModel(Application application, DataRepository repository) {
        super(application, repository);

    }

    /**
     * 获取地址信息
     */

    public void getAddressList(Context context) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("keyword", null);
        // getPostParamMap wraps the parameters and getPostRequestBody turns the result into the
        // request body. Most requests below follow this two-step shape, with only the map contents
        // and the token differing.
        Map<String, Object> pMap = RequestUtils.getPostParamMap(paramMap);
        // The stream passes through the RxUtils scheduler and exception transformers and is tied
        // to the given context via bindToLifecycle before anything subscribes.
        dataRepository.getAddressList(RequestUtils.getPostRequestBody(pMap))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .compose(RxUtils.bindToLifecycle(context))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs when the subscription starts, before the request goes out. onNext,
                        // onError and onComplete each dismiss the dialog again, so it closes on
                        // whichever comes first.
                        showDialog();
                    }
                })
                .subscribe(new DisposableObserver<AddressEntity>() {
                    @Override
                    public void onNext(AddressEntity response) {
                        dismissDialog();
                        // Both tests must pass. A response with code 1000 but an empty data list
                        // still falls to the else branch and shows the server message.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {
                            // The label is set after addressEntity and the three lists below are
                            // assigned, so anything reading them sees the loaded data.
                            addressEntity = response;

                            //初始化省市区数据
                            initProvinceList();
                            // Each builder walks addressEntity.getData() from index 0, so position
                            // p in all three lists refers to the same province.
                            initCityList();
                            initDistrictList();
                            dataLiveEvent.setValue("省市区");

                        } else {
                            // Only this loader and the ID card loader show the message on a
                            // rejected response; the other list loaders stay silent.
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
                        // Completion follows onNext on success, so the dialog is dismissed a
                        // second time here.
                        dismissDialog();
                    }
                });
    }

    /**
     * Appends one name per province in response order. Its return value is ignored by
     * getAddressList, which reads provinceList directly.
     */
    private List<String> initProvinceList() {
        for (int i = 0; i < addressEntity.getData().size(); i++) {
            provinceList.add(addressEntity.getData().get(i).getName());
        }
        LogTools.e("provinceList:" + provinceList.size());
        return provinceList;

    }

    /**
     * Adds exactly one inner list per province, even an empty one for a province with no cities,
     * so cityList.get(p) always lines up with provinceList.get(p). For example, provinces [X, Y],
     * where X has cities [a, b] and Y has none, give cityList [[a, b], []].
     */
    private List<List<String>> initCityList() {
        for (int i = 0; i < addressEntity.getData().size(); i++) {
            AddressEntity.DataBean areaInfo = addressEntity.getData().get(i);
            ArrayList<String> lists = new ArrayList<>();
            for (int j = 0; j < areaInfo.getCitys().size(); j++) {
                String cityName = areaInfo.getCitys().get(j).getName();
                lists.add(cityName);
            }
            cityList.add(lists);
        }
        LogTools.e("cityList:" + cityList.size());
        return cityList;
    }

    /**
     * Builds a third level in the same shape. Province X with city a holding districts [d1, d2,
     * d3] and city b holding [d4] gives districtList.get(0) = [[d1, d2, d3], [d4]]. Empty inner
     * lists keep positions aligned with cityList.
     */
    private List<List<List<String>>> initDistrictList() {
        // 该集合用来存储地区数据，作为区级数据的数据源
        for (int i = 0; i < addressEntity.getData().size(); i++) {
            AddressEntity.DataBean provinceBeanInfo = addressEntity.getData().get(i);
            List<List<String>> childInfo = new ArrayList();
            for (int j = 0; j < provinceBeanInfo.getCitys().size(); j++) {
                // size() is called on this list without a check, so every city in the response
                // must carry a children list, even an empty one.
                List<AddressEntity.DataBean.CitysBean.AChildrenBean> areaInfo = provinceBeanInfo.getCitys().get(j).getA_children();
                List<String> districtInfo = new ArrayList<>();
                for (int k = 0; k < areaInfo.size(); k++) {
                    String districtName = areaInfo.get(k).getName();
                    districtInfo.add(districtName);
                }
                childInfo.add(districtInfo);
            }
            districtList.add(childInfo);
        }
        LogTools.e("districtList:" + districtList.size());
        return districtList;
    }

    /**
     * 获取国家列表
     */
    public void getCountryEntityList(Context context) {
        // Same request shape as the address load, with the keyword key sent with a null value.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("keyword", null);
        Map<String, Object> pMap = RequestUtils.getPostParamMap(paramMap);
        dataRepository.getCountryEntityList(RequestUtils.getPostRequestBody(pMap))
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
                        // A rejected or empty response is ignored without a message, so the view
                        // hears nothing and countryList stays as it was.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {

                            // Names are copied before countryEntity is assigned, and the label
                            // fires last, so both are ready when observers react.
                            for (int i = 0; i < response.getData().size(); i++) {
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
     */
    public void getOccupationList(Context context) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("keyword", null);
        Map<String, Object> pMap = RequestUtils.getPostParamMap(paramMap);
        // Occupation list request; it follows the country load's steps exactly, including silently
        // ignoring a rejected response.
        dataRepository.getOccupationList(RequestUtils.getPostRequestBody(pMap))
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
                        // Only code 1000 with at least one item fills occupationList and fires the
                        // occupation label.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {

                            for (int i = 0; i < response.getData().size(); i++) {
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
     * 获取婚姻状况
     */
    public void getMaritalStatusList(Context context) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("keyword", null);
        Map<String, Object> pMap = RequestUtils.getPostParamMap(paramMap);
        // Marital status request, handled like the country load: names first, then the entity,
        // then the label.
        dataRepository.getMaritalStatusList(RequestUtils.getPostRequestBody(pMap))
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
                        // A rejected or empty response changes nothing and shows no message.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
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
     * 获取民族
     */
    public void getNationList(Context context) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("keyword", null);
        Map<String, Object> pMap = RequestUtils.getPostParamMap(paramMap);
        // Nation list request with the same null keyword parameter as the other lookups.
        dataRepository.getNationList(RequestUtils.getPostRequestBody(pMap))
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
                        // On success nationList and nationEntity are filled in the same loop
                        // order, keeping their indexes aligned.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {

                            for (int i = 0; i < response.getData().size(); i++) {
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
     * 获取在岗状态
     */
    public void getJobStatusDataList(Context context) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("keyword", null);
        Map<String, Object> pMap = RequestUtils.getPostParamMap(paramMap);
        // Unlike the country, occupation, marital and nation lookups, this request also sends
        // RequestUtils.getToken() to the repository.
        dataRepository.getJobStatusDataList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(pMap))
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
                        // Job status names go into jobList; a rejected or empty response is
                        // ignored without a message.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {

                            for (int i = 0; i < response.getData().size(); i++) {
                                jobList.add(response.getData().get(i).getName());
                            }
                            jobStatusEntity = response;
                            dataLiveEvent.setValue("在岗状态");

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
     * 获取证件类型
     */
    public void getIdCardTypeList(Context context) {

        // No keyword map is built here; null itself is handed to getPostParamMap as the parameter
        // object.
        Map<String, Object> pMap = RequestUtils.getPostParamMap(null);
        dataRepository.getIdCardTypeList(RequestUtils.getPostRequestBody(pMap))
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
                            // The entity is stored before the names are copied, but the label
                            // still fires only after the loop, so observers see both.
                            idCardTypeListEntity = response;
                            // The size is read once before the loop; the bound is the item count
                            // of this response only.
                            int p_children_size = response.getData().size();
                            for (int i = 0; i < p_children_size; i++) {

                                idCardTypeNameList.add(response.getData().get(i).getName());
                            }
                            // Posted rather than set as in the other loaders. On a LiveData this
                            // queues the update for the main thread instead of delivering it
                            // during this call.
                            dataLiveEvent.postValue("证件类型");

                        } else {
                            // A rejected or empty response shows the server message, the same as
                            // the address loader.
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


    /**
     * 获取联系人关系
     */
    public void getContactTypeList(Context context) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("keyword", null);
        Map<String, Object> pMap = RequestUtils.getPostParamMap(paramMap);
        // Contact relation request; like the job status load it sends the token.
        dataRepository.getContactTypeList(RequestUtils.getToken(), RequestUtils.getPostRequestBody(pMap))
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
                        // Only a successful, non-empty response fills contactTypeList and fires
                        // its label; otherwise nothing happens.
                        if (response.getCode() == 1000 && response.getData().size() > 0) {
                            for (int i = 0; i < response.getData().size(); i++) {
                                contactTypeList.add(response.getData().get(i).getName());
                            }
                            contactTypeEntity = response;
                            dataLiveEvent.setValue("联系人关系");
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
     * 获取患者挂号信息
     */
    public void getRegDetailData(String registration_id, Context context) {
        Map<String, Object> paramMap = new HashMap<>();
        // The id the caller passes is sent unchanged as the only parameter; a null id is put in
        // the map as is.
        paramMap.put("registration_id", registration_id);
        Map<String, Object> pMap = RequestUtils.getPostParamMap(paramMap);
        dataRepository.getRegDetailData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(pMap))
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
                        // The whole response is logged through LogTools before it is examined.
                        LogTools.e("!!!!!!getRegDetailData:" + response.toString());
                        // Stored before the code check, so a false event still leaves the response
                        // readable.
                        regDetailEntity = response;
                        // Only code 1000 counts as success; any other code posts false. onNext
                        // does not dismiss the dialog here, so it stays up until onComplete or
                        // onError.
                        if (response.getCode() == 1000) {
                            regDetailEvent.postValue(true);
                        } else {
                            regDetailEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed request closes the dialog and shows the error message.
                        // regDetailEvent is not posted, so observers hear nothing in that case.
                        dismissDialog();
                        ToastTool.show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // This is the only place the dialog closes after a successful detail
                        // response.
                        dismissDialog();

                    }
                });
    }


    /**
     * 注册添加病人信息
     *
     * @param hospitalRegistrationPatientInfoEntity
     * @param context
     */
    public void postPatientRegData(HospitalRegistrationPatientInfoEntity hospitalRegistrationPatientInfoEntity, Context context) {
        // The patient entity itself is handed to getPostParamMap as the parameter object, so the
        // body comes from its contents rather than from a hand-built map.
        Map<String, Object> pMap = RequestUtils.getPostParamMap(hospitalRegistrationPatientInfoEntity);
        dataRepository.postPatientRegData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(pMap))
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
                        LogTools.e("patientRegDataEntity:" + response.toString());
                        // The same field the edit request writes, so the latest of the two
                        // responses wins.
                        patientRegDataEntity = response;
                        // Code 1000 posts true and any other code posts false. The server message
                        // is not shown here, so the view must read it from patientRegDataEntity.
                        if (response.getCode() == 1000) {
                            patientRegDataEvent.postValue(true);
                        } else {
                            patientRegDataEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // As with the detail request, an error shows the message but posts no
                        // event. Observers of patientRegDataEvent get nothing.
                        dismissDialog();
                        ToastTool.show(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        // As with the detail request, the dialog stays up through onNext and
                        // closes here or in onError.
                        dismissDialog();
                    }
                });
    }

    /**
     * 编辑修改病人信息
     *
     * @param hospitalRegistrationPatientInfoEntity
     * @param context
     */
    public void postEditPatientRegData(HospitalRegistrationPatientInfoEntity hospitalRegistrationPatientInfoEntity, Context context) {
        // Built the same way as the create request, but sent through postEditPatientRegData, and
        // the result goes to its own event.
        Map<String, Object> pMap = RequestUtils.getPostParamMap(hospitalRegistrationPatientInfoEntity);
        dataRepository.postEditPatientRegData(RequestUtils.getToken(), RequestUtils.getPostRequestBody(pMap))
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
                        LogTools.e("patientRegDataEntity:" + response.toString());
                        // Overwrites whatever the create request stored, since both share this
                        // field.
                        patientRegDataEntity = response;
                        if (response.getCode() == 1000) {
                            patientEditRegDataEvent.postValue(true);
                        } else {
                            // Unlike the create request, a rejected edit also shows the server
                            // message in addition to posting false.
                            patientEditRegDataEvent.postValue(false);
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
                        // Only completion or an error closes the dialog for this request.
                        dismissDialog();
                    }
                });
    }
}
