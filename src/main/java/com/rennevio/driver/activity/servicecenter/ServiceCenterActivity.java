/*
 * Shows the support-center screen. It inflates the layout through data binding, builds the
 * screen's Dagger component to receive a ServiceCenterView, and titles the toolbar. It then hands
 * the binding to that view.
 */
package com.rennevio.driver.activity.servicecenter;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.activity.BaseActivity;
import com.rennevio.driver.activity.servicecenter.di.DaggerServiceCenterComponent;
import com.rennevio.driver.activity.servicecenter.di.ServiceCenterModule;
import com.rennevio.driver.activity.servicecenter.presenter.ServiceCenterView;
import com.rennevio.driver.databinding.RecyclerToolbarBinding;

public class ServiceCenterActivity extends BaseActivity {
    RecyclerToolbarBinding binding;
    public ServiceCenterView presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(ServiceCenterActivity.this, R.layout.activity_service_center);

        // the component interface declares no members, so injection goes through the concrete class
        ((DaggerServiceCenterComponent) DaggerServiceCenterComponent.builder()
                .appComponent(BaseAppController.getInstance().getAppComponent())
                .serviceCenterModule(new ServiceCenterModule(this))
                .build())
                .inject(this);

        setupToolbar(getResources().getString(R.string.nearest_support_centers), true, true);
        // Must stay after the inject call above, since presenter is null until inject assigns it
        // and this call would throw otherwise.
        presenter.bindView(binding);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume, against the binding's root layout, with null as the
        // second argument.
        noInternetSnackBar.setListener(binding.rootLayout, null);
    }
}
