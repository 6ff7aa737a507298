package com.galderel.common.util;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Stand-in for the maker's library class com.galderel.common.util.HttpClientUtils (no registry
 * serves it), on Apache httpclient. Headers set on a thread go with that thread's next request
 * only. A request that gets no 2xx answer throws IOException.
 */
public class HttpClientUtils {

    private static final ThreadLocal<Map<String, String>> HEADERS = new ThreadLocal<>();

    private static final CloseableHttpClient CLIENT = HttpClients.custom()
            .setDefaultRequestConfig(RequestConfig.custom().setConnectTimeout(10000).setSocketTimeout(60000).build())
            .setMaxConnTotal(200).setMaxConnPerRoute(100).build();

    public static void setHeader(Map<String, String> headers) {
        HEADERS.set(new HashMap<>(headers));
    }

    public static String doGet(String url, Map<String, String> params) throws IOException {
        try {
            URIBuilder uri = new URIBuilder(url);
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    uri.addParameter(e.getKey(), e.getValue());
                }
            }
            return execute(new HttpGet(uri.build()));
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    public static String doPost(String url, Map<String, String> params) throws IOException {
        HttpPost post = new HttpPost(url);
        List<NameValuePair> form = new ArrayList<>();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(new BasicNameValuePair(e.getKey(), e.getValue()));
            }
        }
        post.setEntity(new UrlEncodedFormEntity(form, StandardCharsets.UTF_8));
        return execute(post);
    }

    public static String doPost(String url, String body) throws IOException {
        HttpPost post = new HttpPost(url);
        post.setEntity(new StringEntity(body, ContentType.APPLICATION_JSON));
        return execute(post);
    }

    private static String execute(HttpRequestBase request) throws IOException {
        Map<String, String> headers = HEADERS.get();
        HEADERS.remove();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getValue() != null) {
                    request.setHeader(e.getKey(), e.getValue());
                }
            }
        }
        try (CloseableHttpResponse response = CLIENT.execute(request)) {
            String body = response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            int status = response.getStatusLine().getStatusCode();
            if (status < 200 || status >= 300) {
                throw new IOException(request.getMethod() + " " + request.getURI() + " answered " + status);
            }
            return body;
        }
    }
}
