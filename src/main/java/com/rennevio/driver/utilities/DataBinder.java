/*
 * Data binding adapters that load an image URL into an ImageView through Glide with a placeholder,
 * and set a TextView background from a drawable. A layout selects an overload by its attributes
 * and by the placeholder's type, either an int resource id or a Drawable. imageUrl alone uses the
 * default user placeholder.
 */
package com.rennevio.driver.utilities;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.rennevio.driver.R;

public class DataBinder {
    @BindingAdapter({"imageUrl"})
    public static void loadImage(ImageView imageView, String url) {
        // Delegates with ic_dummy_user as the default placeholder.
        loadImage(imageView, url, R.drawable.ic_dummy_user);
    }

    @BindingAdapter({"backgroundVector"})
    public static void loadVectorBackground(TextView v, Drawable drawable) {
        v.setBackground(drawable);
    }

    @BindingAdapter({"imageUrl", "placeholder"})
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        // The same placeholder is also the error image, so a failed load leaves the placeholder in
        // place.
        RequestOptions requestOptions = RequestOptions.placeholderOf(placeholder)
                .error(placeholder);
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .asDrawable();
        requestBuilder.load(url);
        requestBuilder.apply(requestOptions)
                .into(imageView);
    }

    @BindingAdapter({"imageUrl", "placeholder"})
    public static void loadImage(ImageView imageView, String url, Drawable placeholder) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .asDrawable();
        requestBuilder.load(url);
        requestBuilder.apply(requestOptions)
                .into(imageView);
    }
}
