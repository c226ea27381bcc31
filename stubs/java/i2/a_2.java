// Stand-in for the shrunk name i2.a_2: androidx.hilt.work.HiltWorkerFactory (its constructor is not
// public). A WorkerFactory that makes a worker through the assisted factory registered under the
// worker's class name; other class names give null, so WorkManager's default factory takes them.
package i2;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import javax.inject.Provider;

public final class a_2 extends WorkerFactory {
    private final Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public a_2(Map workerFactories) {
        this.workerFactories = (Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>) workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Provider<WorkerAssistedFactory<? extends ListenableWorker>> provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return provider.get().create(appContext, workerParameters);
    }
}
