/*
 * Maps BAR rows to BarInfor objects keyed on LMID and adds a lookup of a bar's parent name through
 * a self-join.
 */
package com.ijipin.system;

import com.ijipin.database.DataBase;
import com.ijipin.database.DataConn;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

/*----------------------------------------------------------
* 栏目表 BAR：LMFID 为上级栏目
----------------------------------------------------------*/

public class Bar extends DataBase {

    public Bar(DataConn dataConn) {
        super(dataConn);
    }

    protected String getTableName() {
        return "BAR";
    }

    protected String getKeyName() {
        return "LMID";
    }

    protected Object toInfor(ResultSet rs) throws SQLException {
        BarInfor infor = new BarInfor();
        infor.LMID = rs.getInt("LMID");
        infor.LMMC = rs.getString("LMMC");
        return infor;
    }

    // 上级栏目名称，没有上级时为空
    public String getParentBarName(int id) {
        // b is the bar asked for and p is the row whose LMID equals b's LMFID. An unknown id, a
        // parent ID with no row, or a SQL error each give an empty list, and so an empty string.
        List list = select("select p.* from BAR b, BAR p where b.LMID = ? and p.LMID = b.LMFID", new int[] {id});
        return list.isEmpty() ? "" : ((BarInfor)list.get(0)).getLMMC();
    }
}
