package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the Qiniu SDK's UploadManager (the served SDK only talks to Qiniu's cloud, which
 * can't be reached here): put() sends the file as a multipart POST (fields token, key, file) to
 * "&lt;server&gt;upload", where the server is the system property hmk.server, and reports the
 * answer ({"key":..,"hash":..} with 200, or an error status) through the handler on the main
 * thread. With hmk.server unset it reports a network error and sends nothing.
 */
public class UploadManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public UploadManager() {
    }

    /**
     * @param options not used (the app passes null)
     */
    public void put(String filePath, String key, String token, UpCompletionHandler completionHandler, Object options) {
        put(new File(filePath), key, token, completionHandler, options);
    }

    /**
     * @param options not used (the app passes null)
     */
    public void put(File file, final String key, String token, final UpCompletionHandler completionHandler, Object options) {
        String server = System.getProperty("hmk.server");
        if (server == null || server.isEmpty()) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.NETWORK_ERROR, "no upload server: hmk.server is not set"), null);
            return;
        }
        if (!file.isFile()) {
            complete(completionHandler, key, new ResponseInfo(ResponseInfo.INVALID_FILE, "cannot read " + file), null);
            return;
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token)
                .addFormDataPart("key", key == null ? "" : key)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder()
                .url((server.endsWith("/") ? server : server + "/") + "upload")
                .post(body)
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(completionHandler, key, new ResponseInfo(ResponseInfo.NETWORK_ERROR, String.valueOf(e.getMessage())), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                JSONObject json = null;
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    // Not JSON: reported as the error text below.
                }
                int code = response.code();
                if (code == 200 && json != null) {
                    complete(completionHandler, json.optString("key", key), new ResponseInfo(code, null), json);
                } else {
                    String error = json != null ? json.optString("error", text) : text;
                    complete(completionHandler, key, new ResponseInfo(code, error.isEmpty() ? "upload failed" : error), json);
                }
            }
        });
    }

    private static void complete(final UpCompletionHandler handler, final String key, final ResponseInfo info, final JSONObject response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }
}
