// Stand-in for status.StatusResult, an invented name of a Play services result that carries a status
// code (0 is success), as app.settings.LocationOrSettingsResumeLambda reads it.
package status;

public class StatusResult {
    public final int statusCode;

    public StatusResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
