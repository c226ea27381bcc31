/*
 * Three constants, DEFAULT, SIGNED and FIXED, that carry no values of their own.
 */
package app.parcel2;

public enum EncodingMode {
    DEFAULT, SIGNED, FIXED
}
