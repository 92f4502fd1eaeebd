package com.galvovex.internet.healthcare.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.galvovex.internet.healthcare.repository.entity.BackendParamsEntity;

public class MarketTools {
    private static MarketTools tools;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static MarketTools getTools() {
        if (tools == null) {
            tools = new MarketTools();
        }
        return tools;
    }

    public boolean startMarket (Context mContext, BackendParamsEntity.DataBean dataBean) {
        return startMarket( mContext,mContext.getPackageName(),dataBean);
    }
    /**
     * Returns true once a store package has been handed to the void startMarket. Returns false
     * when the brand is empty, when the brand is unmapped and the fallback store is not installed,
     * or when the version check says no. Because openMarket and the void startMarket catch and log
     * their own exceptions, true means a launch was attempted, not that a store screen actually
     * opened.
     */
    public boolean startMarket(Context mContext, String packageName,BackendParamsEntity.DataBean dataBean) {
        try {
            // Upper-casing lets a brand reported as "Redmi" match BRAND.REDMI_BRAND, since every
            // BRAND constant is upper case.
            String brandName = getDeviceBrand().toUpperCase();
            if (TextUtils.isEmpty(brandName)) return false;
            String marketPackageName = getBrandName(brandName);
            // An empty result from getBrandName means the brand has no store of its own, so only
            // the installed-fallback path can succeed.
            if (TextUtils.isEmpty(marketPackageName)) {
                if (isCheckYYB(mContext, PACKAGE_NAME.TENCENT_PACKAGE_NAME)) {
                    startMarket(mContext, packageName, PACKAGE_NAME.TENCENT_PACKAGE_NAME);
                    return true;
                }
                return false;
            }
            else{
                // Only brands that getBrandName mapped reach this branch, so
                // compareAppvVersionForMarket always finds a matching DataBean field here.
                if(    compareAppvVersionForMarket(brandName,dataBean)){
                    startMarket(mContext, packageName, marketPackageName);
                    return true;
                }
                return false;
            }
        }catch (ActivityNotFoundException anfe) {
            LogTools.e("MarketTools"+"要跳转的应用市场不存在!");
        }catch (Exception e) {
            LogTools.e("MarketTools"+"其他错误：" + e.getMessage());
        }
        return false;
    }

    public void startMarket(Context mContext, String packageName, String marketPackageName){
        try {
            openMarket(mContext,packageName,marketPackageName);
        }catch (ActivityNotFoundException anfe) {
            LogTools.e("MarketTools"+"要跳转的应用市场不存在!");
        }catch (Exception e) {
            LogTools.e("MarketTools"+"其他错误：" + e.getMessage());
        }
    }

    private void openMarket(Context mContext,String packageName, String marketPackageName) {
        try {
            Uri uri = Uri.parse(schemaUrl+packageName);
            Intent intent = new Intent(
                    Intent.ACTION_VIEW, uri);
            intent.setPackage(marketPackageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }catch (ActivityNotFoundException anfe) {
            LogTools.e("MarketTools"+"要跳转的应用市场不存在!");
        }catch (Exception e) {
            LogTools.e("MarketTools"+"其他错误：" + e.getMessage());
        }
    }

    private static final String schemaUrl = "market://details?id=";

    public static class PACKAGE_NAME {
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
    }

    public static class BRAND {
        public static final String XIAOMI_BRAND = "XIAOMI";
        public static final String OPPO_BRAND = "OPPO";
        public static final String VIVO_BRAND = "VIVO";
        public static final String HUAWEI_BRAND = "HUAWEI";
        public static final String REDMI_BRAND = "REDMI";
    }

    private boolean isCheckYYB(Context mContext, String yybPackageName) {
        return isInstalled(yybPackageName, mContext);
    }

    /**
     * Counts a package as installed when PackageManager returns info for it. NameNotFoundException
     * is turned into false instead of propagating, and the empty string is rejected before any
     * lookup.
     */
    private boolean isInstalled(String rootPackage, Context context) {
        if ("".equals(rootPackage) || rootPackage.length() <= 0)
            return false;
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(rootPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     * Both the XIAOMI and REDMI brands map to the same store package, so either brand opens one
     * store.
     */
    private String getBrandName(String brandName) {
        // 品牌对应的应用市场包名，未匹配时返回空串
        if (BRAND.HUAWEI_BRAND.equals(brandName)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.OPPO_BRAND.equals(brandName)) {
            return PACKAGE_NAME.OPPO_PACKAGE_NAME;
        } else if (BRAND.XIAOMI_BRAND.equals(brandName)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        }else if (BRAND.REDMI_BRAND.equals(brandName)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        } else {
            return "";
        }
    }

    /**
     * Picks the DataBean version string for the brand, with REDMI sharing the XIAOMI field, and
     * leaves the decision to UtilsTools.compareAppvVersion.
     */
    private boolean   compareAppvVersionForMarket(String brandName,BackendParamsEntity.DataBean dataBean){
        String  newVersion = null;
        if(BRAND.HUAWEI_BRAND.equals(brandName)){
            newVersion = dataBean.getHuawei();
        }else if (BRAND.OPPO_BRAND.equals(brandName)){
            newVersion = dataBean.getOppo();
        }else if (BRAND.XIAOMI_BRAND.equals(brandName)){
            newVersion = dataBean.getXiaomi();
        }else if (BRAND.REDMI_BRAND.equals(brandName)){
            newVersion = dataBean.getXiaomi();
        }
        return   UtilsTools.compareAppvVersion(newVersion);
    }

    private String getDeviceBrand() {
        return Build.BRAND;
    }
}
