package com.galvovex.internet.healthcare.repository.source.http.interceptor;

import java.util.ArrayList;
import java.util.List;

public class DecryptList {
    public static List<String> decryptList = new ArrayList<>();

    static {
        decryptList.add("/p_app/electronic_invoice/info");
        decryptList.add("/v1/p_app/doctor/search");
        decryptList.add("/menu/andr/home_category");
        decryptList.add("/v1/sa_prompt/content");
        decryptList.add("/v1/p_app/outpatient/ith_unpaid_exam_list");
        decryptList.add("/p_app/doctor/info");
        decryptList.add("/v1/p_app/apt/record");
        decryptList.add("/p_app/srv_feedback/info");
        decryptList.add("/p_app/srv_feedback/record");
        decryptList.add("/consult/expert_consult");
        decryptList.add("/v1/p_app/electronic_invoice/list");
        decryptList.add("/v1/p_app/outpatient/ith_unpaid_test_list");
        decryptList.add("/p_app/apt/channel");
        decryptList.add("/v1/p_app/outpatient/ith_paid_test_list");
        decryptList.add("/v1/p_app/outpatient/paid_list");
        decryptList.add("/v1/p_app/exam_appoint/apted");
        decryptList.add("/v1/p_app/outpatient/ith_unpaid_test_detail");
        decryptList.add("/srv_feedback/to_list");
        decryptList.add("/v1/p_app/exam_appoint/items");
        decryptList.add("/user_doctor/my_focused_docto");
        decryptList.add("/v1/p_app/exam_appoint/apted_detail");
        decryptList.add("/push_message_user/unread_count");
        decryptList.add("/v1/p_app/consultation_test/qr_pay_status");
        decryptList.add("/v1/p_app/consultation_test/appl_form");
        decryptList.add("/v1/p_app/outpatient/ith_paid_test_detail");
        decryptList.add("/v1/chat/push_message/list");
        decryptList.add("/v1/p_app/outpatient/ith_paid_exam_detail");
        decryptList.add("/v1/p_app/outpatient/ith_paid_exam_list");
        decryptList.add("/v1/sa_app_version/info");
        decryptList.add("/p_app/srv_feedback/submit");
        decryptList.add("/v1/sa_banner/list");
        decryptList.add("v1/sa_hospital_area/info");
        decryptList.add("/v1/sa_department/feature");
        decryptList.add("v1//v1/sa_doctor/hot");
        decryptList.add("v1/sa_infomation/home");
        decryptList.add("v1/sa_app_version/info");
        decryptList.add("/v1/p_app/pat/original_phone");
        decryptList.add("/v1/p_app/pat/online_replace");
        decryptList.add("/apt_alternate/record");
        decryptList.add("/comm/dic/job_status");
        decryptList.add("/comm/dic/contact_type");
        decryptList.add("/comm/dic/zj_type");
        decryptList.add("/comm/dic/nation");
        decryptList.add("/comm/dic/marital_status");
        decryptList.add("/comm/dic/occupation");
        decryptList.add("/comm/dic/area");
        decryptList.add("/comm/dic/country");
        decryptList.add("/sche_dept/new/list");
        decryptList.add("/system_maintain/scheduledept");
        decryptList.add("/sche_info/doc/left_doc_list");
        decryptList.add("/day/left_doc_list");
        decryptList.add("/sche_info/right_doc_sche");
        decryptList.add("/p_app/sche_info/num_section");
        decryptList.add("/report/lab/detail");
        decryptList.add("system_maintain/limit_param");
        decryptList.add("/p_app/report/inspect/detail");
    }

    public static boolean isDecrypt(String url) {
        for (String path : decryptList) {
            if (url.contains(path)) {
                return false;
            }
        }
        return true;
    }
}
