/*
 * Holds a response made of a status code, a message and a list of patients, and keeps a
 * single-choice selection over that list. setDataChecked marks one position as checked and clears
 * every other entry. The getSelect* methods then read from the first checked entry through
 * getSelected. When nothing is checked or the list is null, they return an empty string. The
 * checked flag lives on each DataBean, so the selection sits inside the list itself and lasts only
 * as long as that same list object is kept.
 */
package com.galvovex.internet.healthcare.repository.entity;

import java.util.List;

public class PatientListEntity {

    public int code;
    public String message;
    /**
     * Patient list, null until set. setDataChecked needs it non-null, while getSelected and the
     * getSelect* methods accept a null list.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Writes every flag in one pass, so the old selection is cleared as the new one is set. With
     * three patients and position 1 the flags become false, true, false. A position of -1 or 3
     * matches no index, so all three end up unchecked and the getSelect* methods return "".
     */
    public void setDataChecked(int position) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(i == position);
        }
    }

    /**
     * Returns the checked patient's name, or "" when none is checked. A checked patient whose name
     * is null gives null, not "".
     */
    public String getSelectName() {
        DataBean selected = getSelected();
        return selected == null ? "" : selected.getName();
    }

    /**
     * Same lookup as getSelectName, but reads code_pat, with "" when nothing is checked.
     */
    public String getSelectPid() {
        DataBean selected = getSelected();
        return selected == null ? "" : selected.getCode_pat();
    }

    /**
     * Same lookup again, reading patient_id. The three getters each rescan the list, so a
     * selection change between calls can make them describe different patients.
     */
    public String getSelectPatientId() {
        DataBean selected = getSelected();
        return selected == null ? "" : selected.getPatient_id();
    }

    /**
     * Scans in list order and returns the first checked entry. If several flags were set through
     * setChecked directly, the lowest index wins. A null or empty list gives null.
     */
    private DataBean getSelected() {
        if (data != null) {
            for (DataBean dataBean : data) {
                if (dataBean.isChecked()) {
                    return dataBean;
                }
            }
        }
        return null;
    }

    /**
     * One patient entry. Every field is a string except the checked flag.
     */
    public static class DataBean {

        private String patient_id;
        private String code_pat;
        private String name;
        private String sex;
        private String age;
        private String phone;
        private String id_type;
        private String id_type_name;
        private String id_num;
        private String pat_type;
        private String pat_type_name;
        private String is_primary;
        private String privacyStatus;
        /**
         * Selection flag written by setDataChecked and read by getSelected. It defaults to false,
         * so a freshly filled list has no selection.
         */
        private boolean checked;

        public String getPatient_id() {
            return patient_id;
        }

        public void setPatient_id(String patient_id) {
            this.patient_id = patient_id;
        }

        public String getCode_pat() {
            return code_pat;
        }

        public void setCode_pat(String code_pat) {
            this.code_pat = code_pat;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getId_type() {
            return id_type;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public String getId_type_name() {
            return id_type_name;
        }

        public void setId_type_name(String id_type_name) {
            this.id_type_name = id_type_name;
        }

        public String getId_num() {
            return id_num;
        }

        public void setId_num(String id_num) {
            this.id_num = id_num;
        }

        public String getPat_type() {
            return pat_type;
        }

        public void setPat_type(String pat_type) {
            this.pat_type = pat_type;
        }

        public String getPat_type_name() {
            return pat_type_name;
        }

        public void setPat_type_name(String pat_type_name) {
            this.pat_type_name = pat_type_name;
        }

        public String getIs_primary() {
            return is_primary;
        }

        public void setIs_primary(String is_primary) {
            this.is_primary = is_primary;
        }

        public String getPrivacyStatus() {
            return privacyStatus;
        }

        public void setPrivacyStatus(String privacyStatus) {
            this.privacyStatus = privacyStatus;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
