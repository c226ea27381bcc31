/*
 * Member-less annotation type whose class the encoders' static blocks pass to jd.a_2.t.
 */
package app.parcel2;

public @interface EncoderAnnotation {
}
