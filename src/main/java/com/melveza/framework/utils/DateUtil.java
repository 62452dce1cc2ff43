/*
 * Formats a Date with a pattern; a new SimpleDateFormat per call keeps threads from sharing one,
 * and the default locale applies.
 */
package com.melveza.framework.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {                                                    // 日期工具

    public static final String yyyy_MM_dd = "yyyy-MM-dd";                  // 日期格式

    public static String convertDate2String(Date date, String pattern) {   // 按格式把日期转成字符串
        return new SimpleDateFormat(pattern).format(date);
    }
}
