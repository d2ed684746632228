/*
 * Checks the stock form in its three modes: a blank action shows an empty entry form with products
 * and their stock, VIEW shows record 1 read-only, and UPDATE preselects its product and carries
 * the old quantity.
 */
package org.apache.jsp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CPKCUpdateTest extends PageTestCase {

    /**
     * Each case signs in as employee 1 under bar 2 and opens stock record 1 with the given ACTION.
     */
    private String form(String action) throws Exception {
        signIn(1, "张经理");
        param("second_barid", "2");
        param("ACTION", action);
        param("KEY", "1");
        return run(new CPKC_0005fupdate$jsp());
    }

    @Test
    public void newFormListsProductsWithStock() throws Exception {
        String html = form("");
        assertTrue(html.contains("<b>客户关系管理</b>--><b>供应商管理</b>"));
        assertTrue(html.contains("打印纸&nbsp;&nbsp;[数量:100]"));
        assertTrue(html.contains("name=\"subSave\""));
        assertTrue(html.contains("name=\"KCSL\"  value=\"0\""));
    }

    @Test
    public void viewIsReadOnlyWithoutSave() throws Exception {
        String html = form("VIEW");
        assertTrue(html.contains("name=\"KCSL\"  value=\"10\" class=\"tex3\"  maxlength=\"50\" readonly>"));
        assertFalse(html.contains("subSave"));
    }

    @Test
    public void updateSelectsProductAndKeepsOldQuantity() throws Exception {
        // The assertions imply that record 1 holds product 2 with quantity 10, which is echoed in
        // the hidden old_KCSL field.
        String html = form("UPDATE");
        assertTrue(html.contains("<option value=\"2\" selected>"));
        assertTrue(html.contains("name=\"old_KCSL\" value=\"10\""));
        assertTrue(html.contains("name=\"subSave\""));
    }
}
