/*
 * Reads and changes supplier contact rows. Reads use the DataBase queries together with toInfor.
 * Writes take a String array whose entry 0 is GLXID and whose later entries follow COLUMNS, build
 * a parameterised statement and run it through execute. Update and delete always add a GLXRY
 * condition, so only the given owner's rows change. Each write leaves its result text in message
 * for getMessage.
 */
package com.ijipin.crm;

import com.ijipin.database.DataBase;
import com.ijipin.database.DataConn;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/*----------------------------------------------------------
* 供应商联系人表 GYSLX
----------------------------------------------------------*/

public class GYSLX extends DataBase {

    // 控制页面参数值的顺序（第一个值 GLXID 之后）
    private static final String[] COLUMNS = {"GLXBH", "GLXKH", "GLXBM", "GLXZW", "GLXMC",
        "GLXCW", "GLXZY", "GLXBGDH", "GLXYDDH", "GLXYJ", "GLXQT", "GLXSR", "GLXTX",
        "GLXTXTS", "GLXBZ", "GLXRY", "GLXRYXM", "GLXRQ"};

    /**
     * Result of the last write on this instance; it keeps this text until a write runs.
     */
    private String message = "没有执行任何操作";

    public GYSLX(DataConn dataConn) {
        super(dataConn);
    }

    protected String getTableName() {
        return "GYSLX";
    }

    protected String getKeyName() {
        return "GLXID";
    }

    /**
     * GLXTXTS is not copied, so that field of each result stays null.
     */
    protected Object toInfor(ResultSet rs) throws SQLException {
        GYSLXInfo infor = new GYSLXInfo();
        infor.GLXID = rs.getInt("GLXID");
        infor.GLXBH = rs.getInt("GLXBH");
        infor.GLXKH = rs.getString("GLXKH");
        infor.GLXBM = rs.getString("GLXBM");
        infor.GLXZW = rs.getString("GLXZW");
        infor.GLXMC = rs.getString("GLXMC");
        infor.GLXCW = rs.getString("GLXCW");
        infor.GLXZY = rs.getString("GLXZY");
        infor.GLXBGDH = rs.getString("GLXBGDH");
        infor.GLXYDDH = rs.getString("GLXYDDH");
        infor.GLXYJ = rs.getString("GLXYJ");
        infor.GLXQT = rs.getString("GLXQT");
        infor.GLXSR = rs.getString("GLXSR");
        infor.GLXTX = rs.getString("GLXTX");
        infor.GLXBZ = rs.getString("GLXBZ");
        infor.GLXRY = rs.getInt("GLXRY");
        infor.GLXRYXM = rs.getString("GLXRYXM");
        infor.GLXRQ = rs.getTimestamp("GLXRQ");
        return infor;
    }

    // 添加：新的主键由数据库生成，其余值作为参数写入
    public boolean add(String[] values) {
        // values[0] is skipped because the database makes the key, and values[i] goes to
        // COLUMNS[i-1], so at most 19 values fit. Example: three values give insert into GYSLX
        // (GLXBH,GLXKH) values (?,?) with params {values[1], values[2]}.
        StringBuffer names = new StringBuffer();
        StringBuffer list = new StringBuffer();
        String[] params = new String[values.length-1];
        for (int i = 1; i < values.length; i++) {
            if (i > 1) {
                names.append(",");
                list.append(",");
            }
            names.append(COLUMNS[i-1]);
            list.append("?");
            params[i-1] = values[i];
        }
        return execute("insert into GYSLX ("+names+") values ("+list+")", params,
                       "添加成功", "添加失败");
    }

    // 修改：第一个值是要修改的记录的主键，只改添加人员 owner 自己的记录
    public boolean update(String[] values, int owner) {
        // Builds one col=? pair per value after the key and binds the key and owner last. Example:
        // values {"7","3","1"} and owner 2 give update GYSLX set GLXBH=?,GLXKH=? where GLXID = ?
        // and GLXRY = ? with params {"3","1","7","2"}.
        StringBuffer sql = new StringBuffer("update GYSLX set ");
        String[] params = new String[values.length+1];
        for (int i = 1; i < values.length; i++) {
            if (i > 1) {
                sql.append(",");
            }
            sql.append(COLUMNS[i-1]).append("=?");
            params[i-1] = values[i];
        }
        sql.append(" where GLXID = ? and GLXRY = ?");
        // Key and owner fill the last two slots to match the two placeholders appended last; a row
        // of another owner matches nothing, so execute reports failure.
        params[values.length-1] = values[0];
        params[values.length] = Integer.toString(owner);
        return execute(sql.toString(), params, "修改成功", "修改失败");
    }

    // 删除选中的记录，只删添加人员 owner 自己的记录
    public boolean delete(String[] keys, int owner) {
        // An empty selection fails before any statement is built.
        if (keys == null || keys.length == 0) {
            message = "请选择要删除的记录";
            return false;
        }
        StringBuffer sql = new StringBuffer("delete from GYSLX where GLXRY = ? and GLXID in (");
        // The owner comes first because its placeholder precedes the in list; keys {"5","7"} give
        // in (?,?) with params {owner,"5","7"}, and keys of other owners are not deleted.
        String[] params = new String[keys.length+1];
        params[0] = Integer.toString(owner);
        for (int i = 0; i < keys.length; i++) {
            sql.append(i > 0 ? ",?" : "?");
            params[i+1] = keys[i];
        }
        sql.append(")");
        return execute(sql.toString(), params, "删除成功", "删除失败");
    }

    public String getMessage() {
        return message;
    }

    // 执行更新，至少改到一行才算成功
    private boolean execute(String sql, String[] params, String okMessage, String failMessage) {
        // Presets the failure text, so a thrown SQLException and zero changed rows both leave it
        // in place.
        message = failMessage;
        PreparedStatement ps = null;
        try {
            ps = dataConn.getConnection().prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                ps.setString(i+1, params[i]);
            }
            if (ps.executeUpdate() > 0) {
                message = okMessage;
                return true;
            }
        } catch (SQLException e) {
            System.out.println("Error="+e);
        } finally {
            close(ps);
        }
        return false;
    }
}
