/*
 * Shows the details of one maintenance ticket passed in through the launching Intent's extras.
 * onCreate reads every field from the extras, fills a GridView with one GridItem for each entry in
 * the "files" list, and sets the text labels. It maps the status text to a number and the number
 * to a background color for the status container, and it shows "Auction Created" to the user as
 * "Request Sent". The back button finishes the activity.
 */
package com.miderex.c2.ui.maintenance.overview;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miderex.c2.R;
import com.miderex.c2.network.models.GridItem;
import com.miderex.c2.network.models.GridViewAdapter;

import java.util.ArrayList;

public class TicketUpdateActivity extends AppCompatActivity {

    RelativeLayout status_container;
    RelativeLayout area_container;
    ImageButton back_btn;
    TextView status_lbl;
    TextView area_lbl;
    TextView ticket_title_lbl;
    TextView ticket_subtitle_lbl;
    TextView ticket_description_lbl;
    TextView ticket_id_lbl;

    LinearLayout havepet_container;
    TextView pet_lbl;
    TextView enter_lbl;

    /**
     * Defaults are always overwritten in onCreate; a missing boolean extra reads as false, and a
     * missing string extra reads as null, not "".
     */
    Boolean ticket_entering_allow = false;
    String ticket_facility_key = "";
    Boolean ticket_pet_owner = false;
    String ticket_area_zone = "";
    String ticket_created_date = "";
    String ticket_description = "";
    String ticket_id = "";
    String ticket_opener_address = "";
    String ticket_full_name = "";
    String ticket_opener_key = "";
    String ticket_professional_field = "";
    String ticket_status = "";
    String ticket_sub_title = "";
    String ticket_title = "";

    private GridView mGridView;
    private GridViewAdapter mGridAdapter;
    private ArrayList<GridItem> mGridData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_update);

        // Extras must be present: getExtras() is called with no null check, and ticket_area_zone,
        // ticket_status, ticket_id and "files" are used without checks below.
        ticket_entering_allow = getIntent().getExtras().getBoolean("ticket_entering_allow");
        ticket_facility_key = getIntent().getExtras().getString("ticket_facility_key");
        ticket_pet_owner = getIntent().getExtras().getBoolean("ticket_pet_owner");
        ticket_area_zone = getIntent().getExtras().getString("ticket_area_zone");
        ticket_created_date = getIntent().getExtras().getString("ticket_created_date");
        ticket_description = getIntent().getExtras().getString("ticket_description");
        ticket_id = getIntent().getExtras().getString("ticket_id");
        ticket_opener_address = getIntent().getExtras().getString("ticket_opener_address");
        ticket_full_name = getIntent().getExtras().getString("ticket_full_name");
        ticket_opener_key = getIntent().getExtras().getString("ticket_opener_key");
        ticket_professional_field = getIntent().getExtras().getString("ticket_professional_field");
        ticket_status = getIntent().getExtras().getString("ticket_status");
        ticket_sub_title = getIntent().getExtras().getString("ticket_sub_title");
        ticket_title = getIntent().getExtras().getString("ticket_title");

        havepet_container = findViewById(R.id.havepet_container);

        // Complex-area tickets hide the pet and entry section; any other zone keeps it visible.
        if(ticket_area_zone.equals("Complex"))
            havepet_container.setVisibility(View.GONE);

        ArrayList<String> files = getIntent().getExtras().getStringArrayList("files");

        // Grid is set up only when at least one file is given; otherwise mGridView and
        // mGridAdapter stay null.
        if (files.size() > 0) {

            mGridView = (GridView) findViewById(R.id.gridView);

            //Initialize with empty data
            mGridData = new ArrayList<>();
            // Adapter receives the mGridData list itself, so items added to that list below appear
            // after notifyDataSetChanged.
            mGridAdapter = new GridViewAdapter(this, R.layout.grid_item_laytou, mGridData);
            mGridView.setAdapter(mGridAdapter);

            //Add a GridItem per file
            for (int i = 0; i < files.size(); i++) {

                String file = files.get(i);

                final GridItem item = new GridItem();
                item.setImage(file);
                mGridData.add(item);
                mGridAdapter.notifyDataSetChanged();

            }

        }


        ticket_title_lbl = findViewById(R.id.ticket_title_lbl);
        ticket_subtitle_lbl = findViewById(R.id.ticket_subtitle_lbl);
        ticket_description_lbl = findViewById(R.id.ticket_description_lbl);
        ticket_id_lbl = findViewById(R.id.ticket_id_lbl);

        area_lbl = findViewById(R.id.area_lbl);
        status_lbl = findViewById(R.id.status_lbl);

        pet_lbl = findViewById(R.id.pet_lbl);
        enter_lbl = findViewById(R.id.enter_lbl);

        status_container = findViewById(R.id.status_container);
        area_container = findViewById(R.id.area_container);

        GradientDrawable drawable = new GradientDrawable();
        int ticket_status_id;

        // String-to-number mapping lets several statuses share a color branch below; an unlisted
        // status gets -1.
        switch (ticket_status){
            case "Open":
                ticket_status_id = 0;
                break;
            case "Assigned":
                ticket_status_id = 1;
                break;
            case "In Progress":
                ticket_status_id = 2;
                break;
            case "Vendors Required":
                ticket_status_id = 3;
                break;
            case "Auction Created":
                ticket_status_id = 4;
                break;
            case "Vendor Assigned":
                ticket_status_id = 5;
                break;
            case "Vendor In Progress":
                ticket_status_id = 6;
                break;
            case "Request Sent":
                ticket_status_id = 7;
                break;
            case "Vendor Resolved":
                ticket_status_id = 8;
                break;
            case "Resolved":
                ticket_status_id = 9;
                break;
            case "Done":
                ticket_status_id = 10;
                break;
            default:
                ticket_status_id = -1;
                break;
        }

        // Colors fall into six groups, and -1 uses the Open color; "Auction Created" (4) and
        // "Request Sent" (7) share a color, matching the label getStatus gives both.
        switch (ticket_status_id) {
            case 0 : { // Open
                drawable.setColor(ContextCompat.getColor(this, R.color.color37));
                status_container.setBackgroundColor(ContextCompat.getColor(this, R.color.color37));
            }
            break;
            case 1 : { // Assigned
                drawable.setColor(ContextCompat.getColor(this, R.color.colorF2));
                status_container.setBackgroundColor(ContextCompat.getColor(this, R.color.colorF2));
            }
            break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:{ // In Progress / Vendors Required / Auction Created / Vendor Assigned / Vendor In Progress / Request Sent
                drawable.setColor(ContextCompat.getColor(this, R.color.colorFB));
                status_container.setBackgroundColor(ContextCompat.getColor(this, R.color.colorFB));
            }
            break;
            case 8:{ // Vendor Resolved
                drawable.setColor(ContextCompat.getColor(this, R.color.colorF0));
                status_container.setBackgroundColor(ContextCompat.getColor(this, R.color.colorF0));
            }
            break;
            case 9:{ // Resolved
                drawable.setColor(ContextCompat.getColor(this, R.color.color96));
                status_container.setBackgroundColor(ContextCompat.getColor(this, R.color.color96));
            }
            break;
            case 10:{ // Done
                drawable.setColor(ContextCompat.getColor(this, R.color.color56));
                status_container.setBackgroundColor(ContextCompat.getColor(this, R.color.color56));
            }
            break;
            default:{
                drawable.setColor(ContextCompat.getColor(this, R.color.color37));
                status_container.setBackgroundColor(ContextCompat.getColor(this, R.color.color37));
            }
        }


        ticket_title_lbl.setText(ticket_title);
        ticket_subtitle_lbl.setText(ticket_sub_title);
        ticket_description_lbl.setText(ticket_description);
        int last_index = ticket_id.length();
        // First four characters of the id are dropped, so an id must be at least four long; for
        // example, "abcd42" shows as "42, Created: " followed by the date.
        ticket_id_lbl.setText(ticket_id.substring(4,last_index) + ", Created: " + ticket_created_date);
        // Status label goes through getStatus, while the color above came from the raw status
        // string.
        status_lbl.setText(getStatus(ticket_status));
        area_lbl.setText(ticket_area_zone);

        // Both flags are shown as literal "Yes" or "No" text, not string resources.
        if(ticket_entering_allow)
            enter_lbl.setText("Yes");
        else
            enter_lbl.setText("No");

        if(ticket_pet_owner)
            pet_lbl.setText("Yes");
        else
            pet_lbl.setText("No");


        back_btn = findViewById(R.id.back_btn);

        back_btn.setOnClickListener(v -> {
            finish();
        });

    }

    /**
     * Only "Auction Created" is renamed; any other value, null included, is returned as is.
     */
    private String getStatus(String statusStr) {
        if (statusStr != null) {
            if (statusStr.equals("Auction Created")) {
                return "Request Sent";
            } else {
                return statusStr;
            }
        } else
            return statusStr;
    }

}
