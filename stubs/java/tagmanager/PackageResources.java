// Stand-in for tagmanager.PackageResources: a package's Resources with its package name.
package tagmanager;

public class PackageResources {
    public final Object resources;
    public final Object packageName;

    public PackageResources(Object resources, Object packageName) {
        this.resources = resources;
        this.packageName = packageName;
    }
}
