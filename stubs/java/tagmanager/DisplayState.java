// Stand-in for tagmanager.DisplayState: the vendored Tag Manager's holder of the event being
// evaluated, which its built-in functions read through TaskWrapper.getDisplayInfo.
package tagmanager;

import app.tagmanager.MeasurementEvent;

public class DisplayState {
    public MeasurementEvent displayInfo;
}
