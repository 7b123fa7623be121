/*
 * Read-only department id and name; nothing shown here assigns either field.
 */
package com.ml.erp.mvp.model.bean;

public class DepartmentInfo {
    private String deptId;
    private String deptName;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }
}
