/*
 * Contract for types that expose one int, as ClientType does with its code.
 */
package app.parcel2;

public interface IntValued {
    int getValue();
}
