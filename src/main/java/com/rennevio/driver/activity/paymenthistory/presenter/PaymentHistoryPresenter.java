/*
 * Drives the payment history list. The constructor builds a dependency component to obtain the
 * loader. attachBinding then wires the RecyclerView, registers the presenter as the loader's view
 * and asks for page 1. Reaching the last item by scrolling requests the next page. A loading flag
 * blocks duplicate requests, and the stored next-page URL tells whether more pages exist. The
 * loader answers through showPayments, which appends items and records the next URL, or through
 * pageFailed, which clears the flag and undoes the page increment.
 */
package com.rennevio.driver.activity.paymenthistory.presenter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.activity.paymenthistory.PaymentHistoryActivity;
import com.rennevio.driver.activity.paymenthistory.adapter.PaymentHistoryAdapter;
import com.rennevio.driver.activity.paymenthistory.di.DaggerPaymentHistoryComponent;
import com.rennevio.driver.activity.paymenthistory.di.PaymentHistoryModule;
import com.rennevio.driver.activity.paymenthistory.response.Data;
import com.rennevio.driver.activity.paymenthistory.response.PaymentResponse;
import com.rennevio.driver.databinding.ToolbarRecyclerBinding;

import java.util.ArrayList;

import javax.inject.Inject;

public class PaymentHistoryPresenter implements PaymentHistoryView {

  @Inject PaymentHistoryLoader loader;
  LinearLayoutManager layoutManager;
  ToolbarRecyclerBinding binding;
  
  /**
   * Set true only before a later-page request; cleared by showPayments or pageFailed.
   */
  private boolean loading = false;
  /**
   * Number of the last page requested, starting at 1 to match loadFirstPage.
   */
  private int page = 1;
  /**
   * Any non-empty value lets scrolling request another page; an empty value means the last page
   * has loaded.
   */
  private String nextPageUrl = "nextUrl";
  PaymentHistoryActivity activity;
  

  public PaymentHistoryPresenter(PaymentHistoryActivity activity) {
    this.activity = activity;
    DaggerPaymentHistoryComponent.PaymentHistoryComponentBuilder builder = DaggerPaymentHistoryComponent.builder();
    builder.appComponent(BaseAppController.getInstance().getAppComponent());
    builder.module(new PaymentHistoryModule(activity));
    DaggerPaymentHistoryComponent paymentHomeComponent = (DaggerPaymentHistoryComponent) builder.build();
    
    // inject
    paymentHomeComponent.injectPresenter(this);
  }

  /**
   * Handed to the adapter when the RecyclerView is set up.
   */
  ArrayList<Data> items = new ArrayList<>();
  private PaymentHistoryAdapter adapter;
  
  public void setupRecyclerView() {
    layoutManager = new LinearLayoutManager(activity);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    adapter = new PaymentHistoryAdapter(items, activity);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Example: with 10 items and last visible position 9, 10 <= 10 holds, so page rises from 1
        // to 2 and page 2 is requested.
        if (!loading && totalItemCount <= (lastVisibleItem + 1)) {
          if (!nextPageUrl.equals("")) {
            loading = true;
            page++;
            loader.loadPage(page);
          }
        }
      }
    });
  }
  
  public void attachBinding(ToolbarRecyclerBinding binding){
    this.binding = binding;
    // The adapter must exist before the first page loads, because showPayments appends through it.
    setupRecyclerView();
    loader.attachView(this);
    loader.loadFirstPage();
    setupRecyclerView();
  }
  
  public void loadFirstPage() {
    loader.loadFirstPage();
  }
  
  /**
   * A later page that did not load is asked for again by the next scroll to the end.
   */
  void pageFailed(boolean firstPage) {
    loading = false;
    if (!firstPage) page--;
  }

  @SuppressWarnings("WeakerAccess")
  public void showPayments(PaymentResponse response) {
    loading = false;
    binding.titleView.setVisibility(View.GONE);
    binding.recyclerView.setVisibility(View.VISIBLE);
    // A null next URL is stored as empty so the scroll listener stops requesting pages.
    nextPageUrl = response.getPaymentHistory().getNextPageUrl() == null
        ? "" : response.getPaymentHistory().getNextPageUrl();
    adapter.addItems(response.getPaymentHistory().getData());
  }
}
