/*
 * Holds the signed-in staff member's profile as the payload of a server reply. Login wraps
 * LoginBean in the framework's BaseJson envelope, so the reply's code and message sit beside the
 * profile fields. All fields are strings and are read through getters. Only photo1 can be changed
 * afterwards, and getSexUrl turns the sex field into an icon resource for display.
 */
package com.ml.erp.mvp.model.entity;

import android.text.TextUtils;

import com.jess.arms.mvp.BaseJson;
import com.ml.erp.R;

import java.io.Serializable;

public class Login extends BaseJson<Login.LoginBean> {
    /**
     * Serializable, so the whole profile can be written out as one object, for example as an
     * Intent or Bundle extra.
     */
    public static class LoginBean implements Serializable {
        private String staffId;
        private String name;
        private String sex;
        private String photo1;
        private String introVideoId;
        private String roleType;
        private String tel;
        private String email;
        private String departmentId;
        private String deptName;
        private String postTitle;
        private String brief;

        public String getStaffId() {
            return staffId;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getPhoto1() {
            return photo1;
        }

        public String getIntroVideoId() {
            return introVideoId;
        }

        public String getRoleType() {
            return roleType;
        }

        /**
         * photo1 is the only field with a setter, so it is the only one that code outside this
         * class can replace after parsing.
         */
        public void setPhoto1(String photo1) {
            this.photo1 = photo1;
        }

        public String getTel() {
            return tel;
        }

        public String getEmail() {
            return email;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public String getBrief() {
            return brief;
        }

        /**
         * The icon shown beside the name; hidden when the sex is not known.
         */
        public int getSexUrl() {
            // Any non-empty sex, whatever its value, gives the same R.mipmap.user icon. Both null
            // and "" give 0, which is never a valid Android resource id.
            return TextUtils.isEmpty(sex) ? 0 : R.mipmap.user;
        }
    }
}
