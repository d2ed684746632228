/*
 * Holds one supplier contact row as filled by GYSLX.toInfor; the fields are package-private, so
 * only code in this package sets them and pages read them through the getters. GLXKH is a String
 * even though it names a supplier ID, and GLXRQ receives a java.sql.Timestamp, which is a subclass
 * of java.util.Date.
 */
package com.ijipin.crm;

import java.util.Date;

/*----------------------------------------------------------
* 供应商联系人信息
----------------------------------------------------------*/

public class GYSLXInfo {

    int GLXID;          // 联系人ID
    int GLXBH;          // 编号
    String GLXKH;       // 所属供应商ID
    String GLXBM;       // 部门
    String GLXZW;       // 职务
    String GLXMC;       // 名字
    String GLXCW;       // 称谓
    String GLXZY;       // 主页
    String GLXBGDH;     // 办公电话
    String GLXYDDH;     // 移动电话
    String GLXYJ;       // EMAIL
    String GLXQT;       // 其他联系方式
    String GLXSR;       // 生日
    String GLXTX;       // 提醒方式
    Date GLXTXTS;       // 提醒提前时间（列中存的是分钟数，不换算，一直为 null）
    String GLXBZ;       // 备注
    /**
     * GYSLX.update and delete match this value against their owner argument.
     */
    int GLXRY;          // 添加人员ID
    String GLXRYXM;     // 添加人员姓名
    Date GLXRQ;         // 添加日期

    public int getGLXID() { return GLXID; }
    public int getGLXBH() { return GLXBH; }
    public String getGLXKH() { return GLXKH; }
    public String getGLXBM() { return GLXBM; }
    public String getGLXZW() { return GLXZW; }
    public String getGLXMC() { return GLXMC; }
    public String getGLXCW() { return GLXCW; }
    public String getGLXZY() { return GLXZY; }
    public String getGLXBGDH() { return GLXBGDH; }
    public String getGLXYDDH() { return GLXYDDH; }
    public String getGLXYJ() { return GLXYJ; }
    public String getGLXQT() { return GLXQT; }
    public String getGLXSR() { return GLXSR; }
    public String getGLXTX() { return GLXTX; }
    public Date getGLXTXTS() { return GLXTXTS; }
    public String getGLXBZ() { return GLXBZ; }
    public int getGLXRY() { return GLXRY; }
    public String getGLXRYXM() { return GLXRYXM; }
    public Date getGLXRQ() { return GLXRQ; }
}
