/*
 * Gives BaseJson a payload that is a list of DataBean entries, each holding its own list of
 * ListurlBean items. Each item carries three strings: a photo URL, a jump target and a type. Both
 * nested classes are inner, not static, classes, so a ListurlBean can only exist inside a
 * DataBean, and a DataBean only inside a Banner.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class Banner extends BaseJson<List<Banner.DataBean>> {

    /**
     * Inner class: code outside Banner must create it through a Banner instance, as banner.new
     * DataBean().
     */
    public class DataBean {

        private List<ListurlBean> listurl;

        public List<ListurlBean> getListurl() {
            return listurl;
        }

        public void setListurl(List<ListurlBean> listurl) {
            this.listurl = listurl;
        }

        /**
         * Inner to DataBean, so it is created as dataBean.new ListurlBean().
         */
        public class ListurlBean {

            private String urlPhoto;
            private String urlJumpto;
            private String type;

            public String getUrlPhoto() {
                return urlPhoto;
            }

            public void setUrlPhoto(String urlPhoto) {
                this.urlPhoto = urlPhoto;
            }

            public String getUrlJumpto() {
                return urlJumpto;
            }

            public void setUrlJumpto(String urlJumpto) {
                this.urlJumpto = urlJumpto;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
