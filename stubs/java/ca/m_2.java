// Stand-in for the shrunk name ca.m_2 (Kotlin's kotlin.jvm.internal.Lambda): the base of the
// decompiled lambda classes, which only the project's code makes.
package ca;

public abstract class m_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public m_2(int arity) { super(arity); }
}
