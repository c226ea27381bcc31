// Stands in for the shrunk name l0.N0_2: Compose runtime's SkippableUpdater as the decompiled
// code builds it (around the composer); S.N_2.n turns it into the real one.
package l0;

import androidx.compose.runtime.Composer;

public final class N0_2 {
    public final Composer composer;

    public N0_2(Composer composer) {
        this.composer = composer;
    }
}
