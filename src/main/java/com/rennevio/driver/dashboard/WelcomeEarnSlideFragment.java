/*
 * Welcome-slide page that shows an image whose URL is stored in preferences under prefWelcomeEarn,
 * inside the welcome_slide3 layout. onAttach(Context) keeps the context used by Glide, and
 * onCreate obtains the preference cache before onCreateView reads from it. When the stored URL is
 * non-empty, the image is fetched center-cropped, with welcome_placeholder used for both
 * placeholder and error. When it is empty, the layout's own image remains.
 */
package com.rennevio.driver.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.rennevio.driver.R;
import com.rennevio.driver.constants.AppConstants;
import com.rennevio.driver.helper.PrefsCache;

import common.util.text.format.DateFormatUtil;

public class WelcomeEarnSlideFragment extends Fragment {
    private ImageView imageView;
    private Context context;
    private PrefsCache prefsHelper;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context=context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsHelper = PrefsCache.getInstance(getContext());
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.welcome_slide3, container, false);
            imageView = rootView.findViewById(R.id.imageView_welcome_earn);
            // The emptiness test uses equalsIgnoreCase with "", which matches only the empty
            // string.
            if (!prefsHelper.getString(AppConstants.prefWelcomeEarn).equalsIgnoreCase("")) {
                // The Glide request is built with the stored context and passed through
                // withPlaceholder along with the placeholder and error drawables, then loaded into
                // the view.
                DateFormatUtil.withPlaceholder(R.drawable.welcome_placeholder, R.drawable.welcome_placeholder, com.bumptech.glide.Glide.with(context).load(prefsHelper.getString(AppConstants.prefWelcomeEarn)).centerCrop()).into(imageView);
            }

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
