/*
 * Holds one maintenance ticket as text ready for a list row: a status type constant, display
 * status text, a color, a "Ticket N - " label and a time phrase. Either constructor builds it, one
 * from raw values and one from a stored DBTicket. Both derive the time phrase through
 * getEstimatedStringWorkTime and turn the open flag into a menu visibility. Static helpers map
 * status types to string resources, enum statuses to type constants, and problem area keys to
 * localized text. TicketViewHolder.setData reads the getters when a row is bound.
 */
package com.miderex.c2.ui.maintenance.ticket;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.StringDef;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.miderex.c2.R;
import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.network.models.MaintenanceTicket;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Ticket {

    public static final String JANITOR = "Janitor";

    /**
     * Status type constants. The same strings fill the StatusType annotation and the switch in
     * getStatusByType, so a new type needs adding to both.
     */
    public static final String STATUS_TYPE_NEW = "New";

    public static final String STATUS_TYPE_IN_PROGRESS = "In_Progress";

    public static final String STATUS_TYPE_DONE = "Done";

    public static final String STATUS_TYPE_VENDOR = "Vendor";

    private static final String TAG = "200A.Ticket";

    private String assignedVendorKey;

    private String ticketNumber;

    /**
     * Raw ticket number, kept beside the formatted ticketNumber label.
     */
    private long ticketNumberVar;

    private String title;

    private String timeFrame;

    private long time;

    /**
     * Display status text shown in the row, not one of the STATUS_TYPE constants, which live in
     * statusType.
     */
    private String status;

    @StatusType
    private String statusType;

    /**
     * Color int for the row's status bar and status text; the first constructor fills it from
     * widgetType.
     */
    private int statusColor;

    private Integer offerResponses;

    /**
     * A View visibility constant for the row menu: VISIBLE when the ticket is open, INVISIBLE
     * otherwise.
     */
    private int menuVisibility;

    private String key;

    private String conversationKey;

    private boolean petOwner;

    /**
     * Builds a ticket from raw values. status is a STATUS_TYPE constant and must not be null,
     * since equals is called on it; text is the display status. For a Done ticket the given timing
     * is ignored and getEstimatedStringWorkTime(null, "Done") gives "Ticket is closed". time stays
     * 0 on this path.
     */
    public Ticket(String title, long ticketNumber, String status, String timing, boolean isOpen, String key, Integer offerResponses,
                  String assignedVendorKey, String conversationKey, boolean petOwner, String text, int widgetType) {
        this.title = title;
        this.offerResponses = offerResponses;
        this.assignedVendorKey = assignedVendorKey;
        setTicketNumber(ticketNumber);
        this.ticketNumberVar = ticketNumber;
        this.statusType = status;
        this.statusColor = widgetType;
        this.status = text;
        if (!status.equals(STATUS_TYPE_DONE)) {
            this.timeFrame = timing;
        } else {
            this.timeFrame = getEstimatedStringWorkTime(null, status);
        }
        setMenuVisibility(isOpen);
        this.key = key;
        this.conversationKey = conversationKey;
    }

    /**
     * Builds a ticket from a stored one. The title joins the problem description and the
     * situation, so "Leaking tap" and "kitchen" give "Leaking tap, kitchen".
     */
    public Ticket(DBTicket ticket, boolean isOpen, @ColorInt int color, String text, String situation) {
        title = ticket.getProblemDescription() + ", " + situation;
        setTicketNumber(ticket.getTicketNumber());
        statusType = ticket.getStatus();
        this.statusColor = color;
        this.status = text;
        // A Done ticket with a closed time shows that time through Date.toString and keeps it in
        // time. The null check on status comes first, so a ticket without a status falls to the
        // else branch.
        if (ticket.getStatus()!= null && ticket.getStatus().equals(STATUS_TYPE_DONE) && ticket.getClosedTime() != null) {
            timeFrame = "Ticket closed at " + ticket.getClosedTime().toString();
            time = ticket.getClosedTime().getTime();
        } else {
            timeFrame = getEstimatedStringWorkTime(ticket.getEstimatedWorkTime(), ticket.getStatus());
            // time holds the epoch milliseconds of the estimate, or 0 when there is none.
            time = ticket.getEstimatedWorkTime() != null ? ticket.getEstimatedWorkTime().getTime() : 0;
        }
        setMenuVisibility(isOpen);
        ticketNumberVar = ticket.getTicketNumber();
        key = ticket.getTicketKey();
    }

    /**
     * Maps the two known area keys to localized strings and returns any other key unchanged. A
     * null area gives null, and a failed resource lookup is logged and also gives null.
     */
    public static String getProblemAreaResource(String area, Context context) {
        if (area == null) return null;
        try {
            if (area.equals("complexArea")) return context.getResources().getString(R.string.complex_area);
            if (area.equals("myApartment")) return context.getResources().getString(R.string.my_apartment);
        } catch (Exception ex) {
            Log.e(TAG, "getProblemAreaResource: ");
            return null;
        }
        return area;
    }

    /**
     * Chooses the phrase by which of date and status are present. Both null gives the review
     * message, and Done without a date gives "Ticket is closed". Both present gives a closed or
     * estimated time, and any other mix falls to the final review message.
     */
    private static String getEstimatedStringWorkTime(Date estimatedWorkTime, String status) {
        if (estimatedWorkTime == null && status == null)
            return "Your ticket is being reviewed";
        else if (status != null && status.equals(STATUS_TYPE_DONE) && estimatedWorkTime == null)
            return "Ticket is closed";
        else if (estimatedWorkTime != null && status != null) {
            // HH is a 24-hour clock, so 14:05 and 02:05 show as "14:05" and "02:05".
            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
            String formattedEstimatedDate = sdf.format(estimatedWorkTime);
            String formattedEstimatedTime = format.format(estimatedWorkTime);
            // For Done, a date of 5 March 14:05 gives "Closed at Mar 05, 14:05".
            if (status.equals(STATUS_TYPE_DONE)) {
                return "Closed at " + formattedEstimatedDate + ", " + formattedEstimatedTime;
            }
            String sentence = "Estimated time: ";
            // Today and tomorrow are formatted the same way as the estimate so the strings can be
            // compared. Tomorrow is checked first, and matching uses only the "MMM dd" text, so
            // the year plays no part.
            Calendar c = Calendar.getInstance();
            Date currDate = c.getTime();
            c.add(Calendar.DAY_OF_YEAR, 1);
            Date tomorrow = c.getTime();
            String currentDate = sdf.format(currDate);
            String tomorrowDate = sdf.format(tomorrow);
            if (formattedEstimatedDate.compareTo(tomorrowDate) == 0) {
                sentence += "tomorrow at " + formattedEstimatedTime;
            } else if (formattedEstimatedDate.compareTo(currentDate) == 0) {
                sentence += "today at " + formattedEstimatedTime;
            } else {
                // Any other day reads, for example, "Estimated time: at Mar 20, 09:30".
                sentence += "at " + formattedEstimatedDate + ", " + formattedEstimatedTime;
            }
            return sentence;
        } else {
            return "Your ticket is being reviewd";
        }
    }

    /**
     * Returns the string resource id for a status type. An unknown type falls back to the vendor
     * label, and a null type throws NullPointerException from the string switch.
     */
    public static int getStatusByType(String type) {
        switch (type) {
            case STATUS_TYPE_NEW:
                return R.string.type_new;
            case STATUS_TYPE_IN_PROGRESS:
                return R.string.type_in_progress;
            case STATUS_TYPE_DONE:
                return R.string.type_done;
            case STATUS_TYPE_VENDOR:
                return R.string.type_vendor;
            default:
                return R.string.type_vendor;
        }
    }

    /**
     * Vendor, and any enum value without its own case, maps to STATUS_TYPE_VENDOR. A null status
     * throws NullPointerException.
     */
    public static String getStatusTypeByEnum(MaintenanceTicket.StatusEnum status) {
        switch (status) {
            case New:
                return STATUS_TYPE_NEW;
            case Vendor:
            default:
                return STATUS_TYPE_VENDOR;
            case In_Progress:
                return STATUS_TYPE_IN_PROGRESS;
            case Done:
                return STATUS_TYPE_DONE;
        }
    }

    private void setStatusColor(boolean isClosed, Context context) {
        this.statusColor = isClosed ? ContextCompat.getColor(context, R.color.done_status) : ContextCompat.getColor(context, R.color.inProgress);
    }

    @ColorInt
    int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(@ColorInt int statusColor) {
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
     * Stores the display label, so 42 becomes "Ticket 42 - ", ready to go before the title.
     */
    public void setTicketNumber(long problemNumber) {
        ticketNumber = "Ticket " + problemNumber + " - ";
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    String getTimeFrame() {
        return timeFrame;
    }

    public void setTimeFrame(String time) {
        timeFrame = time;
    }

    public int getMenuVisibility() {
        return menuVisibility;
    }

    public void setMenuVisibility(int visibility) {
        this.menuVisibility = visibility;
    }

    /**
     * INVISIBLE, unlike GONE, keeps the button's space in the layout.
     */
    private void setMenuVisibility(boolean isOpen) {
        this.menuVisibility = isOpen ? View.VISIBLE : View.INVISIBLE;
    }

    long getTicketNumberVar() {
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
     * Source-only annotation that lets lint check statusType values against the four constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef(value = {STATUS_TYPE_NEW, STATUS_TYPE_IN_PROGRESS, STATUS_TYPE_DONE, STATUS_TYPE_VENDOR})
    public @interface StatusType {
    }


}
