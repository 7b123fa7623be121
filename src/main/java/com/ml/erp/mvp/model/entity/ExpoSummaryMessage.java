/*
 * BaseJson response whose payload, Data, holds two read-only strings: brief and preBrief.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;

public class ExpoSummaryMessage extends BaseJson<ExpoSummaryMessage.Data> {
    public static class Data {
        private String brief;
        private String preBrief;

        public String getBrief() {
            return brief;
        }

        public String getPreBrief() {
            return preBrief;
        }
    }
}
