/*
 * Reads BARMANAGER rows as Integer employee IDs instead of info objects, so getInfor and getList
 * here return YGID values. getInfor by key gives the first manager row of that bar.
 */
package com.ijipin.system;

import com.ijipin.database.DataBase;
import com.ijipin.database.DataConn;

import java.sql.ResultSet;
import java.sql.SQLException;

/*----------------------------------------------------------
* 权限：栏目管理员表 BARMANAGER，每行一个栏目的一个管理员
----------------------------------------------------------*/

public class Right extends DataBase {

    public Right(DataConn dataConn) {
        super(dataConn);
    }

    protected String getTableName() {
        return "BARMANAGER";
    }

    protected String getKeyName() {
        return "LMID";
    }

    protected Object toInfor(ResultSet rs) throws SQLException {
        return new Integer(rs.getInt("YGID"));
    }

    // 员工是否为该栏目的管理员
    public boolean isBarManager(int ygid, int lmid) {
        // A SQL error yields an empty list, so it counts as not a manager.
        return !select("select * from BARMANAGER where YGID = ? and LMID = ?", new int[] {ygid, lmid}).isEmpty();
    }
}
