/*
 * The screen and its presenter talk through this contract. The presenter is started with init,
 * released with detach, and told about message clicks. The view receives ticket data as text,
 * color values or string resource ids.
 */
package com.miderex.c2.ui.maintenance.display;

import java.util.List;

public interface DisplayMaintenanceTicketContract {
    interface Presenter {
        void init();
        void detach();
        void handleViewAllMessagesClicked();
    }

    interface View {
        void setTicketTitle(String s);
        void setTicketStatus(String s);
        void setTicketStatusColor(int i);
        void setTicketTiming(String s);
        /**
         * Takes a string resource id rather than text, and the view resolves it.
         */
        void setLocation(int i);
        void setDescription(String s);
        void setMoreInfo(String s);
        void initImagesRecyclerView(List<String> data);
        void setLastMessage(String message, String time, String img);
        String getStringFromRes(int res);
    }
}
