// Stand-in for the app operator's backend server (which can't be had here): request parsing and
// JSON helpers for StubServer. Plain JDK + Gson only.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Turns each HttpExchange into a Req: the path becomes decoded segments, the query string and
 * url-encoded or multipart form fields merge into one params map, and uploaded files go to parts.
 * Req's accessors and match() turn bad input or a wrong method into a Fail or a null for the
 * caller to answer. The JSON helpers build answers, strip keys starting with '_' before anything
 * is sent, read fields with empty or zero defaults, and cut lists into pages.
 */
final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {
    }

    /** An error answered as {"status":..,"reason":..,"detail":..} (the app's ApiError). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String reason;

        /**
         * The detail becomes the exception message, so getMessage() gives the answer's detail
         * field.
         */
        Fail(int status, String reason, String detail) {
            super(detail);
            this.status = status;
            this.reason = reason;
        }
    }

    /** A non-JSON answer (images, HTML). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One parsed request: path segments, query + form fields merged, multipart parts. */
    static final class Req {
        String method;
        String[] segs;
        String authorization;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        /**
         * Set only by match(), when the segments fit a pattern whose method differs, so a caller
         * can tell a path served under another method from an unknown path.
         */
        boolean pathKnown;

        String get(String k) {
            return params.get(k);
        }

        /**
         * A value made only of whitespace counts as missing; the value returned is trimmed.
         */
        String required(String k) {
            String v = params.get(k);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(422, "missing_param", k + " is required");
            }
            return v.trim();
        }

        /**
         * An absent or blank value gives def, and a non-integer gives a 422: " 7 " reads as 7,
         * "7.5" fails.
         */
        int intParam(String k, int def) {
            String v = params.get(k);
            if (v == null || v.trim().isEmpty()) {
                return def;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(422, "invalid_param", k + " must be an integer");
            }
        }

        /**
         * Blank values have already thrown in required(), so the default 0 is never returned here.
         */
        int requiredInt(String k) {
            required(k);
            return intParam(k, 0);
        }

        /** Matches "GET", "open/v1/app/tasks/*"; returns the '*' segments, or null. */
        String[] match(String m, String pattern) {
            String[] p = pattern.split("/");
            if (p.length != segs.length) {
                return null;
            }
            List<String> caps = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) {
                    caps.add(segs[i]);
                } else if (!p[i].equals(segs[i])) {
                    return null;
                }
            }
            // The method is checked only after the path fits, so that pathKnown can record the
            // fit.
            if (!method.equals(m)) {
                pathKnown = true;
                return null;
            }
            return caps.toArray(new String[0]);
        }
    }

    static final class Part {
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        // Upper-cased so that match() can compare against "GET" and the like.
        r.method = ex.getRequestMethod().toUpperCase();
        r.authorization = ex.getRequestHeaders().getFirst("Authorization");
        List<String> segs = new ArrayList<>();
        // Split the raw target by hand: URI would read "//open/..." as a host name.
        String target = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
        // Segments are decoded after the split, so "a%2Fb" stays one segment "a/b"; empty pieces
        // from leading or doubled slashes are dropped, so "//open//v1" gives ["open","v1"].
        int q = target.indexOf('?');
        for (String s : (q < 0 ? target : target.substring(0, q)).split("/")) {
            if (!s.isEmpty()) {
                segs.add(decode(s));
            }
        }
        r.segs = segs.toArray(new String[0]);
        // Query fields go in first; body fields with the same name put later overwrite them.
        parseUrlEncoded(q < 0 ? null : target.substring(q + 1), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        // A JSON body is read but not parsed, so its fields never reach params.
        if (ct.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, ct, r);
        } else if (body.length > 0 && !ct.toLowerCase().contains("json")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    /**
     * A pair without '=' gets an empty value and a repeated key keeps its last value: "a=1&b&a=2"
     * gives a=2, b="".
     */
    static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.put(k, v);
        }
    }

    private static String decode(String s) {
        // URLDecoder turns '+' into a space and throws IllegalArgumentException on a malformed %
        // escape.
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void parseMultipart(byte[] body, String contentType, Req r) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                // The 9 characters of "boundary=" are cut off and quotes removed; if the parameter
                // appears twice, the last one wins.
                boundary = p.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new Fail(422, "invalid_multipart", "multipart body without boundary");
        }
        // ISO-8859-1 maps each character to one byte, so an ASCII boundary matches the raw body
        // bytes exactly.
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            // A delimiter followed by "--" is the closing one.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            // A part with no blank line after its headers, or with no delimiter after it, ends the
            // parse, so a part counts only when another delimiter follows it.
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            // The max keeps the length from going negative: data starting at 100 with the next
            // delimiter at 101 gives an empty part instead of a negative array size.
            int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = headerAttr(headers, "name");
            String file = headerAttr(headers, "filename");
            String type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) {
                    // 13 is the length of "content-type:".
                    type = line.substring(13).trim();
                }
            }
            // Parts without a name are dropped; a field without a filename becomes a param
            // (overwriting any query value of that name), and a repeated name keeps its last part.
            if (name != null) {
                if (file == null) {
                    r.params.put(name, new String(data, StandardCharsets.UTF_8));
                } else {
                    r.parts.put(name, new Part(file, type, data));
                }
            }
            pos = next;
        }
    }

    private static String headerAttr(String headers, String attr) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String p : line.split(";")) {
                p = p.trim();
                // The trimmed piece must start with the attribute, so looking for "name" does not
                // match "filename=...".
                if (p.startsWith(attr + "=")) {
                    return p.substring(attr.length() + 1).replace("\"", "");
                }
            }
        }
        return null;
    }

    /**
     * Brute-force byte search; gives -1 when the needle is longer than what is left, and a
     * negative from counts as 0.
     */
    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // transferTo reads until the end of the stream.
        in.transferTo(out);
        return out.toByteArray();
    }

    // ---- JSON helpers ----

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        // kv alternates keys (which must be Strings) and values; an odd count throws on kv[i + 1].
        // Other values go through GSON, so obj("id", 3, "name", null) gives {"id":3}.
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) {
                o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
            }
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Deep copy without the server-only keys (those starting with '_'). */
    static JsonElement pub(JsonElement e) {
        // The recursion removes '_' keys at every depth, inside nested objects and arrays too.
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) {
                    o.add(en.getKey(), pub(en.getValue()));
                }
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(pub(x)));
            return a;
        }
        return e;
    }

    static JsonObject pubObj(JsonObject o) {
        return pub(o).getAsJsonObject();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        // A missing key or JSON null gives ""; a number gives its text form.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o.get(k);
        // A missing key or JSON null gives 0; a numeric string such as "5" reads as 5, and a
        // non-numeric one throws NumberFormatException.
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        // A missing key or JSON null reads as false.
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static List<JsonObject> list(JsonObject root, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = root.get(k);
        // A missing or non-array key gives an empty list; an element that is not an object throws
        // IllegalStateException.
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsJsonObject()));
        }
        return out;
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        }
        return out;
    }

    /** Fills keys missing from o with copies of the defaults. */
    static JsonObject withDefaults(JsonObject o, JsonObject defaults) {
        if (defaults != null) {
            for (Entry<String, JsonElement> en : defaults.entrySet()) {
                // A key present with a JSON null value is kept as null; the deep copy keeps later
                // edits to o from changing the defaults shared with other objects.
                if (!o.has(en.getKey())) {
                    o.add(en.getKey(), en.getValue().deepCopy());
                }
            }
        }
        return o;
    }

    /** Splits the comma-separated strings the app sends (lists, attachments), dropping blanks. */
    static List<String> splitList(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) {
            // "a, ,b," gives [a, b].
            for (String p : v.split(",")) {
                if (!p.trim().isEmpty()) {
                    out.add(p.trim());
                }
            }
        }
        return out;
    }

    /** Page of a list; page is 1-based, out of range gives an empty list. */
    static <T> List<T> page(List<T> all, Req r, int defPerPage) {
        // A page below 1 becomes 1, and a per_page below 1 falls back to defPerPage.
        int page = Math.max(1, r.intParam("page", 1));
        int per = r.intParam("per_page", defPerPage);
        per = per < 1 ? defPerPage : per;
        // The long product keeps a huge page from overflowing. With 10 items and 4 per page, page
        // 3 gives from 8 to 10 (two items), and page 4 gives from min(12, 10) = 10, an empty list.
        int from = (int) Math.min((long) (page - 1) * per, all.size());
        // subList gives a view backed by all, not a copy.
        return all.subList(from, Math.min(from + per, all.size()));
    }
}
