/*
 * Response wrapper for tasks whose payload is a list of Data task rows. A second list of
 * SignInBean entries sits on the wrapper itself, beside the payload. SignInBean is Serializable,
 * so it can be written into a Bundle, and it compares by value. isAttention is the only field that
 * can change after loading.
 */
package com.ml.erp.mvp.model.bean;

import android.text.TextUtils;

import com.jess.arms.mvp.BaseJson;

import java.io.Serializable;
import java.util.List;

public class TaskBean extends BaseJson<List<TaskBean.Data>> {
    /**
     * Kept on the wrapper, not inside the payload list; it is null unless supplied.
     */
    private List<SignInBean> list;

    public List<SignInBean> getList() {
        return list;
    }

    /**
     * One task row; every field, createTime included, is an unparsed string.
     */
    public static class Data {
        private String id;
        private String type;
        private String statusId;
        private String activityId;
        private String bizKey;
        private String procInstId;
        private String csrid;
        private String pjOrderNo;
        private String title;
        private String createTime;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getStatusId() {
            return statusId;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getBizKey() {
            return bizKey;
        }

        public String getProcInstId() {
            return procInstId;
        }

        public String getCsrid() {
            return csrid;
        }

        public String getPjOrderNo() {
            return pjOrderNo;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    public static class SignInBean implements Serializable {
        private String id;
        private String title;
        private String address;
        private String isAttention;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getIsAttention() {
            return isAttention;
        }

        /**
         * Changing this alters equals but not hashCode, so a bean toggled after being stored in a
         * HashSet is still found by id hash.
         */
        public void setIsAttention(String isAttention) {
            this.isAttention = isAttention;
        }

        /**
         * Equal when every field is, so an unchanged banner list is recognised.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof SignInBean))
                return false;
            SignInBean bean = (SignInBean) o;
            // TextUtils.equals treats two nulls as equal, so beans that both miss a field still
            // match on it.
            return TextUtils.equals(id, bean.id) && TextUtils.equals(title, bean.title)
                    && TextUtils.equals(address, bean.address) && TextUtils.equals(isAttention, bean.isAttention);
        }

        @Override
        public int hashCode() {
            // Only the id is hashed, which stays consistent because equal beans share an id. Beans
            // that differ only in title or address collide in hash but remain unequal.
            return id == null ? 0 : id.hashCode();
        }
    }
}
