/*
 * Carries one module row as read by Module.toInfor; the fields are package-private, so code
 * outside this package can only read them through the getters.
 */
package com.ijipin.property;

/*----------------------------------------------------------
* 模块信息
----------------------------------------------------------*/

public class ModuleInfor {

    int SXID;           // 模块ID
    String SXMC;        // 模块名称
    String SXLJ;        // 模块链接
    int SXGLBJ;         // 只允许管理员访问：1

    public int getSXID() { return SXID; }
    public String getSXMC() { return SXMC; }
    public String getSXLJ() { return SXLJ; }
    public int getSXGLBJ() { return SXGLBJ; }
}
