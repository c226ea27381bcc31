// Stand-in for measurement.LevelSwitchMap: the switch map of a log level's ordinal (debug, warning,
// error, verbose, info as 1-5 ...) that the shrinker made for TaskWrapper's logWithArgs.
package measurement;

public final class LevelSwitchMap {
    public static final int[] map = {4, 1, 5, 2, 3};

    private LevelSwitchMap() {
    }
}
