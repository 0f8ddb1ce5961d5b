/*
 * Turns command objects into app behaviour. Each command carries an action name and an optional
 * params object, and the result can be an ARouter page, an explicit web-page Intent, an EventBus
 * post, a preference update, or a JSON reply sent through oO0OOO0o.oOo0oo0o or JsonSender.
 * dispatchAction reads the action, checks it against a fixed chain of decoded names and runs only
 * the first branch that matches. navigateToPath is the helper for route-by-path commands. The
 * class holds no mutable state of its own; its effects go to static helpers, PreferenceStore and
 * the default EventBus, and one outer try block turns any failure into a log line.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.starbaba.stepaward.base.utils.CommonApp;
import com.starbaba.stepaward.business.event.BooleanEvent;
import com.starbaba.stepaward.business.event.CountEvent;
import com.starbaba.stepaward.business.event.DataEvent;
import com.starbaba.stepaward.business.event.FlagEvent;
import com.starbaba.stepaward.business.event.IntEvent;
import com.starbaba.stepaward.business.event.RefreshEvent;
import com.starbaba.stepaward.business.event.SimpleEvent;
import com.starbaba.stepaward.business.event.StepEvent;
import com.starbaba.stepaward.business.utils.BusinessUtils;
import com.starbaba.stepaward.business.utils.LogHelper;
import com.starbaba.stepaward.business.utils.PreferenceStore;
import com.starbaba.stepaward.business.web.ToxicDetectorFragment;
import com.starbaba.stepaward.business.web.fake.FakeCommonWebActivity;
import com.xm.ark.adcore.core.oO0OOO0o;
import com.xm.ark.adcore.core.launch.o00Oo;
import com.xm.ark.adcore.web.CommonWebViewStyle1Activity;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.statistics.OooOoo;
import com.xm.ark.support.functions.WinningDialog.GeneralWinningDialog;
import com.xmiles.step_xmiles.StringDecoder;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so it is used without an instance and keeps nothing between calls
 * except the constant log tag.
 */
public class ActionDispatcher {

    /**
     * Tag for both the info logs of the step-count branches and the error log written by the outer
     * catch.
     */
    private static final String TAG = StringDecoder.decode("");

    /**
     * Opens one fixed router destination and passes the path as a string argument.
     * dispatchAction's first branch calls this, and because the method is public it can also be
     * called directly.
     */
    public static void navigateToPath(Context context, String path) {
        // A null or empty path becomes "", so the router always receives a non-null string extra.
        if (TextUtils.isEmpty(path)) {
            path = "";
        }

        ARouter.getInstance().build(StringDecoder.decode(""))
                .withString(StringDecoder.decode(""), path).navigation();
    }

    /**
     * Reads the action name from data and walks an if/else-if chain, comparing it to decoded names
     * in order, so only the first equal name runs. Most branches take their inputs from the nested
     * params object, using opt* readers with explicit defaults or get* readers that throw when a
     * key is missing.
     */
    public static void dispatchAction(Context context, final JSONObject data) {
        try {
            // optString returns "" when the key is missing, so a command without an action is
            // ignored at the next check.
            String action = data.optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // params is null when the key is absent or does not hold an object. Only some branches
            // test for null first; in the others, a missing params throws and the outer catch
            // handles it.
            JSONObject params = data.optJSONObject(StringDecoder.decode(""));
            // If two branch names decoded to the same text, only the earlier branch would ever
            // run, so the order of this chain matters.
            if (action.equals(StringDecoder.decode(""))) {
                String path = params.optString(StringDecoder.decode(""), "");
                navigateToPath(context, path);
            } else if (!TextUtils.isEmpty(action) && action.equals(StringDecoder.decode("")) && params != null) {
                // type chooses the target activity further down: 1 opens
                // CommonWebViewStyle1Activity, and any other value opens FakeCommonWebActivity. A
                // missing key reads as 0, which takes the second path.
                int type = params.optInt(StringDecoder.decode(""));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), type);
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                String url = params.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), url);
                // Flags given without a default in the code read as false when absent. Those given
                // an explicit true, here and in the last two lines of this block, stay on unless
                // the caller sends false.
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode(""), true));

                String sceneAdPosition = params.optString(StringDecoder.decode(""));
                String sceneAdName = params.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), sceneAdPosition);
                intent.putExtra(StringDecoder.decode(""), sceneAdName);
                // The ad scene position and name are wrapped in a SceneAdPath and combined with
                // the url by OooOoo.oO0OoO00. The result is stored as its own extra, beside the
                // raw position and name.
                SceneAdPath sceneAdPath = new SceneAdPath(sceneAdPosition, sceneAdName);
                String path = OooOoo.oO0OoO00(url, sceneAdPath);
                intent.putExtra(StringDecoder.decode(""), path);

                // Needed because context may not be an Activity; Android throws when a
                // non-activity context starts an activity without FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode("")));

                // Both o00Oo calls run after the shared extras are set and before the target class
                // is chosen. They receive the intent, plus the whole params object or the url.
                o00Oo.oO0OoO00(intent, params);
                o00Oo.o00Oo(intent, StringDecoder.decode(""), url);
                // These two writes come last, so with type 1 they override any earlier extra
                // stored under the same key.
                if (type == 1) {
                    intent.setClass(context, CommonWebViewStyle1Activity.class);
                    intent.putExtra(StringDecoder.decode(""), false);
                    intent.putExtra(StringDecoder.decode(""), false);
                } else {
                    intent.setClass(context, FakeCommonWebActivity.class);
                }
                context.startActivity(intent);
            } else if (action.equals(StringDecoder.decode(""))) {
                ARouter.getInstance().build(StringDecoder.decode("")).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // A missing value posts an IntEvent of 0, since optInt falls back to 0.
                EventBus.getDefault().post(new IntEvent(params.optInt(StringDecoder.decode(""))));
            } else if (action.equals(StringDecoder.decode("")) && params != null) {
                // Absent ints are passed as 0, the boolean as false and the string as "", so the
                // page always receives every argument.
                ARouter.getInstance().build(StringDecoder.decode(""))
                        .withInt(StringDecoder.decode(""), params.optInt(StringDecoder.decode("")))
                        .withInt(StringDecoder.decode(""), params.optInt(StringDecoder.decode("")))
                        .withInt(StringDecoder.decode(""), params.optInt(StringDecoder.decode("")))
                        .withInt(StringDecoder.decode(""), params.optInt(StringDecoder.decode("")))
                        .withBoolean(StringDecoder.decode(""), params.optBoolean(StringDecoder.decode("")))
                        .withString(StringDecoder.decode(""), params.optString(StringDecoder.decode("")))
                        .navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // When the caller omits them, Integer.MAX_VALUE marks an unset minimum and taskId
                // stays null, because optString with a null fallback returns null for a missing
                // key.
                int minProgress = params.optInt(StringDecoder.decode(""), Integer.MAX_VALUE);
                String taskId = params.optString(StringDecoder.decode(""), null);
                ARouter.getInstance().build(StringDecoder.decode(""))
                        .withInt(StringDecoder.decode(""), minProgress)
                        .withString(StringDecoder.decode(""), taskId)
                        .navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                SettingsSwitch.setEnabled(true);
            } else if (action.equals(StringDecoder.decode("")) && params != null) {
                boolean value = params.optBoolean(StringDecoder.decode(""));
                BooleanEvent event = new BooleanEvent();
                // The posted value is the negation of the received one: {flag:true} posts false,
                // and a missing key reads as false and posts true.
                event.setValue(!value);
                EventBus.getDefault().post(event);
            } else if (action.equals(StringDecoder.decode(""))) {
                // The cache is cleared unless params explicitly sends false. BusinessUtils.enabled
                // is set to false in both cases.
                boolean needClear = params.optBoolean(StringDecoder.decode(""), true);
                if (needClear) {
                    BusinessUtils.clearCache();
                }
                BusinessUtils.enabled = false;
            } else if (action.equals(StringDecoder.decode(""))) {
                DataEvent event = new DataEvent();
                // Listeners receive the action name as key and the whole params object, possibly
                // null, as data.
                event.setKey(action);
                event.setData(params);
                EventBus.getDefault().post(event);

            } else if (action.equals(StringDecoder.decode(""))) {
                String path = params.optString(StringDecoder.decode(""), "");
                ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), path).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // Both ints default to -1 and both strings to "", so the destination can tell
                // missing values apart from 0.
                int minProgress = params.optInt(StringDecoder.decode(""), -1);
                int minProgress1 = params.optInt(StringDecoder.decode(""), -1);
                String title = params.optString(StringDecoder.decode(""), "");
                String content = params.optString(StringDecoder.decode(""), "");
                ARouter.getInstance().build(StringDecoder.decode(""))
                        .withInt(StringDecoder.decode(""), minProgress)
                        .withInt(StringDecoder.decode(""), minProgress1)
                        .withString(StringDecoder.decode(""), title)
                        .withString(StringDecoder.decode(""), content)
                        .navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                String path = params.optString(StringDecoder.decode(""), "");
                ARouter.getInstance().build(StringDecoder.decode(""))
                        .withString(StringDecoder.decode(""), path).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // A missing id is sent as 0L.
                long path = params.optLong(StringDecoder.decode(""), 0L);

                ARouter.getInstance().build(StringDecoder.decode(""))
                        .withLong(StringDecoder.decode(""), path).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                String path = params.optString(StringDecoder.decode(""), "");
                ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), path).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                int times = params.optInt(StringDecoder.decode(""), 0);
                // Only a positive count posts a CountEvent; a missing value (0) or a negative
                // value does nothing.
                if (times > 0) {
                    CountEvent countEvent = new CountEvent();
                    countEvent.setCount(times);
                    EventBus.getDefault().post(countEvent);
                }
            } else if (action.equals(StringDecoder.decode(""))) {
                // Always posts a StepEvent of 1; params is not read here.
                EventBus.getDefault().post(new StepEvent(1));
            } else if (action.equals(StringDecoder.decode(""))) {
                String component = params.optString(StringDecoder.decode(""), "");
                // Nothing is sent without a component. If the event string is missing, optString
                // yields "" and new JSONObject("") throws a JSONException, which the outer catch
                // handles.
                if (!TextUtils.isEmpty(component)) {
                    String event = params.optString(StringDecoder.decode(""));
                    JsonSender.send(component, new JSONObject(event));
                }

            } else if (action.equals(StringDecoder.decode(""))) {
                String component = params.optString(StringDecoder.decode(""), "");
                if (!TextUtils.isEmpty(component)) {
                    String event = params.optString(StringDecoder.decode(""));
                    JSONObject result = new JSONObject(event);
                    // The payload is changed only when it carries the client-time key; otherwise
                    // it is forwarded as parsed.
                    if (result.has(StringDecoder.decode(""))) {
                        long serverTime = TimeProvider.getTime();
                        // A server time of 0 makes the reported difference 0 instead of comparing
                        // against an unset clock.
                        if (serverTime == 0) {
                            result.put(StringDecoder.decode(""), 0L);
                        } else {
                            // absolute difference, converted from milliseconds to seconds
                            long clientTime = result.getLong(StringDecoder.decode(""));
                            long diff = clientTime - serverTime;
                            // Example: client 1,000,500 and server 1,003,000 give -2500, then 2500
                            // / 1000 = 2, because integer division truncates.
                            diff = Math.abs(diff) / 1000;
                            result.put(StringDecoder.decode(""), diff);
                        }
                    }
                    JsonSender.send(component, result);
                }
            } else if (action.equals(StringDecoder.decode(""))) {
                FlagSwitch.setFlag(true);
            } else if (action.equals(StringDecoder.decode(""))) {
                EventBus.getDefault().post(new RefreshEvent());
            } else if (action.equals(StringDecoder.decode(""))) {
                EventBus.getDefault().post(new SimpleEvent());
            } else if (action.equals(StringDecoder.decode(""))) {
                // getInt throws when the key is missing. A value of 1 opens GeneralWinningDialog
                // as an activity, and any other value goes through the router with the same string
                // argument.
                if (params.getInt(StringDecoder.decode("")) == 1) {
                    Intent intent = new Intent();
                    intent.setClass(context, GeneralWinningDialog.class);
                    intent.putExtra(StringDecoder.decode(""), params.optString(StringDecoder.decode("")));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // startActivitySafely is used with FLAG_ACTIVITY_NEW_TASK, so a non-activity
                    // context can also launch the dialog.
                    AppUtils.startActivitySafely(context, intent);
                } else {
                    ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), params.optString(StringDecoder.decode(""))).navigation();
                }
            } else if (action.equals(StringDecoder.decode(""))) {
                ToxicDetectorFragment.openWeb();
            } else if (action.equals(StringDecoder.decode(""))) {
                DropManager.getInstance().getDropHelper().addDrop(context);
            } else if (action.equals(StringDecoder.decode(""))) {
                long stepTaskId = params.optLong(StringDecoder.decode(""), 0L);
                // Always passes the fixed int 1 together with the task id, which is 0 when absent.
                ARouter.getInstance().build(StringDecoder.decode("")).withInt(StringDecoder.decode(""), 1).withLong(StringDecoder.decode(""), stepTaskId).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // The step count accumulates in PreferenceStore: a stored 300 plus an incoming 200
                // saves 500. getInt throws on a missing key, so nothing is saved in that case.
                int stepNum = params.getInt(StringDecoder.decode(""));
                int savedSteps = PreferenceStore.getInt(StringDecoder.decode(""), 0);
                PreferenceStore.putInt(StringDecoder.decode(""), savedSteps + stepNum);

                LogHelper.info(TAG, StringDecoder.decode("") + stepNum);

            } else if (action.equals(StringDecoder.decode(""))) {
                // Reads the total that the previous branch accumulates, or 0 if none was ever
                // saved, and sends it back as JSON text.
                int stepNum = PreferenceStore.getInt(StringDecoder.decode(""), 0);
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode(""), stepNum);
                oO0OOO0o.oOo0oo0o(StringDecoder.decode(""), object.toString());
                LogHelper.info(TAG, StringDecoder.decode("") + stepNum);

            } else if (action.equals(StringDecoder.decode(""))) {
                String linkUrl = params.getString(StringDecoder.decode(""));
                // Both keys are required; getString and getBoolean throw when either is missing,
                // so no page opens.
                boolean forceOpenExternal = params.getBoolean(StringDecoder.decode(""));
                WebBridge.openUrl(linkUrl, forceOpenExternal);
            } else if (action.equals(StringDecoder.decode(""))) {
                String linkUrl = params.getString(StringDecoder.decode(""));
                // An absent key means false. True opens the url through openUrlWithFlag(true);
                // false uses openLink.
                boolean shouldAuth = params.has(StringDecoder.decode("")) ? params.getBoolean(StringDecoder.decode("")) : false;
                if (shouldAuth) {
                    WebBridge.openUrlWithFlag(linkUrl, true);
                } else {
                    WebBridge.openLink(linkUrl);
                }
            } else if (action.equals(StringDecoder.decode(""))) {
                // The script text is passed to WebBridge.callJs exactly as received; a missing key
                // throws before any call is made.
                String javaScript = params.getString(StringDecoder.decode(""));
                WebBridge.callJs(javaScript);
            } else if (action.equals(StringDecoder.decode(""))) {
                String message = params.getString(StringDecoder.decode(""));
                WebBridge.postMessage(message);
            } else if (action.equals(StringDecoder.decode(""))) {
                ARouter.getInstance().build(StringDecoder.decode("")).withInt(StringDecoder.decode(""), 23).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // A missing toggle turns the IndexPresenter flag off, and a missing state sets it
                // to 0.
                IndexPresenter.setToggle(params.optBoolean(StringDecoder.decode(""), false));
            } else if (action.equals(StringDecoder.decode(""))) {
                IndexPresenter.setState(params.optInt(StringDecoder.decode(""), 0));
            } else if (action.equals(StringDecoder.decode(""))) {
                JSONObject object = new JSONObject();
                // Reports the current step and distance values from StatsProvider together in one
                // JSON object.
                object.put(StringDecoder.decode(""), StatsProvider.getSteps());
                object.put(StringDecoder.decode(""), StatsProvider.getDistance());
                oO0OOO0o.oOo0oo0o(StringDecoder.decode(""), object.toString());
            } else if (action.equals(StringDecoder.decode(""))) {
                String openUrl = params.getString(StringDecoder.decode(""));
                // openUrl is required, while title and button text default to "". The first
                // argument is a fixed decoded value that does not come from params.
                String title = params.has(StringDecoder.decode("")) ? params.getString(StringDecoder.decode("")) : "";
                String btn1 = params.has(StringDecoder.decode("")) ? params.getString(StringDecoder.decode("")) : "";
                ARouter.getInstance().build(StringDecoder.decode("")).withString(StringDecoder.decode(""), StringDecoder.decode(""))
                        .withString(StringDecoder.decode(""), openUrl)
                        .withString(StringDecoder.decode(""), title)
                        .withString(StringDecoder.decode(""), btn1).navigation();
            } else if (action.equals(StringDecoder.decode(""))) {
                // The reply is produced by a callback. onSuccess casts its result to JSONObject
                // and sends its text; onError sends an object holding a fixed status and the error
                // message.
                CallbackDispatcher.dispatch(new JsonCallback() {
                    public void handleResult(JSONObject result) {
                        oO0OOO0o.oOo0oo0o(StringDecoder.decode(""), result.toString());
                    }

                    @Override
                    public void onSuccess(Object result) {
                        handleResult((JSONObject) result);
                    }

                    @Override
                    public void onError(String message) {
                        // onError catches its own JSONException, since it runs inside the callback
                        // and not inside this method's try block.
                        JSONObject object = new JSONObject();
                        try {
                            object.put(StringDecoder.decode(""), StringDecoder.decode(""));
                            object.put(StringDecoder.decode(""), message);
                            oO0OOO0o.oOo0oo0o(StringDecoder.decode(""), object.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else if (action.equals(StringDecoder.decode(""))) {
                // Uses the application context from CommonApp instead of the caller's context.
                // requireNonNull throws if it is null, and the outer catch handles that.
                Context appContext = CommonApp.getInstance().getContext();
                Objects.requireNonNull(appContext);
                boolean isInstallAlipay = AppUtils.isInstallAlipay(appContext);
                JSONObject result = new JSONObject();
                try {
                    // The reply holds one of two fixed values under the same key, depending only
                    // on whether Alipay is installed.
                    if (isInstallAlipay) {
                        result.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    } else {
                        result.put(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                    oO0OOO0o.oOo0oo0o(StringDecoder.decode(""), result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (action.equals(StringDecoder.decode(""))) {
                EventBus.getDefault().post(new FlagEvent());
            }

        } catch (Exception e) {
            // Every failure from any branch ends here, including missing keys, a null params and
            // JSON parse errors. Nothing is rethrown, so the caller cannot tell whether the action
            // ran.
            e.printStackTrace();
            LogHelper.error(TAG, StringDecoder.decode("") + e.toString());
        }
    }


}
