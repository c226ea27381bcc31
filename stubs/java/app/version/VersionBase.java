// Stand-in for app.version.VersionBase: kotlin-reflect's BinaryVersion (a version of the Kotlin
// metadata format: major, minor, patch and any further numbers), which the vendored
// app.metadata.MetadataVersion extends.
package app.version;

import java.util.Arrays;

public abstract class VersionBase {
    public final int[] numbers;
    public final int major;
    public final int minor;
    public final int patch;

    protected VersionBase(int[] numbers) {
        this.numbers = numbers;
        this.major = numbers.length > 0 ? numbers[0] : -1;
        this.minor = numbers.length > 1 ? numbers[1] : -1;
        this.patch = numbers.length > 2 ? numbers[2] : -1;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < numbers.length; i++) {
            if (i > 0) text.append('.');
            text.append(numbers[i]);
        }
        return text.length() == 0 ? "unknown" : text.toString();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && Arrays.equals(numbers, ((VersionBase) other).numbers);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(numbers);
    }
}
