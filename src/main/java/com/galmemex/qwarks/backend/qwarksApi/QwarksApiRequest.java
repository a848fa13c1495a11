package com.galmemex.qwarks.backend.qwarksApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;

/**
 * QwarksApi request.
 */
public abstract class QwarksApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

    /**
     * Accepts only a QwarksApi client, so the cast in getAbstractGoogleClient always holds.
     */
    public QwarksApiRequest(QwarksApi client, String method, String uriTemplate, Object jsonContent, Class<T> responseClass) {
        super(client, method, uriTemplate, jsonContent, responseClass);
    }

    @com.google.api.client.util.Key
    private String alt;

    public String getAlt() {
        return alt;
    }

    public QwarksApiRequest<T> setAlt(String alt) {
        this.alt = alt;
        return this;
    }

    /** Selector specifying which fields to include in a partial response. */
    @com.google.api.client.util.Key
    private String fields;

    /** Selector specifying which fields to include in a partial response. */
    public String getFields() {
        return fields;
    }

    /** Selector specifying which fields to include in a partial response. */
    public QwarksApiRequest<T> setFields(String fields) {
        this.fields = fields;
        return this;
    }

    /** API key. */
    @com.google.api.client.util.Key
    private String key;

    /** API key. */
    public String getKey() {
        return key;
    }

    /** API key. */
    public QwarksApiRequest<T> setKey(String key) {
        this.key = key;
        return this;
    }

    /** OAuth 2.0 token for the current user. */
    @com.google.api.client.util.Key("oauth_token")
    private String oauthToken;

    /** OAuth 2.0 token for the current user. */
    public String getOauthToken() {
        // This field is sent on the wire as "oauth_token", not "oauthToken". Changing the @Key
        // value changes the query parameter name.
        return oauthToken;
    }

    /** OAuth 2.0 token for the current user. */
    public QwarksApiRequest<T> setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
        return this;
    }

    /** Returns response with indentations and line breaks. */
    @com.google.api.client.util.Key
    private Boolean prettyPrint;

    /** Returns response with indentations and line breaks. */
    public Boolean getPrettyPrint() {
        return prettyPrint;
    }

    /** Returns response with indentations and line breaks. */
    public QwarksApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
        // Boxed so that null means the parameter is not sent at all, which is different from
        // sending false.
        this.prettyPrint = prettyPrint;
        return this;
    }

    /** Available to use for quota purposes for server-side applications. */
    @com.google.api.client.util.Key
    private String quotaUser;

    /** Available to use for quota purposes for server-side applications. */
    public String getQuotaUser() {
        return quotaUser;
    }

    /** Available to use for quota purposes for server-side applications. */
    public QwarksApiRequest<T> setQuotaUser(String quotaUser) {
        this.quotaUser = quotaUser;
        return this;
    }

    /** IP address of the site where the request originates. */
    @com.google.api.client.util.Key
    private String userIp;

    /** IP address of the site where the request originates. */
    public String getUserIp() {
        return userIp;
    }

    /** IP address of the site where the request originates. */
    public QwarksApiRequest<T> setUserIp(String userIp) {
        this.userIp = userIp;
        return this;
    }

    /**
     * Final so that subclasses cannot report a different client type.
     */
    @Override
    public final QwarksApi getAbstractGoogleClient() {
        return (QwarksApi) super.getAbstractGoogleClient();
    }

    /**
     * These overrides only narrow the return type so that setter chains keep QwarksApiRequest. The
     * casts hold because the superclass returns this.
     */
    @Override
    public QwarksApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        return (QwarksApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    @Override
    public QwarksApiRequest<T> setRequestHeaders(HttpHeaders headers) {
        return (QwarksApiRequest<T>) super.setRequestHeaders(headers);
    }

    @Override
    public QwarksApiRequest<T> set(String parameterName, Object value) {
        // parameterName is the query parameter name, not the Java field name. For example,
        // set("oauth_token", x) fills oauthToken.
        return (QwarksApiRequest<T>) super.set(parameterName, value);
    }
}
