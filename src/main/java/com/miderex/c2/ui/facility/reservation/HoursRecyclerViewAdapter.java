/*
 * Turns a day's list of hour rows and divider rows into a screen where the user picks a
 * reservation range. Each hour row has a top stripe for the half hour before it, a middle mark for
 * the hour itself and a bottom stripe for the half hour after it. The constructor greys out the
 * parts that overlap existing occupancies. Taps go from the view holder listeners to topClicked or
 * bottomClicked, which record a start or an end time depending on the start mode set from outside,
 * repaint the range through the shared HourModel flags and post bus events. The selection lives in
 * the HourModel flags, so start and end positions are found by scanning for marked rows.
 */
package com.miderex.c2.ui.facility.reservation;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.network.models.OccupancyModel;
import com.miderex.c2.ui.facility.reservation.events.HideReservationInfoEvent;
import com.miderex.c2.ui.facility.reservation.events.ShowReservationInfoEvent;
import com.miderex.c2.ui.facility.reservation.events.TimeClickedEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HoursRecyclerViewAdapter extends RecyclerView.Adapter<HoursRecyclerViewAdapter.ViewHolder> {

    /**
     * Rows are mutated in place; index arithmetic below, such as position - 2 for the previous
     * hour and position % 2, treats hour rows and dividers as alternating.
     */
    private List<HourModel> hours;
    private final List<OccupancyModel> occupancies;
    /**
     * Value of getNumber() that marks a divider row and selects view type 0.
     */
    private static final String ITEM_DIVIDER = "item_divider";

    /**
     * True while the next tap picks a start and false while it picks an end; changed through
     * setStartMode and reset by unSelectAllDay.
     */
    private boolean isStartMode;
    private boolean isEndTimeSelected;
    /**
     * Selected times as fractional hours, with -1 meaning not chosen; a top tap gives the hour
     * minus 0.5 and a bottom tap the hour itself, so tapping the top of 14 gives 13.5.
     */
    private double startTimeSelected, endTimeSelected;
    /**
     * While true every stripe tap is ignored; selectAllDay sets it and unSelectAllDay or
     * setAllSelectedFalse clears it.
     */
    private boolean isAllSelected;

    HoursRecyclerViewAdapter(List<HourModel> hours, List<OccupancyModel> occupancies) {
        this.hours = hours;
        this.occupancies = occupancies;
        isStartMode = true;
        isEndTimeSelected = false;
        startTimeSelected = -1;
        endTimeSelected = -1;
        isAllSelected = false;
        // Runs after occupancies is assigned and writes the disabled flags that every range check
        // and the painting read.
        adjustOccupancies();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Both types get the same ViewHolder, which later picks the views to look up from the
        // bound row.
        if (viewType == 0)
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_divider, parent, false);
        else
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hours_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // setData must come first, because init decides from the stored snapshot whether to look
        // up divider or hour views.
        holder.setData(hours.get(position), position);
        holder.init();
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }

    @Override
    public int getItemViewType(int position) {
        return hours.get(position).getNumber().equals(ITEM_DIVIDER) ? 0 : 1;
    }

    /**
     * Returns true only when nothing bookable is left: the first row needs its middle and bottom
     * disabled, the last row its top and middle, each inner divider must be disabled and each
     * inner hour row all three parts; an empty list gives true.
     */
    public boolean isDayFullyBooked() {
        for (int i = 0; i < hours.size(); i++) {
            HourModel hourModel = hours.get(i);
            if (i == 0) { // first case
                if (!hourModel.isMiddleDisabled() || !hourModel.isBottomDisabled()) {
                    return false;
                }
            } else if (i == hours.size() - 1) {
                if (!(hourModel.isTopDisabled() && hourModel.isMiddleDisabled()))
                    return false;
            } else if (hourModel.isDivider()) { // middle cases
                if (!hourModel.isDividerDisabled())
                    return false;
            } else {
                if (!hourModel.isTopDisabled() || !hourModel.isMiddleDisabled() || !hourModel.isBottomDisabled())
                    return false;
            }
        }
        return true;
    }


    Pair<Double, Double> getHoursSelected() {
        return new Pair<>(startTimeSelected, endTimeSelected);
    }

    /**
     * Needs both times; after a start tap alone endTimeSelected is still -1, so this is false.
     */
    boolean hoursSelected() {
        return !(startTimeSelected == -1 || endTimeSelected == -1);
    }

    void setStartMode(boolean startMode) {
        isStartMode = startMode;
    }

    /**
     * Marks the divider above the tapped hour as the start; at position 0 there is no row above,
     * so only the clear happens and no start is recorded.
     */
    private void regularStartCaseTop(int position) {
        clearAll();
        if (position > 0) {
            hours.get(position - 1).setDividerMarked(true);
            notifyItemChanged(position - 1);
            startTimeSelected = hours.get(position).getHour() - 0.5;
            BusProvider.getInstance().post(new TimeClickedEvent());
        }
    }

    /**
     * Moves the start of an already finished range to an earlier row and repaints up to the kept
     * end.
     */
    private void startWithPossibleRangeTop(int position, int endPosition) {
        clearAll();
        // A tapped hour row is swapped for the divider above it, so the painted range begins on a
        // divider.
        if (position > 0) {
            if (!hours.get(position).isDivider())
                position--;
        }
        colorSequence(position, endPosition, true);
        // Even positions are hour rows, odd ones dividers, whose time comes from the next row:
        // tapping the top of index 4 moves to divider 3, so the start is row 4's hour minus 0.5,
        // e.g. 12 gives 11.5.
        if (position % 2 == 0)
            startTimeSelected = hours.get(position).getHour() -  0.5;
        else
            startTimeSelected = hours.get(position + 1).getHour() -  0.5;
        BusProvider.getInstance().post(new TimeClickedEvent());
    }

    /**
     * Starts over when the new start cannot reach the existing end: only the divider above is
     * marked, and the end time and flag are reset so the next tap in end mode picks a fresh end.
     */
    private void startWithBadRangeTop(int position) {
        clearAll();
        if (position > 0) {
            hours.get(position - 1).setDividerMarked(true);
            notifyItemChanged(position - 1);
            startTimeSelected = hours.get(position).getHour() -  0.5;
            BusProvider.getInstance().post(new TimeClickedEvent());
            isEndTimeSelected = false;
            endTimeSelected = -1;
        }
    }

    private void endCaseTop(int position) {
        // Read before clearAll, which wipes the marks that getStartPosition scans for.
        int startPosition = getStartPosition();
        // Accepts the end only after a start, with a free path, and not when the start is the
        // divider right above this hour, which would make an empty range; otherwise the tap
        // changes nothing.
        if (startPosition >= 0 && checkPossibleRange(startPosition, position) &&
                startPosition < position && !(position - startPosition == 1 && hours.get(startPosition).isDivider())) {

            isEndTimeSelected = true;
            clearAll();

            // With end false the end hour is not painted; colorMiddle marks the divider above it
            // instead, and getEndPosition later finds that divider as the end.
            colorSequence(startPosition, position, false);
            endTimeSelected = hours.get(position).getHour() - 0.5;
        }
    }

    /**
     * In end mode a top tap tries to close the range; in start mode with an end already set, the
     * end is kept only if the new start lies before it and checkPossibleRange passes.
     */
    private void topClicked(int position) {
        if (isStartMode) {
            if (!isEndTimeSelected) {
                regularStartCaseTop(position);
            } else {
                // The last marked row is the divider above the end hour after a top end, or the
                // end hour itself after a bottom end.
                int endPosition = getEndPosition();
                if (position >= endPosition || (endPosition - position == 1 && hours.get(position).isDivider())) {
                    startWithBadRangeTop(position);
                } else if (checkPossibleRange(position, endPosition)) {
                    startWithPossibleRangeTop(position, endPosition);
                } else {
                    startWithBadRangeTop(position);
                }
            }
        } else {
            endCaseTop(position);
        }
        // Posted after every top tap, accepted or not, so subscribers learn whether a full range
        // exists.
        showReservationInfo();
    }

    /**
     * A bottom tap starts at the hour itself, shown by its middle mark, so the start time has no
     * half-hour offset.
     */
    private void regularStartCaseBottom(int position) {
        clearAll();
        hours.get(position).setMiddleSelected(true);
        startTimeSelected = hours.get(position).getHour();
        BusProvider.getInstance().post(new TimeClickedEvent());
    }

    private void startWithPossibleRangeBottom(int position, int endPosition) {
        clearAll();
        // With end true the end row is painted, keeping the existing end hour fully shown.
        colorSequence(position, endPosition, true);
        startTimeSelected = hours.get(position).getHour();
        BusProvider.getInstance().post(new TimeClickedEvent());
    }

    private void startWithBadRangeBottom(int position) {
        clearAll();
        hours.get(position).setMiddleSelected(true);
        startTimeSelected = hours.get(position).getHour();
        BusProvider.getInstance().post(new TimeClickedEvent());
        isEndTimeSelected = false;
        endTimeSelected = -1;
    }

    /**
     * Like endCaseTop, but the end hour is painted fully and the end time is the hour itself.
     */
    private void endCaseBottom(int position) {
        int startPosition = getStartPosition();
        if (startPosition >= 0 && checkPossibleRange(startPosition, position) &&
                startPosition < position) {

            isEndTimeSelected = true;
            clearAll();

            colorSequence(startPosition, position, true);
            // A bottom start at 10 and a bottom end at 12 give the range 10 to 12.
            endTimeSelected = hours.get(position).getHour();
        }
    }

    /**
     * Same routing as topClicked, but any start at or past the end position starts over.
     */
    private void bottomClicked(int position) {
        if (isStartMode) {
            if (!isEndTimeSelected) {
                regularStartCaseBottom(position);
            } else {
                int endPosition = getEndPosition();
                if (position >= endPosition) {
                    startWithBadRangeBottom(position);
                } else if (checkPossibleRange(position, endPosition)) {
                    startWithPossibleRangeBottom(position, endPosition);
                } else {
                    startWithBadRangeBottom(position);
                }
            }
        } else {
            endCaseBottom(position);
        }
        showReservationInfo();
    }

    private void showReservationInfo() {
        if (isEndTimeSelected) {
            // The start position is the first marked row, matching the start of the range being
            // shown.
            BusProvider.getInstance().post(new ShowReservationInfoEvent(getHoursSelected(), getStartPosition()));
        } else {
            BusProvider.getInstance().post(new HideReservationInfoEvent());
        }
    }

    private void adjustOccupancies() {
        // With no occupancies no part of any row gets disabled.
        if (occupancies.size() == 0)
            return;

        for (int i = 0; i < hours.size(); i++) {
            HourModel hourModel = hours.get(i);
            if (!hourModel.isDivider()) {
                adjustHourOccupancy(hourModel, i);
            }
        }
    }

    /**
     * Converts "HH:mm" to fractional hours: the first two characters are hours and everything
     * after the colon is minutes, so "09:45" gives 9.75.
     */
    private double getTimeDouble(String time) {
        String hours = time.substring(0, 2);
        String minutes = time.substring(3);
        return Double.parseDouble(hours) + (Double.parseDouble(minutes) / 60);
    }

    /**
     * Flags are only set here, never cleared, so several occupancies add up on the same row.
     */
    private void adjustHourOccupancy(HourModel hourModel, int position) {
        boolean first = true;
        for (OccupancyModel occupancy : occupancies) {
            // Formatting uses the device's default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String startStr = sdf.format(new Date(occupancy.getStartDate()));
            String endTimeStr = sdf.format(new Date(occupancy.getEndDate()));
            // An occupancy from 10:00 to 11:00 gives start 10 and end 11.
            double start = getTimeDouble(startStr);
            double end = getTimeDouble(endTimeStr);

            // An end at or before the start is on the next day, e.g. 22:00-01:00 gives 22 to 25
            // and an end at midnight gives 24.
            if (end <= start) end = end + 24;

            // the half hour before this hour is occupied
            if (checkInRange(start, end, hourModel.getHour() - 0.5,
                    hourModel.getHour())) {

                // also disable the divider when the previous hour's bottom is disabled
                if (position > 0 && hours.get(position - 2).isBottomDisabled()) {
                    // With rows alternating, position - 2 is the previous hour and position - 1
                    // the divider between them, which is closed only when the previous hour's
                    // bottom is also taken.
                    hours.get(position - 1).setDividerDisabled(true);
                }

                // For a 10:00 to 11:00 occupancy, hour 11 gets this flag because 10 <= 10.5 and 11
                // > 10.5, while hour 10 does not, since its window 9.5 to 10 ends where the
                // occupancy starts.
                hourModel.setTopDisabled(true);

            }

            // the half hour after this hour is occupied
            if (checkInRange(start, end, hourModel.getHour(),
                    hourModel.getHour() + 0.5)) {
                // For 10:00 to 11:00, hour 10 gets both flags because its window 10 to 10.5 starts
                // inside the occupancy; hour 11 does not, since the occupancy ends at 11.
                hourModel.setMiddleDisabled(true);
                hourModel.setBottomDisabled(true);
            }

            if (first) first = false;
        }
    }

    /**
     * Whether a range may begin at this row given its selection; a divider always may.
     */
    private boolean ifGoodStart(HourModel hourModel) {
        // A top-selected or unselected hour row needs its middle and bottom free, while a row
        // whose middle is the start needs only its bottom free.
        if (hourModel.isDivider())
            return true;
        else if (hourModel.isTopSelected())
            return !hourModel.isMiddleDisabled() && !hourModel.isBottomDisabled();
        else if (hourModel.isMiddleSelected())
            return !hourModel.isBottomDisabled();
        else
            return !hourModel.isMiddleDisabled() && !hourModel.isBottomDisabled();
    }

    /**
     * Checks rows from startPos to endPos inclusive: the start row must pass ifGoodStart, any row
     * between must have no disabled part, and the end row fails only when both its top and the
     * divider above it are disabled.
     */
    private boolean checkPossibleRange(int startPos, int endPos) {
        for (int i = startPos; i <= endPos; i++) {
            HourModel hourModel = hours.get(i);
            if (i == startPos) {
                if (!ifGoodStart(hourModel))
                    return false;
            } else if (i == endPos) {
                if (hourModel.isTopDisabled() && hours.get(i - 1).isDividerDisabled())
                    return false;
            } else {
                if (hourModel.isTopDisabled() || hourModel.isMiddleDisabled()
                        || hourModel.isBottomDisabled() || hourModel.isDividerDisabled())
                    return false;
            }
        }

        return true;
    }

    /**
     * Returns the first row carrying a start mark, a marked divider or a selected middle, or -1
     * when nothing is marked.
     */
    private int getStartPosition() {
        for (int i = 0; i < hours.size(); i++) {
            if (hours.get(i).isDividerMarked() || hours.get(i).isMiddleSelected())
                return i;
        }

        return -1;
    }

    private int getEndPosition() {
        // The scan stops at index 1, so index 0 is never reported and -1 means no mark below the
        // first row.
        for (int i = hours.size() - 1; i > 0; i--) {
            if (hours.get(i).isDividerMarked() || hours.get(i).isMiddleSelected())
                return i;
        }
        return -1;
    }

    // here we color the middle
    private void colorMiddle(int startPosition, int endPosition, boolean end) {

        // Rows strictly between start and end get the light fill; with end false the last of them,
        // the divider above the end hour, gets the full mark instead.
        for (int i = startPosition + 1; i < endPosition; i++) {
            if (i == endPosition - 1 && !end) {
                hours.get(i).setDividerMarked(true);
            } else {
                if (hours.get(i).isDivider())
                    hours.get(i).setDividerLightMarked(true);
                else {
                    hours.get(i).setTopSelected(true);
                    hours.get(i).setMiddleLightSelected(true);
                    hours.get(i).setBottomSelected(true);
                }
            }
        }
    }

    // here we color the start and the end
    private void colorSequence(int startPosition, int endPosition, boolean end) {

        // An hour-row start shows its middle and bottom, and a divider start gets the full mark.
        HourModel hourModel = hours.get(startPosition);
        if (hourModel.isDivider()) {
            hourModel.setDividerMarked(true);
        } else {
            hourModel.setMiddleSelected(true);
            hourModel.setBottomSelected(true);
        }

        colorMiddle(startPosition, endPosition, end);

        if (end) {
            hourModel = hours.get(endPosition);
            if (hourModel.isDivider()) {
                hourModel.setDividerMarked(true);
            } else {
                hourModel.setTopSelected(true);
                hourModel.setMiddleSelected(true);
            }
        }

        // The whole list is refreshed because any row between start and end may have changed.
        notifyDataSetChanged();
    }

    private void clearAll() {
        for (HourModel hourModel : hours) {
            // Each row is reset through HourModel.clear before a new range is painted.
            hourModel.clear();
        }

        notifyDataSetChanged();
    }

    private boolean checkInRange(double startOccupancy, double endOccupancy,
                                 double startHour, double endHour) {

        // Overlap test: an occupancy starting at or before the window must end after the window
        // starts, and a later one must start before the window ends; touching ends don't count, so
        // 10 to 11 against 11 to 11.5 gives false.
        if (startOccupancy <= startHour) {
            return endOccupancy > startHour;
        }

        return startOccupancy < endHour;
    }

    /**
     * Marks the whole list: the first row from its middle, the last up to its middle and every row
     * between with light fill and no full marks, so getStartPosition finds 0 and getEndPosition
     * the last row.
     */
    public void selectAllDay() {
        for (int i = 0; i < hours.size(); i++) {
            HourModel hourModel = hours.get(i);
            if (i == 0) {
                hourModel.setMiddleSelected(true);
                hourModel.setBottomSelected(true);
            } else if (i == hours.size() - 1) {
                hourModel.setTopSelected(true);
                hourModel.setMiddleSelected(true);
            } else if (hourModel.isDivider()) {
                hourModel.setDividerLightMarked(true);
                hourModel.setDividerMarked(false);
            } else {
                hourModel.setTopSelected(true);
                hourModel.setMiddleLightSelected(true);
                hourModel.setMiddleSelected(false);
                hourModel.setBottomSelected(true);
            }
        }

        isEndTimeSelected = true;
        isAllSelected = true;
        // The range runs from the first row's hour to the last row's hour.
        startTimeSelected = hours.get(0).getHour();
        endTimeSelected = hours.get(hours.size() - 1).getHour();
        notifyDataSetChanged();
        // Start position 0 matches the first row marked above.
        BusProvider.getInstance().post(new ShowReservationInfoEvent(getHoursSelected(), 0));
    }

    /**
     * Clears only the selection flags set by selectAllDay, leaving the disabled ones, and goes
     * back to start mode so the next tap picks a start.
     */
    public void unSelectAllDay() {
        for (int i = 0; i < hours.size(); i++) {
            HourModel hourModel = hours.get(i);
            if (i == 0) {
                hourModel.setMiddleSelected(false);
                hourModel.setMiddleLightSelected(false);
                hourModel.setBottomSelected(false);
            } else if (i == hours.size() - 1) {
                hourModel.setTopSelected(false);
                hourModel.setMiddleSelected(false);
                hourModel.setMiddleLightSelected(false);
            } else if (hourModel.isDivider()) {
                hourModel.setDividerLightMarked(false);
                hourModel.setDividerMarked(false);
            } else {
                hourModel.setTopSelected(false);
                hourModel.setMiddleLightSelected(false);
                hourModel.setMiddleSelected(false);
                hourModel.setBottomSelected(false);
            }
        }

        isEndTimeSelected = false;
        isAllSelected = false;
        startTimeSelected = -1;
        endTimeSelected = -1;
        isStartMode = true;
        notifyDataSetChanged();
        BusProvider.getInstance().post(new HideReservationInfoEvent());
    }

    /**
     * Unblocks taps without touching any row or time.
     */
    public void setAllSelectedFalse() {
        isAllSelected = false;
    }

    public class DividerViewHolder extends BaseViewHolder {
        public DividerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds a copy of one row's flags taken at bind time and paints the divider or stripes from
     * it.
     */
    public class ViewHolder extends BaseViewHolder {

        private View itemDivider;
        private TextView tvHour;
        private View topStripe, middleStripe, bottomStripe;

        private boolean isDivider;
        private String timeString;
        private int position;
        private boolean isTopSelected, isMiddleSelected, isMiddleLightSelected;
        private boolean isBottomSelected, isDividerMarked, isDividerLightMarked;
        private boolean isTopDisabled, isMiddleDisabled, isBottomDisabled, isDividerDisbled;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Runs on each bind after setData; the views looked up depend on whether the bound row is
         * a divider, since its layout differs.
         */
        public void init() {
            if (isDivider) {
                itemDivider = itemView.findViewById(R.id.item_divider);
            } else {
                tvHour = (TextView) itemView.findViewById(R.id.hour_text_view);
                topStripe = itemView.findViewById(R.id.before_time_stripe);
                middleStripe = itemView.findViewById(R.id.exact_time_stripe);
                bottomStripe = itemView.findViewById(R.id.after_time_stripe);
            }

            initViews();
        }

        private void initViews() {
            if (isDivider)
                initDivider();
            else
                initRegular();

        }

        private void initRegular() {
            tvHour.setText(timeString);

            // Row 0 never shows its top as selected or disabled, since nothing comes before it.
            if (isTopSelected && position > 0) {
                topStripe.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.very_light_green));
            } else if (isTopDisabled && position > 0) {
                topStripe.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.very_light_grey));
            } else {
                topStripe.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white_bg));
            }

            if (isMiddleSelected) {
                middleStripe.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.approved_reservation));
            } else if (isMiddleLightSelected) {
                middleStripe.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.very_light_green));
            } else if (isMiddleDisabled) {
                middleStripe.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.light_grey));
            } else {
                middleStripe.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.light_grey));
            }


            // The bottom stripe shows as selected only on rows before the last.
            if (isBottomSelected && position < hours.size() - 1) {
                bottomStripe.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.very_light_green));
            } else if (isBottomDisabled) {
                bottomStripe.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.very_light_grey));
            } else {
                bottomStripe.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white_bg));
            }

            // Listeners are set again on each bind and read viewHolder.position at tap time, so a
            // reused holder acts on the row it now shows.
            startListeners();
        }

        private void startListeners() {
            ViewHolder viewHolder = this;

            topStripe.setOnClickListener(view1 -> {
                if (!isAllSelected) {
                    // Top taps on row 0 are ignored; a disabled top still reacts when the divider
                    // above it is not disabled.
                    if (viewHolder.position != 0) {
                        if (!viewHolder.isTopDisabled) {
                            topClicked(viewHolder.position);
                        } else if (!hours.get(viewHolder.position - 1).isDividerDisabled()) {
                            topClicked(viewHolder.position);
                        }
                    }
                }
            });

            bottomStripe.setOnClickListener(view -> {
                if (!isAllSelected) {
                    // A bottom tap is ignored only when both the bottom and the top of this row
                    // are disabled.
                    if (!viewHolder.isBottomDisabled) {
                        bottomClicked(viewHolder.position);
                    } else if (!viewHolder.isTopDisabled) {
                        bottomClicked(viewHolder.position);
                    }
                }
            });
        }

        private void initDivider() {
            // The full mark takes precedence over the light mark, then the disabled grey, then the
            // default colour.
            if (isDividerMarked) {
                itemDivider.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.approved_reservation));
            } else if (isDividerLightMarked) {
                itemDivider.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.very_light_green));
            } else if (isDividerDisbled) {
                itemDivider.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.light_grey));
            } else {
                itemDivider.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.very_light_grey));
            }
        }

        /**
         * Takes a snapshot of the row, so later changes to the HourModel show only after a notify
         * call binds the row again.
         */
        public void setData(HourModel hourModel, int position) {
            this.timeString = hourModel.getNumber();
            this.position = position;
            isDivider = hourModel.isDivider();
            isTopSelected = hourModel.isTopSelected();
            isMiddleSelected = hourModel.isMiddleSelected();
            isMiddleLightSelected = hourModel.isMiddleLightSelected();
            isBottomSelected = hourModel.isBottomSelected();
            isDividerMarked = hourModel.isDividerMarked();
            isDividerLightMarked = hourModel.isDividerLightMarked();
            isTopDisabled = hourModel.isTopDisabled();
            isMiddleDisabled = hourModel.isMiddleDisabled();
            isBottomDisabled = hourModel.isBottomDisabled();
            isDividerDisbled = hourModel.isDividerDisabled();
        }
    }

    abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
