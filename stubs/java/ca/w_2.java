// Stand-in for the shrunk name ca.w_2: Kotlin's Ref.ObjectRef (a local variable that a lambda
// writes), as the decompiled frames keep it in a field.
package ca;

public final class w_2<T> {
    public T element;
}
