/*
 * Checks access to the contact list, contact control and stock pages: without a signed-in user
 * each page redirects, and on a manager-only module employee 1 gets through while employee 2 does
 * not.
 */
package org.apache.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.apache.jasper.runtime.HttpJspBase;
import org.junit.Test;

public class AccessTest extends PageTestCase {

    @Test
    public void signedOutVisitorGoesToLogout() throws Exception {
        HttpJspBase[] pages = {new GYSLX_0005findex$jsp(), new GYSLX_0005fcontrol$jsp(), new CPKC_0005fupdate$jsp()};
        for (int i = 0; i < pages.length; i++) {
            run(pages[i]);
        }
        // times(3): each of the three pages must redirect once, to the logout page under the /crm
        // context.
        verify(response, times(3)).sendRedirect("/crm/logout.jsp");
    }

    @Test
    public void managerOnlyModuleRefusesOthers() throws Exception {
        // Marks every module manager-only; employee 2 must get a script redirect and leave the
        // connection count unchanged, while employee 1 passes.
        sql("update MODULE set SXGLBJ = 1");
        param("second_barid", "2");
        signIn(2, "李明");
        int open = connections(0);
        assertTrue(run(new GYSLX_0005findex$jsp()).contains("document.location.href='../../logout.jsp'"));
        assertTrue(run(new CPKC_0005fupdate$jsp()).contains("document.location.href='../../logout.jsp'"));
        assertEquals(open, connections(open));

        signIn(1, "张经理");
        assertFalse(run(new GYSLX_0005findex$jsp()).contains("logout.jsp'"));
        assertFalse(run(new CPKC_0005fupdate$jsp()).contains("logout.jsp'"));
    }
}
