/*
 * A Volley GET request that parses the body with Gson into the given class and hands the add-on
 * list to ModsViewModel. Volley calls parseNetworkResponse on a worker thread, then
 * deliverResponse on the main thread. deliverResponse never calls the listener; it casts it to
 * ModsViewModelOwner and the result to ModList, so it works only when T is ModList and that
 * listener type is passed.
 */
package com.garlatix.dalama.szeroeight.mod.data;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import app.billing.handlers.ModsViewModel;
import app.billing.handlers.ModsViewModelOwner;

import java.nio.charset.Charset;
import java.util.Map;

public final class JsonRequest<T> extends Request<T> {
    private final Response.Listener<T> listener;
    private final Map<String, String> headers;
    private final Class<T> clazz;

    /** Make a GET request and return a parsed object from JSON.
     *
     * @param url URL of the request to make
     * @param clazz Relevant class object, for Gson's reflection
     * @param headers Map of request headers
     */
    public JsonRequest(String url, Class<T> clazz, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.clazz = clazz;
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> retHeaders;
        // A null map falls back to Volley's default headers.
        if(headers == null) retHeaders = super.getHeaders();
        else retHeaders = headers;
        return retHeaders;
    }

    @Override
    protected void deliverResponse(T response) {
        ModsViewModel viewModel = ((ModsViewModelOwner) listener).viewModel;
        ModList list = (ModList) response;
        // Gson yields null for an empty body, so an empty response takes the empty_or_null branch
        // just like an empty JSON array.
        if (list != null && !list.isEmpty()) {
            int index = 0;
            for (Mod mod : list) {
                // Every mod at an even position is marked as subscriber-only
                if (index % 2 == 0) {
                    mod.setForSubUser(true);
                }
                index++;
            }
            viewModel.modsLiveData.setValue(new ModResponse(list, null));
        } else {
            viewModel.modsLiveData.setValue(new ModResponse(null, "empty_or_null"));
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // A missing response or body becomes an empty array, which parses to null and is
            // reported as empty.
            byte[] data = (response != null ? response.data : null) instanceof byte[] ? response.data : new byte[0];
            Charset forName = Charset.forName(HttpHeaderParser.parseCharset(response != null ? response.headers : null));
            String json = new String(data, forName);
            return Response.success(
                    new Gson().fromJson(json, clazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException jsonError) {
            return Response.error(new ParseError(jsonError));
        }
    }
}
