// Stand-in for the base module (kd.tmc.fbp), own code written from its callers in this library: date helpers.
package kd.tmc.fbp.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

public class DateUtils {

    public static String formatString(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static Date stringToDate(String text, String pattern) {
        try {
            return text == null ? null : new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a date of pattern " + pattern + ": " + text, e);
        }
    }

    // today at 00:00
    public static Date getCurrentDate() {
        return Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static Date getCurrentTime() {
        return new Date();
    }
}
