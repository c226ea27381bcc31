// Stands in for the DataHub tracking service, which can't be had here: it keeps each record that the
// tracking worker sends it (a screen, an event or a rating, as the worker's data: type and values).
package datahub;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DataHubService {
    private static final List<Map<String, Object>> received = new CopyOnWriteArrayList<>();

    private DataHubService() {}

    public static void send(Map<String, Object> record) {
        received.add(Collections.unmodifiableMap(new HashMap<>(record)));
    }

    /** What has been sent, oldest first. */
    public static List<Map<String, Object>> received() {
        return Collections.unmodifiableList(received);
    }
}
