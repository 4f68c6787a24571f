/*
 * Serves maintenance tickets stored in Realm as reactive lists of TicketCreation items, with
 * status colour and label supplied by the injected MaintenanceResourceManager. It also fetches
 * category suggestions over the network and proxies the CurrentTicket singleton used while a
 * ticket is being built. The Realm queries use findAllAsync().asObservable(), so a list re-emits
 * whenever matching rows change. Observable.using holds one Realm instance open for the life of a
 * subscription and closes it on unsubscribe.
 */
package com.miderex.c2.data;

import android.text.format.DateUtils;

import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.network.RetrofitServiceClient;
import com.miderex.c2.network.models.CategoriesResponse;
import com.miderex.c2.network.models.MaintenanceTicketCreation;
import com.miderex.c2.ui.maintenance.create.TicketCreation;

import io.realm.Realm;

import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MaintenanceRepo {
    public static final String TAG = "MaintenanceRepo";
    private static final String COMPLEX_SCOPE = "complexArea";
    private static final String APARTMENT_SCOPE = "myApartment";
    /**
     * Upper bound on the tickets emitted per scope list.
     */
    private static final int MAX_TICKETS = 10;
    private static final String SCOPE_CONSTANT = "problemArea";
    private MaintenanceResourceManager resourceManager;

    public MaintenanceRepo(MaintenanceResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public void downloadContent() {

    }

    public void clearCurrentTicket() {
        // Drops the singleton so the next getCurrentTicket starts an empty ticket.
        CurrentTicket.getInstance().clear();
    }

    public CurrentTicket getCurrentTicket() {
        return CurrentTicket.getInstance();
    }

    public void updateCurrentTicket(CurrentTicket currentTicket) {
        CurrentTicket.getInstance().update(currentTicket);
    }

    public void clearSubHazard() {
        CurrentTicket.getInstance().clearSubHazard();
    }

    public Observable<List<TicketCreation>> getTicketsByScopeRx(MaintenanceRepo.TicketScope scope) {
        String parsedScope = getScopeString(scope);
        // Tickets are sorted by creation date ascending before take, so the list holds the oldest
        // ten; for example, 15 stored tickets in a scope yield the first ten created. findAllAsync
        // needs a thread with a Looper, so subscribe on such a thread.
        return Observable.using(Realm::getDefaultInstance, realm -> realm
                .where(DBTicket.class)
                .equalTo(SCOPE_CONSTANT, parsedScope)
                .findAllAsync()
                .asObservable()
                .flatMap(tickets -> rx.Observable.from(tickets)
                        .sorted((lhs, rhs) -> lhs.getDateCreated().compareTo(rhs.getDateCreated()))
                        .take(MAX_TICKETS)
                        .map(this::mapDbTicketToTicketCreation)
                        .toList()), Realm::close);
    }

    public Observable<List<TicketCreation>> getTodayPublicTicketsRx(){
        // Scans every stored ticket, keeping those created today in the device's time zone whose
        // problem area equals the complex-area enum string; the result is neither sorted nor
        // capped.
        return Observable.using(Realm::getDefaultInstance, realm -> realm
                .where(DBTicket.class)
                .findAllAsync()
                .asObservable()
                .flatMap(tickets -> rx.Observable.from(tickets)
                        .filter(ticket -> DateUtils.isToday(ticket.getDateCreated().getTime()) && Objects.equals(ticket.getProblemArea(), MaintenanceTicketCreation.ProblemAreaEnum.COMPLEXAREA.toString()))
                        .map(this::mapDbTicketToTicketCreation)
                        .toList()), Realm::close);
    }

    private TicketCreation mapDbTicketToTicketCreation(DBTicket ticket) {
        return TicketCreation.from(ticket, resourceManager.getStatusColor(ticket.getStatus()),
                resourceManager.getStatusByType(ticket.getStatus()));
    }

    /**
     * Any scope other than MY_APARTMENT, null included, maps to the complex-area column value.
     */
    private String getScopeString(MaintenanceRepo.TicketScope scope) {
        return scope == MaintenanceRepo.TicketScope.MY_APARTMENT ?
                APARTMENT_SCOPE : COMPLEX_SCOPE;
    }

    /**
     * The network call runs on the io scheduler; the thread that observes the result is left to
     * the caller.
     */
    public Observable<CategoriesResponse> getCategories(String query) {
        return RetrofitServiceClient.getCategoriesApi()
                .getCategories(query)
                .subscribeOn(Schedulers.io());
    }

    public enum TicketScope {
        MY_APARTMENT, COMPLEX_AREA
    }
}
