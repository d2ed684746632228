/*
 * Computes the page count and a clamped current page once in the constructor; the getters only
 * read the results.
 */
package com.ijipin.database;

/*----------------------------------------------------------
* 分页信息：总记录数、总页数、当前页（保持在 1 与总页数之间）
----------------------------------------------------------*/

public class PageInfor {

    private int recordCount = 0;
    private int pageCount = 1;
    private int currentPage = 1;

    public PageInfor(int recordCount, int pageSize, int page) {
        this.recordCount = recordCount;
        // Ceiling division: 12 records of 10 give (12+9)/10 = 2, and zero records give 0, which is
        // raised to one page below; pageSize must be positive.
        pageCount = (recordCount + pageSize - 1) / pageSize;
        if (pageCount < 1) {
            pageCount = 1;
        }
        currentPage = page;
        if (currentPage > pageCount) {
            currentPage = pageCount;
        }
        if (currentPage < 1) {
            currentPage = 1;
        }
    }

    public int getRecordCount() {
        return recordCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
