/*
 * Turns maintenance ticket data into display-ready rows: a title, a "Ticket N - " label, a
 * localized status label, a status color, readable time text and a menu visibility flag. The long
 * constructor takes values that are already prepared, and `from` fills it from a DBTicket plus a
 * caller-supplied color and label. The Context constructor works all of these out itself from a
 * DBTicket, using string and color resources. Both routes get their time text from
 * getEstimatedStringWorkTime, which picks a message from the status and whether a date is present.
 */
package com.miderex.c2.ui.maintenance.create;

import android.content.Context;
import android.support.annotation.StringDef;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.miderex.c2.R;
import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.network.models.MaintenanceTicket;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


public class TicketCreation {


    // status types
    public static final String STATUS_TYPE_NEW = "New";
    public static final String STATUS_TYPE_IN_PROGRESS = "In_Progress";
    public static final String STATUS_TYPE_DONE = "Done";
    public static final String STATUS_TYPE_VENDOR = "Vendor";
    public static final String JANITOR = "Janitor";
    private static final String TAG = "200A.Ticket";
    /**
     * Combination of problem description and location
     */
    private String title;
    /**
     * Ticket number
     */
    private String ticketNumber;
    /**
     * Localized status label
     *
     * @see TicketCreation#getStatus()
     */
    private String status;
    /**
     * Estimated or closing time text. Ticket status is also used for formatting
     */
    private String timeFrame;
    /**
     * The closing or estimated time the time frame tells of, in milliseconds; 0 when it has none
     */
    private long time;
    /**
     * Menu visibility, {@link View#VISIBLE} or {@link View#INVISIBLE}
     */
    private int menuVisibility;
    /**
     * Raw ticket number
     */
    private long ticketNumberVar;
    /**
     * Ticket key
     */
    private String key;
    /**
     * Ticket status type
     *
     * @see StatusType
     */
    private String statusType;
    /**
     * Holds a resolved color value, not a resource id: the Context constructor stores the result
     * of ContextCompat.getColor, and the long constructor stores whatever the caller passes.
     */
    private int statusColor;
    /**
     * These three fields are set only by the long constructor; the Context constructor leaves them
     * null.
     */
    private Integer offerResponses;
    private String assignedVendorKey;
    private String conversationKey;


    /**
     * Stores most values as given, with these exceptions: the number is formatted into a label
     * while the raw value goes to ticketNumberVar, and time stays 0. statusType must be non-null
     * because equals is called on it.
     */
    public TicketCreation(String title, long ticketNumber, String statusType, String timeFrame, boolean menuVisibility, String key, Integer offerResponses, String assignedVendorKey, String conversationKey, int statusColor, String status) {
        this.title = title;
        this.offerResponses = offerResponses;
        this.assignedVendorKey = assignedVendorKey;
        setTicketNumber(ticketNumber);
        this.ticketNumberVar = ticketNumber;
        this.statusType = statusType;
        this.statusColor = statusColor;
        this.status = status;
        // For Done, getEstimatedStringWorkTime(null, "Done") returns "Ticket is closed", so the
        // passed timeFrame is discarded.
        if (!statusType.equals(STATUS_TYPE_DONE)) {
            this.timeFrame = timeFrame;
        } else {
            this.timeFrame = getEstimatedStringWorkTime(null, statusType);
        }
        setMenuVisibility(menuVisibility);
        this.key = key;
        this.conversationKey = conversationKey;
    }

    /**
     * Works out every display value from the ticket through resources; offer, vendor and
     * conversation keys stay null.
     */
    public TicketCreation(Context context, DBTicket ticket, boolean menuVisibility) {
        String area = getProblemAreaResource(ticket.getProblemArea(), context);
        // A null area gives the bare description; otherwise the area label is appended after ", ".
        this.title = area != null ? ticket.getProblemDescription() + ", " + area : ticket.getProblemDescription();
        setTicketNumber(ticket.getTicketNumber()); // ticket number
        statusType = ticket.getStatus();
        // Must run after statusType is assigned on the previous line, because initStatusColor
        // switches on it and a null String switch throws.
        initStatusColor(context);
        this.status = context.getString(getStatusByType(statusType));
        // A Done ticket with a closed time shows Date.toString() and stores the closed millis.
        // Every other case takes its text from the estimated time, and stores those millis or 0
        // when there is no estimate.
        if (ticket.getStatus() != null && ticket.getStatus().equals(STATUS_TYPE_DONE) && ticket.getClosedTime() != null) {
            this.timeFrame = "Ticket closed at " + ticket.getClosedTime().toString();
            this.time = ticket.getClosedTime().getTime();
        } else {
            this.timeFrame = getEstimatedStringWorkTime(ticket.getEstimatedWorkTime(), ticket.getStatus());
            this.time = ticket.getEstimatedWorkTime() != null ? ticket.getEstimatedWorkTime().getTime() : 0;
        }

        setMenuVisibility(menuVisibility);
        this.ticketNumberVar = ticket.getTicketNumber();
        this.key = ticket.getTicketKey();

    }

    /**
     * Builds the title as "category - moreInfo" and always hides the menu; the ticket's own time
     * text is used unless the status is Done.
     */
    public static TicketCreation from(DBTicket ticket, int statusColor, String status) {
        return new TicketCreation(
                ticket.getProblemCategory() + " - " + ticket.getMoreInfo(),
                ticket.getTicketNumber(),
                ticket.getStatus(),
                ticket.getEstimatedStringWorkTime(),
                false, // menu
                ticket.getTicketKey(),
                ticket.getOfferResponses(),
                ticket.getVendorKey(),
                ticket.getConversationGroupKey(),
                statusColor,
                status);

    }

    // Builds the time text from the estimated time and the status
    private static String getEstimatedStringWorkTime(Date estimatedTime, String status) {

        // Cases: neither value present gives review text; Done without a date gives "Ticket is
        // closed"; a date with a status gives formatted text; a date without a status falls to the
        // last branch.
        boolean noStatus = status == null;
        boolean noEstimatedTime = estimatedTime == null;

        if (noEstimatedTime && noStatus) {

            return "Your ticket is being reviewed";

        } else if (status != null && status.equals(STATUS_TYPE_DONE) && noEstimatedTime) {

            return "Ticket is closed";

        } else if (estimatedTime != null && status != null) {

            // Uses the default time zone with English month names, so 5 March 14:30 gives "Mar 05"
            // and "14:30".
            DateFormat readableDateFormat = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
            // "HH" is a 24-hour clock, so 14:30 prints as "14:30".
            DateFormat shortTime = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

            String date = readableDateFormat.format(estimatedTime);
            String time = shortTime.format(estimatedTime);

            // Example: Done with that date gives "Closed at Mar 05, 14:30".
            if (status.equals(STATUS_TYPE_DONE)) {

                return "Closed at " + date + ", " + time;

            } else {
                // retrieve current day
                Calendar c = Calendar.getInstance();
                Date currentDate = c.getTime(); // Now use today date.

                // The calendar is moved one day ahead so tomorrow's "MMM dd" text can be compared
                // against the estimate.
                c.add(Calendar.DAY_OF_YEAR, 1); // Adding 1 day
                Date tomorrow = c.getTime();

                String currentDateInString = readableDateFormat.format(currentDate);

                // Matching compares only the month-and-day text. Example: today Mar 05 and an
                // estimate of Mar 06 14:30 give "Estimated time: tomorrow at 14:30".
                if (date.compareTo(readableDateFormat.format(tomorrow)) == 0) {
                    return "Estimated time: tomorrow at " + time;
                } else if (date.compareTo(currentDateInString) == 0) {
                    return "Estimated time: today at " + time;
                } else {
                    // Any other day, past or future, shows the date, for example "Estimated time:
                    // at Mar 09, 14:30".
                    return "Estimated time: at " + date + ", " + time;
                }

            }

        } else {

            // Reached only when a date is present but the status is null.
            return "Your ticket is being reviewd";
        }


    }

    /**
     * Returns a string resource id; any value other than New, In_Progress or Done, Vendor
     * included, gets the vendor label. A null type throws NullPointerException from the switch.
     */
    private static int getStatusByType(String type) {

        switch (type) {
            case STATUS_TYPE_NEW:
                return R.string.type_new;

            case STATUS_TYPE_IN_PROGRESS:
                return R.string.type_in_progress;

            case STATUS_TYPE_DONE:
                return R.string.type_done;

            default:
                return R.string.type_vendor;


        }

    }

    /**
     * Maps the status enum to one of the supported types `In_Progress`, `New`, `Done`, `Vendor`.
     * Anything else is treated as `Vendor`.
     */
    public static String getStatusTypeByEnum(MaintenanceTicket.StatusEnum type) {

        switch (type) {
            case New:
                return TicketCreation.STATUS_TYPE_NEW;
            case In_Progress:
                return TicketCreation.STATUS_TYPE_IN_PROGRESS;
            case Done:
                return TicketCreation.STATUS_TYPE_DONE;
            case Vendor:
                return TicketCreation.STATUS_TYPE_VENDOR;
            default:
                return TicketCreation.STATUS_TYPE_VENDOR;
        }
    }

    private void setStatusColor(boolean isCompleted, Context context) {
        statusColor = isCompleted ? ContextCompat.getColor(context, R.color.done_status) : ContextCompat.getColor(context, R.color.inProgress);
    }


    /**
     * Maps the two known area keys to localized strings and returns any other non-null area
     * unchanged. It returns null for a null area, which lets the caller leave out the ", area"
     * suffix.
     */
    private String getProblemAreaResource(String area, Context context) {

        if (area != null) {
            if (area.equals("complexArea")) {
                return context.getResources().getString(R.string.complex_area);
            } else if (area.equals("myApartment")) {
                return context.getResources().getString(R.string.my_apartment);
            }
            return area;
        }

        return null;

    }

    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    /**
     * Example: 42 becomes "Ticket 42 - "; the String overload stores its text unchanged.
     */
    public void setTicketNumber(long ticketNumber) {
        this.ticketNumber = "Ticket " + ticketNumber + " - ";
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimeFrame() {
        return timeFrame;
    }

    public void setTimeFrame(String timeFrame) {
        this.timeFrame = timeFrame;
    }

    public int getMenuVisibility() {
        return menuVisibility;
    }

    public void setMenuVisibility(int menuVisibility) {
        this.menuVisibility = menuVisibility;
    }

    public void setMenuVisibility(boolean menuVisibility) {
        // INVISIBLE hides the menu but keeps its layout space, unlike GONE.
        this.menuVisibility = menuVisibility ? View.VISIBLE : View.INVISIBLE;
    }

    public long getTicketNumberVar() {
        return ticketNumberVar;
    }

    public void setTicketNumberVar(long ticketNumberVar) {
        this.ticketNumberVar = ticketNumberVar;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The time frame is display text, so the time comes from the ticket's dates; 0 when it has
     * none or was built from text.
     */
    public long getTime() {
        return time;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    /**
     * Statuses outside the four cases leave statusColor at its default of 0; a null statusType
     * throws NullPointerException.
     */
    private void initStatusColor(Context context) {
        switch (statusType) {
            case STATUS_TYPE_DONE:
                this.statusColor = ContextCompat.getColor(context, R.color.done_status);
                break;
            case STATUS_TYPE_IN_PROGRESS:
                this.statusColor = ContextCompat.getColor(context, R.color.in_progress_status);
                break;
            case STATUS_TYPE_NEW:
                this.statusColor = ContextCompat.getColor(context, R.color.new_status);
                break;
            case STATUS_TYPE_VENDOR:
                this.statusColor = ContextCompat.getColor(context, R.color.vendor_color);
                break;

        }
    }

    public Integer getOfferResponses() {
        return offerResponses;
    }

    public String getAssignedVendorKey() {
        return assignedVendorKey;
    }

    public String getConversationKey() {
        return conversationKey;
    }


    /**
     * Possible status types
     */
    @StringDef({
            // SOURCE retention means this set is checked only by lint at build time and is not
            // enforced at runtime.
            STATUS_TYPE_DONE,
            STATUS_TYPE_NEW,
            STATUS_TYPE_VENDOR,
            STATUS_TYPE_IN_PROGRESS,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusType {
    }
}
