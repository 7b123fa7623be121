/*
 * Lists the company roles with a display title and a role code, and tells whether the current user
 * has a given role. Each check compares the role's code with the string DataHelper holds under the
 * key "role_type".
 */
package com.ml.erp.app.utils;

import android.content.Context;

import com.jess.arms.utils.DataHelper;

public class CommonUtils {

    public static enum Role{
        /**
         * 总裁
         */
        CEO("总裁","ceo"),
        /**
         * 董事长
         */
        PRESIDENT("董事长","president"),
        /**
         * 高级副总裁
         */
        SENIOR_VICE_PRESIDENT_LVLI("高级副总裁-甲","senior_vice_president_a"),
        /**
         * 高级副总裁
         */
        SENIOR_VICE_PRESIDENT_XIANWEI("高级副总裁-乙","senior_vice_president_b"),
        /**
         * admin
         */
        IT_ADMIN("IT-Admin","it_admin"),
        /**
         * 公司渠道副总、给定部门的老板
         */
        DEPT_LEADER("副总","dept_leader"),
        /**
         * 客服
         */
        CUSTOM_SERVICE("客服","custom_service"),
        /**
         * 行政人员，公司渠道中的行政人员
         */
        EXECUTIVE("行政人员","executive"),
        /**
         * 顾问：经纪人
         */
        ADVISER("顾问","adviser");

        /**
         * position holds the display title and has no getter; only the role code is read outside
         * the enum.
         */
        private String position;
        private String role;
        private Role(String positon,String role){
            this.position=positon;
            this.role=role;
        }

        /**
         * This code is the value matched against the stored "role_type" string.
         */
        public String getRole() {
            return role;
        }
    }


    public static boolean isPresident(Context context){
        // The constant code is the receiver of equals, so a missing stored value gives false
        // instead of a NullPointerException.
        return Role.PRESIDENT.getRole().equals(DataHelper.getStringSF(context, "role_type"));
    }

    public static boolean isExecutive(Context context){
        return Role.EXECUTIVE.getRole().equals(DataHelper.getStringSF(context, "role_type"));
    }

    public static boolean isDeptLeader(Context context){
        return Role.DEPT_LEADER.getRole().equals(DataHelper.getStringSF(context, "role_type"));
    }

}
