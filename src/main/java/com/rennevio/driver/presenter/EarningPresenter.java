/*
 * Loads the driver's earnings and shows them only when every declared field of the EarningResponse
 * is non-null. The view is set through attachView, not the constructor, so attachView must run
 * before start's response or error arrives. start checks the network through EarningSource,
 * fetches on the IO scheduler and handles the result on the main-thread scheduler, adding the
 * subscription to the CompositeDisposable.
 */
package com.rennevio.driver.presenter;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.rennevio.driver.R;
import com.rennevio.driver.alerts.ValueHolder;
import com.rennevio.driver.contract.EarningSource;
import com.rennevio.driver.contract.EarningView;
import com.rennevio.driver.food.data.model.EarningResponse;
import com.rennevio.driver.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Field;

public class EarningPresenter implements com.rennevio.driver.contract.EarningPresenter {

    /**
     * Null until attachView runs; both the result and error paths of start call into it.
     */
    private EarningView view;
    private EarningSource repository;
    private SchedulerProvider schedulers;
    private CompositeDisposable disposables;


    public EarningPresenter(EarningSource repository, SchedulerProvider schedulers, CompositeDisposable disposables) {
        this.repository = repository;
        this.schedulers = schedulers;
        this.disposables = disposables;
    }

    @Override
    public void attachView(EarningView earningView) {

        this.view = earningView;

    }

    @Override
    public void start() {

        // When the network check emits false, the chain ends with no request and nothing shown.
        disposables.add(repository.checkNetwork()
                .filter(it -> it)//only let it happen if Observable emitted true
                .filter(itt -> itt)//only allow true values to go through
                .flatMap(t -> repository.getEarningDetail())//go to the the repository and get the numbers
                .subscribeOn(schedulers.ioScheduler())//OnIO Thread
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body()!=null){
                        EarningResponse earningResponse = response.body();
                        // Reflection covers every declared field, so a field added to
                        // EarningResponse is checked as well; for example, with three fields where
                        // the second is null, the loop stops there and showEarning is skipped.
                        Field[] fields = EarningResponse.class.getDeclaredFields();
                        boolean isAllNotNull = true;
                        // show the earning only when every field of the response is set
                        for (int i = 0; i < fields.length; i++) {
                            // Field.get can read a private field only after it is made accessible.
                            if (!fields[i].isAccessible()) {
                                fields[i].setAccessible(true);
                            }
                            if (fields[i].get(earningResponse) == null && isAllNotNull) {
                                isAllNotNull = false;
                                break;
                            }
                        }

                        // An unsuccessful response, or one with any null field, shows neither
                        // earnings nor an error.
                        if(isAllNotNull) view.showEarning(earningResponse);
                    }
                },throwable -> {
                    System.out.println("Throwable");
                    // Only the three Volley error types reach the view; any other throwable prints
                    // the marker line and nothing else.
                    if (throwable instanceof NoConnectionError)//Not connected to internet.
                        view.showEarningError(new ValueHolder<>(R.string.internet_error));
                    else if (throwable instanceof NetworkError)//Something went bad with the network.
                        view.showEarningError(new ValueHolder<>(R.string.internet_error));
                    else if (throwable instanceof TimeoutError)//Something went bad with the network.
                        view.showEarningError(new ValueHolder<>(R.string.connection_timeout));
                }));
    }

}
