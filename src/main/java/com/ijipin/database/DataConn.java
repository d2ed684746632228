/*
 * Opens one JDBC connection per instance from the driver, url, user and password keys of
 * database.properties at the classpath root. Table classes share that connection through
 * getConnection until close is called.
 */
package com.ijipin.database;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

/*----------------------------------------------------------
* 数据库连接：按 database.properties 的设置连接 MariaDB
----------------------------------------------------------*/

public class DataConn {

    private Connection conn = null;

    public DataConn() {
        try {
            Properties props = new Properties();
            InputStream in = DataConn.class.getResourceAsStream("/database.properties");
            // Any failure here, such as a missing file or bad settings, is printed and rethrown
            // unchecked, so the constructor never returns an instance without a connection.
            props.load(in);
            in.close();
            Class.forName(props.getProperty("driver"));
            conn = DriverManager.getConnection(props.getProperty("url"),
                    props.getProperty("user"), props.getProperty("password"));
        } catch (Exception e) {
            System.out.println("Error="+e);
            throw new RuntimeException("Error="+e);
        }
    }

    public Connection getConnection() {
        return conn;
    }

    // 关闭数据库连接
    public void close() {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (Exception e) {
            System.out.println("Error="+e);
        }
    }
}
