/*
 * Consultant summary list. Each entry holds a name, a time text and content; only the name and
 * time can be rewritten after parsing.
 */
package com.ml.erp.mvp.model.bean;

import java.util.List;

public class ConsultantInfo {
    /**
     * Null when the JSON has no summary key, so check before iterating.
     */
    private List<SummaryBean> summary;

    public List<SummaryBean> getSummary() {
        return summary;
    }

    public static class SummaryBean {
        private String name;
        private String time;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContent() {
            return content;
        }
    }
}
