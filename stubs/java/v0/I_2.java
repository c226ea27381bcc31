// Stands in for the shrunk name v0.I_2: a Compose snapshot state object as the apply observers
// (app.compose.ComposeLambda kinds 4 and 5) ask it whether it was read in a kind of reader (b).
// Only the Compose runtime makes these, so no code here makes one.
package v0;

public abstract class I_2 {
    public abstract boolean b(int readerKind);
}
