/*
 * Response wrapper whose BaseJson payload is DataBean, a list of voucher files. Each
 * VoucherContent gives a file name, URL and MIME type through getters only. Only VoucherContent is
 * Serializable; DataBean is not.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class VoucherBean extends BaseJson<VoucherBean.DataBean> {
    public static class DataBean {
        private List<VoucherContent> list;

        public List<VoucherContent> getList() {
            return list;
        }

        public static class VoucherContent implements java.io.Serializable {
            private String fileName;
            private String fileUrl;
            private String mimeType;

            public String getFileName() {
                return fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getMimeType() {
                return mimeType;
            }
        }
    }
}
