/*----------------------------------------------------------
* 退出与登录（替身）：本项目之外的正式登录页面的最简替身，没有密码。
* 访问时结束会话并显示登录表单；提交已有的员工编号时把该员工的
* UserInfor 放入新会话，转到供应商联系人列表。
----------------------------------------------------------*/

package org.apache.jsp;

import com.ijipin.database.DataConn;
import com.ijipin.system.UserInfor;
import com.ijipin.tool.Convert;
import com.ijipin.tool.Message;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

public class logout$jsp extends HttpJspBase {
  /**
   * Guards _jspx_init so it runs once per class; the check is repeated inside the lock so that two
   * first requests do not both run it.
   */
  private static boolean _jspx_inited = false;

  private static final int SECOND_BARID = 2;   // crm.sql 中放模块 100、103 的栏目

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=gb2312");
      // needsSession is false, so the page context creates no session and the code below ends and
      // starts sessions itself; the buffer is 8192 bytes with autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      out = pageContext.getOut();

    // 结束原来的会话
    HttpSession oldSession = request.getSession(false);
    // Every request, including a failed login, leaves the visitor without a session; only a found
    // employee gets a new one before the redirect.
    if (oldSession != null) {
        oldSession.invalidate();
    }
    String ygid = request.getParameter("YGID");
    String message = "";
    if (ygid != null) {
        UserInfor ui = null;
        int id = 0;
        try {
            // Blank input becomes "0" and text that is not a number keeps id at 0, so both skip
            // the database; "abc" or "0" then get the not-found text.
            id = Integer.parseInt(Convert.toZeroStr(ygid.trim()));
        } catch (NumberFormatException e) {
        }
        if (id != 0) {
            // A connection is opened only for a nonzero id, and finally closes it even if the
            // query throws.
            DataConn dc = new DataConn();
            try {
                PreparedStatement ps = dc.getConnection().prepareStatement("select YGID, YGXM, PFLJ from EMPLOYEE where YGID = ?");
                ps.setInt(1, id);
                ResultSet rs = ps.executeQuery();
                if (rs.next()) {
                    ui = new UserInfor(rs.getInt("YGID"), rs.getString("YGXM"), rs.getString("PFLJ"));
                }
                ps.close();
            } finally {
                dc.close();
            }
        }
        if (ui != null) {
            request.getSession(true).setAttribute("UserInfor", ui);
            // Returns before any form is written; the outer finally still releases the page
            // context.
            response.sendRedirect(request.getContextPath() + "/crm/gys/GYSLX_index.jsp?second_barid=" + SECOND_BARID);
            return;
        }
        // Reached for any input that found no employee; only input that is blank after trim gets
        // the prompt instead.
        message = ygid.trim().equals("") ? "请输入员工编号" : "员工编号不存在";
    }

      out.write("<html>\r\n<head>\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\">\r\n<title>");
      out.print(Message.COMPANY_NAME);
      out.write("</title>\r\n</head>\r\n<body>\r\n<form name=\"form\" method=\"post\" action=\"");
      out.print(request.getContextPath());
      out.write("/logout.jsp\">\r\n  <p>员工编号 <input type=\"text\" name=\"YGID\" maxlength=\"10\"> <input type=\"submit\" value=\"登录\"></p>\r\n  <p>");
      // message is empty or one of the two fixed texts above, never request input.
      out.print(message);
      out.write("</p>\r\n</form>\r\n</body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // A failure clears buffered output and hands the throwable to the page context's error
      // handling.
      if (out != null && out.getBufferSize() != 0) out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
