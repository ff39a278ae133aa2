// Stand-in for Play services' Auth: the Google sign-in API. No account is ever signed in on this
// host (there is no Google account service), so a sign-out through a connected client leaves no
// account behind and succeeds; through a client that is not connected it fails.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GoogleSignInApi = client -> PendingResults.immediatePendingResult(
            client.isConnected() ? Status.RESULT_SUCCESS : new Status(CommonStatusCodes.API_NOT_CONNECTED, "GoogleApiClient is not connected yet."));

    private Auth() {
    }
}
