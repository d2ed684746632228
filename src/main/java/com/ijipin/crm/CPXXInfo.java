/*
 * Carries one product row from CPXX.toInfor; code outside this package can only read the values
 * through the getters.
 */
package com.ijipin.crm;

/*----------------------------------------------------------
* 产品信息
----------------------------------------------------------*/

public class CPXXInfo {

    int CPID;           // 产品ID
    String CPMC;        // 产品名称
    int CPKC;           // 产品库存

    public int getCPID() { return CPID; }
    public String getCPMC() { return CPMC; }
    public int getCPKC() { return CPKC; }
}
