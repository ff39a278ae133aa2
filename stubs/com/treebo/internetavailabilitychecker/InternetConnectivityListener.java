// Stand-in for the InternetAvailabilityChecker library's listener (no registry here serves it).
package com.treebo.internetavailabilitychecker;

public interface InternetConnectivityListener {
    void onInternetConnectivityChanged(boolean isConnected);
}
