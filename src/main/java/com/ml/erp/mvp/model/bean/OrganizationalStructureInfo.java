/*
 * Holds two independent lists, departments and staff, with no link between them in this code. A
 * department item carries only an id and a name; a staff item carries an id, a name, photo1 and
 * jobtype, all as strings. Either list stays null when not supplied.
 */
package com.ml.erp.mvp.model.bean;

import java.util.List;

public class OrganizationalStructureInfo {
    private List<DeptBean> dept;
    private List<StaffBean> staff;

    public List<DeptBean> getDept() {
        return dept;
    }

    public List<StaffBean> getStaff() {
        return staff;
    }

    public static class DeptBean {
        private String departmentId;
        private String name;

        public String getDepartmentId() {
            return departmentId;
        }

        public String getName() {
            return name;
        }
    }

    public static class StaffBean {
        private String staffId;
        private String name;
        /**
         * Kept as the raw string supplied; nothing here checks or loads it.
         */
        private String photo1;
        private String jobtype;

        public String getStaffId() {
            return staffId;
        }

        public String getName() {
            return name;
        }

        public String getPhoto1() {
            return photo1;
        }

        public String getJobtype() {
            return jobtype;
        }
    }
}
