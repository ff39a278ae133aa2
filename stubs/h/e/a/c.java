// Stand-in for the connectivity-checker library's listener (kept under the name the app's code
// uses): a(boolean) = onInternetConnectivityChanged(isConnected).
package h.e.a;

public interface c {
    void a(boolean isConnected);
}
