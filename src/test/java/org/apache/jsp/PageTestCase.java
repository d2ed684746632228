/*
 * Page tests get a mocked request, response and session whose parameters and session attributes
 * live in two plain maps, so a test fills them before run and reads attributes afterwards. Before
 * each test the GYSLX table is emptied and a MODULE column reset through the real database
 * connection. run initialises a page, services the mocked request and returns what the page wrote.
 * The static helpers each open a fresh DataConn and close it in finally.
 */
package org.apache.jsp;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ijipin.database.DataConn;
import com.ijipin.system.UserInfor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspFactoryImpl;
import org.junit.Before;
import org.junit.BeforeClass;

/** Runs a page class against the crm database with mocked container objects. */
public abstract class PageTestCase {

    /**
     * Keys are parameter names; param stores a one-element array, and getParameter answers with
     * its first element or null when absent.
     */
    protected Map<String, String[]> params = new HashMap<String, String[]>();
    protected Map<String, Object> attributes = new HashMap<String, Object>();
    protected HttpServletRequest request;
    protected HttpServletResponse response;
    protected HttpSession session;

    @BeforeClass
    public static void factory() {
        // Jasper pages take their PageContext from the default JspFactory, so it must be installed
        // before any page is serviced.
        JspFactory.setDefaultFactory(new JspFactoryImpl());
    }

    @Before
    public void setUp() throws Exception {
        request = mock(HttpServletRequest.class);
        response = mock(HttpServletResponse.class);
        session = mock(HttpSession.class);
        when(request.getContextPath()).thenReturn("/crm");
        when(request.getSession()).thenReturn(session);
        // Both getSession overloads return the same mock, so the page sees one session whether or
        // not it asks to create one.
        when(request.getSession(anyBoolean())).thenReturn(session);
        when(request.getParameterValues(anyString())).thenAnswer(i -> params.get(i.getArgument(0)));
        when(request.getParameter(anyString())).thenAnswer(i -> {
            String[] v = params.get(i.getArgument(0));
            return v == null ? null : v[0];
        });
        when(session.getAttribute(anyString())).thenAnswer(i -> attributes.get(i.getArgument(0)));
        // Stored values land in attributes for the test to assert on; invalidate is unstubbed, so
        // it leaves this map intact.
        doAnswer(i -> attributes.put(i.getArgument(0), i.getArgument(1)))
            .when(session).setAttribute(anyString(), any());
        // Each test starts from the same database state rather than whatever an earlier test left.
        sql("delete from GYSLX");
        sql("update MODULE set SXGLBJ = 0");
    }

    /** Signs an employee in as the sign-in page would. */
    protected void signIn(int ygid, String ygxm) {
        attributes.put("UserInfor", new UserInfor(ygid, ygxm, "../skins/default/"));
    }

    /** A form value as Tomcat hands it on: the GBK bytes read as ISO-8859-1. */
    protected void param(String name, String value) throws Exception {
        // For example, a two-character Chinese name gives four GBK bytes and so a four-character
        // string.
        params.put(name, new String[] {new String(value.getBytes("GBK"), "ISO-8859-1")});
    }

    protected String run(HttpJspBase page) throws Exception {
        StringWriter body = new StringWriter();
        // A new writer per call means each run returns only its own output.
        when(response.getWriter()).thenReturn(new PrintWriter(body));
        ServletConfig config = mock(ServletConfig.class);
        when(config.getServletContext()).thenReturn(mock(ServletContext.class));
        // init comes before service, as servlets require; the config hands over an unstubbed
        // context mock.
        page.init(config);
        page.service(request, response);
        return body.toString();
    }

    protected static int addContact(String name, int supplier, int owner) throws Exception {
        sql("insert into GYSLX (GLXMC, GLXKH, GLXRY) values (?, ?, ?)", new Object[] {name, supplier, owner});
        // The new row's ID is taken as the largest GLXID in the table.
        return Integer.parseInt(value("select max(GLXID) from GYSLX"));
    }

    protected static void sql(String sql) throws Exception {
        sql(sql, new Object[0]);
    }

    private static void sql(String sql, Object[] values) throws Exception {
        DataConn dc = new DataConn();
        try {
            PreparedStatement ps = dc.getConnection().prepareStatement(sql);
            // Values bind in order to placeholders 1 to n.
            for (int i = 0; i < values.length; i++) {
                ps.setObject(i + 1, values[i]);
            }
            ps.executeUpdate();
        } finally {
            dc.close();
        }
    }

    /** The crm user's other open connections, waiting up to 2 s for closed ones to leave the server. */
    protected static int connections(int atMost) throws Exception {
        int n = 0;
        // Up to 100 polls 20 ms apart make the 2 s limit; the last count is returned even if it is
        // still above atMost.
        for (int i = 0; i < 100; i++) {
            // One is subtracted for the connection running this query, so 0 means no other crm
            // connection is open.
            n = Integer.parseInt(value("select count(*) - 1 from information_schema.PROCESSLIST where USER = 'crm'"));
            if (n <= atMost) {
                break;
            }
            Thread.sleep(20);
        }
        return n;
    }

    protected static String value(String sql) throws Exception {
        DataConn dc = new DataConn();
        try {
            ResultSet rs = dc.getConnection().createStatement().executeQuery(sql);
            // Only the first column of the first row is read; no rows gives null.
            return rs.next() ? rs.getString(1) : null;
        } finally {
            dc.close();
        }
    }
}
