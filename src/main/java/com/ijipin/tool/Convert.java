/*
 * Static helpers for request parameters and HTML output.
 */
package com.ijipin.tool;

/*----------------------------------------------------------
* 参数转换
----------------------------------------------------------*/

public class Convert {

    // null 或空串时为 "0"
    public static String toZeroStr(String s) {
        // Only null and the empty string become "0"; a blank such as " " comes back unchanged.
        if (s == null || s.equals("")) {
            return "0";
        }
        return s;
    }

    // 容器按 ISO-8859-1 解出的参数重新按 GBK 解码；null 时为空串
    public static String toGBK(String s) {
        if (s == null) {
            return "";
        }
        try {
            // ISO-8859-1 turns each char below 256 back into the one byte it came from, so the
            // original bytes are decoded again as GBK; if the charset is missing, s is returned as
            // it was.
            return new String(s.getBytes("ISO-8859-1"), "GBK");
        } catch (java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    // 写入 HTML 属性或文字前转义特殊字符
    public static String toHtml(String s) {
        // s must not be null. Example: O'Neil becomes O&#39;Neil and 19" becomes 19&quot;.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
