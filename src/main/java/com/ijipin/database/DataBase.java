/*
 * Runs the shared read queries for every table class. A subclass names its table and key and turns
 * one result row into an info object, and select applies that to each row. Parameters are bound as
 * ints only; where clauses and sort names are joined into the SQL text as given. SQL errors are
 * printed and give an empty list or null rather than an exception.
 */
package com.ijipin.database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/*----------------------------------------------------------
* 数据表基类：每个数据表类给出表名、主键和一行数据对应的信息对象
----------------------------------------------------------*/

public abstract class DataBase {

    public static final int PAGE_SIZE = 10;   // 每页记录数

    protected DataConn dataConn;
    /**
     * Set by the paged getList and replaced on each such call; it is null before the first one.
     */
    private PageInfor pageInfor = null;

    public DataBase(DataConn dataConn) {
        this.dataConn = dataConn;
    }

    protected abstract String getTableName();

    protected abstract String getKeyName();

    // 把结果集的当前行转成信息对象
    protected abstract Object toInfor(ResultSet rs) throws SQLException;

    // 取一页数据，sortBy 为 1 时倒序；同时填写分页信息
    public List getList(String where, String sortName, int sortBy, int page) {
        String count = selectValue("select count(*) from "+getTableName()+" where "+where, new int[0]);
        // A failed count gives null and so zero records; PageInfor then clamps page into range.
        pageInfor = new PageInfor(count==null ? 0 : Integer.parseInt(count), PAGE_SIZE, page);
        // limit takes the offset and then the row count; any sortBy other than 1 sorts ascending.
        String sql = "select * from "+getTableName()+" where "+where
                   + " order by "+sortName+(sortBy==1 ? " desc" : " asc")+" limit ?, ?";
        // Example: 12 rows and page 9 give 2 pages, current page 2, offset 10 and limit 10, so
        // rows 11 and 12 come back.
        return select(sql, new int[] {(pageInfor.getCurrentPage()-1)*PAGE_SIZE, PAGE_SIZE});
    }

    // 条件中可以带 order by
    public List getList(String where) {
        return select("select * from "+getTableName()+" where "+where, new int[0]);
    }

    public PageInfor getPageInfor() {
        return pageInfor;
    }

    // 按主键取信息，没有时为 null
    public Object getInfor(int key) {
        // Only the key is bound as a parameter; if several rows match, the first one is returned.
        return first(select("select * from "+getTableName()+" where "+getKeyName()+" = ?", new int[] {key}));
    }

    // 按条件取第一条信息，没有时为 null
    public Object getInfor(String where) {
        return first(getList(where));
    }

    private Object first(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    // 执行查询，每一行转成信息对象
    protected List select(String sql, int[] params) {
        List list = new ArrayList();
        PreparedStatement ps = null;
        try {
            ps = prepare(sql, params);
            // The result set is not closed on its own; closing the statement in finally closes it
            // too.
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                list.add(toInfor(rs));
            }
        } catch (SQLException e) {
            System.out.println("Error="+e);
        } finally {
            close(ps);
        }
        return list;
    }

    // 取第一行第一列的值，没有时为 null
    protected String selectValue(String sql, int[] params) {
        PreparedStatement ps = null;
        try {
            ps = prepare(sql, params);
            ResultSet rs = ps.executeQuery();
            // The value is read before finally closes the statement; no row gives null.
            return rs.next() ? rs.getString(1) : null;
        } catch (SQLException e) {
            System.out.println("Error="+e);
            return null;
        } finally {
            close(ps);
        }
    }

    private PreparedStatement prepare(String sql, int[] params) throws SQLException {
        PreparedStatement ps = dataConn.getConnection().prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setInt(i+1, params[i]);
        }
        return ps;
    }

    protected void close(PreparedStatement ps) {
        try {
            if (ps != null) {
                ps.close();
            }
        } catch (SQLException e) {
            System.out.println("Error="+e);
        }
    }
}
