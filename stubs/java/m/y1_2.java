// Stand-in for the shrunk name m.y1_2: the builder whose slots (a to g) DetectorConfig copies.
package m;

public final class y1_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
