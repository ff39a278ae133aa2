/*
 * Holds typed references to the controls laid over the driver's rides map. These are the menu and
 * home buttons, the online-status switch, the traffic on/off, my-location, navigate and SOS
 * buttons, the idle and address panels with their two texts, and the list of ride requests. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding and
 * copies each view into a public final field. The class is abstract, so a concrete subclass looks
 * the views up and supplies them in parameter order.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeMapBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton buttonMenu;
    @NonNull
    public final ImageButton buttonHome;
    @NonNull
    public final SwitchCompat switchDriverStatus;
    /**
     * Traffic on and traffic off are two separate buttons; this class keeps no state about which
     * of them is showing.
     */
    @NonNull
    public final ImageButton buttonTrafficOn;
    @NonNull
    public final ImageButton buttonTrafficOff;
    @NonNull
    public final ImageButton buttonMyLocation;
    @NonNull
    public final ImageButton buttonNavigate;
    @NonNull
    public final ImageButton buttonSos;
    @NonNull
    public final LinearLayout layoutIdle;
    @NonNull
    public final LinearLayout layoutAddress;
    @NonNull
    public final TextView textAddressTitle;
    @NonNull
    public final TextView textAddress;
    @NonNull
    public final RecyclerView recyclerRequests;

    /**
     * Seven ImageButton parameters and two TextView parameters sit in runs of the same type, so
     * two swapped buttons or texts would compile and land in the wrong fields.
     */
    protected HomeMapBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton buttonMenu
            , ImageButton buttonHome
            , SwitchCompat switchDriverStatus
            , ImageButton buttonTrafficOn
            , ImageButton buttonTrafficOff
            , ImageButton buttonMyLocation
            , ImageButton buttonNavigate
            , ImageButton buttonSos
            , LinearLayout layoutIdle
            , LinearLayout layoutAddress
            , TextView textAddressTitle
            , TextView textAddress
            , RecyclerView recyclerRequests
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonMenu = buttonMenu;
        this.buttonHome = buttonHome;
        this.switchDriverStatus = switchDriverStatus;
        this.buttonTrafficOn = buttonTrafficOn;
        this.buttonTrafficOff = buttonTrafficOff;
        this.buttonMyLocation = buttonMyLocation;
        this.buttonNavigate = buttonNavigate;
        this.buttonSos = buttonSos;
        this.layoutIdle = layoutIdle;
        this.layoutAddress = layoutAddress;
        this.textAddressTitle = textAddressTitle;
        this.textAddress = textAddress;
        this.recyclerRequests = recyclerRequests;
    }

}
