/*
 * Base binding for one condition row. It holds the count text and the condition text that the
 * generated ConditionBinding finds by id and passes in.
 */
package com.rennevio.driver.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConditionBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView textConditionCount;
    @NonNull
    public final TextView textCondition;

    /**
     * ConditionBinding supplies bindings[1] as the count and bindings[2] as the condition, in that
     * order.
     */
    protected ConditionBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView textConditionCount
            , TextView textCondition
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textConditionCount = textConditionCount;
        this.textCondition = textCondition;
    }

}
