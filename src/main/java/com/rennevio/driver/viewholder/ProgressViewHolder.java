/*
 * Holds a progress-bar row for a RecyclerView; showLoading switches the bar to indeterminate mode.
 */
package com.rennevio.driver.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.databinding.ProgressBarBinding;

public class ProgressViewHolder extends RecyclerView.ViewHolder {

    private ProgressBarBinding binding;

    public ProgressViewHolder(ProgressBarBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void showLoading(){
        binding.progressBar.setIndeterminate(true);
    }
}
