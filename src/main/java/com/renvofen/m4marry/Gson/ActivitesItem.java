/*
 * Holds one activity log entry and turns its logTime string into a day label. The calendar and
 * both formatters are transient, so the no-argument constructor and readObject each rebuild them.
 * Without the readObject copy, a deserialized item would throw NullPointerException in getDate.
 */
package com.renvofen.m4marry.Gson;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ActivitesItem implements Serializable {

    public ActivitesItem() {
        cal = Calendar.getInstance();
        // Parse pattern for logTime: day, English short month name, year, then hour, minutes and
        // an AM/PM marker.
        format = new SimpleDateFormat("dd-MMM-yyyy HH:mm aa", Locale.ENGLISH);
        // Output pattern in the default locale. today() and yesterday() use this same object, so
        // the string comparison in getDate stays consistent.
        sdf = new SimpleDateFormat("dd MMMM yyyy");
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        cal = Calendar.getInstance();
        format = new SimpleDateFormat("dd-MMM-yyyy HH:mm aa", Locale.ENGLISH);
        sdf = new SimpleDateFormat("dd MMMM yyyy");
    }

    private String log;

    private String action;

    private BasicDetails basicDetails;

    private String logTime;

    private transient String date;

    private transient String time;

    private transient Calendar cal;

    private transient DateFormat format;

    private transient SimpleDateFormat sdf;


    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public BasicDetails getBasicDetails() {
        return basicDetails;
    }

    public void setBasicDetails(BasicDetails basicDetails) {
        this.basicDetails = basicDetails;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    /**
     * cal is reused across calls. A null or unparsable logTime leaves cal at its last value, which
     * is the construction or deserialization time if nothing was ever parsed, so such an entry
     * reads "Today" on that day. The formatted day is compared with today's and yesterday's
     * strings; any other day returns the full formatted date.
     */
    public String getDate() {
        try {
            if (logTime != null)
                cal.setTime(format.parse(logTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date d = cal.getTime();
        String datev = sdf.format(d);
            if (datev.equalsIgnoreCase(today()))
                return "Today";
            else if (datev.equalsIgnoreCase(yesterday()))
                return "Yesterday";
            else {
                return datev;
            }
    }

    /**
     * Returns the raw logTime text unformatted, or "" when it is null.
     */
    public String getTime() {
        if(logTime!=null) {
            return logTime;
        }
        else
            return "";

    }

    private String yesterday() {
        final Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls across month and year boundaries, so the first day of a month gives
        // the last day of the previous one.
        calendar.add(Calendar.DATE, -1);
        return sdf.format(calendar.getTime());
    }

    private String today() {
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 0);
        return sdf.format(calendar.getTime());
    }
}
