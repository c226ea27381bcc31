// Stand-in for holder.ValueHolder: an empty holder of a value (TaskWrapper kind 8).
package holder;

public class ValueHolder {
    public Object value;
}
