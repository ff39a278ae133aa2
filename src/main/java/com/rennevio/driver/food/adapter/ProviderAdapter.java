/*
 * RecyclerView adapter that binds each Provider to a provider_info row through
 * ProviderItemBinding. A tapped row's Provider is passed to ProviderClickListener. The highlighted
 * flag is set once for the whole adapter and fed to the binding's online variable, so every row
 * shows the same value.
 */
package com.rennevio.driver.food.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.R;
import com.rennevio.driver.databinding.ProviderItemBinding;
import com.rennevio.driver.food.data.model.orderhistory.Provider;

import java.util.List;

public class ProviderAdapter extends RecyclerView.Adapter {
    private List<Provider> providers;
    /**
     * Applies to all rows alike; it is never changed after construction.
     */
    private boolean highlighted;
    private ProviderClickListener listener;

    public ProviderAdapter(List<Provider> providers, boolean highlighted, ProviderClickListener listener) {
        this.providers = providers;
        this.highlighted = highlighted;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return providers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int i) {
        ProviderViewHolder viewHolder = (ProviderViewHolder) holder;
        viewHolder.binding.setProvider(providers.get(i));
        viewHolder.binding.setOnline(highlighted);

        // The lambda captures the bind-time index and looks up the provider only when the click
        // happens, so the list must still hold that index then.
        viewHolder.binding.itemLayout.setOnClickListener(view -> listener.onProviderClick(providers.get(i)));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ProviderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.provider_info, viewGroup, false);

        return new ProviderViewHolder(binding);
    }

    public class ProviderViewHolder extends RecyclerView.ViewHolder {
        private final ProviderItemBinding binding;

        public ProviderViewHolder(ProviderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ProviderClickListener {
        void onProviderClick(Provider information);
    }
}
