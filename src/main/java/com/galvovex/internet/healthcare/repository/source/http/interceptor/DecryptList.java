/*
 * Keeps a fixed set of URL path fragments whose responses are left as they arrive, and tells
 * callers whether a URL should go through response decryption. The set is filled once in a static
 * block when the class loads. isDecrypt then scans it on each call, so the cost grows linearly
 * with the number of entries.
 */
package com.galvovex.internet.healthcare.repository.source.http.interceptor;

import java.util.ArrayList;
import java.util.List;

public class DecryptList {
    /**
     * Public, static and mutable, so adding or removing entries changes isDecrypt for every later
     * request in the process. Entries are matched as substrings, not exact paths. A fragment
     * without a leading slash, such as v1/sa_app_version/info, also matches
     * /v1/sa_app_version/info, and an entry already covered by another has no extra effect.
     */
    public static List<String> plainPaths = new ArrayList<>();

    static {
        plainPaths.add("/p_app/electronic_invoice/info");
        plainPaths.add("/v1/p_app/doctor/search");
        plainPaths.add("/menu/andr/home_category");
        plainPaths.add("/v1/sa_prompt/content");
        plainPaths.add("/v1/p_app/outpatient/ith_unpaid_exam_list");
        plainPaths.add("/p_app/doctor/info");
        plainPaths.add("/v1/p_app/apt/record");
        plainPaths.add("/p_app/srv_feedback/info");
        plainPaths.add("/p_app/srv_feedback/record");
        plainPaths.add("/consult/expert_consult");
        plainPaths.add("/v1/p_app/electronic_invoice/list");
        plainPaths.add("/v1/p_app/outpatient/ith_unpaid_test_list");
        plainPaths.add("/p_app/apt/channel");
        plainPaths.add("/v1/p_app/outpatient/ith_paid_test_list");
        plainPaths.add("/v1/p_app/outpatient/paid_list");
        plainPaths.add("/v1/p_app/exam_appoint/apted");
        plainPaths.add("/v1/p_app/outpatient/ith_unpaid_test_detail");
        plainPaths.add("/srv_feedback/to_list");
        plainPaths.add("/v1/p_app/exam_appoint/items");
        plainPaths.add("/user_doctor/my_focused_docto");
        plainPaths.add("/v1/p_app/exam_appoint/apted_detail");
        plainPaths.add("/push_message_user/unread_count");
        plainPaths.add("/v1/p_app/consultation_test/qr_pay_status");
        plainPaths.add("/v1/p_app/consultation_test/appl_form");
        plainPaths.add("/v1/p_app/outpatient/ith_paid_test_detail");
        plainPaths.add("/v1/chat/push_message/list");
        plainPaths.add("/v1/p_app/outpatient/ith_paid_exam_detail");
        plainPaths.add("/v1/p_app/outpatient/ith_paid_exam_list");
        plainPaths.add("/v1/sa_app_version/info");
        plainPaths.add("/p_app/srv_feedback/submit");
        plainPaths.add("/v1/sa_banner/list");
        plainPaths.add("v1/sa_hospital_area/info");
        plainPaths.add("/v1/sa_department/feature");
        plainPaths.add("v1//v1/sa_doctor/hot");
        plainPaths.add("v1/sa_infomation/home");
        plainPaths.add("v1/sa_app_version/info");
        plainPaths.add("/v1/p_app/pat/original_phone");
        plainPaths.add("/v1/p_app/pat/online_replace");
        plainPaths.add("/apt_alternate/record");
        plainPaths.add("/comm/dic/job_status");
        plainPaths.add("/comm/dic/contact_type");
        plainPaths.add("/comm/dic/zj_type");
        plainPaths.add("/comm/dic/nation");
        plainPaths.add("/comm/dic/marital_status");
        plainPaths.add("/comm/dic/occupation");
        plainPaths.add("/comm/dic/area");
        plainPaths.add("/comm/dic/country");
        plainPaths.add("/sche_dept/new/list");
        plainPaths.add("/system_maintain/scheduledept");
        plainPaths.add("/sche_info/doc/left_doc_list");
        plainPaths.add("/day/left_doc_list");
        plainPaths.add("/sche_info/right_doc_sche");
        plainPaths.add("/p_app/sche_info/num_section");
        plainPaths.add("/report/lab/detail");
        plainPaths.add("system_maintain/limit_param");
        plainPaths.add("/p_app/report/inspect/detail");
    }

    /**
     * Returns false at the first entry found anywhere in url, including its query string, and true
     * when none match; an empty list would send every URL to decryption. Example:
     * .../api/v1/sa_banner/list?page=1 contains /v1/sa_banner/list, so it returns false. url must
     * be non-null, since contains is called on it.
     */
    public static boolean isDecrypt(String url) {
        for (String path : plainPaths) {
            if (url.contains(path)) {
                return false;
            }
        }
        return true;
    }
}
