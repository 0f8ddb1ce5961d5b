/*
 * Robolectric tests of the unnamed package's helpers. The test object registers itself as an
 * EventBus subscriber to catch DataEvents, and a JsonCallback stores its answer in a field, so
 * each test checks state left by the code under test. Preferences and the cache directory come
 * from the Robolectric application that StepApplication stored in CommonApp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import com.starbaba.stepaward.business.event.DataEvent;
import com.starbaba.stepaward.business.utils.BusinessUtils;
import com.starbaba.stepaward.business.utils.PreferenceStore;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private DataEvent received;
    private JSONObject answer;

    @Subscribe
    public void onData(DataEvent event) {
        received = event;
    }

    @Test
    public void actionWithoutNameOrDataDoesNothingAndLogsTheError() {
        ActionDispatcher.dispatchAction(context, new JSONObject());
        // An empty action is expected to log nothing under the empty tag.
        assertTrue(ShadowLog.getLogsForTag("").isEmpty());

        ActionDispatcher.dispatchAction(context, null);
        // A null action is expected to be caught and logged at error level under the empty tag,
        // with a message naming NullPointerException.
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("").get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.msg.contains("NullPointerException"));
    }

    @Test
    public void jsonSenderReachesASubscriber() throws Exception {
        EventBus.getDefault().register(this);
        JSONObject json = new JSONObject("{\"done\": true}");
        JsonSender.send("task", json);
        // Delivery happens inside post on this thread, so received is already set before
        // unregister.
        EventBus.getDefault().unregister(this);
        assertEquals("task", received.getKey());
        assertEquals(json, received.getData());
    }

    @Test
    public void clearCacheEmptiesTheCacheDirectory() throws Exception {
        File dir = new File(context.getCacheDir(), "pages");
        dir.mkdirs();
        new File(dir, "page.html").createNewFile();
        BusinessUtils.clearCache();
        // Passes only if the nested file and the pages directory are gone while the cache
        // directory itself remains.
        assertEquals(0, context.getCacheDir().list().length);
    }

    @Test
    public void callbackAnswersWithTheStoredSteps() throws Exception {
        PreferenceStore.putInt(StatsProvider.KEY_STEPS, 1000);
        CallbackDispatcher.dispatch(new JsonCallback() {
            @Override
            public void onSuccess(Object result) {
                answer = (JSONObject) result;
            }

            @Override
            public void onError(String message) {
            }
        });
        assertEquals(1000, answer.getInt("steps"));
        // Distance is derived, not stored: 1000 steps times 0.7 gives 700.
        assertEquals(700.0, answer.getDouble("distance"), 0.001);
    }
}
