package org.apache.jsp;

import com.ijipin.crm.GYSLX;
import com.ijipin.crm.GYSLXInfo;
import com.ijipin.crm.GYSZL;
import com.ijipin.crm.GYSZLInfo;
import com.ijipin.database.DataBase;
import com.ijipin.database.DataConn;
import com.ijipin.database.PageInfor;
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspException;

/*----------------------------------------------------------
* 供应商联系人信息
----------------------------------------------------------*/

public class GYSLX_0005findex$jsp extends HttpJspBase {


    static {
    }
    public GYSLX_0005findex$jsp( ) {
    }

    /**
     * Set by the double-checked block at the top of _jspService so that _jspx_init runs only once.
     * Being static, it is shared by every instance of this class.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Builds the whole response in one pass: setup, user and bar checks, the access gate, the
     * query, then HTML output. Every early return still passes through the finally block, which
     * closes _conn and releases the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        	throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object jspPage = this;
        JspWriter _jspx_out = null;
        // Declared outside the try so that the finally block can close whichever connection is
        // open when the method leaves, by normal end, early return or exception.
        DataConn _conn = null;


        try {
            // Double-checked test: the unsynchronized read skips the lock once the flag is set,
            // and the second read inside the lock keeps two first requests from both running
            // _jspx_init.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            // The gb2312 charset must be set before getPageContext obtains the writer, otherwise
            // the Chinese text written below would be encoded with the container default.
            response.setContentType("text/html;charset=gb2312");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            
String page  = Convert.toZeroStr(request.getParameter("page"));
String searchField = Convert.toGBK(request.getParameter("searchField"));
String searchKey = Convert.toGBK(request.getParameter("searchKey"));
String action= Convert.toGBK(request.getParameter("ACTION"));
String sortField = Convert.toGBK(request.getParameter("sortField"));
String sortOrder = Convert.toGBK(request.getParameter("sortOrder"));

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

// 定义
Module objMod;
ModuleInfor objModInfor;
DataBase objItem;
Right objRightAdv;
GYSLXInfo objItemInfor;
Iterator objIts;
UserInfor aUserInfor;
BarInfor aBarInfor;
PageInfor pageInfor;
String rootUrl;
int pageCount=1;// 总页数
int currentPage=1;// 当前页
int recordCount=0;// 总记录编号数

// 其他变量
String yglx = "";
String pageName = "";
int ygid = 0;
String[][] lableName = null;
String whereClause = "";
String sortName = "";
int sortBy = 0;
int counter = 0;
int colspan = 1;
boolean isBarMgr = false;
String parentBarName = "";
String second_barname = ""; // 二级栏目名称

// 获取用户信息
aUserInfor = (UserInfor)session.getAttribute("UserInfor");

rootUrl = request.getContextPath();
String url=request.getServerName();//获得服务器IP或名称
String port=Integer.toString(request.getServerPort());//获得服务器端口号
//若用户不合法，则返回重新登录
if (aUserInfor==null||aUserInfor.getYGID()==0) {
    response.sendRedirect(rootUrl+"/logout.jsp");
    return;
    }
// 获取栏目信息

int int_newId = Integer.parseInt(Convert.toZeroStr(request.getParameter("second_barid")));
aBarInfor = (BarInfor)session.getAttribute("BarInfor");
// Net effect of the two tests: when second_barid gives 0 and the session holds a bar with a
// non-zero LMID, that LMID is used. For example, no parameter with session LMID 7 gives int_newId
// 7, while second_barid=5 stays 5 whatever the session holds.
if (aBarInfor==null||aBarInfor.getLMID()==0||aBarInfor.getLMID()!=int_newId||int_newId==0) {
    // 未指定栏目时沿用会话中的栏目
    if (aBarInfor!=null&&aBarInfor.getLMID()!=0&&int_newId==0) {
        int_newId = aBarInfor.getLMID();
    }
}

// 获取栏目名称信息

if (int_newId!=0) {
    _conn = new DataConn();
    Bar objBar = new Bar(_conn);
    // If getInfor returns null, the session keeps its old BarInfor and both bar name strings stay
    // empty, so the title line shows only the separator.
    aBarInfor = (BarInfor)objBar.getInfor(int_newId);
    if (aBarInfor!=null) {
        session.setAttribute("BarInfor",aBarInfor);
        parentBarName = objBar.getParentBarName(int_newId);
        second_barname = aBarInfor.getLMMC();
	}

    // 获取使用者是否为该资料的管理员

    objRightAdv = new Right(_conn);
    isBarMgr = objRightAdv.isBarManager(aUserInfor.getYGID(),int_newId);

    // 获取所有模块的浏览权限列表

    objMod = new Module(_conn);
    objIts = objMod.getList("SXLM="+int_newId+" order by SXSX").iterator();
    _conn.close();
} else {
    objIts = null;
}

            out.write("\r\n");
            out.write("\r\n");

String type =  Convert.toZeroStr(request.getParameter("type"));
yglx = Convert.toZeroStr(request.getParameter("flag"));

// 本页变量(列表)
String stylePath = "../../";
// Prefix taken from the user's PFLJ. It locates css.css and the pager images under common/.
String bar_title = "../"+aUserInfor.getPFLJ();   // 样式路径
pageName         = "GYSLX_index.jsp";
String lableStr[][] = { {"GLXBM","部门名称"},
						{"GLXZW","职务名称"},
        				{"GLXMC","名字"},
						{"GLXCW","称谓"},
        				{"GLXBGDH","办公电话"},
        				{"GLXYDDH","移动电话"},
        				{"GLXYJ","EMAIL"},
        				{"GLXQT","其他联系方式"},
        				{"GLXSR","生日"},
         				};

int XH         = 100;  // 此栏的序号

_conn = new DataConn();
objMod = new Module(_conn);
objModInfor = (ModuleInfor)objMod.getInfor(XH);
// A non-manager who opens a module flagged SXGLBJ=1 gets a script that alerts and moves the
// browser to logout.jsp. The return still runs finally, which closes _conn.
if (objModInfor.getSXGLBJ()==1 && !isBarMgr) {
    out.println("<Script language='JavaScript'>");
    out.println("alert('您不是管理人员，不能访问本页面');");
    out.println("document.location.href='"+stylePath+"logout.jsp'");
    out.println("</Script>");
    return;
} else {
    lableName = lableStr;
    // Nine label entries give colspan 9, the loop bound for the search options.
    colspan = lableName.length;
    pageCount=1;// 总页数
    currentPage=1;// 当前页
    recordCount=0;// 总记录编号数
    int i_width = 120;

    // 初始化
    int i = colspan;
    ygid = aUserInfor.getYGID();
    // Always-true base condition, so each later condition can be appended with " and " without
    // checking whether one already exists.
    whereClause = " 1 = 1";
    // Default ordering passed to getList is by GLXID with sortBy 1. The sortField and sortOrder
    // parameters read at the top are not used for it.
    sortName = "GLXID";
    sortBy = 1;

            out.write("\r\n<head>\r\n<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\r\n<META HTTP-EQUIV=\"Cache-Control\" CONTENT=\"no-cache\">\r\n<META HTTP-EQUIV=\"Expires\" CONTENT=\"0\">\r\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=gb2312\">\r\n<title>");
            out.print( Message.COMPANY_NAME);
            out.write("</title>\r\n<link href=\"");
            out.print( bar_title);
            out.write("css.css\" rel=\"stylesheet\" type=\"text/css\">\r\n</head>\r\n\r\n<body leftmargin=\"0\" topmargin=\"0\" marginwidth=\"0\" marginheight=\"0\">\r\n");
            out.write("<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n  <tr class=\"main_title\">\r\n    <td height=\"23\">&nbsp;&nbsp;<b>");
            out.print( parentBarName);
            out.write("</b>--><b>");
            out.print( second_barname);
            out.write("</b></td>\r\n  </tr>\r\n</table>");
            out.write("\r\n<table class=\"tab_back\">\r\n  <tr>\r\n    <td>\r\n      <table border=0 cellpadding=0 cellspacing=0 height=25>\r\n        <tr align=middle>\r\n          <td width=5>&nbsp;</td>\r\n          ");

// Counts visible tabs so that the first one gets the tab_left cell and every later one gets
// tab_middle.
int tag = 0;
ModuleInfor objModInfor_2 = null;

          while (objIts!=null&&objIts.hasNext()) {
             objModInfor_2 =(ModuleInfor)objIts.next();
             // Manager-only modules are skipped for non-managers before tag++, so hidden tabs
             // neither count nor shift the left-edge styling.
             if (objModInfor_2.getSXGLBJ()==1&&!isBarMgr) {
                continue;
             } else {
                tag++;
             }

            out.write("\r\n          ");
 if (tag==1) {            out.write("\r\n          <td class=\"tab_left\">&nbsp;</td>\r\n          ");
 } else {            out.write("\r\n          <td class=\"tab_middle\">&nbsp;</td>\r\n          ");
 }            out.write("\r\n          <td class=\"tab_on\" valign=\"bottom\">\r\n             ");
 if (objModInfor_2.getSXID()==XH) {            out.write("\r\n             <span style=\"background-color: #B0CDFC;\">\r\n             ");
 }            out.write("\r\n             <a href=\"");
            out.print(stylePath+objModInfor_2.getSXLJ());
            out.write("\">");
            out.print(objModInfor_2.getSXMC());
            out.write("</a>\r\n             ");
 if (objModInfor_2.getSXID()==XH) {            out.write("\r\n             </span>\r\n             ");
 }            out.write("\r\n          </td>\r\n          ");

          }

            out.write("\r\n          <td class=\"tab_right\" valign=\"bottom\">&nbsp;</td>\r\n        </tr>\r\n      </table>\r\n    </td>\r\n  </tr>\r\n</table>\r\n");
            out.write("\r\n");

    // 获取信息，查询字段只允许列表中的字段
    boolean validField = false;
    // Case-insensitive match against the column names. For example, searchField "glxmc" matches
    // "GLXMC", while a name outside the list leaves validField false and adds no condition.
    for (int k = 0; k < lableStr.length; k++) {
        if (lableStr[k][0].equalsIgnoreCase(searchField)) {
            validField = true;
        }
    }
    // Adds a condition only for a non-empty key on an accepted field, with single quotes doubled.
    // For example, GLXMC with key ab'c gives " 1 = 1 and GLXMC like '%ab''c%'".
    if (!searchKey.equalsIgnoreCase("") && validField) {
        whereClause = whereClause + " and "+searchField+" like '%"+searchKey.replaceAll("'", "''")+"%'";
    }

// 根据flag确定操作
String cijuTj ="0";
// With flag=1 the key is expected to carry one wrapping character at each end. These are cut off,
// the rest is trimmed and parsed, and the where clause is replaced outright, dropping any text
// search. For example, "(12)" gives cijuTj "12" and "  GLXKH = 12". The key is then cleared so the
// search box shows empty.
if (yglx.equals("1")){
	cijuTj=String.valueOf(Integer.parseInt(searchKey.substring(1,(searchKey.length()-1)).trim()));
	whereClause = "  GLXKH = "+cijuTj;
	searchKey="";
}
    try {// 当前页
    // A page value that does not parse leaves currentPage at 1.
    currentPage = Integer.parseInt(page);
    }
    catch (Exception e2) {}
    objItem = new GYSLX(_conn);
    // Fetches one page of rows, then reads the counts from GYSLX. currentPage is overwritten with
    // the reported value, so the pager shows the page GYSLX actually returned.
    objIts  = objItem.getList(whereClause, sortName, sortBy, currentPage).iterator();
    pageInfor = objItem.getPageInfor();
    recordCount=pageInfor.getRecordCount();
    pageCount=pageInfor.getPageCount();
    currentPage=pageInfor.getCurrentPage();

            out.write("\r\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n  <tr class=\"toptr2\">\r\n    <td>\r\n      <table width=\"100%\" border=0 cellpadding=3 cellspacing=0 class=\"msglistcntrl\" id=\"msglistcntrl\">\r\n        <form name=\"form2\"  action=\"");
            out.print(pageName);
            out.write("\"  method=\"post\">\r\n          <tr>\r\n            <td width=\"5\" align=\"center\" nowrap>\r\n              <input type=\"button\" class=\"buttonAdd\" onclick=\"javaScript:goUrl('GYSLX_update.jsp?GYSID=");
            out.print(cijuTj);
            out.write("&ACTION=ADD&type=");
            // type is URL-encoded as ISO-8859-1 because it is placed inside a query string in the
            // script.
            out.print(java.net.URLEncoder.encode(type, "ISO-8859-1"));
            // The delete button posts formList, which holds the C_ID checkboxes, to
            // GYSLX_control.jsp after a confirm dialog.
            out.write("');\"  name=\"B2\">\r\n            </td>\r\n            <td width=\"5\" align=\"center\" nowrap>\r\n              <input type=\"button\" class=\"buttonDel\" onclick=\"javaScript:goFormUrlConfirm(formList,'GYSLX_control.jsp?ACTION=DELETE','相关资料将一同删除，是否继续？');\"  name=\"B2\">\r\n            </td>\r\n            <td align=\"left\" nowrap>");
 // 查询

            out.write("<select name=\"searchField\" size=\"1\" class=\"search\" id=\"searchField\">\r\n  <option  value=\"\">--查找--</option>\r\n  ");

// Reuses i as the option index. The option whose name matches the current searchField is marked
// selected, so the drop-down keeps its choice after a search.
for (i = 0; i < colspan; i++) {

            out.write("\r\n  <option ");
 if (searchField.equalsIgnoreCase(lableName[i][0])) {            out.write(" selected ");
 }            out.write(" value=\"");
            out.print(lableName[i][0]);
            out.write("\">");
            out.print(lableName[i][1]);
            out.write("</option>\r\n  ");
 }
            out.write("\r\n</select>\r\n<input name=\"searchKey\" type=\"text\" class=\"search\" id=\"searchKey\"  value=\"");
            out.print(Convert.toHtml(searchKey));
            out.write("\"  maxlength=\"12\">\r\n<input type=\"button\" class=\"buttonSearch\"  onclick=\"CheckSearch(this.form)\"  value=\"\" name=\"B2\">\r\n\r\n<script language=\"Javascript\">\r\n    // 查询\r\n    function  CheckSearch(theForm)\r\n    {\r\n        if (theForm.searchField.value == \"\")\r\n        {\r\n            alert (\"请选择查询字段！\");\r\n            theForm.searchField.focus();\r\n            return false;\r\n        }\r\n        if (theForm.searchKey.value == \"\")\r\n        {\r\n            alert (\"请输入查询内容！\");\r\n            theForm.searchKey.focus();\r\n            return false;\r\n        }\r\n        theForm.action=\"");
            out.print( pageName);
            out.write("?page=");
            out.print( currentPage);
            // The search script keeps the current page number in the action URL. On page 3, for
            // example, a new search requests page=3 of the filtered result.
            out.write("\";\r\n        theForm.target=\"_self\";\r\n        theForm.submit();\r\n    }\r\n</script>\r\n\r\n");
            out.write("</td>\r\n            <td align=\"right\" nowrap>");
            out.write("&nbsp;");
            out.write("</td>\r\n          </tr>\r\n        </form>\r\n      </table>\r\n    </td>\r\n  </tr>\r\n</table>\r\n\r\n");
            // formList wraps the row checkboxes and carries type, search, page and ACTION as
            // hidden fields. The view and update links submit it through goFormUrl.
            out.write("<table width=\"100%\" border=\"0\" cellspacing=\"1\" cellpadding=\"0\" bgcolor=\"#D4D0C8\">\r\n  <form name=\"formList\"  action=\"");
            out.print(pageName);
            out.write("\"  method=\"post\">\r\n    <tr class=\"toptr\">\r\n      <input type=\"hidden\" name=\"type\" value=\"");
            out.print(Convert.toHtml(type));
            out.write("\">\r\n      ");
            out.write("<!--查询信息-->\r\n<input type=\"hidden\" name=\"searchField\" value=\"");
            out.print(Convert.toHtml(searchField));
            out.write("\">\r\n<input type=\"hidden\" name=\"searchKey\" value=\"");
            out.print(Convert.toHtml(searchKey));
            out.write("\">\r\n<!--分页信息-->\r\n<input type=\"hidden\" name=\"page\" value=\"");
            out.print(Convert.toHtml(page));
            out.write("\">\r\n<!--动作信息-->\r\n<input type=\"hidden\" name=\"ACTION\" value=\"");
            out.print(Convert.toHtml(action));
            out.write("\">\r\n\r\n<script language=\"Javascript\">\r\n    function  goUrl(url) {\r\n        document.formPage.action = url;\r\n        document.formPage.submit();\r\n    }\r\n\r\n    function goUrlConfirm(url,msg) {\r\n        if (confirm(msg)) {\r\n            document.formPage.action = url;\r\n            document.formPage.submit();\r\n        } else {\r\n            ////////////需要在这里加入控制光标形状的代码\r\n        }\r\n    }\r\n\r\n    function  goFormUrl(theForm, url) {\r\n        theForm.action = url;\r\n        theForm.submit();\r\n    }\r\n\r\n    function goFormUrlConfirm(theForm, url, msg) {\r\n        if (confirm(msg)) {\r\n            theForm.action = url;\r\n            theForm.submit();\r\n        } else {\r\n            ////////////需要在这里加入控制光标形状的代码\r\n        }\r\n    }\r\n    // 全选\r\n    function CheckAll(theForm) {\r\n       for (var i=0;i<theForm.elements.length;i++) {\r\n           var e = theForm.elements[i];\r\n           if (e.name != \"checkall\") {\r\n               e.checked = theForm.checkall.checked;\r\n           }\r\n       }\r\n    }\r\n    //打开新窗口的函数\r\n    function toUrl(url) {\r\n        if  (window.closed)\r\n                window.open(url,\"\",\"width=600,height=500,top=\"+(screen.availHeight-500)/2+\",left=\"+(screen.availWidth-600)/2,resizable=true,scrollbars=true,menubar=true);\r\n        else\r\n        {\r\n                window.close();\r\n                window.open(url,\"\",\"width=600,height=500,top=\"+(screen.availHeight-500)/2+\",left=\"+(screen.availWidth-600)/2,resizable=true,scrollbars=true,menubar=true);\r\n        }\r\n\r\n    }\r\n</script>\r\n");
            // Header cells are fixed and do not follow lableStr: a check-all box, nine data
            // columns, and an operations column i_width (120) wide.
            out.write("\r\n      <td width=\"5\" align=\"center\">\r\n        <input type=\"checkbox\" name=\"checkall\" value=\"1\" onclick=\"CheckAll(this.form)\">\r\n      </td>\r\n      <td>名字</td>\r\n      <td>称谓</td>\r\n      <td>所属供应商</td>\r\n      <td>部门名称</td>\r\n      <td>职务名称</td>\r\n      <td>办公电话</td>\r\n      <td>EMAIL</td>\r\n      <td>备注</td>\r\n      <td width=\"");
            out.print( i_width);
            out.write("\">操作</td>\r\n    </tr>\r\n ");

                // Row fields are declared once and overwritten for each row. Several are read from
                // each row but never printed.
                int GLXID = 0;
                String GLXKH = "";
                int GLXBH = 0;
                String GLXBM = "";
                String GLXZW = "";
                String GLXMC = "";
                String GLXCW = "";
                String GLXZY = "";
                String GLXBGDH = "";
                String GLXYDDH = "";
                String GLXYJ = "";
                String GLXQT = "";
                String GLXSR = "";
                String GLXTX = "";
                java.util.Date GLXTXTS = null;
                String GLXBZ = "";
                int GLXRY = 0;
                String GLXRYXM = "";
                java.util.Date GLXRQ = null;

                // 供应商的数据

                GYSZLInfo gszlInfor;
                GYSZL objGYSZL = new GYSZL(_conn);
                String gysmc = "";
                int gysid =0;

                counter=0;

// objIts now holds the GYSLX page, replacing the module iterator used for the tabs.
while (objIts.hasNext()) {
    objItemInfor = (GYSLXInfo)objIts.next();

                GLXID = objItemInfor.getGLXID();
                GLXBH = objItemInfor.getGLXBH();
                GLXKH = objItemInfor.getGLXKH();
                GLXBM = objItemInfor.getGLXBM();
                GLXZW = objItemInfor.getGLXZW();
                GLXMC = objItemInfor.getGLXMC();
                GLXCW = objItemInfor.getGLXCW();
                GLXZY = objItemInfor.getGLXZY();
                GLXBGDH = objItemInfor.getGLXBGDH();
                GLXYDDH = objItemInfor.getGLXYDDH();
                GLXYJ = objItemInfor.getGLXYJ();
                GLXQT = objItemInfor.getGLXQT();
                GLXSR = objItemInfor.getGLXSR();
                GLXTX = objItemInfor.getGLXTX();
                GLXTXTS = objItemInfor.getGLXTXTS();
                GLXBZ = objItemInfor.getGLXBZ();
                GLXRY = objItemInfor.getGLXRY();
                GLXRYXM = objItemInfor.getGLXRYXM();
                GLXRQ = objItemInfor.getGLXRQ();

                // 取供应商的信息
                gszlInfor = (GYSZLInfo)objGYSZL.getInfor("GYSID IN(" + GLXKH + ")");
                gysmc = "";
                gysid=0;
                if (gszlInfor!=null) {
                    gysmc = gszlInfor.getGYSMC();
                    gysid=gszlInfor.getGYSID();
                }

 // the row background changes while the mouse is over it

            out.write("\r\n   <tr class=\"toptr3\" onMouseOver=\"javascript:this.style.background= '#ECF2FC'\" onMouseOut=\"javascript:this.style.background = '#FFFFFF'\">\r\n      <td  valign=\"top\" align=\"center\" width=\"5\">\r\n");
 if (ygid==GLXRY) {            out.write("\r\n        <input type=\"checkbox\" name=\"C_ID\" value=\"");
            out.print(GLXID);
            out.write("\">\r\n");
 } else {            out.write("\r\n        <input type=\"checkbox\" name=\"C_ID2\" disabled>\r\n");
 }            out.write("\r\n      </td>\r\n      <td valign=\"top\">");
            out.print(GLXMC);
            out.write("&nbsp;</td>\r\n      <td valign=\"top\">");
            out.print(GLXCW);
            out.write("&nbsp;</td>\r\n      <td valign=\"top\"><a href=\"javascript:goFormUrl(formList,'GYSZL_update.jsp?ACTION=VIEW&KEY=");
            out.print(gysid);
            out.write("');\">");
            out.print(gysmc);
            out.write("</a>&nbsp;</td>\r\n      <td valign=\"top\">");
            out.print(GLXBM);
            out.write("&nbsp;</td>\r\n      <td valign=\"top\">");
            out.print(GLXZW);
            out.write("&nbsp;</td>\r\n      <td valign=\"top\">");
            out.print(GLXBGDH);
            out.write("&nbsp;</td>\r\n      <td valign=\"top\">");
            out.print(GLXYJ);
            out.write("&nbsp;</td>\r\n      <td valign=\"top\">");
            out.print(GLXBZ);
            out.write("&nbsp;</td>\r\n      <td>\r\n        <a  href=\"javaScript:goFormUrl(formList,'GYSLX_update.jsp?ACTION=VIEW&KEY=");
            out.print(GLXID);
            out.write("');\">查看</a>\r\n");
 if (ygid==GLXRY) {            out.write("\r\n        <a  href=\"javaScript:goFormUrl(formList,'GYSLX_update.jsp?ACTION=UPDATE&KEY=");
            out.print(GLXID);
            out.write("');\">修改</a>\r\n");
 }            out.write("\r\n      </td>\r\n    </tr>\r\n\r\n");

    // Counts rendered rows; zero triggers the no-data row.
    counter++;
}

            out.write("\r\n     ");

if (counter==0) {

            // colspan 20 is wider than the eleven header cells, so the message spans the full row.
            out.write("\r\n    <tr  class=\"toptr3\"><td colspan=\"20\" align=\"center\">没有数据</td></tr>\r\n    ");
}

            out.write("\r\n   </form>\r\n </table>\r\n");
            out.write("<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\r\n  <tr class=\"toptr2\">\r\n    <td>\r\n      <table width=\"100%\" border=0 cellpadding=3 cellspacing=0 class=\"msglistcntrl\" id=\"msglistcntrl\">\r\n        <form name=\"form1\"  action=\"");
            out.print(pageName);
            out.write("\"  method=\"post\">\r\n          <input type=\"hidden\" name=\"type\" value=\"");
            out.print(Convert.toHtml(type));
            out.write("\">\r\n          <tr>\r\n            <td align=\"right\" nowrap>");

            out.write("            第");
            out.print( currentPage);
            out.write("页/共");
            out.print( pageCount);
            out.write("页\r\n            ");
 // First and previous are links only after page 1, and next and last only before pageCount. For
 // example, page 1 of 3 shows plain first and previous images, next goes to page=2 and last to
 // page=3.
 if (currentPage > 1) {            out.write("\r\n              <a href=\"javaScript:Page_top('");
            out.print(pageName);
            out.write("?page=1');\"><img src=\"");
            out.print(bar_title);
            out.write("common/page_first.gif\" alt=\"首页\" border=\"0\"></a>\r\n              <a href=\"javaScript:Page_top('");
            out.print(pageName);
            out.write("?page=");
            out.print(currentPage-1);
            out.write("');\"><img src=\"");
            out.print(bar_title);
            out.write("common/page_prio.gif\" alt=\"前一页\" border=\"0\"></a>\r\n            ");
 } else {            out.write("\r\n              <img src=\"");
            out.print(bar_title);
            out.write("common/page_first.gif\" alt=\"首页\" border=\"0\">\r\n              <img src=\"");
            out.print(bar_title);
            out.write("common/page_prio.gif\" alt=\"前一页\" border=\"0\">\r\n            ");
 }            out.write("\r\n            ");
 if (currentPage < pageCount) {            out.write("\r\n              <a href=\"javaScript:Page_top('");
            out.print(pageName);
            out.write("?page=");
            out.print(currentPage+1);
            out.write("');\"><img src=\"");
            out.print(bar_title);
            out.write("common/page_next.gif\" alt=\"后一页\" border=\"0\"></a>\r\n              <a href=\"javaScript:Page_top('");
            out.print(pageName);
            out.write("?page=");
            out.print(pageCount);
            out.write("');\"><img src=\"");
            out.print(bar_title);
            out.write("common/page_last.gif\" alt=\"尾页\" border=\"0\"></a>&nbsp;\r\n            ");
 } else {            out.write("\r\n              <img src=\"");
            out.print(bar_title);
            out.write("common/page_next.gif\" alt=\"后一页\" border=\"0\">\r\n              <img src=\"");
            out.print(bar_title);
            out.write("common/page_last.gif\" alt=\"尾页\" border=\"0\">\r\n            ");
 }            out.write("\r\n              转<input type=text class=\"tex2\" size=3 name=\"page\" onMouseOver=\"this.focus()\" onFocus=\"this.select()\"  value=\"");
            out.print(currentPage);
            out.write("\" maxlength=3>\r\n              页<input type=\"submit\" value=\"\" name=\"B1\" class=\"buttonGo\">\r\n\r\n<script language=\"Javascript\">\r\n// 分页\r\nfunction  Page_top(url)\r\n{\r\n     form1.action = url;\r\n     form1.target = \"_self\";\r\n     form1.submit();\r\n}\r\n</script>\r\n");
            out.write("</td>\r\n          </tr>\r\n        </form>\r\n      </table>\r\n    </td>\r\n  </tr>\r\n</table>\r\n");
            // Hidden form used by goUrl and goUrlConfirm. It repeats the search, page and ACTION
            // values so that buttons outside formList keep the list state.
            out.write("<form name=\"formPage\" method=\"post\">\r\n");
            out.write("<!--查询信息-->\r\n<input type=\"hidden\" name=\"searchField\" value=\"");
            out.print(Convert.toHtml(searchField));
            out.write("\">\r\n<input type=\"hidden\" name=\"searchKey\" value=\"");
            out.print(Convert.toHtml(searchKey));
            out.write("\">\r\n<!--分页信息-->\r\n<input type=\"hidden\" name=\"page\" value=\"");
            out.print(Convert.toHtml(page));
            out.write("\">\r\n<!--动作信息-->\r\n<input type=\"hidden\" name=\"ACTION\" value=\"");
            out.print(Convert.toHtml(action));
            out.write("\">\r\n\r\n<script language=\"Javascript\">\r\n    function  goUrl(url) {\r\n        document.formPage.action = url;\r\n        document.formPage.submit();\r\n    }\r\n\r\n    function goUrlConfirm(url,msg) {\r\n        if (confirm(msg)) {\r\n            document.formPage.action = url;\r\n            document.formPage.submit();\r\n        } else {\r\n            ////////////需要在这里加入控制光标形状的代码\r\n        }\r\n    }\r\n\r\n    function  goFormUrl(theForm, url) {\r\n        theForm.action = url;\r\n        theForm.submit();\r\n    }\r\n\r\n    function goFormUrlConfirm(theForm, url, msg) {\r\n        if (confirm(msg)) {\r\n            theForm.action = url;\r\n            theForm.submit();\r\n        } else {\r\n            ////////////需要在这里加入控制光标形状的代码\r\n        }\r\n    }\r\n    // 全选\r\n    function CheckAll(theForm) {\r\n       for (var i=0;i<theForm.elements.length;i++) {\r\n           var e = theForm.elements[i];\r\n           if (e.name != \"checkall\") {\r\n               e.checked = theForm.checkall.checked;\r\n           }\r\n       }\r\n    }\r\n    //打开新窗口的函数\r\n    function toUrl(url) {\r\n        if  (window.closed)\r\n                window.open(url,\"\",\"width=600,height=500,top=\"+(screen.availHeight-500)/2+\",left=\"+(screen.availWidth-600)/2,resizable=true,scrollbars=true,menubar=true);\r\n        else\r\n        {\r\n                window.close();\r\n                window.open(url,\"\",\"width=600,height=500,top=\"+(screen.availHeight-500)/2+\",left=\"+(screen.availWidth-600)/2,resizable=true,scrollbars=true,menubar=true);\r\n        }\r\n\r\n    }\r\n</script>\r\n");
            // Calendar iframe placed off-screen at left -500px, with its name and id set to the
            // agenda.js path under stylePath.
            out.write("\r\n</form>\r\n<iframe width=168 height=190 name=\"gToday:normal:");
            out.print(stylePath);
            out.write("share/calendar/agenda.js\" id=\"gToday:normal:");
            out.print(stylePath);
            out.write("share/calendar/agenda.js\" src=\"");
            out.print( stylePath);
            out.write("share/calendar/ipopeng.htm\" scrolling=\"no\" frameborder=\"0\" style=\"border:2px ridge; visibility:visible; z-index:999; position:absolute; left:-500px; top:0px;\">\r\n</iframe>\r\n<script language=\"javascript\">\r\n\r\n/////////////弹出部门选者\r\nfunction Win_DepartmentSelect(obj_name) {\r\n    var url = \"");
            out.print(stylePath);
            out.write("share/select/win_department_name_mult.jsp?obj_name=\" + obj_name;\r\n    userWin = window.open(url ,'','left=120,top=120, scrollbars=no,resizable=no,status=yes,width=280,height=380');\r\n}\r\n////////////人员选者\r\nfunction Win_UserSelect_Mult(obj_id, obj_name) {\r\n    var url = \"");
            out.print(stylePath);
            out.write("share/select/win_user_mult.jsp?obj_name=\" + obj_name+ \"&obj_id=\" + obj_id;\r\n    userWin = window.open(url ,'','left=120,top=120, scrollbars=no,resizable=no,status=no,width=280,height=380');\r\n}\r\n</script>\r\n\r\n");
 // 关闭数据库连接

            out.write("\r\n");
 if (_conn!=null) { try {_conn.close();} catch (Exception e3) {} }            out.write("\r\n</body>\r\n</html>\r\n\r\n\r\n");
 }
        } catch (Throwable t) {
            // On any throwable the output buffer is cleared, if there is one, so the page does not
            // reach the client half written, and the error is passed to the page context.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_conn != null) _conn.close();
            // Returns the page context to the factory, whether the request ended normally,
            // returned early or failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
