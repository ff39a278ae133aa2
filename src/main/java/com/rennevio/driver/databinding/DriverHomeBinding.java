/*
 * Binds the driver home layout's views and wires four click targets to a
 * FoodMapFragment.MapClickHandler. The constructor gathers the views into an array with
 * mapBindings, hands them to RideViewBinding, and calls invalidateAll, which marks the binding
 * dirty and schedules a rebind. setViewModel stores the handler and sets bit 0x1, and
 * invalidateAll sets bit 0x4. executeBindings reads and clears these bits under the object lock.
 * When either bit is set, it points each of four views at a cached listener that forwards clicks
 * to the handler. The four nested listener classes follow one pattern: setActions stores the
 * handler and returns the listener itself, or null when the handler is null.
 */
package com.rennevio.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.food.map.FoodMapFragment;

public class DriverHomeBinding extends RideViewBinding {
    /**
     * Maps view ids to array slots 5 to 12; slot 0 (the root) and slots 1 to 4 are not listed, so
     * mapBindings fills them from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.coordinator_layout, 5);
        VIEW_ID_MAP.put(R.id.map_icon_layout, 6);
        VIEW_ID_MAP.put(R.id.offline_layout, 7);
        VIEW_ID_MAP.put(R.id.imageView, 8);
        VIEW_ID_MAP.put(R.id.layout_title_bar, 9);
        VIEW_ID_MAP.put(R.id.switch_online_offline, 10);
        VIEW_ID_MAP.put(R.id.recyclerView_multi_order, 11);
        VIEW_ID_MAP.put(R.id.recyclerView_food_requests, 12);
    }

    ;
    /**
     * Each listener is created once, on first need, and reused; later passes only swap the handler
     * it forwards to.
     */
    private MenuIconClickListener menuIconListener;
    private MapWithTrafficClickListener trafficMapListener;
    private MapWithoutTrafficClickListener mapListener;
    private CurrentLocationClickListener locationListener;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bit 0x1 means the handler changed and bit 0x4 means a full refresh; the constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long dirtyFlags = -1L;

    public DriverHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, the highest being slot 12 for
        // recyclerView_food_requests.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_ID_MAP));
    }

    private DriverHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the parameter order of RideViewBinding's constructor; a slot
        // holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[5]
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[11]
                , (AppCompatButton) bindings[10]);
        // The four tagged views and the root have their tags cleared after mapBindings has read
        // them.
        this.buttonBack.setTag(null);
        this.buttonMenu.setTag(null);
        this.iconLogo.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconMenu.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings pass assigns listeners even before any
        // handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which is enough because the 0x5 mask in executeBindings
            // treats 0x4 like 0x1.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the 0x1 left by setViewModel before the scheduled
            // rebind runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 is also the id passed to notifyPropertyChanged in setViewModel; ids other than 18
        // and 26 return false.
        if (18 == variableId) {
            setViewModel((FoodMapFragment.MapClickHandler) variable);
        } else if (26 == variableId) {
            String viewModel = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FoodMapFragment.MapClickHandler ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // pass survives for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as not needing a rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        MapWithTrafficClickListener listener = null;
        MapWithoutTrafficClickListener androidxClickListener1 = null;
        CurrentLocationClickListener androidxClickListener2 = null;
        MenuIconClickListener androidxClickListener = null;
        // Snapshot and clear under the lock; the view updates below run outside it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FoodMapFragment.MapClickHandler ViewModel = this.viewModel;
        // Mask 0x5 combines the handler bit 0x1 and the refresh bit 0x4. Example: right after
        // construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so this block runs if a handler is
        // set; with a null handler it is skipped and all four locals stay null.
        if ((dirtyFlags & 0x5L) != 0 && ViewModel != null) {

            if (this.menuIconListener == null) {
                this.menuIconListener = new MenuIconClickListener();
            }

            androidxClickListener = this.menuIconListener.setActions(ViewModel);

            if (this.trafficMapListener == null) {
                this.trafficMapListener = new MapWithTrafficClickListener();
            }

            listener = trafficMapListener.setActions(ViewModel);

            if (this.mapListener == null) {
                this.mapListener = new MapWithoutTrafficClickListener();
            }

            androidxClickListener1 = mapListener.setActions(ViewModel);

            if (this.locationListener == null) {
                this.locationListener = new CurrentLocationClickListener();
            }

            androidxClickListener2 = this.locationListener.setActions(ViewModel);
        }
        // Also runs with a null handler, so every view then gets a null listener and loses its
        // earlier click handling.
        if ((dirtyFlags & 0x5L) != 0) {

            // buttonBack gets the traffic-map listener, buttonMenu the map-without-traffic
            // listener, iconLogo the current-location listener and iconMenu the menu-icon
            // listener.
            this.buttonBack.setOnClickListener(listener);
            this.buttonMenu.setOnClickListener(androidxClickListener1);
            this.iconLogo.setOnClickListener(androidxClickListener2);
            this.iconMenu.setOnClickListener(androidxClickListener);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public static class MenuIconClickListener implements OnClickListener {
        private FoodMapFragment.MapClickHandler actions;

        public MenuIconClickListener setActions(FoodMapFragment.MapClickHandler actions) {
            this.actions = actions;
            // Yields null for a null handler, so passing the result to setOnClickListener clears
            // the click instead of attaching a listener whose onClick would call into null.
            return (actions == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to whichever handler the latest setActions stored.
            this.actions.onMenuIconCLick(arg0);
        }
    }

    /**
     * Same pattern as MenuIconClickListener, forwarding to onMapWithTrafficClick; executeBindings
     * attaches it to buttonBack.
     */
    public static class MapWithTrafficClickListener implements OnClickListener {
        private FoodMapFragment.MapClickHandler actions;

        public MapWithTrafficClickListener setActions(FoodMapFragment.MapClickHandler actions) {
            this.actions = actions;
            return (actions == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.actions.onMapWithTrafficClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onMapWithoutTrafficClick; executeBindings attaches it to
     * buttonMenu.
     */
    public static class MapWithoutTrafficClickListener implements OnClickListener {
        private FoodMapFragment.MapClickHandler actions;

        public MapWithoutTrafficClickListener setActions(FoodMapFragment.MapClickHandler actions) {
            this.actions = actions;
            return (actions == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.actions.onMapWithoutTrafficClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding to onCurrentLocationCLick; executeBindings attaches it to iconLogo.
     */
    public static class CurrentLocationClickListener implements OnClickListener {
        private FoodMapFragment.MapClickHandler actions;

        public CurrentLocationClickListener setActions(FoodMapFragment.MapClickHandler actions) {
            this.actions = actions;
            return (actions == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.actions.onCurrentLocationCLick(arg0);
        }
    }
}
