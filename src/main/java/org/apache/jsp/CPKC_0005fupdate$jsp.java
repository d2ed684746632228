/*
 * Renders the add, edit and view form for one stock record and posts it to CPKC_control.jsp.
 * _jspService first checks the session login and works out the section id from the request or from
 * the session's BarInfor. It then loads that section's names, the user's manager right and its
 * module tabs on one short-lived connection. A second connection, dc, checks this module's manager
 * flag, loads the record named by KEY for UPDATE or VIEW, and lists every product for the
 * dropdown. The HTML carries the record, search, paging and action values as hidden fields, and dc
 * is closed before the closing script or else in finally.
 */
package org.apache.jsp;

import com.ijipin.crm.CPKC;
import com.ijipin.crm.CPKCInfo;
import com.ijipin.crm.CPXX;
import com.ijipin.crm.CPXXInfo;
import com.ijipin.database.DataConn;
import com.ijipin.property.Module;
import com.ijipin.property.ModuleInfor;
import com.ijipin.system.Bar;
import com.ijipin.system.BarInfor;
import com.ijipin.system.Right;
import com.ijipin.system.UserInfor;
import com.ijipin.tool.Convert;
import com.ijipin.tool.Message;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

public class CPKC_0005fupdate$jsp extends HttpJspBase {
  /**
   * Shared by every request on this servlet instance; it is set once after _jspx_init runs, which
   * here does nothing.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  // 输出到 HTML 属性前转义特殊字符
  private static String escapeHtml(String s) {
    // A null value is passed through rather than escaped, so JspWriter.print writes the text
    // "null" into the attribute.
    if (s == null) return null;
    return Convert.toHtml(s);
  }

  /**
   * Keeps one DataConn, dc, in method scope so the finally block can close it on every exit path,
   * including the early returns after it is opened.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    DataConn dc = null;


    try {
      // The flag is checked outside and again inside the lock, so concurrent first requests run
      // _jspx_init only once.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // The gb2312 charset matches the meta tag written later, so the Chinese labels and the
      // converted parameters use one encoding.
      response.setContentType("text/html;charset=gb2312");
      // The arguments ask for a session, an 8192-byte buffer and auto-flush. Because of the
      // buffer, the catch block can still clear partial output before the error page is shown.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

/**   相关操作的说明  **
***********************************************
* 功    能：新增
*
* 本页面在“新增”和“修改”时使用
* 在修改时要先从数据库中取数据到数据表中，
* 再把数据写入到本页面上的控件当中
*********************************************
*/
    //定义变量
    Object objUserInfor = null;
    UserInfor ui = null;
    String serverName = null;
    String serverPort = null;
    Bar bar = null;
    Module module = null;
    Right right = null;
    Iterator records = null;
    int rCount = 0;
    ModuleInfor mInfor = null;
    //首先判断用户是否已经登录系统
    objUserInfor = session.getAttribute("UserInfor");
    String root = request.getContextPath();
    serverName = request.getServerName();
    serverPort = Integer.toString(request.getServerPort());
    // A missing UserInfor or an employee id of 0 both count as not logged in. This happens before
    // any DataConn is opened, so on this return the finally block only releases the page context.
    if(objUserInfor == null || ((UserInfor)objUserInfor).getYGID() == 0)
    {
        response.sendRedirect(root + "/logout.jsp");
        return ;
    }
    ui  = (UserInfor)objUserInfor;
    //取出页面所属栏目的样式
    int second_barId =  Integer.parseInt(Convert.toZeroStr(request.getParameter("second_barid")));
   //得到截面配置信息
    BarInfor barInfor = (BarInfor)session.getAttribute("BarInfor");
    if ((barInfor == null) || (barInfor.getLMID() == 0) || (barInfor.getLMID() != second_barId) || (second_barId == 0)){
        // The request id wins whenever it is nonzero. The session's section is used only when the
        // request gives 0: with no parameter and a stored LMID of 12, second_barId becomes 12,
        // while a request for 7 stays 7.
        if ((barInfor != null) && (barInfor.getLMID() != 0) && (second_barId == 0)){
            second_barId = barInfor.getLMID();
        }
    }
    String barName    = "";
    String parentName = "";
    boolean isBarManager = false;
    // With a section id of 0, none of this runs: barName and parentName stay empty, isBarManager
    // stays false and records stays null, so no tabs are drawn.
    if(second_barId != 0) {
        DataConn dataConn = new DataConn();
        bar = new Bar(dataConn);
        barInfor =  (BarInfor)bar.getInfor(second_barId);
        if (barInfor != null){
           // The freshly loaded section replaces the session copy, so later pages without
           // second_barid fall back to this section.
           session.setAttribute("BarInfor", barInfor);
           parentName =  bar.getParentBarName(second_barId);
           barName    =  barInfor.getLMMC();
        }
        right = new Right(dataConn);
        isBarManager  =  right.isBarManager(ui.getYGID(), second_barId);
        module = new Module(dataConn);
        // The module list is filtered by the section id and ordered by SXSX, which sets the tab
        // order drawn further down. The iterator is taken before dataConn is closed.
        records = module.getList("SXLM=" + second_barId + " order by SXSX").iterator();
        dataConn.close();
    }
    //获取这个栏目的基本属性信息,数据访问对象,数据对象
    Iterator rs = null;

      out.write("\r\n");
      out.write("\r\n");

//得到传过来的参数
String strPage  = "";  //当前页号
String strField = "";  //搜索字段
String strKey   = "";  //搜索的关键字
//----对汉字编码
String strACTION = ""; //操作
String strSortField = "ID"; //排序字段
String strSortOrder = "asc";//排序顺序
strPage       = Convert.toZeroStr(request.getParameter("page"));
strField      = Convert.toGBK(request.getParameter("searchField"));
strKey        = Convert.toGBK(request.getParameter("searchKey"));
strACTION     = Convert.toGBK(request.getParameter("ACTION"));
strSortField  = Convert.toGBK(request.getParameter("sortField"));
strSortOrder  = Convert.toGBK(request.getParameter("sortOrder"));

      out.write("\r\n");
      out.write("\r\n");

//自行定义的参数
String type = Convert.toZeroStr(request.getParameter("type"));// 定义类型 type
// Relative prefix used for the logout redirect, every module tab link and the util.js script, so
// it assumes this page sits two folders below the application root.
String url  = "../../";               //访问上级路径
String style = "../" + ui.getPFLJ();  //定义样式路径
String filename = "CPKC_update.jsp";  //表单页面
int intCol = 5;                       //定义表格宽度
String sub_filename = "CPKC_control.jsp"; //定义控制页面
int sxid = 103;              //本页面所属模块编号
//定义数据访问对象,数据对象
dc = new DataConn();
module = new Module(dc);
// The module record for sxid drives two things: the manager-only check just below, and the tab
// highlighting further down.
mInfor = (ModuleInfor)module.getInfor(sxid);
//**************************************
// 管理员页面定义
//**************************************
if(mInfor.getSXGLBJ() == 1 && isBarManager == false){
    out.println("<Script language='JavaScript'>");
    out.println("alert('\u60a8\u4e0d\u662f\u7ba1\u7406\u4eba\u5458\uff0c\u4e0d\u80fd\u8bbf\u95ee\u672c\u9875\u9762');");
    out.println("document.location.href='" + url + "logout.jsp'");
    out.println("</Script>");
    return ;
}
CPKC cpkc = new CPKC(dc);     //定义数据访问对象,数据对象
CPKCInfo cpkcinfor = null;
//声明将要取得的数据值
String strOldKCSL = "0";     //原来库存数量
int v_kcid   = 0;            //库存编号
int v_kclx   = 0;            //库存类型
int v_kccp   = 0;            //产品
int v_kcsl   = 0;            //库存数量
int v_kcry   = 0;            //添加人员
String v_kcxm = "";          //添加姓名
String v_kcsj = "";          //添加时间

//定义只读模式
String strDisabled = "";
boolean boolDisabled = false;
// Only VIEW makes the page read-only. This hides both Save buttons and adds readonly to the
// quantity input only; the two selects stay editable.
if(strACTION.equals("VIEW")) {
     boolDisabled = true;
     strDisabled = "readonly";
}
String strKEY       = Convert.toZeroStr(request.getParameter("KEY"));
if(strACTION.equals("UPDATE")||strACTION.equals("VIEW")) {//修改和查看都执行这段代码
    // Both UPDATE and VIEW parse KEY as the record id. If no record is found, all v_ fields keep
    // their defaults, so the form looks like a new entry with id 0.
    cpkcinfor = (CPKCInfo)cpkc.getInfor(Integer.parseInt(strKEY));  //获取到该库存的数据信息记录
    if (cpkcinfor  != null) {//将KEY所指定的记录的各个字段值赋给对应的变量以便显示
        v_kcid  = cpkcinfor.getKCID();            // 库存编号
        v_kclx  = cpkcinfor.getKCLX();            // 库存类型
        v_kccp  = cpkcinfor.getKCCP();            // 产品
        v_kcsl  = cpkcinfor.getKCSL();            // 库存数量
        v_kcry  = cpkcinfor.getKCRY();            // 添加人员
        v_kcxm  = cpkcinfor.getKCXM();            // 添加姓名
        v_kcsj  = cpkcinfor.getKCSJ();            // 添加时间

    }//cpkcinfor != null
} // strACTION.equals("UPDATE")||strACTION.equals("VIEW")
//----------------------------------
//显示页面信息
//----------------------------------
CPXX  cpxx    =  new CPXX(dc);
CPXXInfo cpxxinfo = null;
String sql = null;
// The condition 1 = 1 is handed to getList as the filter, which makes the dropdown list every
// product.
sql = "1 = 1";
rs = cpxx.getList(sql).iterator();

      out.write("\r\n<html>\r\n<head>\r\n<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\r\n<META HTTP-EQUIV=\"Cache-Control\" CONTENT=\"no-cache\">\r\n<META HTTP-EQUIV=\"Expires\" CONTENT=\"0\">\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\">\r\n<title>");
      out.print(Message.COMPANY_NAME);
      out.write("</title>\r\n<link href=\"");
      out.print(style);
      out.write("css.css\" rel=\"stylesheet\" type=\"text/css\">\r\n</head>\r\n<body leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\r\n<form name=\"form\" method=\"post\" action=\"");
      out.print(sub_filename);
      out.write("\" onsubmit=\"javaScript:return check_validate(this);\">\r\n");

//页面标题信息，在每个页面都基本一样
      out.write("<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n  <tr class=\"main_title\">\r\n    <td height=\"23\">&nbsp;&nbsp;<b>");
      out.print(parentName);
      out.write("</b>--><b>");
      out.print(barName);
      out.write("</b></td>\r\n  </tr>\r\n</table>");

//二级栏目页面信息，在每个页面都基本一样
      out.write("\r\n<table class=\"tab_back\">\r\n  <tr>\r\n    <td>\r\n      <table border=0 cellpadding=0 cellspacing=0 height=25>\r\n        <tr align=middle>\r\n          <td width=5>&nbsp;</td>\r\n          ");
          mInfor = null;
          // rCount counts only the tabs actually shown, so the first visible one gets tab_left
          // even when earlier modules were skipped as manager-only. For example, with modules A
          // (manager-only), B and C and a non-manager user, B gets tab_left and C gets tab_middle.
          while (records != null && records.hasNext()){
              mInfor = (ModuleInfor)records.next();
              if (mInfor.getSXGLBJ() == 1 && !isBarManager){
                  continue;
              }
              rCount++;
      out.write("\r\n          ");
          if (rCount == 1){
      out.write("\r\n          <td class=\"tab_left\">&nbsp;</td>\r\n          ");
          } else {
      out.write("\r\n          <td class=\"tab_middle\">&nbsp;</td>\r\n          ");
          }
      out.write("\r\n          <td class=\"tab_on\" valign=\"bottom\">\r\n             ");
             // Only the tab whose SXID equals this page's sxid (103) is wrapped in the highlight
             // span. The same test is repeated after the link to close the span.
             if (mInfor.getSXID() == sxid){
      out.write("\r\n             <span style=\"background-color: #B0CDFC;\">\r\n             ");
             }
      out.write("\r\n             <a href=\"");
      out.print(url + mInfor.getSXLJ());
      out.write("\">");
      out.print(mInfor.getSXMC());
      out.write("</a>\r\n             ");
             if (mInfor.getSXID() == sxid){
      out.write("\r\n             </span>\r\n             ");
             }
      out.write("\r\n          </td>\r\n          ");
          }
      out.write("\r\n          <td class=\"tab_right\" valign=\"bottom\">&nbsp;</td>\r\n        </tr>\r\n      </table>\r\n    </td>\r\n  </tr>\r\n</table>\r\n");
      out.write("\r\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n  <tr class=\"toptr2\">\r\n    <td>\r\n      <table width=\"100%\" border=0 cellpadding=3 cellspacing=1 >\r\n        <tr>\r\n          ");
          // The Save button is left out in VIEW mode. Reset and Back always stay, here and in the
          // matching bar at the bottom of the form.
          if(boolDisabled == false) {
      out.write("\r\n            <td width=\"5%\"><input type=\"submit\" name=\"subSave\" value=\"\" class=\"buttonSave\"></td>\r\n          ");
          }
      out.write("\r\n          <td width=\"5%\"><input type=\"reset\" name=\"btnAdd3\" value=\"\" class=\"buttonReset\" ></td>\r\n          <td width=\"3%\"><input type=\"button\" name=\"btnAdd\" value=\"\" class=\"buttonBack\"  onClick=\"javaScript:history.go(-1);\"></td>\r\n          <td width=\"87%\">&nbsp;</td>\r\n        </tr>\r\n      </table>\r\n    </td>\r\n  </tr>\r\n</table>\r\n<br>\r\n<input type=\"hidden\" name=\"KCID\"  value=\"");

//隐藏控件信息
      out.print(v_kcid);
      out.write("\" ><!--\u5e93\u5b58\u7f16\u53f7-->\r\n<input type=\"hidden\" name=\"KCRY\"  value=\"");
      out.print(v_kcry);
      out.write("\" ><!--\u6dfb\u52a0\u4eba\u5458-->\r\n<input type=\"hidden\" name=\"KCXM\"  value=\"");
      out.print(escapeHtml(v_kcxm));
      out.write("\" ><!--\u6dfb\u52a0\u59d3\u540d-->\r\n<input type=\"hidden\" name=\"KCSJ\"  value=\"");
      out.print(escapeHtml(v_kcsj));
      out.write("\" ><!--\u6dfb\u52a0\u65f6\u95f4-->\r\n<input type=\"hidden\" name=\"old_KCSL\" value=\"");
      // old_KCSL holds the quantity as loaded, while KCSL holds the user's edit. The control page
      // receives both; for example, a stored 40 changed to 55 arrives as old_KCSL=40 and KCSL=55.
      out.print(v_kcsl);

//显示部分信息
      out.write("\"><!--\u4fdd\u5b58\u64cd\u4f5c\u524d\u7684\u5e93\u5b58\u6570\u91cf,\u5728\u4fee\u6539\u64cd\u4f5c\u65f6\u8981\u7528\u5230-->\r\n\r\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"3\" width=\"80%\" align=\"center\">\r\n  <tr>\r\n    <td width=\"30%\" align=\"right\">\u5e93\u5b58\u7c7b\u578b</td><td width=\"");
      out.print(intCol);
      out.write("\">&nbsp;</td>\r\n    <td>\r\n         <select type=\"select-one\" name=\"KCLX\" style=\"WIDTH:120pt;MARGIN:0pt\">\r\n             <option value=\"0\" ");
      // The option equal to the loaded type gets selected. A new entry has v_kclx 0, so the
      // value-0 option is preselected.
      if(v_kclx == 0) {out.print("selected");}
      out.write(">\u5165\u5e93</option>\r\n             <option value=\"1\" ");
      if(v_kclx == 1) {out.print("selected");}
      out.write(">\u51fa\u5e93</option>\r\n         </select>&nbsp;&nbsp;\r\n    </td>\r\n   </tr>\r\n   <tr>\r\n     <td width=\"30%\" align=\"right\">\u4ea7\u54c1\u9009\u62e9</td><td width=\"");
      out.print(intCol);
      out.write("\">&nbsp;</td>\r\n     <td>\r\n       <select type=\"select-one\" name=\"KCCP\" class=\"tex3\">\r\n          <option value=\"0\">===\u8bf7\u9009\u62e9===</option>\r\n");

//建立下拉式菜单内容
while (rs.hasNext()) {
    cpxxinfo = (CPXXInfo)rs.next();
    int id = cpxxinfo.getCPID();
    String mc = cpxxinfo.getCPMC();
    int sl = cpxxinfo.getCPKC();
      out.write("            <option value=\"");
      out.print(id);
      out.write("\" ");
      if(v_kccp == id) { out.print("selected");}
      out.write(">\r\n                ");
      out.print(escapeHtml(mc) + "&nbsp;&nbsp;[\u6570\u91cf:" + sl + "]");
      out.write("</option>\r\n");
}
      out.write("\r\n       </select>&nbsp;&nbsp;\r\n     </td>\r\n    </tr>\r\n    <tr>\r\n      <td width=\"30%\" align=\"right\">\u51fa\u5165\u5e93\u6570\u91cf</td><td width=\"");
      out.print(intCol);
      out.write("\">&nbsp;</td>\r\n      <td><input type=\"text\" name=\"KCSL\"  value=\"");
      out.print(v_kcsl);
      out.write("\" class=\"tex3\"  maxlength=\"50\" ");
      out.print(strDisabled);

//放置查询信息和分页信息
      out.write("></td>\r\n    </tr>\r\n</table>\r\n<br>\r\n<input type=\"hidden\" name=\"type\" value=\"");
      // Type, search, page and action values from the request travel with the form to
      // sub_filename, so the control page gets the same list state. Each is escaped because it
      // comes straight from the request.
      out.print(escapeHtml(type));
      out.write("\">\r\n");
      out.write("<!--\u67e5\u8be2\u4fe1\u606f-->\r\n<input type=\"hidden\" name=\"searchField\" value=\"");
      out.print(escapeHtml(strField));
      out.write("\">\r\n<input type=\"hidden\" name=\"searchKey\" value=\"");
      out.print(escapeHtml(strKey));
      out.write("\">\r\n<!--\u5206\u9875\u4fe1\u606f-->\r\n<input type=\"hidden\" name=\"page\" value=\"");
      out.print(escapeHtml(strPage));
      out.write("\">\r\n<!--\u52a8\u4f5c\u4fe1\u606f-->\r\n<input type=\"hidden\" name=\"ACTION\" value=\"");
      out.print(escapeHtml(strACTION));
      out.write("\">\r\n\r\n<script language=\"Javascript\">\r\n    function  goUrl(url) {\r\n        document.formPage.action = url;\r\n        document.formPage.submit();\r\n    }\r\n\r\n    function goUrlConfirm(url,msg) {\r\n        if (confirm(msg)) {\r\n            document.formPage.action = url;\r\n            document.formPage.submit();\r\n        } else {\r\n            ////////////\u9700\u8981\u5728\u8fd9\u91cc\u52a0\u5165\u63a7\u5236\u5149\u6807\u5f62\u72b6\u7684\u4ee3\u7801\r\n        }\r\n    }\r\n\r\n    function  goFormUrl(theForm, url) {\r\n        theForm.action = url;\r\n        theForm.submit();\r\n    }\r\n\r\n    function goFormUrlConfirm(theForm, url, msg) {\r\n        if (confirm(msg)) {\r\n            theForm.action = url;\r\n            theForm.submit();\r\n        } else {\r\n            ////////////\u9700\u8981\u5728\u8fd9\u91cc\u52a0\u5165\u63a7\u5236\u5149\u6807\u5f62\u72b6\u7684\u4ee3\u7801\r\n        }\r\n    }\r\n    // \u5168\u9009\r\n    function CheckAll(theForm) {\r\n       for (var i=0;i<theForm.elements.length;i++) {\r\n           var e = theForm.elements[i];\r\n           if (e.name != \"checkall\") {\r\n               e.checked = theForm.checkall.checked;\r\n           }\r\n       }\r\n    }\r\n    //\u6253\u5f00\u65b0\u7a97\u53e3\u7684\u51fd\u6570\r\n    function toUrl(url) {\r\n        if  (window.closed)\r\n                window.open(url,\"\",\"width=600,height=500,top=\"+(screen.availHeight-500)/2+\",left=\"+(screen.availWidth-600)/2,resizable=true,scrollbars=true,menubar=true);\r\n        else\r\n        {\r\n                window.close();\r\n                window.open(url,\"\",\"width=600,height=500,top=\"+(screen.availHeight-500)/2+\",left=\"+(screen.availWidth-600)/2,resizable=true,scrollbars=true,menubar=true);\r\n        }\r\n\r\n    }\r\n</script>\r\n");

//按钮部分
      out.write("\r\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n  <tr class=\"toptr2\">\r\n    <td>\r\n      <table width=\"100%\" border=0 cellpadding=3 cellspacing=1 >\r\n        <tr>\r\n          ");
          if(boolDisabled == false) {
      out.write("\r\n            <td width=\"5%\"><input type=\"submit\" name=\"subSave\" value=\"\" class=\"buttonSave\"></td>\r\n          ");
          }
      out.write("\r\n            <td width=\"5%\"><input type=\"reset\" name=\"btnAdd3\" value=\"\" class=\"buttonReset\" ></td>\r\n            <td width=\"3%\"><input type=\"button\" name=\"btnAdd\" value=\"\" class=\"buttonBack\"  onClick=\"javaScript:history.go(-1);\"></td>\r\n            <td width=\"87%\">&nbsp;</td>\r\n        </tr>\r\n      </table>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n</form>\r\n");

// dc is closed here, before the closing script is written, and set to null so the finally block
// does not close it a second time. Any failure in this close is ignored.
if(dc != null)
{
   try{
    dc.close();dc = null;
   }catch(Exception e){

   }
}

      // check_validate requires a product other than the placeholder, and a quantity that passes
      // isSpace from util.js and contains only the characters 0 to 9 and dots. For example, 12.5
      // passes and -3 fails. On success it calls DisableAll before allowing the submit.
      out.write("\r\n<Script Language=\"javaScript\" src=\"");
      out.print(url);
      out.write("share/js/util.js\"></Script>\r\n<Script Language=\"javaScript\">\r\n    function  check_validate(theForm) {\r\n/*\r\n        if (isSpace(theForm.KCID.value)) {\r\n            alert(\"\u8bf7\u586b\u5199\u5e93\u5b58\u7f16\u53f7\");\r\n            theForm.KCID.focus();\r\n            return false;\r\n        }\r\n        if (isSpace(theForm.KCLX.value)) {\r\n            alert(\"\u8bf7\u586b\u5199\u5e93\u5b58\u7c7b\u578b\");\r\n            theForm.KCLX.focus();\r\n            return false;\r\n        }\r\n*/\r\n        if (theForm.KCCP.selectedIndex == 0) {\r\n            alert(\"\u8bf7\u9009\u62e9\u9700\u51fa\u5e93\u5165\u5e93\u7684\u4ea7\u54c1\");\r\n            theForm.KCCP.focus();\r\n            return false;\r\n        }\r\n        if (isSpace(theForm.KCSL.value) || !isNum_flow(theForm.KCSL.value)) {\r\n            alert(\"\u8bf7\u586b\u5199\u51fa\u5165\u5e93\u6570\u91cf\");\r\n            theForm.KCSL.select();\r\n            return false;\r\n        }\r\n/*\r\n        if (isSpace(theForm.KCRY.value)) {\r\n            alert(\"\u8bf7\u586b\u5199\u6dfb\u52a0\u4eba\u5458\");\r\n            theForm.KCRY.focus();\r\n            return false;\r\n        }\r\n        if (isSpace(theForm.KCXM.value)) {\r\n            alert(\"\u8bf7\u586b\u5199\u6dfb\u52a0\u59d3\u540d\");\r\n            theForm.KCXM.focus();\r\n            return false;\r\n        }\r\n        if (isSpace(theForm.KCSJ.value)) {\r\n            alert(\"\u8bf7\u586b\u5199\u6dfb\u52a0\u65f6\u95f4\");\r\n            theForm.KCSJ.focus();\r\n            return false;\r\n        }\r\n*/\r\n        DisableAll(theForm);\r\n        return true;\r\n    }\r\n   //\u68c0\u67e5\u662f\u5426\u5168\u90e8\u4e3a\u6570\u5b57\r\n    function isNum_flow(str) {\r\n        var len = 0;\r\n        len = str.length;\r\n        var i = 0;\r\n        for( i=0; i< len; i++) {\r\n            temp = str.substring(i,i+1);\r\n            if  ((temp >=\"0\" && temp<=\"9\") || (temp==\".\") ) {\r\n                continue;\r\n            }\r\n            else {\r\n                return false;\r\n            }\r\n        }\r\n        return true;\r\n   }\r\n</Script>\r\n</body>\r\n</html>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Any error, including a failed database call, first discards buffered HTML when there is a
      // buffer. It is then handed to handlePageException, so the user does not get a half-written
      // form.
      if (out != null && out.getBufferSize() != 0) out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // This close covers paths that left dc open, such as the manager-only return and exceptions
      // thrown while rendering. The page context is released on every path.
      if (dc != null) dc.close();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
