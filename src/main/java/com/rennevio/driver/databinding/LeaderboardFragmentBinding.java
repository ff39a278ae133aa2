/*
 * Fills a leaderboard screen: three podium slots taken from dailyTrip, weeklyTrip and monthlyTrip
 * (first, second, third), a title, an empty-state message, and the visibility of the container,
 * podium and empty-state views. Each setter stores its value, raises one bit in dirtyFlags and
 * requests a rebind. executeBindings snapshots the bits, derives only the texts whose inputs
 * changed, writes those views, then runs the included toolbar binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are forwarded to that toolbar binding as well.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.rennevio.driver.R;
import com.rennevio.driver.model.LeaderBoardResponseModel;
import com.rennevio.driver.utilities.CircleImageView;
import com.rennevio.driver.utilities.DataBinder;
import com.rennevio.driver.utilities.Utilities;

public class LeaderboardFragmentBinding extends LeaderBoardBinding {
    /**
     * sIncludes records that the layout_toolbar include sits inside view slot 1 and that its
     * binding goes to slot 19 of the 26-slot array. sViewsWithIds places six views found only by
     * id at slots 20 to 25.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{19}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 20);
        sViewsWithIds.put(R.id.swipe_container, 21);
        sViewsWithIds.put(R.id.card_second, 22);
        sViewsWithIds.put(R.id.card_first, 23);
        sViewsWithIds.put(R.id.card_third, 24);
        sViewsWithIds.put(R.id.recycler, 25);
    }

    @NonNull
    private final LinearLayout cardLayout;
    private final ToolbarBaseBinding toolbarBinding;
    /**
     * Input bits: 0x1 monthlySelected, 0x2 the dailySelected field, 0x4 dailyTrip, 0x8
     * monthlyTrip, 0x10 the weeklySelected field, 0x20 weeklyTrip, 0x40 allSelected, 0x80 full
     * refresh. executeBindings ORs higher bits into its local copy to choose which getters to
     * call.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout topThreeLayout;
    @NonNull
    private final AppCompatTextView firstBadge;
    @NonNull
    private final AppCompatTextView secondBadge;
    @NonNull
    private final AppCompatTextView thirdBadge;
    @NonNull
    private final View emptyStateDivider;
    @NonNull
    private final AppCompatTextView emptyStateText;

    {
        dirtyFlags = -1;
    }

    public LeaderboardFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private LeaderboardFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objArray) {
        // Local field count 0 means no observable is registered, so only the setters and
        // invalidateAll cause rebinds.
        super(bindingComponent, root, 0,
                (CardView) objArray[23],
                (CardView) objArray[22],
                (CardView) objArray[24],
                (CoordinatorLayout) objArray[0],
                (LinearLayout) objArray[16],
                (CircleImageView) objArray[6],
                (AppCompatTextView) objArray[8],
                (AppCompatTextView) objArray[7],
                (CircleImageView) objArray[3],
                (AppCompatTextView) objArray[5],
                (AppCompatTextView) objArray[4],
                (CircleImageView) objArray[9],
                (AppCompatTextView) objArray[11],
                (AppCompatTextView) objArray[10],
                (RecyclerView) objArray[25],
                (SwipeRefreshLayout) objArray[21],
                (TabLayout) objArray[20],
                (AppCompatTextView) objArray[17]);
        this.rootLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.cardLayout = (LinearLayout) objArray[1];
        this.cardLayout.setTag(null);
        // The toolbar binding that mapBindings built for the include is kept and registered as
        // contained, so the base class treats it as a child binding.
        this.toolbarBinding = (ToolbarBaseBinding) objArray[19];
        setContainedBinding(this.toolbarBinding);
        this.firstBadge = (AppCompatTextView) objArray[12];
        this.firstBadge.setTag(null);
        this.secondBadge = (AppCompatTextView) objArray[13];
        this.secondBadge.setTag(null);
        this.thirdBadge = (AppCompatTextView) objArray[14];
        this.thirdBadge.setTag(null);
        this.emptyStateDivider = (View) objArray[15];
        this.emptyStateDivider.setTag(null);
        this.emptyStateText = (AppCompatTextView) objArray[18];
        this.emptyStateText.setTag(null);
        this.topThreeLayout = (ConstraintLayout) objArray[2];
        this.topThreeLayout.setTag(null);
        this.imageFirst.setTag(null);
        this.textFirstName.setTag(null);
        this.textFirstValue.setTag(null);
        this.imageSecond.setTag(null);
        this.textSecondName.setTag(null);
        this.textSecondValue.setTag(null);
        this.imageThird.setTag(null);
        this.textThirdName.setTag(null);
        this.textThirdValue.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Sets 0x80, which every mask in executeBindings includes, so the first pass writes every
        // view.
        invalidateAll();
    }

    /**
     * 0x4 refreshes the first slot's name, avatar and number.
     */
    @Override
    public void setDailyTrip(@Nullable LeaderBoardResponseModel.Trip dailyTrip) {
        this.dailyTrip = dailyTrip;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setWeeklySelected(boolean weeklySelected) {
        this.dailySelected = weeklySelected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * 0x1 only toggles containerLayout.
     */
    @Override
    public void setMonthlySelected(boolean monthlySelected) {
        this.monthlySelected = monthlySelected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * 0x40 feeds the title and all three podium numbers, since each switches between amount and
     * count on it.
     */
    @Override
    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Fields are read once into locals, so the whole pass works from one set of values.
        boolean monthlySelected = this.monthlySelected;
        boolean dailySelected = this.dailySelected;
        LeaderBoardResponseModel.Trip dailyTrip = this.dailyTrip;
        LeaderBoardResponseModel.Trip monthlyTrip = this.monthlyTrip;
        boolean weeklySelected = this.weeklySelected;
        LeaderBoardResponseModel.Trip weeklyTrip = this.weeklyTrip;
        boolean allSelected = this.allSelected;
        String imageFirstImageUrlDefaultDrawableResourcePlaceholderImage = null;
        String textFirstValueNameDailyTrip = null;
        String imageSecondImageUrlDefaultDrawableResourcePlaceholderImage = null;
        String textSecondValueNameWeeklyTrip = null;
        String imageThirdImageUrlDefaultDrawableResourcePlaceholderImage = null;
        String textThirdValueNameMonthlyTrip = null;
        String emptyStateMessage = null;
        String textTitleAndroidStringTripsAndroidStringEarnings = null;
        String dailyTripCount = null;
        String dailyTripAmount = null;
        String monthlyTripCount = null;
        String monthlyTripAmount = null;
        String weeklyTripCount = null;
        String weeklyTripAmount = null;
        String firstNameText = null;
        String secondNameText = null;
        String thirdNameText = null;
        int containerLayoutVisibility = 0;
        int topThreeLayoutVisibility = 0;
        int emptyStateVisibility = 0;

        // 0x81 means monthlySelected changed or a full refresh; true hides containerLayout, false
        // shows it.
        if ((dirtyFlags & 0x81L) != 0) {
            if ((dirtyFlags & 0x81L) != 0) {
                if (monthlySelected) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            if (monthlySelected) {
                containerLayoutVisibility = View.GONE;
            } else {
                containerLayoutVisibility = View.VISIBLE;
            }
        }
        // The dailySelected field chooses the empty-state text: loading when true, no_rider_found
        // when false.
        if (((dirtyFlags & 0x82L) != 0)) {
            if ((dirtyFlags & 0x82L) != 0) {
                if (dailySelected) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            if (dailySelected) {
                emptyStateMessage = this.emptyStateText.getResources().getString(R.string.loading);
            } else {
                emptyStateMessage = this.emptyStateText.getResources().getString(R.string.no_rider_found);
            }

        }

        // A null trip leaves the name and avatar url null; the url is still passed to
        // DataBinder.loadImage together with the placeholder drawable.
        if ((dirtyFlags & 0x84L) != 0) {
            if (dailyTrip != null) {
                imageFirstImageUrlDefaultDrawableResourcePlaceholderImage = dailyTrip.avatar;
                textFirstValueNameDailyTrip = dailyTrip.getName();
            }
        }

        if ((dirtyFlags & 0x88L) != 0) {
            if (monthlyTrip != null) {
                textThirdValueNameMonthlyTrip = monthlyTrip.getName();
                imageThirdImageUrlDefaultDrawableResourcePlaceholderImage = monthlyTrip.avatar;
            }
        }

        // When the weeklySelected field is true, the podium is hidden and the empty-state divider
        // and text are shown; when it is false, the reverse holds. Either way, exactly one of the
        // two areas is visible.
        if ((dirtyFlags & 0x90L) != 0) {
            if ((dirtyFlags & 0x90L) != 0) {
                if (weeklySelected) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                }
            }


            if (weeklySelected) {
                topThreeLayoutVisibility = View.GONE;
            } else {
                topThreeLayoutVisibility = View.VISIBLE;
            }
            if (weeklySelected) {
                emptyStateVisibility = View.VISIBLE;
            } else {
                emptyStateVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            if (weeklyTrip != null) {
                textSecondValueNameWeeklyTrip = weeklyTrip.getName();
                imageSecondImageUrlDefaultDrawableResourcePlaceholderImage = weeklyTrip.avatar;
            }
        }

        // 0xec is the union of 0xc8, 0xe0 and 0xc4, the masks for the three podium numbers. Each
        // inner test turns allSelected into a bit saying whether that slot fetches its amount
        // (0x800 for monthly) or its count (0x400 for monthly).
        if ((dirtyFlags & 0xecL) != 0) {
            if ((dirtyFlags & 0xc8L) != 0) {
                if (allSelected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (allSelected) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (allSelected) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (allSelected) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // allSelected true titles the screen earnings, false titles it trips.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (allSelected) {
                    textTitleAndroidStringTripsAndroidStringEarnings = this.textTitle.getResources().getString(R.string.earnings);
                } else {
                    textTitleAndroidStringTripsAndroidStringEarnings = this.textTitle.getResources().getString(R.string.trips);
                }
            }
        }

        // Only the getter chosen above runs, so a slot that shows the amount never calls
        // getTripCountStr, and the reverse.
        if ((dirtyFlags & 0xc00000L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                if (dailyTrip != null) {
                    dailyTripCount = dailyTrip.getTripCountStr();
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (dailyTrip != null) {
                    dailyTripAmount = dailyTrip.getAmountStr();
                }
            }
        }

        // Example: allSelected is true and only setMonthlyTrip was called, so dirtyFlags is 0x8.
        // That matches 0xc8, which sets 0x800, so getAmountStr is fetched here. The third slot's
        // number, name and avatar are then rewritten, while the first and second slots and the
        // title are left alone.
        if ((dirtyFlags & 0xc00L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {

                if (monthlyTrip != null) {
                    monthlyTripCount = monthlyTrip.getTripCountStr();
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {


                if (monthlyTrip != null) {
                    monthlyTripAmount = monthlyTrip.getAmountStr();
                }
            }
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                if (weeklyTrip != null) {
                    weeklyTripAmount = weeklyTrip.getAmountStr();
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if (weeklyTrip != null) {
                    weeklyTripCount = weeklyTrip.getTripCountStr();
                }
            }
        }

        // each podium value shows the amount when "all" is selected, otherwise the trip count
        if ((dirtyFlags & 0xc8L) != 0) {
            // The chosen string goes through Utilities.translatedNumber with the root view's
            // context; a null trip passes null.
            thirdNameText = Utilities.translatedNumber(getRoot()
                    .getContext(), allSelected ? monthlyTripAmount : monthlyTripCount);
        }

        if ((dirtyFlags & 0xe0L) != 0) {
            secondNameText = Utilities.translatedNumber(getRoot()
                    .getContext(), allSelected ? weeklyTripAmount : weeklyTripCount);
        }

        if ((dirtyFlags & 0xc4L) != 0) {
            firstNameText = Utilities.translatedNumber(getRoot()
                    .getContext(), allSelected ? dailyTripAmount : dailyTripCount);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.containerLayout.setVisibility(containerLayoutVisibility);
        }
        // Badge backgrounds depend on no variable, so they are loaded only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            DataBinder.loadVectorBackground(this.firstBadge, ViewDataBinding.getDrawableFromResource(this.firstBadge, R.drawable.ic_badge));
            DataBinder.loadVectorBackground(this.secondBadge, ViewDataBinding.getDrawableFromResource(this.secondBadge, R.drawable.ic_badge));
            DataBinder.loadVectorBackground(this.thirdBadge, ViewDataBinding.getDrawableFromResource(this.thirdBadge, R.drawable.ic_badge));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.emptyStateDivider.setVisibility(emptyStateVisibility);
            this.emptyStateText.setVisibility(emptyStateVisibility);

            this.topThreeLayout.setVisibility(topThreeLayoutVisibility);
        }

        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.emptyStateText, emptyStateMessage);
        }
        // textFirstValue gets the daily trip's name and textFirstName its number; the second and
        // third slots split the same way.
        if ((dirtyFlags & 0x84L) != 0) {
            DataBinder.loadImage(this.imageFirst, imageFirstImageUrlDefaultDrawableResourcePlaceholderImage, ViewDataBinding.getDrawableFromResource(this.imageFirst, R.drawable.placeholder_image));
            TextViewBindingAdapter.setText(this.textFirstValue, textFirstValueNameDailyTrip);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.textFirstName, firstNameText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            DataBinder.loadImage(this.imageSecond, imageSecondImageUrlDefaultDrawableResourcePlaceholderImage, ViewDataBinding.getDrawableFromResource(this.imageSecond, R.drawable.placeholder_image));
            TextViewBindingAdapter.setText(this.textSecondValue, textSecondValueNameWeeklyTrip);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.textSecondName, secondNameText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            DataBinder.loadImage(this.imageThird, imageThirdImageUrlDefaultDrawableResourcePlaceholderImage, ViewDataBinding.getDrawableFromResource(this.imageThird, R.drawable.placeholder_image));
            TextViewBindingAdapter.setText(this.textThirdValue, textThirdValueNameMonthlyTrip);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.textThirdName, thirdNameText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, textTitleAndroidStringTripsAndroidStringEarnings);
        }

        // The included toolbar runs its own pending bindings after this layout's views are
        // written.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to 0x80 alone, since 0x80 already selects every update.
            dirtyFlags = 0x80;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing is registered for observation, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Maps variable ids to setters. The boolean ids need a non-null Boolean because the cast
     * unboxes it, and unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (21 == variableId) {
            setMonthlySelected((boolean) variable);
        } else if (20 == variableId) {
            setWeeklySelected((boolean) variable);
        } else if (17 == variableId) {
            setDailyTrip((LeaderBoardResponseModel.Trip) variable);
        } else if (36 == variableId) {
            setMonthlyTrip((LeaderBoardResponseModel.Trip) variable);
        } else if (19 == variableId) {
            setDailySelected((boolean) variable);
        } else if (33 == variableId) {
            setWeeklyTrip((LeaderBoardResponseModel.Trip) variable);
        } else if (35 == variableId) {
            setAllSelected((boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDailySelected(boolean dailySelected) {
        this.weeklySelected = dailySelected;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * 0x20 refreshes the second slot's name, avatar and number.
     */
    @Override
    public void setWeeklyTrip(@Nullable LeaderBoardResponseModel.Trip weeklyTrip) {
        this.weeklyTrip = weeklyTrip;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * 0x8 refreshes the third slot's name, avatar and number.
     */
    @Override
    public void setMonthlyTrip(@Nullable LeaderBoardResponseModel.Trip monthlyTrip) {
        this.monthlyTrip = monthlyTrip;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
}
