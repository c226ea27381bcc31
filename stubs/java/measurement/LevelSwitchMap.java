// Stand-in for measurement.LevelSwitchMap: the switch map that the shrinker made for TaskWrapper's
// logWithArgs: the log levels VERBOSE, DEBUG, INFO, WARN, ERROR (ordinals 0-4) to its cases
// (1 debug, 2 warning, 3 error, 4 verbose, 0 the default: info).
package measurement;

public final class LevelSwitchMap {
    public static final int[] map = {4, 1, 0, 2, 3};

    private LevelSwitchMap() {
    }
}
