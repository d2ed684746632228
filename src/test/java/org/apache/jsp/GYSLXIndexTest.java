/*
 * Checks the contact list page: breadcrumb and tabs, supplier names, searching by field or by
 * supplier, escaping of echoed values, paging, and that checkboxes and edit links appear only on
 * the viewer's own contacts.
 */
package org.apache.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GYSLXIndexTest extends PageTestCase {

    private String list() throws Exception {
        return run(new GYSLX_0005findex$jsp());
    }

    @Test
    public void listsContactsWithSupplierUnderBarAndTabs() throws Exception {
        // addContact takes the name, then the supplier, then the owner, as the assertions below
        // use them.
        addContact("王小姐", 1, 1);
        signIn(1, "张经理");
        param("second_barid", "2");
        String html = list();
        assertTrue(html.contains("<b>客户关系管理</b>--><b>供应商管理</b>"));
        assertTrue(html.contains("crm/gys/GYSLX_index.jsp\">供应商联系人</a>"));
        assertTrue(html.contains("crm/cp/CPKC_update.jsp\">产品出入库</a>"));
        assertTrue(html.contains("王小姐&nbsp;"));
        assertTrue(html.contains(">华联电子有限公司</a>"));
        assertTrue(html.contains("第1页/共1页"));
    }

    @Test
    public void searchFindsMatchingContactsAndOnlyByListedFields() throws Exception {
        addContact("王小姐", 1, 1);
        addContact("李先生", 2, 1);
        signIn(1, "张经理");
        param("searchField", "GLXMC");
        param("searchKey", "小姐");
        String html = list();
        assertTrue(html.contains("王小姐"));
        assertFalse(html.contains("李先生"));

        param("searchKey", "赵");
        assertTrue(list().contains("没有数据"));

        // GLXRYXM is not among the page's search fields, so the key 赵 is ignored and both contacts
        // show.
        param("searchField", "GLXRYXM");
        html = list();
        assertTrue(html.contains("王小姐") && html.contains("李先生"));
    }

    @Test
    public void flagShowsOneSuppliersContacts() throws Exception {
        addContact("王小姐", 1, 1);
        addContact("李先生", 2, 1);
        signIn(1, "张经理");
        // flag 1 reads the supplier ID from the bracketed searchKey and lists only that supplier's
        // contacts.
        param("flag", "1");
        param("searchKey", "[2]");
        String html = list();
        assertTrue(html.contains("李先生"));
        assertFalse(html.contains("王小姐"));

        int open = connections(0);
        // A non-numeric supplier ID may throw; either way the connection count must be the same as
        // before.
        param("searchKey", "[x]");
        try {
            list();
        } catch (Exception e) {
        }
        assertEquals(open, connections(open));
    }

    @Test
    public void searchValuesAreEchoedEscaped() throws Exception {
        signIn(1, "张经理");
        param("searchField", "GLXMC");
        param("searchKey", "19\" 显示器");
        param("type", "a'b");
        String html = list();
        // A double quote and an apostrophe are echoed as entities in inputs and percent-encoded in
        // the add link.
        assertTrue(html.contains("id=\"searchKey\"  value=\"19&quot; 显示器\""));
        assertTrue(html.contains("name=\"type\" value=\"a&#39;b\""));
        assertTrue(html.contains("&ACTION=ADD&type=a%27b'"));
    }

    @Test
    public void pagingCountsPagesAndKeepsPageInRange() throws Exception {
        // Twelve contacts, 联系人10 to 联系人21, are listed newest first: page 1 holds 21 down to 12,
        // and page 9 is clamped to 2, which holds 11 and 10.
        for (int i = 10; i < 22; i++) {
            addContact("联系人" + i, 1, 1);
        }
        signIn(1, "张经理");
        String html = list();
        assertTrue(html.contains("第1页/共2页"));
        assertTrue(html.contains("联系人21") && !html.contains("联系人11"));

        param("page", "9");
        html = list();
        assertTrue(html.contains("第2页/共2页"));
        assertTrue(html.contains("联系人10") && html.contains("联系人11") && !html.contains("联系人12"));
    }

    @Test
    public void onlyOwnContactsCanBeCheckedAndChanged() throws Exception {
        // others belongs to employee 1 and own belongs to employee 2, who is the one signed in.
        int others = addContact("王小姐", 1, 1);
        int own = addContact("李先生", 1, 2);
        signIn(2, "李明");
        String html = list();
        assertTrue(html.contains("name=\"C_ID\" value=\"" + own + "\""));
        assertTrue(html.contains("ACTION=UPDATE&KEY=" + own + "'"));
        assertFalse(html.contains("name=\"C_ID\" value=\"" + others + "\""));
        assertFalse(html.contains("ACTION=UPDATE&KEY=" + others + "'"));
    }
}
