/*
 * Holds the shared metadata version 1.0.7 as a VersionBase. The varargs constructor hands the base
 * a copy of its numbers, so later changes to the caller's array do not affect it.
 */
package app.metadata;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.version.VersionBase;

public final class MetadataVersion extends VersionBase {
    public static final MetadataVersion version = new MetadataVersion(1, 0, 7);

    static {
        new MetadataVersion();
    }

    public MetadataVersion(int... versions) {
        super(Arrays.copyOf(versions, versions.length));
        Intrinsics.checkNotNullParameter(versions, "numbers");
    }
}
