package com.miderex.c2.ui.overview;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Page contains announcement title, date and content
 */
public class AnnouncementFragment extends Fragment {

    static final String ARG_TITLE = "title";
    static final String ARG_CONTENT = "content";
    static final String ARG_DATE = "date";


    private String announcementTitle;
    private String announcementDate;
    private String announcementContent;

    @BindView(R.id.anouncement_title)
    TextView titleTextView;
    @BindView(R.id.data_and_time)
    TextView dateTextView;
    @BindView(R.id.anouncement_content)
    TextView subtitleTextView;

    /**
     * Creates new instance of AnnouncementFragment with mandatory arguments
     *
     * @param title   Announcement title
     * @param content Announcement content
     * @param date    Announcement created date
     * @return AnnouncementFragment instance
     */
    public static AnnouncementFragment newInstance(String title, String content, String date) {

        // Values go through the arguments bundle rather than fields, because Android keeps the
        // bundle when it re-creates the fragment.
        AnnouncementFragment fragment = new AnnouncementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT, content);
        args.putString(ARG_DATE, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three fields stay null, and the text views are given null.
        if (getArguments() != null) {
            announcementTitle = getArguments().getString(ARG_TITLE);
            announcementContent = getArguments().getString(ARG_CONTENT);
            // The date argument must be epoch milliseconds as a decimal string. Null or
            // non-numeric text throws NumberFormatException here and stops onCreate.
            announcementDate = parseDate(getArguments().getString(ARG_DATE));
        }
    }

    /**
     * Parse date to date and time format
     *
     * @param dateInMillis Date as String in milliseconds
     * @return Date as String in date and time format
     */
    private String parseDate(String dateInMillis) {
        long time = Long.parseLong(dateInMillis);
        Date date = new java.util.Date(time);
        // The month abbreviation follows the default locale, and both formatters use the default
        // time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        // "HH" counts hours 0 to 23, so midnight prints as 00. For example, 0 ms in UTC gives "01
        // Jan 1970 , 00:00".
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        timeFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(date) + " , " + timeFormat.format(date);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_overview_page, container, false);
        // Binding must come before setPageData, or the text views are still null when their text
        // is set.
        ButterKnife.bind(this, rootView);
        setPageData();
        return rootView;
    }

    /**
     * Sets announcement data
     */
    private void setPageData() {
        titleTextView.setText(announcementTitle);
        dateTextView.setText(announcementDate);
        subtitleTextView.setText(announcementContent);
    }


}
