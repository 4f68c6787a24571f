/*
 * Wraps a list of Neighbor tenants; setItems replaces the same list that getTenants returns.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class GetComplexTenantsResponse {

    private List<Neighbor> tenants;

    public GetComplexTenantsResponse(List<Neighbor> tenants) {
        this.tenants = tenants;
    }

    public List<Neighbor> getTenants() {
        return tenants;
    }

    public void setItems(List<Neighbor> tenants) {
        this.tenants = tenants;
    }
}
