// Stand-in for app.tagmanager.JsReference: the vendored Tag Manager interpreter's reference value
// (a whole interpreter, not rebuilt here), which its operations refuse as an argument; nothing in
// the build reads more of it.
package app.tagmanager;

public final class JsReference extends JsValue {
}
