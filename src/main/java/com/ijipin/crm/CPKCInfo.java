/*
 * Holds one stock movement row as filled by CPKC.toInfor; the fields are package-private, so only
 * code in this package sets them and pages read them through the getters.
 */
package com.ijipin.crm;

/*----------------------------------------------------------
* 库存信息（出入库记录）
----------------------------------------------------------*/

public class CPKCInfo {

    int KCID;           // 库存编号
    int KCLX;           // 库存类型：0 入库，1 出库
    int KCCP;           // 产品ID
    int KCSL;           // 库存数量
    int KCRY;           // 添加人员
    String KCXM;        // 添加姓名
    String KCSJ;        // 添加时间

    public int getKCID() { return KCID; }
    public int getKCLX() { return KCLX; }
    public int getKCCP() { return KCCP; }
    public int getKCSL() { return KCSL; }
    public int getKCRY() { return KCRY; }
    public String getKCXM() { return KCXM; }
    public String getKCSJ() { return KCSJ; }
}
