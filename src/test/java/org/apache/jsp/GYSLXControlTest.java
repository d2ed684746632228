/*
 * Drives the contact control page through ADD, UPDATE and DELETE and checks both the database and
 * the returned script. Success output submits formPage, while failure alerts and goes back one
 * page. It also checks owner limits, quoting and escaping.
 */
package org.apache.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GYSLXControlTest extends PageTestCase {

    /**
     * ACTION picks the operation; the other fields come from the params set before the call.
     */
    private String control(String action) throws Exception {
        param("ACTION", action);
        return run(new GYSLX_0005fcontrol$jsp());
    }

    @Test
    public void addUpdateAndDeleteAContact() throws Exception {
        signIn(1, "张经理");
        int open = connections(0);
        param("GLXBH", "3");
        param("GLXKH", "1");
        param("GLXMC", "王小姐");
        param("GLXTXTS", "30");
        assertTrue(control("ADD").contains("formPage.submit();"));
        // The owner ID, owner name and GLXRQ were not posted, yet the page must fill them, the
        // first two from the signed-in user; GLXTXTS "30" must be stored as the number 30.
        String id = value("select GLXID from GYSLX where GLXMC = '王小姐' and GLXRY = 1 and GLXRYXM = '张经理' and GLXTXTS = 30");
        assertNotNull(id);
        assertNotNull(value("select GLXRQ from GYSLX"));

        param("GLXID", id);
        param("GLXMC", "王女士");
        param("GLXRY", "1");
        param("GLXRQ", "2026-12-01 09:00:00");
        assertTrue(control("UPDATE").contains("formPage.submit();"));
        assertEquals("王女士", value("select GLXMC from GYSLX where GLXID = " + id));

        // C_ID may carry several keys; here it carries one, and afterwards the table must be
        // empty.
        params.put("C_ID", new String[] {id});
        assertTrue(control("DELETE").contains("formPage.submit();"));
        assertEquals("0", value("select count(*) from GYSLX"));
        assertEquals(open, connections(open));
    }

    @Test
    public void quotesAreSavedAsTypedAndEchoedEscaped() throws Exception {
        signIn(1, "张经理");
        param("GLXBH", "1");
        param("GLXMC", "O'Neil");
        param("searchKey", "19\" 显示器");
        param("type", "a'b");
        String html = control("ADD");
        // The check query doubles the quote as SQL requires, while the page stored O'Neil exactly
        // as typed.
        assertEquals("1", value("select count(*) from GYSLX where GLXMC = 'O''Neil'"));
        assertTrue(html.contains("name=\"searchKey\" value=\"19&quot; 显示器\""));
        assertTrue(html.contains("formPage.action='GYSLX_index.jsp?type=a%27b'"));
    }

    @Test
    public void othersContactsAreNeitherUpdatedNorDeleted() throws Exception {
        String id = String.valueOf(addContact("王小姐", 1, 1));
        signIn(2, "李明");
        param("GLXID", id);
        param("GLXBH", "1");
        param("GLXMC", "王女士");
        // Even with GLXRY posted as 2, the update must fail and leave employee 1's row unchanged.
        param("GLXRY", "2");
        param("GLXRQ", "2026-12-01 09:00:00");
        assertTrue(control("UPDATE").contains("alert('修改失败');"));
        params.put("C_ID", new String[] {id});
        assertTrue(control("DELETE").contains("alert('删除失败');"));
        assertEquals("王小姐", value("select GLXMC from GYSLX where GLXRY = 1"));
    }

    @Test
    public void failedOperationAlertsGoesBackAndChangesNothing() throws Exception {
        addContact("王小姐", 1, 1);
        signIn(1, "张经理");
        assertTrue(control("DELETE").matches("(?s).*alert\\('请选择要删除的记录'\\);\\s*history.go\\(-1\\);.*"));

        param("GLXMC", "李先生");
        // A non-numeric reminder time makes the insert fail, and the count confirms nothing was
        // added.
        param("GLXTXTS", "abc");
        assertTrue(control("ADD").matches("(?s).*alert\\('添加失败'\\);\\s*history.go\\(-1\\);.*"));
        assertEquals("1", value("select count(*) from GYSLX"));
    }
}
