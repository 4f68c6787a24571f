package com.miderex.c2.network.models;

import java.util.List;

/**
 * The "files" object of a NewTicket: the photos the tenant attached.
 */
public class ticketFile {

    private List<ticketFileItem> tenantGallery;

    public List<ticketFileItem> getTenantGallery() {
        return tenantGallery;
    }

    public void setTenantGallery(List<ticketFileItem> tenantGallery) {
        this.tenantGallery = tenantGallery;
    }
}
