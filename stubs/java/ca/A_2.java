// Stand-in for the shrunk name ca.A_2: Kotlin's Ref.ObjectRef (a local variable that a lambda
// writes), as the scroll menu bar's content lambda keeps the data it showed last in X.
package ca;

public final class A_2<T> {
    public T X;
}
