/*
 * Reads the Play install referrer and posts it as JSON to an invites callback endpoint.
 * getInstallReferrer opens a referrer client; only a successful setup sends a body of the form
 * {"referrerUrl": ...} through an asynchronous OkHttp call. The client is kept in a field so
 * endConnection can close it later. endConnection does nothing if getInstallReferrer never ran.
 */
package com.elrano.android.alias.core.logic;

import android.content.Context;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class InvitesInstallReferrer {

    private InstallReferrerClient referrerClient;
    /**
     * Media type of the request body; OkHttp sends it as the Content-Type header.
     */
    private static final MediaType JSON
        = MediaType.get("application/json; charset=utf-8");

    public void getInstallReferrer(Context context) {
            // Each call replaces the stored client, so endConnection closes only the most recent
            // one.
            referrerClient = InstallReferrerClient.newBuilder(context).build();

            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {

                    switch (responseCode) {
                        // Only OK is handled. Codes such as feature not supported or service
                        // unavailable fall through, and no request is sent.
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            try {
                                // getInstallReferrer declares RemoteException and JSONObject.put
                                // declares JSONException; the catch below prints either one.
                                String referrerUrl = referrerClient.getInstallReferrer().getInstallReferrer();
                                Log.i("send", referrerUrl);

                                OkHttpClient client = new OkHttpClient();

                                RequestBody body = RequestBody.create(
                                        new JSONObject().put("referrerUrl", referrerUrl).toString(),
                                        JSON);
                                Request request = new Request.Builder()
                                        .url(System.getProperty("alias.invites.url", "http://api.invites.example:8087/invites/callback"))
                                        .post(body)
                                        .build();
                                // this callback runs on the main thread: the call runs on OkHttp's own thread
                                client.newCall(request).enqueue(new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        // Network failures are only printed, and there is no
                                        // retry.
                                        e.printStackTrace();
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) {
                                        // Closing the response without reading its body releases
                                        // the connection; the server's answer is not examined.
                                        response.close();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }

                // A dropped service connection is ignored, and no reconnect is attempted.
                @Override
                public void onInstallReferrerServiceDisconnected() {

                }
            });
    }

    public void endConnection() {
        if(referrerClient != null) {
            referrerClient.endConnection();
        }
    }
}
