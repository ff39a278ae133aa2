/*
 * Holds typed references to the leaderboard screen: title, period tabs, a pull-to-refresh list,
 * and three highlighted cards, each with an image, a name and a value. It also keeps bindable
 * state for the layout: one Trip model for each of the daily, weekly and monthly periods, and four
 * flags for which tab is chosen. The constructor only forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores the views. The abstract setters are left to a
 * concrete subclass, which decides how that state reaches the views.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.rennevio.driver.model.LeaderBoardResponseModel;
import com.rennevio.driver.utilities.CircleImageView;

public abstract class LeaderBoardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardFirst;
    @NonNull
    public final CardView cardSecond;
    @NonNull
    public final CardView cardThird;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final CircleImageView imageFirst;
    @NonNull
    public final AppCompatTextView textFirstName;
    @NonNull
    public final AppCompatTextView textFirstValue;
    @NonNull
    public final CircleImageView imageSecond;
    @NonNull
    public final AppCompatTextView textSecondName;
    @NonNull
    public final AppCompatTextView textSecondValue;
    @NonNull
    public final CircleImageView imageThird;
    @NonNull
    public final AppCompatTextView textThirdName;
    @NonNull
    public final AppCompatTextView textThirdValue;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView textTitle;

    @Bindable
    protected LeaderBoardResponseModel.Trip dailyTrip;
    @Bindable
    protected LeaderBoardResponseModel.Trip weeklyTrip;
    @Bindable
    protected LeaderBoardResponseModel.Trip monthlyTrip;
    /**
     * Four separate flags rather than one value, and nothing here stops more than one being true
     * at once. A caller changing tabs has to clear the others itself.
     */
    @Bindable
    protected boolean dailySelected;
    @Bindable
    protected boolean weeklySelected;
    @Bindable
    protected boolean monthlySelected;
    @Bindable
    protected boolean allSelected;

    /**
     * The cards come first, second, third, then image, name and value for each rank in the same
     * order. The name and value texts are all AppCompatTextView, so a swap between ranks compiles.
     */
    protected LeaderBoardBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardFirst
            , CardView cardSecond
            , CardView cardThird
            , CoordinatorLayout rootLayout
            , LinearLayout containerLayout
            , CircleImageView imageFirst
            , AppCompatTextView textFirstName
            , AppCompatTextView textFirstValue
            , CircleImageView imageSecond
            , AppCompatTextView textSecondName
            , AppCompatTextView textSecondValue
            , CircleImageView imageThird
            , AppCompatTextView textThirdName
            , AppCompatTextView textThirdValue
            , RecyclerView recyclerView
            , SwipeRefreshLayout swipeContainer
            , TabLayout tabLayout
            , AppCompatTextView textTitle
    ) {
        // Only registers root and observed-field count; the Trip and flag fields are not set here
        // and keep Java defaults of null and false.
        super(bindingComponent, root, localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.imageFirst = imageFirst;
        this.textFirstName = textFirstName;
        this.textFirstValue = textFirstValue;
        this.imageSecond = imageSecond;
        this.textSecondName = textSecondName;
        this.textSecondValue = textSecondValue;
        this.imageThird = imageThird;
        this.textThirdName = textThirdName;
        this.textThirdValue = textThirdValue;
        this.recyclerView = recyclerView;
        this.swipeContainer = swipeContainer;
        this.tabLayout = tabLayout;
        this.textTitle = textTitle;
    }

    /**
     * Takes null, which lets a caller clear one period's trip without touching the others.
     */
    public abstract void setDailyTrip(@Nullable LeaderBoardResponseModel.Trip dailyTrip);

    public abstract void setWeeklyTrip(@Nullable LeaderBoardResponseModel.Trip weeklyTrip);

    public abstract void setMonthlyTrip(@Nullable LeaderBoardResponseModel.Trip monthlyTrip);

    /**
     * Each flag has its own setter, so changing tabs takes several calls; until they are called
     * the flags stay false.
     */
    public abstract void setDailySelected(boolean dailySelected);

    public abstract void setWeeklySelected(boolean weeklySelected);

    public abstract void setMonthlySelected(boolean monthlySelected);

    public abstract void setAllSelected(boolean allSelected);

}
