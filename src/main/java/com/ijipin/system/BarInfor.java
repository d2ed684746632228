/*
 * Carries a bar's ID and name as read by Bar.toInfor and its parent lookup.
 */
package com.ijipin.system;

/*----------------------------------------------------------
* 栏目信息
----------------------------------------------------------*/

public class BarInfor {

    int LMID;           // 栏目ID
    String LMMC;        // 栏目名称

    public int getLMID() { return LMID; }
    public String getLMMC() { return LMMC; }
}
