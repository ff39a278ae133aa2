/*
 * Owns the service-center list screen's views. The constructor builds a Dagger component from the
 * app component and a ServiceCenterModule for the activity, then injects the presenter field.
 * bindView wires a vertical RecyclerView to a new adapter and starts the load. The progress and
 * list methods update the UI, so bindView must follow construction and must run before
 * showServiceCenters.
 */
package com.rennevio.driver.activity.servicecenter.presenter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.activity.servicecenter.ServiceCenterActivity;
import com.rennevio.driver.activity.servicecenter.adapter.ServiceCenterAdapter;
import com.rennevio.driver.activity.servicecenter.di.DaggerServiceCenterComponent;
import com.rennevio.driver.activity.servicecenter.di.ServiceCenterModule;
import com.rennevio.driver.activity.servicecenter.response.ServiceCenterResponse;
import com.rennevio.driver.databinding.RecyclerToolbarBinding;
import com.rennevio.driver.helper.CustomDialog;

import java.util.List;

public class ServiceCenterView {
    private ServiceCenterActivity activity;
    private RecyclerToolbarBinding binding;
    ServiceCenterPresenter presenter;
    private CustomDialog progressDialog;
    private ServiceCenterAdapter adapter;

    public ServiceCenterView(ServiceCenterActivity activity) {
        this.activity = activity;
        DaggerServiceCenterComponent.Builder builder = DaggerServiceCenterComponent.builder();
        builder.appComponent(BaseAppController.getInstance().getAppComponent());
        builder.serviceCenterModule(new ServiceCenterModule(activity));
        DaggerServiceCenterComponent component = (DaggerServiceCenterComponent) builder.build();
        // After this call presenter is non-null, which bindView relies on.
        component.injectPresenter(this);
    }

    public void bindView(RecyclerToolbarBinding binding) {
        this.binding = binding;
        adapter = new ServiceCenterAdapter(activity);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        this.binding.recyclerView.setVisibility(View.VISIBLE);
        this.binding.recyclerView.setAdapter(adapter);
        // This is called last so the adapter is attached before any results can reach
        // showServiceCenters.
        presenter.loadServiceCenters();

    }

    public void showProgress() {
        // Each call makes a new dialog and drops the old reference, so hideProgress dismisses only
        // the latest one.
        progressDialog = new CustomDialog(activity);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing()) {
            progressDialog.show();
        }
    }

    public void showServiceCenters(List<ServiceCenterResponse.Data> responses) {
        responses.size();
        adapter.setItems(responses);
    }


    public void hideProgress() {
        try {
            // Dismissal is skipped when no dialog was created or it is not showing; any exception
            // from dismiss is caught and not rethrown.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
