/*
 * Drives the hazard-choice screen. It reads the ticket being created from the repository, labels
 * its scope, loads categories and stores the picked hazard. init must be called before
 * hazardClicked, because it fills currentTicket, which hazardClicked updates. Category results are
 * delivered on the Android main thread so the view can change its widgets.
 */
package com.miderex.c2.ui.maintenance.create.step03;

import android.content.Context;

import com.miderex.c2.R;
import com.miderex.c2.app.C2Application;
import com.miderex.c2.crashlytics.CrashlyticsReporter;
import com.miderex.c2.data.CurrentTicket;
import com.miderex.c2.data.MaintenanceRepo;
import com.miderex.c2.network.models.CategoriesResponse;
import com.miderex.c2.ui.maintenance.create.main.CreateTicketNavigationEvent;
import com.miderex.c2.ui.maintenance.create.step04.FillTicketDataFragment;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

class ChooseHazardPresenter implements ChooseHazardContract.Presenter {

  private final ChooseHazardContract.View view;
  private final MaintenanceRepo repo;
  private final EventBus eventBus;
  private static final String  TAG = "ChooseHazardPresenter";
  private CurrentTicket currentTicket;
  private Context context;

  ChooseHazardPresenter(ChooseHazardContract.View view, MaintenanceRepo repo, EventBus eventBus, Context context) {
    this.view = view;
    this.repo = repo;
    this.eventBus = eventBus;
    this.context = context;
  }

  @Override
  public void init() {
    currentTicket = repo.getCurrentTicket();
    setScope();
  }

  @Override
  public void hazardClicked(String hazard) {
    ((C2Application)context.getApplicationContext()).setHazzard(hazard);
    currentTicket.setHazardType(hazard);
    repo.updateCurrentTicket(currentTicket);
    view.onClickProceeded();
  }

  private void navigateToNextFragment() {
    eventBus.post(new CreateTicketNavigationEvent(new FillTicketDataFragment()));
  }

  private static final int NUM_OF_ITEMS_IN_A_ROW = 3;


  @Override
  public void loadCategories(String token) {
    // Observing on the main thread lets the callbacks touch views directly; errors are reported
    // under TAG and then passed to the view.
    repo.getCategories(token).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CategoriesResponse>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        CrashlyticsReporter.reportError(TAG, e.toString());
        view.onCategoriesError();
      }

      @Override
      public void onNext(CategoriesResponse categoriesResponse) {
        view.onCategoriesReady(categoriesResponse);
      }
    });
  }


  private void setScope() {
    int stringRes = R.string.complex_area;
    // Any scope other than MY_APARTMENT, including null, gets the complex-area label.
    if (currentTicket.getScope() == MaintenanceRepo.TicketScope.MY_APARTMENT) {
      stringRes = R.string.my_apartment;
    }
    view.setScopeTextView(stringRes);
  }

}
