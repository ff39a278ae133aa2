/*
 * Pages through the order history for one selected date and lets the user step that date a day
 * back or forward. The date is kept as a yyyy-MM-dd string set by getStatusText, showWarning or
 * showStatus, and showRefreshing fetches the page in currentPage for it. Each successful response
 * overwrites currentPage, lastPage and totalCount from the server's meta, and hideRefreshing uses
 * them to ask for the next page. Date changes and onRefresh reset paging to page 1 without
 * fetching, so the caller triggers the reload.
 */
package com.rennevio.driver.presenter;

import com.rennevio.driver.contract.OrderHistoryView;
import com.rennevio.driver.contract.RefreshView;
import com.rennevio.driver.food.data.model.orderhistory.Meta;
import com.rennevio.driver.scheduler.SchedulerProvider;
import com.rennevio.driver.repository.OrderHistoryRepository;

import common.util.text.format.DateFormatUtil;
import io.reactivex.disposables.CompositeDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class OrderHistoryPresenter implements RefreshView {

    private final String TAG = OrderHistoryPresenter.class.getSimpleName();
    private OrderHistoryView view;
    private OrderHistoryRepository repository;
    private SchedulerProvider schedulers;
    private CompositeDisposable disposables;
    /**
     * Page to request next; starts at 1 and is replaced by the server's current page after each
     * successful load.
     */
    private int currentPage = 1;
    /**
     * Zero until a page loads; hideRefreshing asks for more only while it is positive.
     */
    private int totalCount;
    /**
     * Set from the server's meta; resetPaging leaves it alone, so it keeps the last known value
     * until the next load.
     */
    private int lastPage;
    /**
     * Counts day steps: showWarning adds one and showStatus subtracts one.
     */
    private int selectionCount = 0;
    /**
     * Null until getStatusText, showWarning or showStatus sets it; showRefreshing sends it to the
     * repository.
     */
    private String selectedDate;


    public OrderHistoryPresenter(OrderHistoryView view,
                                 OrderHistoryRepository repository,
                                 SchedulerProvider schedulers,
                                 CompositeDisposable disposables) {

        this.view = view;
        this.repository = repository;
        this.schedulers = schedulers;
        this.disposables = disposables;
    }

    @Override
    public void showToast(String date) {
        try {
            // Shows a yyyy-MM-dd date in the "MMM d, yyyy" display form; a string that does not
            // parse shows nothing.
            view.showError(formatDisplayDate(date));
        } catch (ParseException e) {
            e.getMessage();
        }
    }

    @Override
    public void showRefreshing() {

        String newDate = selectedDate;
        // Parses and re-formats with the same pattern to normalize the date; if parsing fails, the
        // original string is sent unchanged.
        try {
            //formatting date
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date dateObject = inputFormat.parse(newDate);
            Calendar date = Calendar.getInstance();
            date.setTime(dateObject);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            newDate = outputFormat.format(date.getTime());

        } catch (ParseException ignore) {
        }

        // Copied into a local that is never reassigned, so the lambda below can capture it.
        String eDate = newDate;

        // The loading indicator is used only for the first page, so later pages load without it.
        if (currentPage == 1) {
            view.setLoading(true);
        }

        disposables.add(repository.isNetworkAvailable()
                .filter(it -> {
                    // With no network the chain stops at this filter, so the first-page indicator
                    // is turned off here.
                    if (!it && currentPage == 1) {
                        view.setLoading(false);
                    }
                    return it;
                })
                .filter(itt -> itt)
                .flatMap(t -> repository.getOrderHistory(currentPage, eDate))
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThreadScheduler())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        String message = response.message();

                        if (currentPage == 1) {
                            view.setLoading(false);
                        }

                        // The server's meta overrides the local paging state, so currentPage
                        // follows what was actually returned.
                        Meta meta = response.body().getMeta();
                        lastPage = meta.getLastPage();
                        currentPage = meta.getCurrentPage();
                        totalCount = meta.getTotal();
                        view.showOrderHistory(response.body());
                    } else {
                        // A 401 calls view.showLoading; other failure codes go to showResponse,
                        // and if that throws, the indicator is turned off.
                        if (response.code() == 401) {
                            view.showLoading();
                        } else {
                            try {
                                view.showResponse(response);
                            } catch (Exception e) {
                                e.getMessage();
                                view.setLoading(false);
                            }
                        }
                    }
                }, throwable -> {
                    // On a failed request, only the first page clears its indicator.
                    if (currentPage == 1)
                        view.setLoading(false);
                }));
    }

    @Override
    public String getStatusText() {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Takes the current date from DateFormatUtil in yyyy-MM-dd form and stores it as the
        // selection, so a later showRefreshing loads that day.
        selectedDate = DateFormatUtil.format(dateFormat);
        return selectedDate;
    }

    @Override
    public void onRefresh() {
        // Only resets the counters; showRefreshing must be called to load page 1 again.
        resetPaging();
    }

    /**
     * The input is parsed with Locale.ENGLISH, while the output uses the device locale for month
     * names.
     */
    private String formatDisplayDate(String date) throws ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date dateObject = inputFormat.parse(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateObject);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
        String newDate = outputFormat.format(calendar.getTime());
        return newDate;
    }

    @Override
    public void hideRefreshing() {
        // Loads another page only after a page with orders has loaded. Example: with lastPage 3
        // and currentPage 2, the counter becomes 3 and page 3 is fetched; on the next call it
        // becomes 4, exceeds 3 and nothing is fetched, though the counter stays at 4.
        if (totalCount > 0) {
            ++currentPage;
            if (currentPage <= lastPage) {
                this.showRefreshing();
                view.showOrderDetail(null);
            }
        }
    }

    @Override
    public void showWarning(String date) {
        //Increase in Count
        selectionCount++;
        // Moves the date one day back; it takes the display form and returns yyyy-MM-dd.
        String newDate = shiftDate(date, false);

        try {
            view.showError(formatDisplayDate(newDate));
            // The selection changes only when the new date formats, so a failed shift keeps the
            // old date.
            selectedDate = newDate;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Only the step that makes the count exactly 6 calls showPage(8); further steps back do
        // not call it again.
        if (selectionCount == 6) {
            view.showPage(8);
        }
        // Paging restarts at page 1 for the new date; no fetch is made here.
        resetPaging();
    }

    @Override
    public void showStatus(String date) {
        //Decrease in Count
        selectionCount--;
        // Moves the date one day forward, the mirror of showWarning.
        String newDate = shiftDate(date, true);

        try {
            view.showError(formatDisplayDate(newDate));
            selectedDate = newDate;
        } catch (ParseException e) {
            e.getMessage();
        }
        // The reverse of the check above: reaching exactly 0, for example after six steps back and
        // six forward, calls removeItem(8).
        if (selectionCount == 0) {
            view.removeItem(8);
        }
        resetPaging();
    }


    /**
     * Parses the display form with the device locale, converts it to yyyy-MM-dd, then parses that
     * and adds or subtracts one calendar day; Calendar.add rolls over month and year ends.
     */
    private String shiftDate(String date, boolean next) {

        String newDate = date;

        Date dateObject = null;
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
            dateObject = inputFormat.parse(date);
        } catch (ParseException e) {
            e.getMessage();
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dateObject);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        newDate = outputFormat.format(calendar.getTime());

        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            dateObject = inputFormat.parse(newDate);

            Calendar cal = Calendar.getInstance();
            cal.setTime(dateObject);
            if (next) {
                cal.add(Calendar.DATE, 1);
            } else {
                cal.add(Calendar.DATE, -1);
            }
            newDate = inputFormat.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            // If the second parse or the shift fails, the result is an empty string, which
            // formatDisplayDate in the callers then rejects.
            newDate = "";
        }
        return newDate;
    }

    private void resetPaging() {
        // lastPage and selectedDate are left as they are.
        currentPage = 1;
        totalCount = 0;
    }

}
