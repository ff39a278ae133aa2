/*
 * WorkManager worker whose doWork only logs and reports success, so each run finishes at once. The
 * constructor takes dependencies from the application's component, which fills the MQTT client
 * field. As a LocationListener, it keeps the latest reported position in latLng.
 */
package com.rennevio.driver.utilities;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.maps.model.LatLng;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.tracking.LocationListener;

import org.eclipse.paho.android.service.MqttAndroidClient;

public class DriverWorker extends Worker implements LocationListener {
    private static final String TAG = "DriverWorker";
    private LatLng latLng;

    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    MqttAndroidClient mqttAndroidClient;

    Context context;
    public DriverWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        BaseAppController.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onLocationChanged(Location location) {
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onLocationPermissionException() {

    }

    @NonNull
    @Override
    public Result doWork() {
        Log.i(TAG, "doWork: Workmanager execute successfully");
        return Result.success();
    }


    @Override
    public void onStopped() {
        // Called when WorkManager stops the work, for example after the cancelAllWork call made on
        // foreground.
        Log.i(TAG, "onStopped: Workmanager Stopped Successfully");
        super.onStopped();
    }


}
