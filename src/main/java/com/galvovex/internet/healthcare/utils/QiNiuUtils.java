/*
 * Uploads one local file as a multipart form through ApiService.uploadImages, building a fresh
 * Retrofit client on AppConfig.baseUrl for every call. The call runs synchronously with execute,
 * so it has to run off the Android main thread. Network failures surface to the caller as
 * IOException.
 */
package com.galvovex.internet.healthcare.utils;

import com.galvovex.internet.healthcare.AppConfig;
import com.galvovex.internet.healthcare.repository.source.http.apiservice.ApiService;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class QiNiuUtils {

    public static Boolean getUploadResult(String filePath,
                                          String tip, String token) throws IOException {
        Boolean result=false;
        Retrofit retrofit = new Retrofit.Builder().baseUrl(AppConfig.baseUrl) .addConverterFactory(GsonConverterFactory.create()).build();
        ApiService apiService=retrofit.create(ApiService.class);
        // The form carries tip as x:filename, the file size in bytes as x:size, the token, and the
        // file itself in a part named by tip. File.length() gives 0 for a missing file.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        requestBody.addFormDataPart("x:filename",tip);
        requestBody.addFormDataPart("x:size",String.valueOf(file.length()));
        requestBody.addFormDataPart("token",token);
        requestBody.addFormDataPart(tip, file.getName(), body);

        Call<ResponseBody> call= apiService.uploadImages(requestBody.build().parts());
        LogTools.e("开始 上传图片:");
        Response<ResponseBody> response=call.execute();
        LogTools.e("上传图片结束："+response.toString());
        // isSuccessful holds only for HTTP status 200 to 299; any other status makes the method
        // return false.
        if(response.isSuccessful()) {
            LogTools.e(AppConfig.imageBaseUrl+tip);
            result=true;
        }else {
            LogTools.e("minIO 上传失败");
        }
        return result;
    }
}
