/*
 * Abstract data-binding base for a recent-addresses layout. Its constructor takes a set-address
 * button, search field, map button and list, and passes only the component, root and local field
 * count to ViewDataBinding.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentAddressesBinding extends ViewDataBinding {

    protected RecentAddressesBinding(final Object _bindingComponent, final View _root
            , final int _localFieldCount, final Button buttonSetAddress, final EditText search, final ImageButton searchByMap, final RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
