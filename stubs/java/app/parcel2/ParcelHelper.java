// Stand-in for app.parcel2.ParcelHelper, the shrunk parcel helper of Play services' vision clients
// whose static field the clients read before writing a request (its value unused).
package app.parcel2;

public final class ParcelHelper {
    public static int value;

    private ParcelHelper() {}
}
