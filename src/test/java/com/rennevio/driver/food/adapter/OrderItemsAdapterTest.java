/*
 * Checks OrderItemsAdapter first with an empty list, then with two items parsed from JSON by Gson.
 * A single row holder is created by hand and bound to the first item, which has a description, an
 * addon and a choice. The same holder is then rebound to the second item, which has none of these.
 * Rebinding one holder copies how RecyclerView reuses a row, so the test shows whether views shown
 * for one item stay visible for the next.
 */
package com.rennevio.driver.food.adapter;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.databinding.AbstractCartItemBinding;
import com.rennevio.driver.food.data.model.orderhistory.Items;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The items of an order, as the order history and the order dialog list them. */
@RunWith(AppTestRunner.class)
public class OrderItemsAdapterTest {

    @Test
    public void anOrderWithoutItemsListsNothingAndARecycledRowKeepsNothingOfTheItemBefore() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(0, new OrderItemsAdapter(new ArrayList<>(), app).getItemCount());

        List<Items> items = new Gson().fromJson("[{\"title\":\"Kacchi biryani\",\"description\":\"Full plate\",\"quantity\":2,\"unit_price\":\"320\","
                + "\"total_price\":640,\"variations\":[],\"addons\":[{\"name\":\"Borhani\"}],\"choices\":[{\"name\":\"Mutton\"}]},"
                + "{\"title\":\"Firni\",\"quantity\":1,\"unit_price\":\"60\",\"total_price\":60,\"variations\":[],\"addons\":[],\"choices\":[]}]",
                new TypeToken<List<Items>>() { }.getType());
        OrderItemsAdapter adapter = new OrderItemsAdapter(items, app);
        // The holder is built directly, not through a RecyclerView, and the FrameLayout only
        // serves as the parent for inflation. The binding is then taken from the row view that the
        // adapter inflated.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        AbstractCartItemBinding binding = DataBindingUtil.getBinding(row.itemView);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, binding.descriptionText.getVisibility());
        assertEquals(View.VISIBLE, binding.addonsText.getVisibility());

        // Binding position 1 onto the holder that just showed position 0 requires every detail
        // view to be hidden again, not left visible from the earlier item.
        adapter.onBindViewHolder(row, 1);
        for (View shown : new View[]{binding.descriptionText, binding.addonsLabel, binding.addonsText,
                binding.choicesLabel, binding.choicesText}) {
            assertEquals(View.GONE, shown.getVisibility());
        }
    }
}
