/*
 * Array adapter that shows each payment source as a row with its type, masked last four digits, a
 * trash button and a label for making it the default. getView compares the source id with the one
 * stored in Prefs, and the matching row shows DEFAULT. Every other row gets a clickable label
 * reading "(Verify)" for status "new" or "SET" otherwise. Clicks are reported by list position
 * through SourseClickListener and are dropped when no listener was given.
 */
package com.miderex.c2.base.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miderex.c2.R;
import com.miderex.c2.base.models.SourceItem;
import com.miderex.c2.core.Prefs;

import java.util.List;

public class SourceAdapter extends ArrayAdapter<SourceItem> {

    /**
     * These view fields are overwritten on every getView call and only point at the most recently
     * built row.
     */
    TextView typeName_lbl;
    TextView lastNumbers_lbl;
    TextView set_lbl;
    RelativeLayout isDefault_layout;
    private Context context;
    private List<SourceItem> sources;
    private FrameLayout ivTrash;
    private SourseClickListener listener;

    public SourceAdapter(Context context, int resId, List<SourceItem> sources, SourseClickListener listener) {
        super(context, resId, sources);
        this.context = context;
        this.sources = sources;
        this.listener = listener;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is ignored, so colors set for one
        // row never carry over to another; this is why the branches below need not reset them.
        View rowView = inflater.inflate(R.layout.item_paysource, parent, false);

        SourceItem source = sources.get(position);
        typeName_lbl = (TextView) rowView.findViewById(R.id.typeName_lbl);
        typeName_lbl.setText(source.getTypeName());
        lastNumbers_lbl = (TextView) rowView.findViewById(R.id.lastNumbers_lbl);
        ivTrash = (FrameLayout) rowView.findViewById(R.id.ivTrash);
        set_lbl = (TextView) rowView.findViewById(R.id.set_lbl);

        // The lambda captures this call's position, so the callback receives the index into
        // sources of the row that was tapped.
        ivTrash.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTrashClick(position);
            }
        });

        String funding = source.getFunding();
        if (!isNullOrEmpty(funding)) {
            // Only the first letter is upper-cased: "credit" with last4 "4242" shows "Credit
            // ****4242"; with no funding the label is just "****4242".
            funding = Character.toUpperCase(funding.charAt(0)) + funding.substring(1);
            lastNumbers_lbl.setText(funding + " ****" + source.getLast4());
        } else {
            lastNumbers_lbl.setText("****" +source.getLast4());
        }

        String status = source.getStatus();
        // A non-empty placeholder lets the equals checks below run without a null check; it never
        // equals "new", so such sources show SET.
        if( isNullOrEmpty(status)) status = "lia";
        if (Prefs.get(getContext()).isContainsSourceId()) {
            // The default row gets no click listener on its label, so tapping DEFAULT does
            // nothing.
            if (Prefs.get(getContext()).getSourceId().equals(source.getId())) {
                set_lbl.setTextColor(ContextCompat.getColor(getContext(), R.color.colorLightBlue));
                set_lbl.setText("DEFAULT");
                isDefault_layout = (RelativeLayout) rowView.findViewById(R.id.isDefault_layout);
                isDefault_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorLightBlue));
            } else {
                set_lbl.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onSetClick(position);
                    }
                });

                if (status.equals("new")) {
                    set_lbl.setText("(Verify)");
                    set_lbl.setTextColor(ContextCompat.getColor(getContext(), R.color.colorLightBlue));
                    isDefault_layout = (RelativeLayout) rowView.findViewById(R.id.isDefault_layout);
                    isDefault_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorF4));
                    // Unverified sources also have their type and number text recolored with
                    // color99, besides the "(Verify)" label.
                    typeName_lbl.setTextColor(ContextCompat.getColor(getContext(), R.color.color99));
                    lastNumbers_lbl.setTextColor(ContextCompat.getColor(getContext(), R.color.color99));
                } else {
                    set_lbl.setText("SET");
                    isDefault_layout = (RelativeLayout) rowView.findViewById(R.id.isDefault_layout);
                    isDefault_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorF4));
                }
            }
        } else {
            // With no source id stored, no row is default and every row follows the same Verify or
            // SET rules as the non-matching case above.
            set_lbl.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSetClick(position);
                }
            });

            if (status.equals("new")) {
                set_lbl.setText("(Verify)");
                set_lbl.setTextColor(ContextCompat.getColor(getContext(), R.color.colorLightBlue));
                isDefault_layout = (RelativeLayout) rowView.findViewById(R.id.isDefault_layout);
                isDefault_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorF4));
                typeName_lbl.setTextColor(ContextCompat.getColor(getContext(), R.color.color99));
                lastNumbers_lbl.setTextColor(ContextCompat.getColor(getContext(), R.color.color99));
            } else {
                set_lbl.setText("SET");
                isDefault_layout = (RelativeLayout) rowView.findViewById(R.id.isDefault_layout);
                isDefault_layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorF4));
            }
        }

        return rowView;
    }

    /**
     * Both callbacks receive the adapter position of the tapped row, one for the trash button and
     * one for the SET or Verify label.
     */
    public interface SourseClickListener {
        void onTrashClick(int position);

        void onSetClick(int position);
    }
}
