/*
 * Maps MODULE rows to ModuleInfor objects keyed on SXID for DataBase queries. Only the ID, name,
 * link and manager-only flag are read, so SXLM and SXSX can be used only in where or order by text
 * passed to getList.
 */
package com.ijipin.property;

import com.ijipin.database.DataBase;
import com.ijipin.database.DataConn;

import java.sql.ResultSet;
import java.sql.SQLException;

/*----------------------------------------------------------
* 模块表 MODULE：SXLM 所属栏目，SXSX 顺序
----------------------------------------------------------*/

public class Module extends DataBase {

    public Module(DataConn dataConn) {
        super(dataConn);
    }

    protected String getTableName() {
        return "MODULE";
    }

    protected String getKeyName() {
        return "SXID";
    }

    protected Object toInfor(ResultSet rs) throws SQLException {
        ModuleInfor infor = new ModuleInfor();
        infor.SXID = rs.getInt("SXID");
        infor.SXMC = rs.getString("SXMC");
        infor.SXLJ = rs.getString("SXLJ");
        infor.SXGLBJ = rs.getInt("SXGLBJ");
        return infor;
    }
}
