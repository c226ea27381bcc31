// Stand-in for accessibility.AppContext: a library helper built over TaskWrapper's kind 11 (its
// owner); only its construction is used.
package accessibility;

public class AppContext {
    public final Object owner;

    public AppContext(Object owner) {
        this.owner = owner;
    }
}
