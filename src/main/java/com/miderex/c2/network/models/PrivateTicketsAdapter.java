/*
 * Builds one list row per NewTicket. Each row shows the ticket's capitalised title, its status
 * label, subtitle and creation date. getView first maps the raw status through getStatus and uses
 * the mapped label for the text. It then turns that label into a number from 0 to 10, or -1 when
 * no label matches, and picks one colour per group of numbers. That colour fills both a rounded
 * badge behind the status text and the row's isDefault_layout background.
 */
package com.miderex.c2.network.models;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miderex.c2.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PrivateTicketsAdapter extends ArrayAdapter<NewTicket> {
    /**
     * These labels are matched exactly, including case and spaces, against the ticket's status
     * string in getView.
     */
    public final static String IN_PROGRESS = "In Progress";
    public final static String OPEN = "Open";
    public final static String ASSIGNED = "Assigned";
    public final static String DONE = "Done";
    public final static String AUCTION_CREATED = "Auction Created";
    public final static String VENDORS_REQUIRED = "Vendors Required";
    public final static String REQUEST_SENT = "Request Sent";
    public final static String VENDOR_ASSIGNED = "Vendor Assigned";
    public final static String VENDOR_IN_PROGRESS = "Vendor In Progress";
    public final static String VENDOR_RESOLVED = "Vendor Resolved";
    public final static String RESOLVED = "Resolved";

    private Context context;
    /**
     * This is the same list handed to the ArrayAdapter superclass, so positions here line up with
     * the adapter's count.
     */
    private List<NewTicket> tickets;

    /**
     * These fields are reassigned on each getView call and hold only the views of the most
     * recently built row.
     */
    private TextView maintenance_title, ticket_status, maintenance_subtitle, date_lbl;
    private RelativeLayout isDefault_layout;

    public PrivateTicketsAdapter(Context context, int resource, List<NewTicket> tickets) {
        super(context, resource, tickets);
        this.context = context;
        this.tickets = tickets;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is never reused.
        View rowView = inflater.inflate(R.layout.item_ticket_new, parent, false);

        NewTicket ticket = tickets.get(position);


        String titleStr = ticket.getTicketTitle();
        // Upper-cases only the first character, so "leaky tap" becomes "Leaky tap". The title must
        // be non-empty, because an empty string makes substring(0, 1) throw.
        titleStr = titleStr.substring(0, 1).toUpperCase() + titleStr.substring(1);

        // Because getStatus rewrites "Auction Created" to "Request Sent", such a ticket both
        // displays "Request Sent" and takes status 7 below.
        String statusStr = getStatus(ticket.getTicketStatus());
        int status = -1;

        Date createdDate = ticket.getTicketCreatedDate();
        // Formats with the English month name, a two-digit day and a two-digit year, whatever the
        // device locale is.
        SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yy", Locale.ENGLISH);
        String special_output = format.format(createdDate);

        maintenance_title = (TextView) rowView.findViewById(R.id.maintenance_title);
        ticket_status = (TextView) rowView.findViewById(R.id.ticket_status);
        maintenance_subtitle = (TextView) rowView.findViewById(R.id.maintenance_subtitle);
        date_lbl = (TextView) rowView.findViewById(R.id.date_lbl);

        maintenance_title.setText(titleStr);
        ticket_status.setText(statusStr);

        maintenance_subtitle.setText(ticket.getTicketSubTitle());
        date_lbl.setText(special_output);

        GradientDrawable gd = new GradientDrawable();

        isDefault_layout = (RelativeLayout) rowView.findViewById(R.id.isDefault_layout);

        // A switch on a null String throws, so null becomes "", which matches no case and leaves
        // status at -1.
        switch (statusStr == null ? "" : statusStr) {
            case OPEN:
                status = 0;
                break;

            case ASSIGNED:
                status = 1;
                break;

            case IN_PROGRESS:
                status = 2;
                break;

            case VENDORS_REQUIRED:
                status = 3;
                break;

            case AUCTION_CREATED:
                status = 4;
                break;

            case VENDOR_ASSIGNED:
                status = 5;
                break;

            case VENDOR_IN_PROGRESS:
                status = 6;
                break;

            case REQUEST_SENT:
                status = 7;
                break;

            case VENDOR_RESOLVED:
                status = 8;
                break;

            case RESOLVED:
                status = 9;
                break;

            case DONE:
                status = 10;
                break;
        }

        // Colour groups: 1 uses colorF2, 2 through 7 use colorFB, 8 uses colorF0, 9 uses color96,
        // and 10 uses color56. 0, -1 and any other value fall to color37, so an unknown or null
        // status looks the same as Open.
        switch (status) {
            case 1:
                gd.setColor(ContextCompat.getColor(getContext(), R.color.colorF2));
                isDefault_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorF2));
                break;

            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                gd.setColor(ContextCompat.getColor(getContext(), R.color.colorFB));
                isDefault_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorFB));
                break;

            case 8:
                gd.setColor(ContextCompat.getColor(getContext(), R.color.colorF0));
                isDefault_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorF0));
                break;

            case 9:
                gd.setColor(ContextCompat.getColor(getContext(), R.color.color96));
                isDefault_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color96));
                break;

            case 10:
                gd.setColor(ContextCompat.getColor(getContext(), R.color.color56));
                isDefault_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color56));
                break;

            case 0:
            default:
                gd.setColor(ContextCompat.getColor(getContext(), R.color.color37));
                isDefault_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color37));
                break;
        }

        // GradientDrawable takes the radius in pixels, so the corners are 6 px regardless of
        // screen density.
        gd.setCornerRadius(6);
        ticket_status.setBackgroundDrawable(gd);

        return rowView;
    }

    /**
     * Only the exact "Auction Created" label is changed; null and every other value, known or not,
     * come back unchanged.
     */
    private String getStatus(String status) {
        if (status != null && status.equals(AUCTION_CREATED))
            status = REQUEST_SENT;

        return status;
    }
}
