/*
 * Formats a Date as year-month-day and 24-hour time to the second, using a new SimpleDateFormat on
 * each call, so no formatter instance is shared between threads.
 */
package com.ijipin.tool;

import java.text.SimpleDateFormat;
import java.util.Date;

/*----------------------------------------------------------
* 日期转换
----------------------------------------------------------*/

public class ConvertDate {

    public String dateToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
