/*
 * Assembles the DataRepository that view models use. It combines an HTTP data source built on a
 * Retrofit-created ApiService with a local data source.
 */
package com.galvovex.internet.healthcare.base;

import com.galvovex.internet.healthcare.repository.DataRepository;
import com.galvovex.internet.healthcare.repository.source.http.apiservice.ApiService;
import com.galvovex.internet.healthcare.repository.source.http.imp.HttpDataSourceImpl;
import com.galvovex.internet.healthcare.repository.source.http.other.RetrofitClient;
import com.galvovex.internet.healthcare.repository.source.local.imp.LocalDataSourceImpl;

/**
 * 供ViewModel层获取Repository
 */
public class Injection {
    /**
     * Each call repeats the assembly, but every part is obtained through its own getInstance
     * method.
     */
    public static DataRepository provideDemoRepository() {
        //网络API服务
        ApiService httpDataSource = RetrofitClient.getInstance().create(ApiService.class);
        //网络数据源
        HttpDataSourceImpl httpDataSourceImp = HttpDataSourceImpl.getInstance(httpDataSource);
        //本地数据的数据源
        LocalDataSourceImpl localDataSourceImpl = LocalDataSourceImpl.getInstance();
        //两条分支组成一个数据仓库
        return DataRepository.getInstance(httpDataSourceImp, localDataSourceImpl);

    }
}
