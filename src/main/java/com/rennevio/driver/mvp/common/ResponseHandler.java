/*
 * Called with an activity and a failed response. It reads the error body once and picks a message
 * by status code. The flow then ends with either a logout or a single short toast.
 */
package com.rennevio.driver.mvp.common;

import android.app.Activity;
import android.widget.Toast;

import com.rennevio.driver.BaseAppController;
import com.rennevio.driver.R;
import com.rennevio.driver.utilities.Utilities;

import java.io.IOException;

import retrofit2.Response;

/**
 * Shows what went wrong for an unsuccessful response: the server's message for 400, 403, 405, 413,
 * 422 and 500, "server down" for 503, a logout for 401, and a general message otherwise.
 */
public class ResponseHandler {

    public static void handle(Activity activity, Response<?> response) {
        int code = response.code();
        // Checked first, so a 401 never reads the body or shows a toast.
        if (code == 401) {
            Utilities.logOutAndCloseApp(activity);
            return;
        }
        String message = "";
        // The body is read once, before branching. An IOException leaves the message empty, which
        // sends a 422 to the general message.
        try {
            if (response.errorBody() != null) {
                message = BaseAppController.getErrorMessage(response.errorBody().string());
            }
        } catch (IOException e) {
            message = "";
        }
        if ((code == 400 || code == 403 || code == 405 || code == 413 || code == 422 || code == 500) && !message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        } else if (code == 503) {
            Toast.makeText(activity, R.string.server_down, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
