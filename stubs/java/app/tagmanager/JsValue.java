// Stand-in for app.tagmanager.JsValue: a value of the vendored Tag Manager's JavaScript-like
// interpreter (a whole interpreter, not rebuilt here), as its built-in functions return them.
package app.tagmanager;

public interface JsValue {
}
