/*
 * Maps CPKC stock rows to CPKCInfo objects keyed on KCID, so the DataBase lookups and paged lists
 * called on this class return CPKCInfo values.
 */
package com.ijipin.crm;

import com.ijipin.database.DataBase;
import com.ijipin.database.DataConn;

import java.sql.ResultSet;
import java.sql.SQLException;

/*----------------------------------------------------------
* 库存表 CPKC
----------------------------------------------------------*/

public class CPKC extends DataBase {

    public CPKC(DataConn dataConn) {
        super(dataConn);
    }

    protected String getTableName() {
        return "CPKC";
    }

    protected String getKeyName() {
        return "KCID";
    }

    /**
     * Copies the seven columns by name into a fresh CPKCInfo; only the caller's loop moves the
     * cursor, and this method never does.
     */
    protected Object toInfor(ResultSet rs) throws SQLException {
        CPKCInfo infor = new CPKCInfo();
        infor.KCID = rs.getInt("KCID");
        infor.KCLX = rs.getInt("KCLX");
        infor.KCCP = rs.getInt("KCCP");
        infor.KCSL = rs.getInt("KCSL");
        infor.KCRY = rs.getInt("KCRY");
        infor.KCXM = rs.getString("KCXM");
        infor.KCSJ = rs.getString("KCSJ");
        return infor;
    }
}
