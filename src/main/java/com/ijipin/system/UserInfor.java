/*
 * Holds the signed-in employee's ID, name and skin path, fixed at construction with no setters;
 * logout.jsp builds it from an EMPLOYEE row.
 */
package com.ijipin.system;

/*----------------------------------------------------------
* 登录的员工信息，放在会话属性 "UserInfor" 中
----------------------------------------------------------*/

public class UserInfor {

    private int YGID;           // 员工ID
    private String YGXM;        // 员工姓名
    private String PFLJ;        // 皮肤路径

    public UserInfor(int YGID, String YGXM, String PFLJ) {
        this.YGID = YGID;
        this.YGXM = YGXM;
        this.PFLJ = PFLJ;
    }

    public int getYGID() { return YGID; }
    public String getYGXM() { return YGXM; }
    public String getPFLJ() { return PFLJ; }
}
