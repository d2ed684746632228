/*
 * Carries a supplier's ID and name as read by GYSZL.toInfor, exposed only through getters.
 */
package com.ijipin.crm;

/*----------------------------------------------------------
* 供应商信息
----------------------------------------------------------*/

public class GYSZLInfo {

    int GYSID;          // 供应商ID
    String GYSMC;       // 供应商名称

    public int getGYSID() { return GYSID; }
    public String getGYSMC() { return GYSMC; }
}
