/*
 * A function reference that, when invoked, passes the given Function2 to method j of its Y field
 * cast through U_2 to o0_2, and returns Unit.
 */
package app.scrollmenu.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ca.j_2;
import vb.U_2;
import vb.o0_2;

public final class ScrollMenuStateCollector extends j_2 implements Function2 {
    public ScrollMenuStateCollector(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object function, Object continuation) {
        // An argument that is not a Function2 fails this cast; the continuation argument is not
        // used.
        Function2 function2 = (Function2) function;
        ((o0_2) ((U_2) this.Y)).j(function2);
        return Unit.INSTANCE;
    }
}
