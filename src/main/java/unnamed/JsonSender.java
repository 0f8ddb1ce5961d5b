/*
 * Wraps a component name and a JSON object in a DataEvent and posts it on the default EventBus;
 * subscribers with the default thread mode get it before send returns.
 */
package unnamed;

import com.starbaba.stepaward.business.event.DataEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JsonSender {

    public static void send(String component, JSONObject json) {
        DataEvent event = new DataEvent();
        event.setKey(component);
        event.setData(json);
        EventBus.getDefault().post(event);
    }
}
