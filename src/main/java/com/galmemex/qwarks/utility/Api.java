package com.galmemex.qwarks.utility;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.galmemex.qwarks.backend.qwarksApi.QwarksApi;

/**
 * The client of the game's server. Its address comes from the system property qwarks.rootUrl.
 */
public class Api {
    public static QwarksApi myApiService = new QwarksApi.Builder(new NetHttpTransport(), new JacksonFactory(), null)
            .setRootUrl(System.getProperty("qwarks.rootUrl", QwarksApi.DEFAULT_ROOT_URL))
            .build();
}
