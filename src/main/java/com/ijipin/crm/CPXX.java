/*
 * Maps CPXX product rows to CPXXInfo objects keyed on CPID, for the lookups and paged lists that
 * DataBase builds from the table and key names given here.
 */
package com.ijipin.crm;

import com.ijipin.database.DataBase;
import com.ijipin.database.DataConn;

import java.sql.ResultSet;
import java.sql.SQLException;

/*----------------------------------------------------------
* 产品表 CPXX
----------------------------------------------------------*/

public class CPXX extends DataBase {

    public CPXX(DataConn dataConn) {
        super(dataConn);
    }

    protected String getTableName() {
        return "CPXX";
    }

    protected String getKeyName() {
        return "CPID";
    }

    /**
     * Only CPID, CPMC and CPKC are read, and any other column of the table stays out of CPXXInfo.
     */
    protected Object toInfor(ResultSet rs) throws SQLException {
        CPXXInfo infor = new CPXXInfo();
        infor.CPID = rs.getInt("CPID");
        infor.CPMC = rs.getString("CPMC");
        infor.CPKC = rs.getInt("CPKC");
        return infor;
    }
}
