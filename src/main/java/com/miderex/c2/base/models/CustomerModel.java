package com.miderex.c2.base.models;

import java.util.List;

/**
 * Reply of Customer/{tenantId}/get: the tenant's payment sources.
 */
public class CustomerModel {

    private List<SourceItem> sources;

    public List<SourceItem> getSources() {
        return sources;
    }
}
