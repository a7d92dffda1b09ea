/*
 * Turns epoch-millisecond timestamps into display strings through a set of shared, preconfigured
 * date formats, and parses clock times back into dates. It also builds calendars for day and week
 * boundaries and compares times with the current moment. The locale-aware formats take day and
 * month names from the device's default locale, and all of them use the default time zone.
 */
package de.jalvaza.venenapp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    private static final SimpleDateFormat FORMAT_DAY = new SimpleDateFormat("dd", Locale.getDefault());
    private static final SimpleDateFormat FORMAT_DAY_NAME = new SimpleDateFormat("EE", Locale.getDefault());
    private static final SimpleDateFormat FORMAT_WEEK_NAME = new SimpleDateFormat("EEEE", Locale.getDefault());
    private static final SimpleDateFormat FORMAT_MONTH_NAME_ABBREV = new SimpleDateFormat("MMM", Locale.getDefault());
    private static final SimpleDateFormat FORMAT_TIME = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Digits are literal text in this pattern and in the short and named date-time ones, so the
     * minutes always print as 00: a time of 14:37 becomes 14:00.
     */
    private static final SimpleDateFormat FORMAT_DATE_TIME = new SimpleDateFormat("dd. MMM yyyy HH:00", Locale.getDefault());
    private static final SimpleDateFormat FORMAT_DATE_TIME_SHORT = new SimpleDateFormat("dd.MM.yy, HH:00", Locale.getDefault());
    private static final SimpleDateFormat FORMAT_DATE = new SimpleDateFormat("dd. MMM yyyy", Locale.getDefault());
    private static final SimpleDateFormat FORMAT_DATE_SHORT = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
    private static final SimpleDateFormat FORMAT_DATE_WITH_MONTH_AS_NUMBER = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private static final SimpleDateFormat FORMAT_DATE_TIME_WITH_NAME = new SimpleDateFormat("EEEE dd. MMM yyyy HH:00", Locale.getDefault());
    private static final SimpleDateFormat FORMAT_DATE_WITH_NAME = new SimpleDateFormat("EEEE dd. MMM yyyy", Locale.getDefault());
    private static final SimpleDateFormat FORMAT_TIME_SECONDS = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat FORMAT_DATE_LOGIN = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());


    public static String getDay(long date){
        return FORMAT_DAY.format(date);
    }

    public static String getDayName(long date){
        return FORMAT_WEEK_NAME.format(date);
    }

    public static String getDayNameShort(long date){
        return FORMAT_DAY_NAME.format(date);
    }

    /**
     * Strips the trailing period that some locales add to abbreviated month names, so "Jan."
     * becomes "Jan".
     */
    public static String getMonthName(long date){
        return normalizeMonthName(FORMAT_MONTH_NAME_ABBREV.format(date));
    }

    public static String getTime(long date){
        return FORMAT_TIME.format(date);
    }

    public static String getDateTime(long date){
        return FORMAT_DATE_TIME.format(date);
    }

    public static String getDateTimeShort(long date){
        return FORMAT_DATE_TIME_SHORT.format(date);
    }

    public static String getDate(long date){
        return FORMAT_DATE.format(date);
    }

    public static String getDateShort(long date){
        return FORMAT_DATE_SHORT.format(date);
    }

    public static String getDateWithMonthAsNumber(long date){
        return FORMAT_DATE_WITH_MONTH_AS_NUMBER.format(date);
    }

    public static String getDateTimeWithName(long date){
        return FORMAT_DATE_TIME_WITH_NAME.format(date);
    }

    public static String getDateWithName(long date){
        return FORMAT_DATE_WITH_NAME.format(date);
    }

    public static String normalizeMonthName(String monthName) {
        // Only one trailing period is removed, and a name without a trailing period, including an
        // empty string, is returned unchanged.
        if (monthName.endsWith(".")) {
            return monthName.substring(0, monthName.length() - 1);
        } else {
            return monthName;
        }
    }

    /**
     * Formats each end with the day-month-year pattern and joins them as "start - end" in the
     * order given.
     */
    public static String getDatePeriod(long dateStart, long dateEnd) {
        return String.format("%s - %s", FORMAT_DATE.format(dateStart), FORMAT_DATE.format(dateEnd));
    }

    public static String getTimePeriod(long dateStart, long dateEnd) {
        return String.format("%s - %s", FORMAT_TIME.format(dateStart), FORMAT_TIME.format(dateEnd));
    }

    public static String getDateLogin(long dateLogin){
        return FORMAT_DATE_LOGIN.format(dateLogin);
    }

    /**
     * If the text does not match HH:mm, the stack trace is printed and the current date-time is
     * returned instead of an exception. On success, only the hour and minute come from the text,
     * and the date is the formatter's epoch base day in the default time zone.
     */
    public static Date parseTimeString(String time){
        Date parsedTime = new Date();
        try{
            parsedTime = FORMAT_TIME.parse(time);
        }catch (ParseException exception){
            exception.printStackTrace();
        }
        return parsedTime;
    }

    /**
     * @return end of current day (date & time)
     */
    public static Calendar getEndOfToday() {
        Calendar date = Calendar.getInstance();

        // Moves the clock to the last millisecond of today, 23:59:59.999 in the default time zone,
        // so any timestamp from today compares as not after it.
        date.set(Calendar.HOUR_OF_DAY, 23);
        date.set(Calendar.MINUTE, 59);
        date.set(Calendar.SECOND, 59);
        date.set(Calendar.MILLISECOND, 999);

        return date;
    }

    /**
     * @return start of current day (date & time)
     */
    public static Calendar getStartOfToday() {
        Calendar date = Calendar.getInstance();

        // Clearing all four fields gives midnight at the start of today. If milliseconds were left
        // out, the current millisecond would carry into the result.
        date.set(Calendar.HOUR_OF_DAY, 0);
        date.set(Calendar.MINUTE, 0);
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);

        return date;
    }

    /**
     * @return calendar for corresponding date
     */
    public static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * @return calendar for first day [Monday] of given date's week
     */
    public static Calendar getFirstDayOfWeek(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        // The Monday week start is set before the day, so the day is resolved within a
        // Monday-to-Sunday week: a Sunday input moves back six days to the preceding Monday, not
        // forward. The time of day is kept.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        return calendar;
    }

    /**
     * @return calendar for last day [Sunday] of given date's week
     */
    public static Calendar getLastDayOfWeek(long date) {
        // Monday is set as the week start, as in getFirstDayOfWeek, so the chosen Sunday ends the
        // week whatever the default locale's first day. The time of day is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return calendar;
    }

    /**
     * Returns true if current date-time is between the given boundaries
     *
     * @param fromDate starting point in milliseconds
     * @param toDate   ending point in milliseconds
     * @return true if current date-time is within boundaries
     */
    public static boolean isTodayBetween(long fromDate, long toDate) {
        Calendar today = Calendar.getInstance();
        // Both bounds are inclusive, so a now equal to fromDate or toDate returns true. If
        // fromDate is after toDate, no instant satisfies both tests and the result is false.
        long now = today.getTimeInMillis();
        return now >= fromDate && now <= toDate;
    }

    /**
     * Returns if given date-time is not before the current date-time
     * @param to date-time in milliseconds
     * @return true if the given date-time is now or later
     */
    public static boolean isAfterNow(long to) {
        Calendar current = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTimeInMillis(to);

        // before is false when both instants are equal, so a time equal to the captured current
        // instant returns true.
        return !toCalendar.before(current);
    }

}
