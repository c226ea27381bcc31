// Stand-in for app.runtime.EvaluationContext: the scope the vendored Tag Manager's JavaScript-like
// interpreter (a whole interpreter, not rebuilt here) evaluates a function in; the functions in
// the build take it without reading it.
package app.runtime;

public class EvaluationContext {
}
