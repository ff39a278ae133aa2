/*
 * Holds a single-text row for a RecyclerView, bound from a SimpleTextBinding.
 */
package com.rennevio.driver.viewholder;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevio.driver.databinding.SimpleTextBinding;

public class TextViewHolder extends RecyclerView.ViewHolder {

    private SimpleTextBinding binding;

    public TextViewHolder(SimpleTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Null or empty text leaves the view unchanged, so a recycled row keeps the text from its
     * previous bind.
     */
    public void bindText(String text) {
        if (!TextUtils.isEmpty(text))
            binding.textView.setText(text);
    }
}
