/*
 * Maps GYSZL supplier rows to GYSZLInfo objects keyed on GYSID. Only the ID and name are read, so
 * DataBase lookups here return just those two values.
 */
package com.ijipin.crm;

import com.ijipin.database.DataBase;
import com.ijipin.database.DataConn;

import java.sql.ResultSet;
import java.sql.SQLException;

/*----------------------------------------------------------
* 供应商表 GYSZL
----------------------------------------------------------*/

public class GYSZL extends DataBase {

    public GYSZL(DataConn dataConn) {
        super(dataConn);
    }

    protected String getTableName() {
        return "GYSZL";
    }

    protected String getKeyName() {
        return "GYSID";
    }

    protected Object toInfor(ResultSet rs) throws SQLException {
        GYSZLInfo infor = new GYSZLInfo();
        infor.GYSID = rs.getInt("GYSID");
        infor.GYSMC = rs.getString("GYSMC");
        return infor;
    }
}
