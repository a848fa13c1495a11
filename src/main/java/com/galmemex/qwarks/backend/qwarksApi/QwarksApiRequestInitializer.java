package com.galmemex.qwarks.backend.qwarksApi;

/**
 * QwarksApi request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
 * public static final GoogleClientRequestInitializer KEY_INITIALIZER = new QwarksApiRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
 * public static final GoogleClientRequestInitializer INITIALIZER =
 *         new QwarksApiRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend it like this:
 * </p>
 *
 * <pre>
 * public static class MyRequestInitializer extends QwarksApiRequestInitializer {
 *
 *   {@literal @}Override
 *   public void initializeQwarksApiRequest(QwarksApiRequest<?> request) {
 *     // custom logic
 *   }
 * }
 * </pre>
 *
 * <p>
 * Finally, to set the key and userIp parameter and insert custom logic, extend it like this:
 * </p>
 *
 * <pre>
 * public static class MyRequestInitializer2 extends QwarksApiRequestInitializer {
 *
 *   public MyRequestInitializer2() {
 *     super(KEY, USER_IP);
 *   }
 *
 *   {@literal @}Override
 *   public void initializeQwarksApiRequest(QwarksApiRequest<?> request) {
 *     // custom logic
 *   }
 * }
 * </pre>
 *
 */
public class QwarksApiRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

    /**
     * Sets neither key nor userIp, so only the initializeQwarksApiRequest hook does any work.
     */
    public QwarksApiRequestInitializer() {
    }

    public QwarksApiRequestInitializer(String key) {
        super(key);
    }

    public QwarksApiRequestInitializer(String key, String userIp) {
        super(key, userIp);
    }

    /**
     * Final so that subclasses cannot reorder the steps. Key and userIp are applied first, then
     * the hook runs, so the hook can read them or overwrite them.
     */
    @Override
    public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
        super.initializeJsonRequest(request);
        // Throws ClassCastException if this initializer is attached to a client whose requests are
        // not QwarksApiRequest.
        initializeQwarksApiRequest((QwarksApiRequest<?>) request);
    }

    /**
     * Initializes QwarksApi request.
     */
    protected void initializeQwarksApiRequest(QwarksApiRequest<?> request) throws java.io.IOException {
    }
}
