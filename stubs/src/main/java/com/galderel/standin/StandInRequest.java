package com.galderel.standin;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request as the stand-in server for the outside systems received it (see StandInServer).
 * Immutable, so tests may read it from any thread.
 */
public final class StandInRequest {

    private final long time;
    private final String method;
    private final String path;
    private final String uid;
    private final String pwkey;
    private final Map<String, String> params;
    private final byte[] body;

    StandInRequest(String method, String path, String uid, String pwkey, Map<String, String> params, byte[] body) {
        this.time = System.currentTimeMillis();
        this.method = method;
        this.path = path;
        this.uid = uid;
        this.pwkey = pwkey;
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
        this.body = body.clone();
    }

    public long getTime() {
        return time;
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    /** The Content-uid header, or null. */
    public String getUid() {
        return uid;
    }

    /** The Content-pwkey header, or null. */
    public String getPwkey() {
        return pwkey;
    }

    /** Query-string and form parameters (a JSON or binary body is not parsed into here). */
    public Map<String, String> getParams() {
        return params;
    }

    public String getParam(String name) {
        return params.get(name);
    }

    public byte[] getBody() {
        return body.clone();
    }

    /** The raw body as UTF-8 text. */
    public String getBodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        String shown = body.length == 0 || !params.isEmpty() ? "" : "PUT".equals(method) ? " body=<" + body.length + " bytes>" : " body=" + getBodyText();
        return method + " " + path + " Content-uid=" + uid + " Content-pwkey=" + pwkey + " params=" + params + shown;
    }
}
