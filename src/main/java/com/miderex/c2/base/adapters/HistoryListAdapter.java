/*
 * Expandable list adapter for payment history. Each group is a pipe-delimited payment string, and
 * its children are pipe-delimited charge strings found in the charges map under that same group
 * string. getGroupView splits a group into date, amount, delivery status, payment label and
 * status, and fills the list_group layout. getChildView splits a child into header and amount and
 * fills list_item. Every group string must be a key in charges, or the child lookups throw.
 */
package com.miderex.c2.base.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.miderex.c2.R;
import com.miderex.c2.base.models.HistoryPayment;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class HistoryListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> allPayments;
    private HistoryPayment historyPayment;
    private HashMap<String, List<String>> charges;

    public HistoryListAdapter(Context context, List<String> allPayments, HashMap<String, List<String>> charges) {
        this.context = context;
        this.allPayments = allPayments;
        this.charges = charges;
    }

    @Override
    public int getGroupCount() {
        return allPayments.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.charges.get(this.allPayments.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.allPayments.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.charges.get(this.allPayments.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so they change when the lists change; hasStableIds reports false
        // to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        String deliveryChargesTitle = (String) getGroup(groupPosition);
        // Pattern.quote is needed because a bare "|" is regex alternation and would split between
        // every character. Example: "D|$.50|Delivered|Card|Paid" gives date "D", amount "$.50",
        // delivery status "Delivered", label "Card" and status "Paid", and the status label then
        // reads "Delivered Paid". A string with fewer than five fields makes the index reads below
        // throw.
        String[] delivery = deliveryChargesTitle.split(Pattern.quote("|"));

        String deliveryDate = delivery[0];
        String amount = delivery[1];
        String amountTemp = "";

        // Add a leading zero when the amount starts with "$."
        if (amount.startsWith("$."))
            amountTemp = amount.replace("$.", "$0.");
        else
            amountTemp = amount;

        String deliveryStatus = delivery[2];
        String lblPayment = delivery[3];
        String status = delivery[4];

        // Rows are recycled: a new list_group view is inflated only when none is passed in,
        // otherwise every label of the reused view is overwritten below.
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.list_group, 
                    null);
        }

        TextView tdate = (TextView) convertView.findViewById(R.id.date_lbl);
        TextView tpay = (TextView) convertView.findViewById(R.id.pay_lbl);
        TextView tstat = (TextView) convertView.findViewById(R.id.status_lbl);

        tdate.setText(deliveryDate);
        tpay.setText(lblPayment);
        tstat.setText(deliveryStatus + " " + status);

        TextView lblListHeaderAmount = (TextView) convertView
                .findViewById(R.id.lblListHeaderAmount);
        lblListHeaderAmount.setText(amountTemp);
        lblListHeaderAmount.setTypeface(null, Typeface.BOLD);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);
        // Children use the same quoted split, so "Fee|$1.00" gives header "Fee" and amount
        // "$1.00"; a child without a pipe makes charge[1] throw.
        String[] charge = childText.split(Pattern.quote("|"));

        String chargeHeader = charge[0];
        String chargeAmount = charge[1];

        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.list_item, 
                    null);
        }

        TextView chrgHeader = (TextView) convertView
                .findViewById(R.id.lblListHeaderDescription);
        chrgHeader.setText(chargeHeader);

        // list_item reuses the lblListHeaderAmount id; the lookup is scoped to this row's view, so
        // it finds the child's own amount label.
        TextView chrgAmount = (TextView) convertView
                .findViewById(R.id.lblListHeaderAmount);
        chrgAmount.setText(chargeAmount);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
