// Stand-in for accessibility.NodeInfo: the item type TaskWrapper's getAdapterItem/getItemAt return.
package accessibility;

public class NodeInfo {
}
