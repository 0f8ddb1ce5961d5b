/*
 * Builds a JSON answer from StatsProvider and reports it through exactly one JsonCallback method.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class CallbackDispatcher {

    /** Answers with the stored steps and their distance. */
    public static void dispatch(JsonCallback callback) {
        try {
            JSONObject result = new JSONObject();
            result.put("steps", StatsProvider.getSteps());
            result.put("distance", StatsProvider.getDistance());
            // For example, 1000 stored steps give steps 1000 and distance 700.0.
            callback.onSuccess(result);
        } catch (JSONException e) {
            callback.onError(e.getMessage());
        }
    }
}
