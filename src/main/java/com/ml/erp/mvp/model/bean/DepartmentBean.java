/*
 * Describes one node of a department tree: its name and ids, a parent id, staff and leader lists,
 * and child nodes of the same type, so a whole hierarchy nests inside one object. Every member is
 * a plain field with a getter and setter, and no method derives one value from another. Many
 * fields are typed Object and hold whatever value was assigned.
 */
package com.ml.erp.mvp.model.bean;

import java.util.List;

public class DepartmentBean {

    /**
     * Object-typed fields carry no declared type, so a caller reading them must check and cast the
     * value itself.
     */
    private Object target;
    private Object department;
    private Object subDepartment;
    /**
     * hasDepartment is stored on its own and is not computed from children or subDepartment.
     */
    private boolean hasDepartment;
    private Object treeurl;
    private Object icon;
    /**
     * staffCount is set independently and is not derived from the size of staffList, so the two
     * can disagree.
     */
    private int staffCount;
    private AttributesBean attributes;
    private Object name_EN;
    private Object address;
    private Object tel;
    private Object bianma;
    private Object functions;
    private Object bz;
    private Object headman;
    private String name;
    /**
     * department_ID and departmentId are two separate fields; neither getter falls back to the
     * other when its own is null.
     */
    private String department_ID;
    /**
     * parentId links a node to its parent only by value; the bean holds no reference to the parent
     * object.
     */
    private String parentId;
    private String departmentId;
    private List<Staff> staffList;
    private List<Staff> staffLeaderList;
    /**
     * Child nodes of the same type make the structure recursive. There is no depth limit or cycle
     * check, and the field is null until set.
     */
    private List<DepartmentBean> children;

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public Object getDepartment() {
        return department;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public Object getSubDepartment() {
        return subDepartment;
    }

    public void setSubDepartment(Object subDepartment) {
        this.subDepartment = subDepartment;
    }

    public boolean isHasDepartment() {
        return hasDepartment;
    }

    public void setHasDepartment(boolean hasDepartment) {
        this.hasDepartment = hasDepartment;
    }

    public Object getTreeurl() {
        return treeurl;
    }

    public void setTreeurl(Object treeurl) {
        this.treeurl = treeurl;
    }

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public int getStaffCount() {
        return staffCount;
    }

    public void setStaffCount(int staffCount) {
        this.staffCount = staffCount;
    }

    public AttributesBean getAttributes() {
        return attributes;
    }

    public void setAttributes(AttributesBean attributes) {
        this.attributes = attributes;
    }

    public Object getName_EN() {
        return name_EN;
    }

    public void setName_EN(Object name_EN) {
        this.name_EN = name_EN;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getTel() {
        return tel;
    }

    public void setTel(Object tel) {
        this.tel = tel;
    }

    public Object getBianma() {
        return bianma;
    }

    public void setBianma(Object bianma) {
        this.bianma = bianma;
    }

    public Object getFunctions() {
        return functions;
    }

    public void setFunctions(Object functions) {
        this.functions = functions;
    }

    public Object getBz() {
        return bz;
    }

    public void setBz(Object bz) {
        this.bz = bz;
    }

    public Object getHeadman() {
        return headman;
    }

    public void setHeadman(Object headman) {
        this.headman = headman;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartment_ID() {
        return department_ID;
    }

    public void setDepartment_ID(String department_ID) {
        this.department_ID = department_ID;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    /**
     * Returns the stored list reference itself, so changes made through it affect this bean.
     */
    public List<Staff> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<Staff> staffList) {
        this.staffList = staffList;
    }

    public List<Staff> getStaffLeaderList() {
        return staffLeaderList;
    }

    public void setStaffLeaderList(List<Staff> staffLeaderList) {
        this.staffLeaderList = staffLeaderList;
    }

    public List<DepartmentBean> getChildren() {
        return children;
    }

    public void setChildren(List<DepartmentBean> children) {
        this.children = children;
    }

    /**
     * AttributesBean is an empty static nested class, so an attributes value carries no readable
     * data through it.
     */
    public static class AttributesBean {
    }



}
