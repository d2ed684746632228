/*
 * Drives the logout page twice in one test, first with an employee number the database lacks and
 * then with a seeded one, checking the page's text, the UserInfor it stores, session invalidation
 * and the redirect.
 */
package org.apache.jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import com.ijipin.system.UserInfor;

import org.junit.Test;

public class LogoutTest extends PageTestCase {

    @Test
    public void seededNumberSignsInAndUnknownDoesNot() throws Exception {
        param("YGID", "999");
        assertTrue(run(new logout$jsp()).contains("员工编号不存在"));
        assertNull(attributes.get("UserInfor"));
        verify(response, never()).sendRedirect(anyString());

        param("YGID", "2");
        run(new logout$jsp());
        UserInfor ui = (UserInfor)attributes.get("UserInfor");
        assertEquals(2, ui.getYGID());
        assertEquals("李明", ui.getYGXM());
        // Mocks are made once per test in setUp, so two invalidations mean the unknown-number run
        // invalidated the session too.
        verify(session, times(2)).invalidate();
        verify(response).sendRedirect("/crm/crm/gys/GYSLX_index.jsp?second_barid=2");
    }
}
