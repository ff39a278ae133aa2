/*
 * Runs payment history requests for the presenter. Each page request first subscribes to the
 * network check, then fetches that page from the data source on the computation scheduler and
 * handles the result on the main thread. Every subscription is added to the CompositeDisposable
 * passed to the constructor, so its owner controls how long requests live. attachView must be
 * called before a result arrives, because both handlers cast the stored view to
 * PaymentHistoryPresenter and call back into it. Results split four ways: payments shown, an empty
 * first page, logout on 401, and a page failure for other codes or errors.
 */
package com.rennevio.driver.activity.paymenthistory.presenter;

import android.view.View;

import com.rennevio.driver.activity.paymenthistory.PaymentHistoryActivity;
import com.rennevio.driver.activity.paymenthistory.response.PaymentResponse;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.utilities.Utilities;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class PaymentHistoryLoader {
  
  PaymentHistoryActivity activity;
  private PaymentHistoryView view;
  PaymentHistoryDataSource dataSource;
  SchedulerProvider schedulers;
  
  public PaymentHistoryLoader(PaymentHistoryActivity activity,
      SchedulerProvider schedulers,
      PaymentHistoryDataSource dataSource, CompositeDisposable disposables) {
    this.activity = activity;
    this.schedulers = schedulers;
    this.dataSource = dataSource;
    this.disposables = disposables;
  }
  
  public void attachView(PaymentHistoryView view){
    this.view = view;
  }
  
  CompositeDisposable disposables;
  
  public void loadFirstPage() {
    // Page 1 is flagged as the first page. An empty result then shows the empty view, and a
    // failure leaves the presenter's page counter alone.
    disposables.add(fetchPage(1, true));
  }
  
  public void loadPage(int pageNumber) {
    // Later pages are not the first page, so a failure makes the presenter step its counter back
    // by one.
    disposables.add(fetchPage(pageNumber, false));
  }
  
  private Disposable fetchPage(int pageNumber, final boolean firstPage){
    // The filter lets every value through, so the fetch runs for each emission of the network
    // check, whether true or false.
    return dataSource.checkNetwork()
        .doOnNext((Consumer<Boolean>) Boolean::booleanValue)
        .filter(AlwaysTruePredicate.INSTANCE)
        .flatMap((Function<Boolean, ObservableSource<Response<PaymentResponse>>>) ignored ->
            dataSource.fetchPaymentDetails(pageNumber))
        .subscribeOn(schedulers.computationScheduler())
        .observeOn(schedulers.mainThreadScheduler())
        .subscribe(response -> {
          if (response != null){
            if (response.isSuccessful() && response.body() != null) {
              // Example: a first page whose data list is empty hides the list and shows the title
              // view. An empty later page still goes to showPayments, which appends nothing and
              // updates the next URL.
              if (firstPage && response.body().getPaymentHistory().getData().isEmpty()) {
                // Nothing to list on the first page: show the empty view instead
                PaymentHistoryPresenter presenter = (PaymentHistoryPresenter) view;
                presenter.binding.titleView.setVisibility(View.VISIBLE);
                presenter.binding.recyclerView.setVisibility(View.GONE);
              } else {
                ((PaymentHistoryPresenter) view).showPayments(response.body());
              }
            } // 401
            else if (response.code() == 401){
              // A 401 logs out and closes the app without calling pageFailed.
              Utilities.logOutAndCloseApp(activity);
            } else if (response.code() == 422){
              ((PaymentHistoryPresenter) view).pageFailed(firstPage);
            } else{
              ((PaymentHistoryPresenter) view).pageFailed(firstPage);
            }
          }
        }, throwable -> {
          ((PaymentHistoryPresenter) view).pageFailed(firstPage);
          // Errors from the check or the fetch roll back the presenter first, then let the
          // activity react to the throwable.
          activity.handleNetworkError(throwable);
        });
  }
  
}
