/*
 * Gives BaseJson a payload of one DataBean that holds three int counts and a boolean developer
 * flag.
 */
package com.ml.erp.mvp.model.entity;

import com.jess.arms.mvp.BaseJson;

public class Bench extends BaseJson<Bench.DataBean> {

    /**
     * Static nested class, so it can be built without a Bench instance. Fields left unset read as
     * 0 and false.
     */
    public static class DataBean {

        private int taskCount;//公海客户任务
        private int followupCount;//待跟进
        private int recordCount;//总客户
        private boolean developerMenu;//开发者模式

        public int getTaskCount() {
            return taskCount;
        }

        public void setTaskCount(int taskCount) {
            this.taskCount = taskCount;
        }

        public int getFollowupCount() {
            return followupCount;
        }

        public void setFollowupCount(int followupCount) {
            this.followupCount = followupCount;
        }

        public int getRecordCount() {
            return recordCount;
        }

        public void setRecordCount(int recordCount) {
            this.recordCount = recordCount;
        }

        public boolean isDeveloperMenu() {
            return developerMenu;
        }

        public void setDeveloperMenu(boolean developerMenu) {
            this.developerMenu = developerMenu;
        }
    }
}
