/*
 * Typed response model whose BaseJson payload is a Data object holding a tree of nodes, each node
 * carrying its own child nodes and its own list of staff entries. A consumer walks Data.children,
 * then each ChildrenBean's children recursively, reading staffList at every level; nothing here
 * flattens, sorts or counts the tree. Many fields are typed Object, so their runtime type depends
 * on how the payload was mapped, and callers must check or cast before use. All nested types are
 * non-static inner classes, so instances created by ordinary Java code need an enclosing instance.
 */
package com.ml.erp.mvp.model.bean;

import com.jess.arms.mvp.BaseJson;

import java.util.List;

public class CompanyContact extends BaseJson<CompanyContact.Data>{


    /**
     * Payload root; its only state is the top-level list of nodes, which stays null when nothing
     * sets it.
     */
    public class Data{

        /**
         * Top level of the tree; deeper levels hang off each ChildrenBean's own children list, not
         * off this one.
         */
        private List<ChildrenBean> children;

        /**
         * Returns the stored list reference itself, so changes made through it are visible to
         * every holder of this Data.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * One tree node. It refers to its own type through children, so depth is unbounded and a
         * leaf may have a null or empty children list; recursive walkers must handle both. Of its
         * fields, only departmentId has a getter and setter in this class.
         */
        public class ChildrenBean {

            private String name;
            private String departmentId;
            private List<ChildrenBean> children;

            /**
             * Object-typed fields such as this accept any mapped value (null, text, number or
             * nested structure); the declared type gives callers no guarantee, so check with
             * instanceof before casting.
             */
            private Object tel;
            private Object name_EN;
            private String parentId;
            private Object icon;
            private Object functions;
            private Object target;
            private Object department;
            private Object address;
            private Object subDepartment;
            private Object bianma;
            private Object headman;
            /**
             * Stored separately from departmentId; no code here copies one into the other, so the
             * two can differ.
             */
            private String department_ID;
            private Object treeurl;
            private AttributesBean attributes;
            private Object bz;
            /**
             * Stored flag; nothing here derives it from whether children is empty, and it defaults
             * to false when absent.
             */
            private boolean hasDepartment;
            /**
             * Stored count, not computed from staffList or from descendants; it defaults to 0 when
             * absent, so it cannot show whether a count was supplied.
             */
            private int staffCount;
            /**
             * The element type is left open with a wildcard, so entries can be read only as Object
             * and nothing but null can be added.
             */
            private List<?> staffLeaderList;
            /**
             * Each node has its own staff list, independent of its children's lists; gathering all
             * staff under a node means visiting every descendant.
             */
            private List<StaffListBean> staffList;

            /**
             * The only accessor pair on a node; it reads and writes departmentId and does not
             * touch department_ID.
             */
            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            /**
             * One staff entry within a node. Text-like values are a mix of String and Object
             * fields, so only the String ones can be used as text without a cast; getters return
             * the stored reference directly.
             */
            public class StaffListBean {

                private String name;
                /**
                 * Primitive int, so it is 0 when not supplied; nothing in this class sorts entries
                 * by it.
                 */
                private int orderNo;
                private Object jobtype;
                /**
                 * Typed String here, unlike the node-level tel, which is Object, so the two are
                 * read differently.
                 */
                private String tel;
                private Object nameEn;
                private String sex;
                private Object wechat;
                private Object nickname;
                private Object course;
                private Object status;
                private Object mobile;
                private Object political;
                private Object pjointime;
                private Object sfid;
                private Object type;
                private Object jobjointime;
                private Object validtime;
                private Object marital;
                private Object major;
                private Object post;
                private Object pojointime;
                private String postTitle;
                private Object school;
                private Object faddress;
                private Object education;
                private Object userId;
                private String deptName;
                private Object birthday;
                private Object djointime;
                private Object cstarttime;
                private Object ftitle;
                private Object contractlength;
                private Object cendtime;
                private Object address;
                private Object bz;
                private Object nation;
                private String portrait;
                private String email;
                private String photo1;
                private Object certificate;
                private Object family;
                private Object functions;
                /**
                 * Staff-level department id, held independently of the enclosing node's
                 * departmentId; nothing keeps the two equal.
                 */
                private String departmentId;
                private String staffId;
                private Object bianma;
                /**
                 * Primitive boolean read through isLeader; it defaults to false, so absence and an
                 * explicit false look the same.
                 */
                private boolean leader;


                public int getOrderNo() {
                    return orderNo;
                }

                public void setOrderNo(int orderNo) {
                    this.orderNo = orderNo;
                }

                public String getPhoto1() {
                    return photo1;
                }

                public void setPhoto1(String photo1) {
                    this.photo1 = photo1;
                }

                public String getStaffId() {
                    return staffId;
                }

                public void setStaffId(String staffId) {
                    this.staffId = staffId;
                }

                /**
                 * Returns Object, so the caller decides how to interpret the value; no conversion
                 * happens here.
                 */
                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                /**
                 * name is the only staff label typed String; nameEn and nickname are Object and
                 * need a cast.
                 */
                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Object getNameEn() {
                    return nameEn;
                }

                public void setNameEn(Object nameEn) {
                    this.nameEn = nameEn;
                }

                public Object getBianma() {
                    return bianma;
                }

                public void setBianma(Object bianma) {
                    this.bianma = bianma;
                }

                public String getDepartmentId() {
                    return departmentId;
                }

                public void setDepartmentId(String departmentId) {
                    this.departmentId = departmentId;
                }

                public Object getFunctions() {
                    return functions;
                }

                public void setFunctions(Object functions) {
                    this.functions = functions;
                }

                public String getTel() {
                    return tel;
                }

                public void setTel(String tel) {
                    this.tel = tel;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public String getSex() {
                    return sex;
                }

                public void setSex(String sex) {
                    this.sex = sex;
                }

                public Object getBirthday() {
                    return birthday;
                }

                public void setBirthday(Object birthday) {
                    this.birthday = birthday;
                }

                public Object getNation() {
                    return nation;
                }

                public void setNation(Object nation) {
                    this.nation = nation;
                }

                public Object getJobtype() {
                    return jobtype;
                }

                public void setJobtype(Object jobtype) {
                    this.jobtype = jobtype;
                }

                public Object getJobjointime() {
                    return jobjointime;
                }

                public void setJobjointime(Object jobjointime) {
                    this.jobjointime = jobjointime;
                }

                public Object getFaddress() {
                    return faddress;
                }

                public void setFaddress(Object faddress) {
                    this.faddress = faddress;
                }

                public Object getPolitical() {
                    return political;
                }

                public void setPolitical(Object political) {
                    this.political = political;
                }

                public Object getPjointime() {
                    return pjointime;
                }

                public void setPjointime(Object pjointime) {
                    this.pjointime = pjointime;
                }

                public Object getSfid() {
                    return sfid;
                }

                public void setSfid(Object sfid) {
                    this.sfid = sfid;
                }

                public Object getMarital() {
                    return marital;
                }

                public void setMarital(Object marital) {
                    this.marital = marital;
                }

                public Object getDjointime() {
                    return djointime;
                }

                public void setDjointime(Object djointime) {
                    this.djointime = djointime;
                }

                public Object getPost() {
                    return post;
                }

                public void setPost(Object post) {
                    this.post = post;
                }

                public Object getPojointime() {
                    return pojointime;
                }

                public void setPojointime(Object pojointime) {
                    this.pojointime = pojointime;
                }

                public Object getEducation() {
                    return education;
                }

                public void setEducation(Object education) {
                    this.education = education;
                }

                public Object getSchool() {
                    return school;
                }

                public void setSchool(Object school) {
                    this.school = school;
                }

                public Object getMajor() {
                    return major;
                }

                public void setMajor(Object major) {
                    this.major = major;
                }

                public Object getFtitle() {
                    return ftitle;
                }

                public void setFtitle(Object ftitle) {
                    this.ftitle = ftitle;
                }

                public Object getCertificate() {
                    return certificate;
                }

                public void setCertificate(Object certificate) {
                    this.certificate = certificate;
                }

                public Object getContractlength() {
                    return contractlength;
                }

                public void setContractlength(Object contractlength) {
                    this.contractlength = contractlength;
                }

                public Object getCstarttime() {
                    return cstarttime;
                }

                public void setCstarttime(Object cstarttime) {
                    this.cstarttime = cstarttime;
                }

                public Object getCendtime() {
                    return cendtime;
                }

                public void setCendtime(Object cendtime) {
                    this.cendtime = cendtime;
                }

                public Object getAddress() {
                    return address;
                }

                public void setAddress(Object address) {
                    this.address = address;
                }

                public Object getUserId() {
                    return userId;
                }

                public void setUserId(Object userId) {
                    this.userId = userId;
                }

                public Object getBz() {
                    return bz;
                }

                public void setBz(Object bz) {
                    this.bz = bz;
                }

                /**
                 * portrait and photo1 are separate String fields with their own accessors; neither
                 * falls back to the other when null.
                 */
                public String getPortrait() {
                    return portrait;
                }

                public void setPortrait(String portrait) {
                    this.portrait = portrait;
                }

                public Object getMobile() {
                    return mobile;
                }

                public void setMobile(Object mobile) {
                    this.mobile = mobile;
                }

                public Object getNickname() {
                    return nickname;
                }

                public void setNickname(Object nickname) {
                    this.nickname = nickname;
                }

                public Object getFamily() {
                    return family;
                }

                public void setFamily(Object family) {
                    this.family = family;
                }

                public Object getWechat() {
                    return wechat;
                }

                public void setWechat(Object wechat) {
                    this.wechat = wechat;
                }

                public Object getCourse() {
                    return course;
                }

                public void setCourse(Object course) {
                    this.course = course;
                }

                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                public Object getValidtime() {
                    return validtime;
                }

                public void setValidtime(Object validtime) {
                    this.validtime = validtime;
                }

                /**
                 * Plain stored text; it is not derived from departmentId or from the enclosing
                 * node.
                 */
                public String getDeptName() {
                    return deptName;
                }

                public void setDeptName(String deptName) {
                    this.deptName = deptName;
                }

                public String getPostTitle() {
                    return postTitle;
                }

                public void setPostTitle(String postTitle) {
                    this.postTitle = postTitle;
                }

                /**
                 * The boolean getter uses the is prefix, which bean-style tools map to the
                 * property name leader.
                 */
                public boolean isLeader() {
                    return leader;
                }

                public void setLeader(boolean leader) {
                    this.leader = leader;
                }
            }


            /**
             * Declares no fields or methods, so an instance carries no data beyond its
             * enclosing-instance reference.
             */
            public class AttributesBean {

            }
        }
    }
}
