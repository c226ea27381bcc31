// Stand-in for profile.ResultListener: ProfileInstaller's callback of an install result (code and
// data), as ProfileInstallReceiver takes it.
package profile;

public interface ResultListener {
    void setResultCodeFrom(int code, Object data);
}
