/*
 * Checks that tapping the rider photo on a trip card opens ShowProfile with that rider's details.
 * The test creates an approved driver, sets it active, queues a ride request by reflection on the
 * backend, and accepts it through the app's RideApiInterface. It then binds the fetched trip list
 * into a RidesTripAdapter hosted by a bare AppCompatActivity, with a do-nothing proxy for the view
 * contract. The intent the click starts is replayed into ShowProfile to read its fields. The
 * finally block cancels the accepted ride and sets the driver offline so the shared backend holds
 * no open trip afterwards.
 */
package com.rennevio.driver.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevio.driver.AppTestRunner;
import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.Host;
import com.rennevio.driver.Session;
import com.rennevio.driver.databinding.RatingDialogContainerBinding;
import com.rennevio.driver.databinding.RatingProfileBinding;
import com.rennevio.driver.fragment.ridesmapfragment.apimodel.RidesTripResponse;
import com.rennevio.driver.ride.mvp.RideViewContract;
import com.rennevio.driver.ride.payment.adapter.RidesTripAdapter;
import com.rennevio.driver.retrofit.RideApiInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Proxy;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A rider's profile, from the rider card of a trip. */
@RunWith(AppTestRunner.class)
public class ShowProfileTest {

    @Test
    public void theRiderCardOfAnAcceptedTripOpensTheRidersProfile() throws Exception {
        Application app = Host.prepare();
        // The driver is created with 4, the same service_type_id that queueCarRide's request asks
        // for.
        String mobile = ProfileSteps.newDriver(app, 4);
        AppTestRunner.backend.setAccountStatus(mobile, "approved");
        RideApiInterface api = BaseAppController.getInstance().getAppComponent().rideApiInterface();
        // Every API call ends in blockingFirst, so the steps run strictly in order on the test
        // thread.
        api.goOffline(Host.LAT, Host.LNG, "4", "active").blockingFirst();
        int id = queueCarRide();
        try {
            api.acceptRide(id, Host.LAT, Host.LNG, false, "android", "", "", Session.KNOWN_DEVICE, "", "", "", "").blockingFirst();
            // The trip list is fetched after the accept, so it contains the accepted trip that the
            // card binds.
            List<RidesTripResponse.Requests> trips = api.getTripListDetail(Host.LAT, Host.LNG, "1", "1", 1).blockingFirst().body().getRequests();

            // The rides map shows the trip in its card list; its view (the card's presenter) only moves panels here.
            AppCompatActivity map = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // Every call on this view returns null, so the adapter can drive it without any panel
            // logic behind it.
            RideViewContract view = (RideViewContract) Proxy.newProxyInstance(RideViewContract.class.getClassLoader(),
                    new Class<?>[]{RideViewContract.class}, (proxy, method, args) -> null);
            RidesTripAdapter cards = new RidesTripAdapter(map, view, FirebaseAnalytics.getInstance(map), new Dialog(map));
            cards.updateRequests(trips);
            RecyclerView list = new RecyclerView(map);
            list.setLayoutManager(new LinearLayoutManager(map));
            // The holder is created and bound by hand at position 0, the single accepted trip, so
            // no layout pass is needed.
            RecyclerView.ViewHolder card = cards.onCreateViewHolder(list, 0);
            cards.onBindViewHolder(card, 0);
            ((RatingDialogContainerBinding) DataBindingUtil.getBinding(card.itemView)).ratingBinding.imgRider.performClick();

            // The click starts its activity from the map activity's context, so that activity's
            // shadow records the intent.
            Intent intent = shadowOf(map).getNextStartedActivity();
            ShowProfile screen = Robolectric.buildActivity(ShowProfile.class, intent).setup().get();
            RatingProfileBinding b = ProfileSteps.binding(screen);
            // The seeded rider's first name, last name and number appear in subtitleText,
            // phoneText and detailText respectively.
            assertEquals("Nadia", b.subtitleText.getText().toString());
            assertEquals("Rahman", b.phoneText.getText().toString());
            assertEquals("01811000501", b.detailText.getText().toString());
        } finally {
            // Cleanup sits in finally so the ride is cancelled and the driver set offline even
            // when an assertion fails.
            api.cancelAcceptedRide(id, "test").blockingFirst();
            api.goOffline(Host.LAT, Host.LNG, "4", "offline").blockingFirst();
        }
    }

    /** A rider of the seed asks for a car near the driver (the stand-in's Gson lives outside the sandbox). */
    private static int queueCarRide() throws ReflectiveOperationException {
        // JsonParser.parseString is static, hence invoke with null. Loading it through Backend's
        // class loader gives an object of the parameter type queueRideRequest declares in that
        // loader.
        Object request = Backend.class.getClassLoader().loadClass("com.google.gson.JsonParser").getMethod("parseString", String.class)
                .invoke(null, "{\"rider_id\":501,\"service_type_id\":4,\"payment_mode\":\"cash\",\"s_address\":\"Road 11, Banani\","
                        + "\"s_latitude\":23.79,\"s_longitude\":90.405,\"d_address\":\"Road 27, Dhanmondi\",\"d_latitude\":23.748,\"d_longitude\":90.375}");
        // The method is looked up by the parsed object's runtime class and called on the shared
        // backend. The returned Integer is the request id used to accept and later cancel.
        return (Integer) Backend.class.getMethod("queueRideRequest", request.getClass()).invoke(AppTestRunner.backend, request);
    }
}
