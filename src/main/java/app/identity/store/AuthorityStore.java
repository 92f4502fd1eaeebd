/*
 * Holds the function list, the agreement and the pending pay info in one process-wide instance,
 * stored as Gson JSON in a private preferences file. Each save method replaces a field in memory,
 * marks the store dirty and calls sync, which commits all three values in one edit and then
 * reloads all three from the file. Methods that touch state are synchronized on the instance; the
 * alias methods delegate to them. The list getter returns a copy, while the agreement and pay info
 * are returned as held.
 */
package app.identity.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityAgreementEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayInfoEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveAuthorityQueryEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字身份服务下发的功能权限列表、协议开关与待支付订单，保存在本地（SharedPreferences
 * "xaid_authority"）。sync 把内存中的数据与本地存储对齐：先写出未保存的修改，再读回。
 */
public class AuthorityStore {
    /**
     * Built once by getInstance. Only the preferences from the application context are kept, so an
     * Activity passed in is not held.
     */
    private static AuthorityStore instance;
    private final SharedPreferences sp;
    private final Gson gson = new Gson();
    private List<DigitalIdentityReceiveAuthorityQueryEntity> authorityList = new ArrayList<>();
    private DigitalIdentityAgreementEntity agreement;
    private DigitalIdentityPayInfoEntity payInfo;
    /**
     * Set by each save method and cleared after sync writes; while it is false, sync only re-reads
     * the file.
     */
    private boolean dirty;

    private AuthorityStore(Context context) {
        // Loading here means the first getInstance call parses the file on the calling thread.
        sp = context.getApplicationContext().getSharedPreferences("xaid_authority", Context.MODE_PRIVATE);
        load();
    }

    /**
     * Class-level locking stops two threads from both building an instance. Only the first
     * caller's context is used.
     */
    public static synchronized AuthorityStore getInstance(Context context) {
        if (instance == null) {
            instance = new AuthorityStore(context);
        }
        return instance;
    }

    public synchronized void sync() {
        if (dirty) {
            // A null agreement or payInfo is written as a null string, which SharedPreferences
            // treats as removing the key, so the next load gets its null default. commit writes
            // synchronously and blocks the calling thread.
            sp.edit().putString("functionList", gson.toJson(authorityList))
                    .putString("agreement", agreement == null ? null : gson.toJson(agreement))
                    .putString("payInfo", payInfo == null ? null : gson.toJson(payInfo))
                    .commit();
            dirty = false;
        }
        // Reloading after the write swaps in fresh objects parsed from the stored JSON, so later
        // changes to an object a caller passed in do not reach the store.
        load();
    }

    private void load() {
        // A missing key defaults to "[]", so an empty file gives an empty list. Stored JSON null
        // makes Gson return null, which the next line turns into an empty list.
        List<DigitalIdentityReceiveAuthorityQueryEntity> list = gson.fromJson(sp.getString("functionList", "[]"),
                new TypeToken<List<DigitalIdentityReceiveAuthorityQueryEntity>>() {
                }.getType());
        authorityList = list == null ? new ArrayList<>() : list;
        // With no stored value Gson gets null and returns null, so agreement and payInfo stay null
        // until saved.
        agreement = gson.fromJson(sp.getString("agreement", null), DigitalIdentityAgreementEntity.class);
        payInfo = gson.fromJson(sp.getString("payInfo", null), DigitalIdentityPayInfoEntity.class);
    }

    public synchronized void saveFunctionList(JSONArray functionList) {
        // A null array clears the list. Otherwise the array's JSON text is parsed into entities,
        // and keys with no matching entity field are dropped.
        List<DigitalIdentityReceiveAuthorityQueryEntity> list = functionList == null ? null
                : gson.fromJson(functionList.toString(), new TypeToken<List<DigitalIdentityReceiveAuthorityQueryEntity>>() {
                }.getType());
        authorityList = list == null ? new ArrayList<>() : list;
        dirty = true;
        sync();
    }

    public synchronized void saveAgreement(JSONObject agreementInfo) {
        // A null agreementInfo clears the stored agreement when sync writes.
        agreement = agreementInfo == null ? null : gson.fromJson(agreementInfo.toString(), DigitalIdentityAgreementEntity.class);
        dirty = true;
        sync();
    }

    public synchronized void savePayInfo(DigitalIdentityPayInfoEntity entity) {
        // After sync this field holds a freshly parsed copy, not the caller's object.
        payInfo = entity;
        dirty = true;
        sync();
    }

    /**
     * Alias of savePayInfo.
     */
    public void savePayEntity(DigitalIdentityPayInfoEntity entity) {
        savePayInfo(entity);
    }

    public synchronized List<DigitalIdentityReceiveAuthorityQueryEntity> getAuthorityList() {
        // The copy keeps callers from changing the stored list, but the entities inside are
        // shared.
        return new ArrayList<>(authorityList);
    }

    public List<DigitalIdentityReceiveAuthorityQueryEntity> getAuthorities() {
        return getAuthorityList();
    }

    /**
     * Null until an agreement is saved, and again after a null save.
     */
    public synchronized DigitalIdentityAgreementEntity getAgreement() {
        return agreement;
    }

    public DigitalIdentityAgreementEntity getAgreementEntity() {
        return getAgreement();
    }

    /**
     * Null until pay info is saved, and again after a null save.
     */
    public synchronized DigitalIdentityPayInfoEntity getPayInfo() {
        return payInfo;
    }
}
