/*
 * Event pairing a string key with a JSON payload; JsonSender fills both and posts it on the
 * default EventBus for subscribers to read.
 */
package com.starbaba.stepaward.business.event;

import org.json.JSONObject;

public class DataEvent {

    private String key;
    private JSONObject data;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }
}
