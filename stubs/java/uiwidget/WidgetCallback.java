// Stand-in for uiwidget.WidgetCallback: one of the library interfaces TaskWrapper's merged kinds
// implement; none of its members is called.
package uiwidget;

public interface WidgetCallback {
}
