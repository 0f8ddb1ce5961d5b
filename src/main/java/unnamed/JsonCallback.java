/*
 * Result sink with one success path taking any object and one error path taking a message.
 */
package unnamed;

public interface JsonCallback {

    void onSuccess(Object result);

    void onError(String message);
}
