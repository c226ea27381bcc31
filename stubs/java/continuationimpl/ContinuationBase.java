// Stand-in for continuationimpl.ContinuationBase, a renamed copy of Kotlin's ContinuationImpl (the base of a
// suspend function's continuation frame), which only the project's code makes.
package continuationimpl;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(kotlin.coroutines.Continuation<Object> completion) { super(completion); }
}
