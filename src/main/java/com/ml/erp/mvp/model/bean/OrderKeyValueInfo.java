/*
 * Response wrapper that carries four option lists for an order form, each a list of key/value
 * string pairs. The four item classes share one layout but are separate types, so a list of one
 * cannot be passed where another is expected. Nothing here fills, copies or checks the lists, so
 * any of them is null unless supplied.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class OrderKeyValueInfo extends BaseJson<OrderKeyValueInfo.Data> {
    /**
     * Payload of the response. The getters hand back the held lists themselves, so changes by a
     * caller show here.
     */
    public static class Data {
        private List<XiaDingFangShi> xiadingfangshi;
        private List<ShouKuanZhangHu> shoukuanzhanghu;
        private List<BiZhong> bizhong;
        private List<Relationship> relationship;

        public List<XiaDingFangShi> getXiadingfangshi() {
            return xiadingfangshi;
        }

        public List<ShouKuanZhangHu> getShoukuanzhanghu() {
            return shoukuanzhanghu;
        }

        public List<BiZhong> getBizhong() {
            return bizhong;
        }

        public List<Relationship> getRelationship() {
            return relationship;
        }
    }

    /**
     * One key/value option; ShouKuanZhangHu, BiZhong and Relationship below have the same two
     * read-only fields.
     */
    public static class XiaDingFangShi {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class ShouKuanZhangHu {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class BiZhong {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Relationship {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
