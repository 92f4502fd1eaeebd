/*
 * Presenter for an app authorization screen. Each public method sends one request through the
 * SignVerifyHelper singleton to a fixed ApiPaths endpoint and passes either a few response fields
 * or the error code and message to the attached AppAuthView. The methods share no state beyond the
 * view held by BasePresenter, and nothing here forces an order between them. Every callback reads
 * getView() again and does nothing when it is null, so a result that arrives with no view attached
 * is dropped. Only submitAuth fills the second JSON slot of the request; the other methods pass
 * null there.
 */
package app.identity.sign;

import android.content.Context;

import app.config.ApiPaths;
import app.identity.sign.view.AppAuthView;
import app.ui.base.BasePresenter;

import com.lorriren.xaid.module.receive.helper.SignVerifyHelper;

import org.json.JSONObject;

public class AppAuthPresenter extends BasePresenter<AppAuthView> {


    /**
     * Passes true and then false as the two flags that confirmAuth and submitAuth expose as
     * showLoading and isBinding. On success it reads appIcon, appName and appId. optString returns
     * an empty string for a missing key, so the view may get "" but never null. The order changes
     * on the way out: showAppInfo takes the name, then the id, then the icon value.
     */
    public void queryAppInfo(Context context, JSONObject params){
        SignVerifyHelper.getInstance().sendRequestWithChannel(context,true, false, ApiPaths.APP_INFO,
                params,null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject response, JSONObject respInfo) {
                        String appLogo = response.optString("appIcon");
                        String appName = response.optString("appName");
                        String appId = response.optString("appId");
                        if (getView()!=null) {
                            getView().showAppInfo( appName,appId,appLogo);

                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        if (getView()!=null){
                            getView().showError(code, msg);
                        }

                    }
                });
    }

    /**
     * Uses false and then true for the two flags, the reverse of queryAppInfo. termsInfo and
     * termsSourceInfo are passed on as raw strings. Errors go to showAuthTermsError rather than
     * the shared showError, so the view can tell a terms failure from an app info failure.
     */
    public void queryAuthTerms(Context context,JSONObject params){
        SignVerifyHelper.getInstance().sendRequestWithChannel(context,false, true, ApiPaths.AUTH_TERMS,
                        params,null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject response, JSONObject respInfo) {
                        String termsInfo = response.optString("termsInfo");
                        String termsSources = response.optString("termsSourceInfo");
                        if (getView()!=null) {
                            getView().showAuthTerms(termsInfo, termsSources);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        if (getView()!=null) {
                            getView().showAuthTermsError(code, msg);
                        }
                    }
                });
    }

    /**
     * isCheckAll is passed to the view as a string and is not parsed into a boolean, so a missing
     * key arrives as "".
     */
    public void queryCheckAll(Context context, JSONObject params){
        SignVerifyHelper.getInstance().sendRequestWithChannel(context,true, true, ApiPaths.CHECK_ALL,
                        params,null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject response, JSONObject respInfo) {
                        if (getView()!=null) {
                            getView().showCheckAll(response.optString("isCheckAll"));
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        if (getView()!=null){
                            getView().showCheckAllError(code, msg);
                        }

                    }
                });
    }

    /**
     * The caller chooses both flags. The response body is ignored, and success is reported only as
     * a call to onConfirmSuccess with no data.
     */
    public void confirmAuth(Context context, boolean showLoading, boolean isBinding, JSONObject params){
        SignVerifyHelper.getInstance().sendRequestWithChannel(context,showLoading, isBinding, ApiPaths.AUTH_CONFIRM,
                        params,null, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject response, JSONObject respInfo) {
                        if (getView()!=null) {
                            getView().onConfirmSuccess();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        if (getView()!=null){
                            getView().onConfirmError(code, msg);
                        }

                    }
                });
    }

    /**
     * submitParams go in the usual params slot and unsignJObj in the second JSON slot, which the
     * other queries leave null. As in confirmAuth, success carries no response data to the view.
     */
    public void submitAuth(Context context, boolean showLoading, boolean isBinding, JSONObject submitParams, JSONObject unsignJObj){
        SignVerifyHelper.getInstance().sendRequestWithChannel(context,showLoading, isBinding, ApiPaths.AUTH_SUBMIT,
                        submitParams,unsignJObj, new SignVerifyHelper.DataCallback() {
                    @Override
                    public void onSuccess(JSONObject response, JSONObject respInfo) {
                        if (getView()!=null) {
                            getView().onSubmitSuccess();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        if (getView()!=null){
                            getView().onSubmitError(code, msg);
                        }
                    }
                });
    }




}
