/*
 * Holds the system title that pages print, as logout.jsp does in its title tag.
 */
package com.ijipin.tool;

/*----------------------------------------------------------
* 系统信息
----------------------------------------------------------*/

public class Message {

    public static final String COMPANY_NAME = "客户关系管理系统";   // 页面标题
}
