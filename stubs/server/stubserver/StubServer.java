// Stand-in for the app operator's backend server (which can't be had here): a small in-memory REST
// server answering the app's UserApi, CommonApi and RoomApi calls, plus the door vendor's lock API
// under door/api/v1/. State is seeded from seed.json (classpath, next to this class); every answer
// is computed from that state and the request. Listens on 127.0.0.1 only.
package stubserver;

import static stubserver.Http.arr;
import static stubserver.Http.b;
import static stubserver.Http.d;
import static stubserver.Http.i;
import static stubserver.Http.list;
import static stubserver.Http.obj;
import static stubserver.Http.pub;
import static stubserver.Http.pubObj;
import static stubserver.Http.s;
import static stubserver.Http.splitList;
import static stubserver.Http.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubserver.Http.Fail;
import stubserver.Http.Part;
import stubserver.Http.Raw;
import stubserver.Http.Req;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class StubServer {
    private static final String APP = "open/v1/app/";
    private static final String DOOR = "door/api/v1/";
    /** The reads under APP that a guest (先逛逛, no session) may make too. */
    private static final Pattern PUBLIC_READS = Pattern.compile(APP + "(locations(/[^/]+)?|meeting_rooms(/[^/]+)?"
            + "|app_modules|news(/[^/]+)?|announcements|service_providers(/[^/]+)?)");
    private static final long PAY_WINDOW_MS = 24L * 3600 * 1000; // the app's PAY_WINDOW
    private static final DateTimeFormatter API = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter INVOICE_TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss xx");
    private static final ZoneId ZONE = ZoneId.systemDefault();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    private JsonObject space;
    private List<JsonObject> cities, locations, organizations, users, rooms, offices, activities, news, banners,
            modules, providers, locks;
    private final List<JsonObject> roomReservations = new ArrayList<>();
    private final List<JsonObject> activityOrders = new ArrayList<>();
    private final List<JsonObject> deskReservations = new ArrayList<>();
    private final List<JsonObject> invoices = new ArrayList<>();
    private final List<JsonObject> tasks = new ArrayList<>();
    private final List<Map<String, String>> lockEvents = new ArrayList<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final List<Map<String, String>> serviceRequests = new ArrayList<>();
    private final List<Part> uploads = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();   // phone -> last code sent
    private final Map<String, Integer> tokens = new HashMap<>(); // token -> user id
    private boolean seeding;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    // ===================== public API =====================

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server failed to start on port " + port, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The SMS/voice code last sent to that phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Publishes one more banner, as the operator would. */
    public synchronized void addBanner(String title, String image, String link) {
        banners.add(obj("id", newId(), "title", title, "image", image, "link", link));
    }

    /** Lock events as posted: user_id, lock_id, source, data, description, received_at. */
    public synchronized List<Map<String, String>> lockEvents() {
        return new ArrayList<>(lockEvents);
    }

    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized List<Map<String, String>> serviceRequests() {
        return new ArrayList<>(serviceRequests);
    }

    public synchronized int uploadedImageCount() {
        return uploads.size();
    }

    /** Repair tasks: id, user_id, location_id, task_type, subject, state, attachments (comma-joined). */
    public synchronized List<Map<String, String>> tasks() {
        return tasks.stream().map(t -> flat(t, "id", "_user_id", "task_type", "subject", "state", "priority",
                "subtype")).peek(m -> {
            JsonObject t = find(tasks, Integer.parseInt(m.get("id")));
            m.put("location_id", s(t.getAsJsonObject("location"), "id"));
            m.put("attachments", list(t, "attachments").stream().map(a -> s(a, "url"))
                    .collect(Collectors.joining(",")));
        }).collect(Collectors.toList());
    }

    /** Desk reservations: id, user_id, location_id, area_id, desk_count, start_date, state. */
    public synchronized List<Map<String, String>> deskReservations() {
        return deskReservations.stream().map(r -> flat(r, "id", "_user_id", "location_id", "area_id",
                "desk_count", "start_date", "state", "invoice_id")).collect(Collectors.toList());
    }

    /** Room reservations: id, room_id, user_id, start_at, end_at, user_ids (comma-joined). */
    public synchronized List<Map<String, String>> roomReservations() {
        return roomReservations.stream().map(r -> flat(r, "id", "room_id", "_user_id", "start_at", "end_at",
                "user_ids")).collect(Collectors.toList());
    }

    /** Invoices: id, status, invoice_type, total_amount, customer_type (User/Organization), customer_id. */
    public synchronized List<Map<String, String>> invoices() {
        expireInvoices();
        return invoices.stream().map(v -> {
            Map<String, String> m = flat(v, "id", "status", "invoice_type", "total_amount");
            m.put("customer_type", s(v.getAsJsonObject("sales_customer"), "foreign_type"));
            m.put("customer_id", s(v.getAsJsonObject("sales_customer"), "foreign_id"));
            return m;
        }).collect(Collectors.toList());
    }

    private static Map<String, String> flat(JsonObject o, String... keys) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String k : keys) {
            m.put(k.startsWith("_") ? k.substring(1) : k, s(o, k));
        }
        return m;
    }

    // ===================== HTTP plumbing =====================

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Req r = Http.parse(ex);
            synchronized (this) {
                answer = route(r);
            }
            if (answer == null) {
                throw new Fail(r.pathKnown ? 405 : 404, r.pathKnown ? "method_not_allowed" : "not_found",
                        "no route for " + r.method + " /" + String.join("/", r.segs));
            }
        } catch (Fail f) {
            status = f.status;
            answer = obj("status", f.status, "reason", f.reason, "detail", f.getMessage());
        } catch (RuntimeException e) {
            System.err.println("[stub-server] " + e);
            status = 500;
            answer = obj("status", 500, "reason", "internal_error", "detail", String.valueOf(e));
        }
        byte[] bytes;
        String type;
        if (answer instanceof Raw) {
            bytes = ((Raw) answer).bytes;
            type = ((Raw) answer).type;
        } else {
            bytes = Http.GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    /** Returns a JsonElement or Raw, or null when nothing matches. */
    private Object route(Req r) {
        String[] m;
        // --- sessions and user (UserApi) ---
        if ((m = r.match("POST", APP + "sessions/send_sms_code")) != null) {
            return sendCode(r.get("phone_num"), "voice".equals(r.get("way")) ? "voice" : "sms");
        }
        if ((m = r.match("POST", "api/v1/user_registrations/send_sms_code")) != null) {
            return sendCode(r.get("phone_num"), "registration");
        }
        if ((m = r.match("POST", APP + "sessions")) != null) {
            return login(r);
        }
        if ((m = r.match("GET", APP + "user/profile")) != null) {
            return holder(auth(r));
        }
        if ((m = r.match("PUT", APP + "user/update_info")) != null) {
            return updateInfo(auth(r), r);
        }
        // --- activities: no Authorization ---
        if ((m = r.match("GET", APP + "activities")) != null) {
            List<JsonObject> all = new ArrayList<>(activities);
            all.sort(Comparator.comparing((JsonObject a) -> s(a, "start_at")).reversed());
            return arr(Http.page(all, r, 10).stream().map(this::activityJson).collect(Collectors.toList()));
        }
        if ((m = r.match("GET", APP + "activities/*")) != null) {
            return activityJson(get(activities, m[0], "activity"));
        }
        if ((m = r.match("POST", APP + "activities/*/activity_orders")) != null) {
            return orderActivity(auth(r), r, m[0]);
        }
        // --- images (sent without a token) ---
        if ((m = r.match("POST", APP + "images")) != null) {
            return upload(r);
        }
        if ((m = r.match("GET", "uploads/*")) != null) {
            return servedUpload(m[0]);
        }
        if ((m = r.match("GET", "static/*")) != null) {
            return staticFile(m[0]);
        }
        // --- door vendor ---
        if ((m = r.match("GET", DOOR + "locks")) != null) {
            JsonObject u = auth(r);
            return arr(locksOf(u).stream().map(l -> lockJson(l)).collect(Collectors.toList()));
        }
        if ((m = r.match("POST", DOOR + "lock_events")) != null) {
            return lockEvent(auth(r), r);
        }
        if (r.segs.length >= 3 && (r.segs[0] + "/" + r.segs[1] + "/" + r.segs[2] + "/").equals(APP)) {
            boolean open = r.method.equals("GET") && PUBLIC_READS.matcher(String.join("/", r.segs)).matches();
            return routeApp(r, open ? user(r) : auth(r));
        }
        return null;
    }

    /** Everything else under open/v1/app/: the PUBLIC_READS get u null for a guest, the rest needs a user. */
    private Object routeApp(Req r, JsonObject u) {
        String[] m;
        if ((m = r.match("GET", APP + "locations")) != null) {
            return arr(locations.stream().map(this::spaceDetail).collect(Collectors.toList()));
        }
        if ((m = r.match("GET", APP + "locations/cities")) != null) {
            return arr(cities.stream().map(c -> obj("id", i(c, "id"), "name", s(c, "name"), "locations",
                    arr(locations.stream().filter(l -> i(l, "_city_id") == i(c, "id")).map(this::locationJson)
                            .collect(Collectors.toList())))).collect(Collectors.toList()));
        }
        if ((m = r.match("GET", APP + "locations/*")) != null) {
            return spaceDetail(get(locations, m[0], "location"));
        }
        if ((m = r.match("GET", APP + "meeting_rooms")) != null) {
            int loc = r.requiredInt("location_id");
            get(locations, String.valueOf(loc), "location");
            return arr(rooms.stream().filter(x -> i(x, "location_id") == loc).map(x -> roomJson(x, null))
                    .collect(Collectors.toList()));
        }
        if ((m = r.match("GET", APP + "meeting_rooms/*")) != null) {
            JsonObject room = get(rooms, m[0], "meeting room");
            if (r.get("location_id") != null && r.intParam("location_id", 0) != i(room, "location_id")) {
                throw new Fail(404, "not_found", "meeting room " + m[0] + " is not at location " + r.get("location_id"));
            }
            return roomJson(room, null);
        }
        if ((m = r.match("GET", APP + "meeting_rooms/*/reserved_time")) != null) {
            return reservedTime(get(rooms, m[0], "meeting room"), r);
        }
        if ((m = r.match("POST", APP + "meeting_rooms/*/reservations")) != null) {
            return reserveRoom(u, get(rooms, m[0], "meeting room"), r.required("start_at"), r.required("end_at"),
                    r.get("notes"), r.get("source"), r.get("additional_devices"), r.get("user_ids"), now());
        }
        if ((m = r.match("GET", APP + "tasks")) != null) {
            return arr(tasks.stream().filter(t -> i(t, "_user_id") == id(u))
                    .sorted(Comparator.comparing((JsonObject t) -> s(t, "created_at")).reversed())
                    .map(this::taskJson).collect(Collectors.toList()));
        }
        if ((m = r.match("GET", APP + "tasks/*")) != null) {
            JsonObject t = get(tasks, m[0], "task");
            if (i(t, "_user_id") != id(u)) {
                throw new Fail(404, "not_found", "task " + m[0] + " not found");
            }
            return taskJson(t);
        }
        if ((m = r.match("POST", APP + "tasks")) != null) {
            String type = r.required("task_type");
            if (!type.equals("repair") && !type.equals("complain")) {
                throw new Fail(422, "invalid_task_type", "task_type must be repair or complain");
            }
            JsonObject t = createTask(u, r.required("subject"), type,
                    get(locations, r.required("location_id"), "location"), splitList(r.get("attachments")), now());
            t.addProperty("priority", r.get("priority") == null ? "normal" : r.get("priority"));
            t.addProperty("subtype", r.get("subtype") == null ? "client" : r.get("subtype"));
            return taskJson(t);
        }
        if ((m = r.match("GET", APP + "invoices")) != null) {
            expireInvoices();
            String type = r.get("customer_type") == null ? "user" : r.get("customer_type");
            if (!type.equals("user") && !type.equals("org")) {
                throw new Fail(422, "invalid_param", "customer_type must be user or org");
            }
            List<JsonObject> mine = invoices.stream().filter(v -> type.equals("user") ? ownedByUser(v, u)
                    : ownedByOrg(v, u)).sorted(Comparator.comparingDouble((JsonObject v) -> -d(v, "_created_s")))
                    .collect(Collectors.toList());
            return obj("invoices", arr(Http.page(mine, r, 50).stream().map(v -> pubObj(v))
                    .collect(Collectors.toList())));
        }
        if ((m = r.match("GET", APP + "invoices/*")) != null) {
            return pub(visibleInvoice(u, m[0]));
        }
        if ((m = r.match("GET", APP + "invoices/*/get_pay_request_info")) != null) {
            return payRequest(u, visibleInvoice(u, m[0]));
        }
        if ((m = r.match("GET", APP + "organizations/*")) != null) {
            return orgJson(get(organizations, m[0], "organization"));
        }
        if ((m = r.match("POST", APP + "feadbacks")) != null) {
            JsonObject loc = get(locations, r.required("location_id"), "location");
            Map<String, String> f = new LinkedHashMap<>();
            f.put("id", String.valueOf(newId()));
            f.put("user_id", String.valueOf(id(u)));
            f.put("location_id", s(loc, "id"));
            f.put("description", r.required("description"));
            f.put("created_at", now().format(API));
            feedbacks.add(f);
            return obj("message", "感谢您的反馈（编号 " + f.get("id") + "），" + s(loc, "name") + "会尽快处理");
        }
        if ((m = r.match("GET", APP + "app_modules")) != null) {
            String token = token(r);
            return arr(modules.stream().filter(x -> !s(x, "visible_type").equals("member") || u != null && org(u) != null)
                    .map(x -> {
                        JsonObject o = pubObj(x);
                        o.addProperty("user_token", token);
                        return o;
                    }).collect(Collectors.toList()));
        }
        if ((m = r.match("GET", APP + "news")) != null) {
            List<JsonObject> all = new ArrayList<>(news);
            all.sort(Comparator.comparing((JsonObject n) -> s(n, "published_datetime")).reversed());
            return arr(Http.page(all, r, 10).stream().map(this::newsJson).collect(Collectors.toList()));
        }
        if ((m = r.match("GET", APP + "news/*")) != null) {
            JsonObject n = get(news, m[0], "news");
            n.addProperty("view_count", i(n, "view_count") + 1);
            return newsJson(n);
        }
        if ((m = r.match("GET", APP + "announcements")) != null) {
            return pub(arr(banners));
        }
        if ((m = r.match("GET", APP + "service_providers")) != null) {
            String pr = r.get("is_prioritized");
            List<JsonObject> all = providers.stream()
                    .filter(p -> pr == null || Boolean.parseBoolean(pr) == b(p, "_is_prioritized"))
                    .collect(Collectors.toList());
            return arr(Http.page(all, r, 20).stream().map(this::providerJson).collect(Collectors.toList()));
        }
        if ((m = r.match("GET", APP + "service_providers/*")) != null) {
            return providerJson(get(providers, m[0], "service provider"));
        }
        if ((m = r.match("POST", APP + "service_requests")) != null) {
            return serviceRequest(u, r);
        }
        if ((m = r.match("GET", APP + "desk_reservations/reservable_desks")) != null) {
            JsonObject loc = get(locations, r.required("location_id"), "location");
            return arr(offices.stream().filter(o -> i(o, "location_id") == id(loc) && b(o, "visible")
                    && b(o, "can_order_flowing_desk")).map(this::officeJson).collect(Collectors.toList()));
        }
        if ((m = r.match("GET", APP + "desk_reservations")) != null) {
            return arr(deskReservations.stream().filter(d -> i(d, "_user_id") == id(u))
                    .sorted(Comparator.comparing((JsonObject d) -> i(d, "id")).reversed())
                    .map(this::deskJson).collect(Collectors.toList()));
        }
        if ((m = r.match("POST", APP + "desk_reservations")) != null) {
            return deskJson(reserveDesk(u, r.required("start_date"), r.required("contacts_name"),
                    r.required("contacts_phone"), r.intParam("desk_count", 1), r.requiredInt("location_id"),
                    r.requiredInt("area_id"), r.get("company_name"), r.get("note"), now()));
        }
        if ((m = r.match("DELETE", APP + "desk_reservations/*")) != null) {
            JsonObject d = get(deskReservations, m[0], "desk reservation");
            if (i(d, "_user_id") != id(u)) {
                throw new Fail(404, "not_found", "desk reservation " + m[0] + " not found");
            }
            cancelDesk(d);
            return deskJson(d);
        }
        return null;
    }

    // ===================== auth, codes, users =====================

    private String token(Req r) {
        String t = r.authorization == null ? "" : r.authorization.trim();
        for (String prefix : new String[] {"Bearer ", "Token token=", "Token ", "JWT "}) {
            if (t.regionMatches(true, 0, prefix, 0, prefix.length())) {
                t = t.substring(prefix.length()).trim();
            }
        }
        return t.replace("\"", "");
    }

    /** The logged-in user, or null for a guest. */
    private JsonObject user(Req r) {
        Integer uid = tokens.get(token(r));
        return uid == null ? null : find(users, uid);
    }

    private JsonObject auth(Req r) {
        JsonObject u = user(r);
        if (u == null) {
            throw new Fail(401, "unauthorized", r.authorization == null ? "Authorization header missing"
                    : "invalid or expired token");
        }
        return u;
    }

    private JsonObject sendCode(String phone, String way) {
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            throw new Fail(422, "invalid_phone_num", "phone_num must be an 11-digit mobile number");
        }
        phone = phone.trim();
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("[stub-server] sms code for " + phone + ": " + code);
        return obj("sms_code", code);
    }

    private JsonObject login(Req r) {
        String phone = r.required("phone_num");
        String code = r.required("login_sms_code");
        if (!code.equals(codes.get(phone))) {
            throw new Fail(422, "invalid_sms_code", "验证码错误或已失效");
        }
        JsonObject u = users.stream().filter(x -> s(x, "phone_num").equals(phone)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(phone);
            users.add(u);
        }
        String token = randomHex(20);
        tokens.put(token, id(u));
        u.addProperty("jwt_token", token);
        JsonObject answer = holder(u);
        u.addProperty("is_first_sign_in", false);
        return answer;
    }

    private JsonObject newUser(String phone) {
        JsonObject u = obj("id", newId(), "name", "", "name_pinyin", "", "email", "", "phone_num", phone,
                "avatar", "", "gender", "", "birth_day", "", "birth_month", "", "birth_year", "", "birthplace", "",
                "is_first_sign_in", true, "interest_list", new JsonArray(), "skill_list", new JsonArray(),
                "nickname", "", "_home_location_id", id(locations.get(0)), "_title", "");
        return prepareUser(u);
    }

    private JsonObject prepareUser(JsonObject u) {
        u.addProperty("yunxin_accid", "u" + id(u));
        u.add("yunxin", obj("accid", "u" + id(u), "token", randomHex(16)));
        if (!u.has("jwt_token")) {
            u.addProperty("jwt_token", "");
        }
        return u;
    }

    private JsonObject updateInfo(JsonObject u, Req r) {
        for (String k : new String[] {"name", "email", "gender", "birth_year", "birth_month", "birth_day",
                "avatar", "birthplace"}) {
            String v = r.get(k);
            if (v == null) {
                continue;
            }
            v = v.trim();
            if (k.equals("gender") && !v.isEmpty() && !v.equals("male") && !v.equals("female")) {
                throw new Fail(422, "invalid_gender", "gender must be male or female");
            }
            if (k.startsWith("birth_") && !v.isEmpty() && !v.matches("\\d{1,4}")) {
                throw new Fail(422, "invalid_param", k + " must be a number");
            }
            u.addProperty(k, v);
            if (k.equals("name")) {
                u.addProperty("nickname", v);
                u.addProperty("name_pinyin", v.toLowerCase());
            }
        }
        for (String k : new String[] {"interest_list", "skill_list"}) {
            if (r.get(k) != null) {
                u.add(k, Http.GSON.toJsonTree(splitList(r.get(k))));
            }
        }
        return holder(u);
    }

    /** LoginDataHolder: user, organization, home_location, organization_members. */
    private JsonObject holder(JsonObject u) {
        JsonObject org = org(u);
        JsonObject home = find(locations, i(u, "_home_location_id"));
        return obj("user", userJson(u, true),
                "organization", org != null ? orgJson(org) : blankOrg(home),
                "home_location", obj("id", id(home), "managers", arr(managers(home).stream()
                        .map(x -> userJson(x, false)).collect(Collectors.toList()))),
                "organization_members", org != null ? employers(org) : new JsonArray());
    }

    private JsonObject userJson(JsonObject u, boolean self) {
        JsonObject o = pubObj(u);
        JsonObject org = org(u);
        o.addProperty("organization_title", org == null ? "" : s(org, "name"));
        if (!self) {
            o.addProperty("jwt_token", "");
            o.getAsJsonObject("yunxin").addProperty("token", "");
        }
        return o;
    }

    private JsonObject org(JsonObject u) {
        JsonElement e = u.get("_org_id");
        return e == null || e.isJsonNull() ? null : find(organizations, e.getAsInt());
    }

    private List<JsonObject> managers(JsonObject loc) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : loc.getAsJsonArray("_manager_ids")) {
            out.add(find(users, e.getAsInt()));
        }
        return out;
    }

    private JsonArray employers(JsonObject org) {
        return arr(users.stream().filter(u -> org == org(u)).map(u -> obj("accid", "u" + id(u),
                "avatar", s(u, "avatar"), "app_background_image", "", "id", id(u), "isSelected", false,
                "name", s(u, "name"), "title", s(u, "_title"))).collect(Collectors.toList()));
    }

    private JsonObject orgJson(JsonObject org) {
        JsonObject o = pubObj(org);
        o.add("location", locationJson(find(locations, i(org, "_location_id"))));
        o.add("employers", employers(org));
        return o;
    }

    /** What a user without an organization gets, so the app's non-null Org holds. */
    private JsonObject blankOrg(JsonObject home) {
        return obj("id", 0, "name", "", "name_pinyin", "", "full_name", "", "full_name_pinyin", "", "logo", "",
                "description", "", "contacts_name", "", "contacts_phone", "", "contacts_idcard_type", "",
                "contacts_id_number", "", "contacts_email", "", "website", "", "notes", "", "tag_list",
                new JsonArray(), "location", locationJson(home), "industry", obj("id", 0, "name", ""),
                "employers", new JsonArray());
    }

    // ===================== locations, rooms, desks =====================

    private JsonObject locationJson(JsonObject loc) {
        return obj("id", id(loc), "name", s(loc, "name"), "address", s(loc, "physical_address"),
                "longitude", parseDouble(s(loc, "longitude")), "latitude", parseDouble(s(loc, "latitude")),
                "navigation", s(loc, "physical_address"));
    }

    private JsonObject spaceDetail(JsonObject loc) {
        JsonObject o = pubObj(loc);
        int lid = id(loc);
        o.addProperty("city_name", s(find(cities, i(loc, "_city_id")), "name"));
        List<JsonObject> meeting = rooms.stream().filter(x -> i(x, "location_id") == lid
                && s(x, "area_type").equals("meeting_room")).collect(Collectors.toList());
        o.add("meeting_rooms", arr(meeting.stream().map(x -> obj("id", id(x), "name", s(x, "name"),
                "serial_number", s(x, "name").split(" ")[0], "capacity", i(x, "capacity"),
                "listing_price", d(x, "listing_price"), "state", "available",
                "image", strings(x, "images").isEmpty() ? "" : strings(x, "images").get(0)))
                .collect(Collectors.toList())));
        o.addProperty("lowest_meeting_room_price", meeting.stream().mapToDouble(x -> d(x, "listing_price")).min()
                .stream().mapToObj(StubServer::money).findFirst().orElse("0"));
        List<JsonObject> locOffices = offices.stream().filter(x -> i(x, "location_id") == lid)
                .collect(Collectors.toList());
        JsonArray desks = new JsonArray();
        locOffices.forEach(x -> desks.addAll(desks(x)));
        int total = locOffices.stream().mapToInt(x -> i(x, "desks_count")).sum();
        int reserved = locOffices.stream().mapToInt(this::reservedDesks).sum();
        o.add("desks", desks);
        o.addProperty("lowest_desk_price", money(locOffices.stream().mapToDouble(x -> d(x, "listing_price")).min().orElse(0)));
        o.addProperty("desk_average_price", money(round2(locOffices.stream().mapToDouble(x -> d(x, "listing_price"))
                .average().orElse(0))));
        o.add("desk_count", obj("total", total, "reserved", reserved, "remain", total - reserved));
        o.addProperty("location_desks_count", total);
        o.addProperty("free_desks_count", total - reserved);
        o.add("location_managers", arr(managers(loc).stream().map(x -> obj("id", id(x), "name", s(x, "name"),
                "gender", s(x, "gender"), "avatar", s(x, "avatar"))).collect(Collectors.toList())));
        o.addProperty("lock", locks.stream().anyMatch(l -> i(l, "_location_id") == lid));
        return o;
    }

    private JsonObject roomJson(JsonObject room, JsonObject invoice) {
        JsonObject o = pubObj(room);
        if (invoice != null) {
            o.add("invoice", pub(invoice));
        }
        return o;
    }

    private int reservedDesks(JsonObject office) {
        return deskReservations.stream().filter(d -> i(d, "area_id") == id(office)
                && !s(d, "state").equals("cancelled")).mapToInt(d -> i(d, "desk_count")).sum();
    }

    private JsonArray desks(JsonObject office) {
        JsonArray a = new JsonArray();
        int taken = reservedDesks(office);
        for (int n = 1; n <= i(office, "desks_count"); n++) {
            a.add(obj("id", id(office) * 100 + n, "serial_number", s(office, "serial_number") + "-" + String.format("%02d", n),
                    "listing_price", money(d(office, "listing_price")), "location_id", i(office, "location_id"),
                    "created_at", s(office, "created_at"), "updated_at", s(office, "updated_at"), "area_id", id(office),
                    "serial_number_i", n, "state", n <= taken ? "reserved" : "vacant", "image", "", "note", "",
                    "area_type", s(office, "area_type"),
                    "non_entering_listing_price", money(d(office, "non_entering_listing_price"))));
        }
        return a;
    }

    private JsonObject officeJson(JsonObject office) {
        JsonObject o = pubObj(office);
        JsonObject loc = find(locations, i(office, "location_id"));
        o.addProperty("physical_address", s(loc, "physical_address"));
        o.addProperty("longitude", s(loc, "longitude"));
        o.addProperty("latitude", s(loc, "latitude"));
        o.add("desks", desks(office));
        o.addProperty("ordered", false);
        return o;
    }

    private JsonObject reservedTime(JsonObject room, Req r) {
        LocalDateTime from = r.get("start_at") == null ? LocalDate.now().atStartOfDay() : time(r.get("start_at"), "start_at");
        LocalDateTime to = r.get("end_at") == null ? from.toLocalDate().plusDays(1).atStartOfDay() : time(r.get("end_at"), "end_at");
        List<JsonObject> hits = activeReservations(room).stream()
                .filter(x -> time(s(x, "start_at"), "").isBefore(to) && from.isBefore(time(s(x, "end_at"), "")))
                .sorted(Comparator.comparing((JsonObject x) -> s(x, "start_at"))).collect(Collectors.toList());
        return obj("reservation_range_times", arr(hits.stream().map(x -> obj("start_time", s(x, "start_at"),
                "end_time", s(x, "end_at"), "invoice_id", i(x, "invoice_id"))).collect(Collectors.toList())));
    }

    private List<JsonObject> activeReservations(JsonObject room) {
        expireInvoices();
        return roomReservations.stream().filter(x -> i(x, "room_id") == id(room)
                && !s(find(invoices, i(x, "invoice_id")), "status").equals("cancelled")).collect(Collectors.toList());
    }

    private JsonObject reserveRoom(JsonObject u, JsonObject room, String startAt, String endAt, String notes,
                                   String source, String devices, String userIds, LocalDateTime created) {
        LocalDateTime start = time(startAt, "start_at");
        LocalDateTime end = time(endAt, "end_at");
        if (!end.isAfter(start)) {
            throw new Fail(422, "invalid_time_range", "end_at must be after start_at");
        }
        if (!seeding && !end.isAfter(LocalDateTime.now())) {
            throw new Fail(422, "time_in_past", "the chosen time is already over");
        }
        JsonObject setting = room.getAsJsonObject("meeting_room_setting");
        if (setting != null) {
            LocalTime open = LocalTime.parse(s(setting, "begin")), close = LocalTime.parse(s(setting, "end"));
            if (!start.toLocalDate().equals(end.toLocalDate())
                    || start.toLocalTime().isBefore(open) || end.toLocalTime().isAfter(close)) {
                throw new Fail(422, "outside_opening_hours", "rooms can be booked from " + open + " to " + close);
            }
            double hours = Duration.between(start, end).toMinutes() / 60.0;
            if (hours > i(setting, "max_duration") || hours < d(setting, "min_duration")) {
                throw new Fail(422, "invalid_duration", "a booking lasts " + d(setting, "min_duration") + " to "
                        + i(setting, "max_duration") + " hours");
            }
        }
        for (JsonObject x : activeReservations(room)) {
            if (time(s(x, "start_at"), "").isBefore(end) && start.isBefore(time(s(x, "end_at"), ""))) {
                throw new Fail(422, "time_conflict", "该时段已被预订: " + s(x, "start_at") + " - " + s(x, "end_at"));
            }
        }
        double hours = Duration.between(start, end).toMinutes() / 60.0;
        double price = d(room, "listing_price");
        JsonObject loc = find(locations, i(room, "location_id"));
        JsonObject line = lineItem(hours, "小时", price, id(room), "Room", strings(room, "images").isEmpty() ? ""
                : strings(room, "images").get(0), s(room, "name"),
                start.format(DAY) + " " + start.toLocalTime() + "-" + end.toLocalTime() + " " + s(room, "name"),
                start.format(API), end.format(API));
        JsonObject inv = invoice(u, null, loc, "meeting_room", price * hours > 0 ? "unpaid" : "paid", created, line,
                null);
        roomReservations.add(obj("id", newId(), "room_id", id(room), "_user_id", id(u), "start_at", start.format(API),
                "end_at", end.format(API), "invoice_id", id(inv), "notes", notes == null ? "" : notes,
                "source", source == null ? "app" : source, "additional_devices", devices == null ? "" : devices,
                "user_ids", userIds == null ? "" : userIds));
        return roomJson(room, inv);
    }

    private JsonObject reserveDesk(JsonObject u, String startDate, String contactsName, String contactsPhone,
                                   int count, int locationId, int areaId, String company, String note,
                                   LocalDateTime created) {
        LocalDate date;
        try {
            date = LocalDate.parse(startDate.trim().substring(0, Math.min(10, startDate.trim().length())), DAY);
        } catch (DateTimeParseException e) {
            throw new Fail(422, "invalid_param", "start_date must look like yyyy-MM-dd");
        }
        if (!seeding && date.isBefore(LocalDate.now())) {
            throw new Fail(422, "time_in_past", "start_date is in the past");
        }
        JsonObject loc = get(locations, String.valueOf(locationId), "location");
        JsonObject office = find(offices, areaId);
        if (office == null || i(office, "location_id") != locationId) {
            throw new Fail(422, "invalid_area", "area " + areaId + " is not at location " + locationId);
        }
        if (count < 1 || reservedDesks(office) + count > i(office, "desks_count")) {
            throw new Fail(422, "no_free_desks", "only " + (i(office, "desks_count") - reservedDesks(office))
                    + " desks left in " + s(office, "name"));
        }
        JsonObject line = lineItem(count, "个", d(office, "listing_price"), id(office), "Area",
                strings(office, "images").isEmpty() ? "" : strings(office, "images").get(0), s(office, "name"),
                s(office, "name") + " × " + count, date.atStartOfDay().format(API),
                date.plusMonths(1).atStartOfDay().format(API));
        JsonArray serials = new JsonArray();
        JsonArray all = desks(office);
        for (int n = reservedDesks(office); n < reservedDesks(office) + count; n++) {
            serials.add(s(all.get(n).getAsJsonObject(), "serial_number"));
        }
        line.add("desk_serial_numbers", serials);
        JsonObject inv = invoice(u, null, loc, "desk_reservation", "unpaid", created, line, null);
        JsonObject d = obj("id", newId(), "_user_id", id(u), "start_date", date.format(DAY),
                "company_name", company == null ? "" : company, "contacts_name", contactsName,
                "contacts_phone", contactsPhone, "desk_count", count, "note", note == null ? "" : note,
                "location_id", locationId, "area_id", areaId, "invoice_id", id(inv), "state", "reserved");
        deskReservations.add(d);
        return d;
    }

    private void cancelDesk(JsonObject d) {
        d.addProperty("state", "cancelled");
        JsonObject inv = find(invoices, i(d, "invoice_id"));
        if (s(inv, "status").equals("unpaid")) {
            inv.addProperty("status", "cancelled");
        }
    }

    /** OrderDeskResult. */
    private JsonObject deskJson(JsonObject d) {
        return obj("id", id(d), "start_date", s(d, "start_date"), "company_name", s(d, "company_name"),
                "contacts_name", s(d, "contacts_name"), "contacts_phone", s(d, "contacts_phone"),
                "desk_count", i(d, "desk_count"), "note", s(d, "note"),
                "invoice", pub(find(invoices, i(d, "invoice_id"))),
                "location", locationJson(find(locations, i(d, "location_id"))),
                "area", officeJson(find(offices, i(d, "area_id"))), "state", s(d, "state"));
    }

    // ===================== activities =====================

    private List<JsonObject> activeOrders(JsonObject activity) {
        expireInvoices();
        return activityOrders.stream().filter(o -> i(o, "activity_id") == id(activity)
                && !s(find(invoices, i(o, "invoice_id")), "status").equals("cancelled")).collect(Collectors.toList());
    }

    private int remaining(JsonObject activity, JsonObject ticket) {
        return i(ticket, "number") - (int) activeOrders(activity).stream()
                .filter(o -> i(o, "ticket_id") == id(ticket)).count();
    }

    private JsonObject activityJson(JsonObject a) {
        JsonObject o = pubObj(a);
        JsonObject loc = find(locations, i(a, "_location_id"));
        List<JsonObject> tickets = list(a, "activity_tickets");
        int left = tickets.stream().mapToInt(t -> remaining(a, t)).sum();
        LocalDateTime start = time(s(a, "start_at"), ""), end = time(s(a, "end_at"), ""), now = LocalDateTime.now();
        String[] status = now.isAfter(end) ? new String[] {"finished", "已结束"}
                : now.isAfter(start) ? new String[] {"ongoing", "进行中"}
                : left <= 0 ? new String[] {"full", "已满员"} : new String[] {"enrolling", "报名中"};
        o.addProperty("status", status[0]);
        o.addProperty("status_tag", status[1]);
        o.addProperty("duration", (int) Math.ceil(Duration.between(start, end).toMinutes() / 60.0));
        o.addProperty("tickets_num", left);
        o.addProperty("people_num", activeOrders(a).size());
        o.addProperty("guests_num", list(a, "activity_guests").size());
        o.addProperty("max_price", tickets.stream().mapToDouble(t -> d(t, "price")).max().orElse(0));
        o.addProperty("min_price", tickets.stream().mapToDouble(t -> d(t, "price")).min().orElse(0));
        o.add("space", obj("id", i(space, "id"), "name", s(space, "name")));
        o.add("location", locationJson(loc));
        return o;
    }

    private JsonObject orderActivity(JsonObject u, Req r, String pathId) {
        JsonObject a = get(activities, pathId, "activity");
        if (r.get("activity_id") != null && !r.get("activity_id").trim().equals(pathId)) {
            throw new Fail(422, "invalid_param", "activity_id does not match the path");
        }
        return bookActivity(u, a, r.requiredInt("ticket_id"), r.get("user_name"), r.get("phone_num"),
                r.get("note"), now());
    }

    private JsonObject bookActivity(JsonObject u, JsonObject a, int ticketId, String name, String phone,
                                    String note, LocalDateTime created) {
        JsonObject ticket = list(a, "activity_tickets").stream().filter(t -> id(t) == ticketId).findFirst()
                .orElseThrow(() -> new Fail(422, "invalid_ticket", "ticket " + ticketId + " is not for this activity"));
        if (!seeding && LocalDateTime.now().isAfter(time(s(a, "end_at"), ""))) {
            throw new Fail(422, "activity_finished", "活动已结束");
        }
        if (activeOrders(a).stream().anyMatch(o -> i(o, "_user_id") == id(u))) {
            throw new Fail(422, "already_ordered", "同一活动每人限制购一张门票");
        }
        if (remaining(a, ticket) <= 0) {
            throw new Fail(422, "sold_out", s(ticket, "name") + "已售罄");
        }
        double price = d(ticket, "price");
        JsonObject loc = find(locations, i(a, "_location_id"));
        int orderId = newId();
        JsonObject line = lineItem(1, "张", price, id(a), "Activity", s(a, "cover"), s(a, "title"),
                s(a, "title") + " · " + s(ticket, "name"), s(a, "start_at").substring(0, 19).replace('T', ' '),
                s(a, "end_at").substring(0, 19).replace('T', ' '));
        JsonObject act = obj("order_id", orderId, "activity_id", id(a), "is_commented", false,
                "duration", (int) Math.ceil(Duration.between(time(s(a, "start_at"), ""), time(s(a, "end_at"), ""))
                        .toMinutes() / 60.0));
        JsonObject inv = invoice(u, null, loc, "activity", price > 0 ? "unpaid" : "paid", created, line, act);
        JsonObject order = obj("id", orderId, "_user_id", id(u), "activity_id", id(a), "ticket_id", ticketId,
                "invoice_id", id(inv), "user_name", name == null || name.isEmpty() ? s(u, "name") : name,
                "phone_num", phone == null || phone.isEmpty() ? s(u, "phone_num") : phone,
                "note", note == null ? "" : note, "created_at", created.format(API));
        activityOrders.add(order);
        boolean paid = s(inv, "status").equals("paid");
        return obj("id", orderId, "unit", 1, "unit_price", price, "total_amount", price,
                "total_amount_word", price > 0 ? "￥" + money(price) : "免费", "coupon_amount", 0.0, "points", 0.0,
                "status", s(inv, "status"), "user_name", s(order, "user_name"), "phone_num", s(order, "phone_num"),
                "status_word", paid ? "已支付" : "待支付", "ticket_name", s(ticket, "name"), "note", s(order, "note"),
                "payment_type", "online", "serial_number", s(inv, "serial_number"),
                "created_at", created.format(API), "beginning_at", s(a, "start_at"), "invoice_id", id(inv),
                "activity", activityJson(a));
    }

    // ===================== invoices and payment =====================

    private JsonObject lineItem(double units, String unitsName, double unitPrice, int resourceId, String resourceType,
                                String image, String product, String description, String startAt, String endAt) {
        return obj("id", newId(), "units", units, "units_name", unitsName, "unit_price", unitPrice,
                "unit_credit", "0", "total_amount", round2(units * unitPrice), "total_credits", "0",
                "start_date", startAt.substring(0, 10), "end_date", endAt.substring(0, 10), "created_by", "app",
                "resource_id", resourceId, "resource_type", resourceType, "image", image, "product_name", product,
                "description", description, "unit_point", 0.0, "total_points", 0.0, "sales_subscription_serial", "",
                "start_at", startAt, "end_at", endAt, "desk_serial_numbers", new JsonArray());
    }

    /** Creates an Invoice for a user (or, when org != null, for that organization). */
    private JsonObject invoice(JsonObject u, JsonObject org, JsonObject loc, String type, String status,
                               LocalDateTime created, JsonObject line, JsonObject activity) {
        int id = newId();
        double total = d(line, "total_amount");
        String createdAt = created.atZone(ZONE).format(INVOICE_TS);
        JsonObject customer = org != null
                ? obj("id", 500000 + id(org), "foreign_id", id(org), "foreign_type", "Organization", "balance", 0.0,
                "name", s(org, "name"), "full_name", s(org, "full_name"))
                : obj("id", 600000 + id(u), "foreign_id", id(u), "foreign_type", "User", "balance", 0.0,
                "name", s(u, "name"), "full_name", s(u, "name"));
        JsonObject inv = obj("id", id, "space_id", i(space, "id"), "location_id", id(loc),
                "due_date", created.toLocalDate().plusDays(1).format(DAY), "total_amount", total,
                "paid_amount", status.equals("paid") ? total : 0.0, "total_credits", "0", "status", status,
                "note", "", "serial_number", "INV" + created.format(DateTimeFormatter.BASIC_ISO_DATE) + id,
                "given_invoice", false, "payment_type", "online", "invoice_type", type, "invoice_schedule", "once",
                "description", s(line, "description"), "total_points", "0", "paid_basic_points", 0.0,
                "paid_gift_points", 0.0, "created_at", createdAt,
                "organization_id", org != null ? id(org) : null,
                "bill_email", org != null ? s(org, "contacts_email") : s(u, "email"),
                "sales_customer", customer, "line_items", arr(List.of(line)),
                "last_paid_at", status.equals("paid") ? createdAt : null,
                "location", obj("id", id(loc), "physical_address", s(loc, "physical_address"),
                        "telephone", s(loc, "telephone"), "name", s(loc, "name")),
                "activity", activity != null ? activity
                        : obj("order_id", 0, "activity_id", 0, "is_commented", false, "duration", 0),
                "_created_s", created.atZone(ZONE).toEpochSecond());
        invoices.add(inv);
        return inv;
    }

    /** Unpaid invoices past the app's 24 h pay window are cancelled (desk reservations are settled on site). */
    private void expireInvoices() {
        if (seeding) {
            return; // seeded bookings get their final status first
        }
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject v : invoices) {
            if (s(v, "status").equals("unpaid") && !s(v, "invoice_type").equals("desk_reservation")
                    && (long) d(v, "_created_s") + PAY_WINDOW_MS / 1000 < now) {
                v.addProperty("status", "cancelled");
            }
        }
    }

    private boolean ownedByUser(JsonObject v, JsonObject u) {
        JsonObject c = v.getAsJsonObject("sales_customer");
        return s(c, "foreign_type").equals("User") && i(c, "foreign_id") == id(u);
    }

    private boolean ownedByOrg(JsonObject v, JsonObject u) {
        JsonObject c = v.getAsJsonObject("sales_customer");
        JsonObject org = org(u);
        return org != null && s(c, "foreign_type").equals("Organization") && i(c, "foreign_id") == id(org);
    }

    private JsonObject visibleInvoice(JsonObject u, String id) {
        expireInvoices();
        JsonObject v = get(invoices, id, "invoice");
        if (!ownedByUser(v, u) && !ownedByOrg(v, u)) {
            throw new Fail(404, "not_found", "invoice " + id + " not found");
        }
        return v;
    }

    /** BeeParam: what a payment SDK needs to start paying the invoice. Nothing is marked paid here. */
    private JsonObject payRequest(JsonObject u, JsonObject v) {
        if (!s(v, "status").equals("unpaid")) {
            throw new Fail(422, "invoice_not_payable", "invoice " + id(v) + " is " + s(v, "status"));
        }
        int reqId = newId();
        double due = d(v, "total_amount") - d(v, "paid_amount");
        long left = Math.max(0, (long) d(v, "_created_s") + PAY_WINDOW_MS / 1000 - System.currentTimeMillis() / 1000);
        String title = s(list(v, "line_items").get(0), "product_name");
        String now = now().format(API);
        return obj("id", reqId, "total_fee", (int) Math.round(due * 100),
                "bill_no", s(v, "serial_number") + "P" + reqId,
                "title", title.length() > 16 ? title.substring(0, 16) : title,
                "optional", Http.GSON.toJson(obj("invoice_id", id(v), "user_id", id(u))),
                "bill_timeout", (int) left, "state", "pending", "created_at", now, "updated_at", now);
    }

    // ===================== tasks, services =====================

    private JsonObject createTask(JsonObject u, String subject, String type, JsonObject loc, List<String> urls,
                                  LocalDateTime created) {
        JsonArray atts = new JsonArray();
        for (String url : urls) {
            atts.add(obj("id", newId(), "medium_type", "image", "url", url));
        }
        JsonObject t = obj("id", newId(), "_user_id", id(u), "task_type", type, "subject", subject,
                "state", "submit_task", "created_at", created.format(API), "updated_at", created.format(API),
                "location", obj("id", id(loc), "name", s(loc, "name"), "name_pinyin", s(loc, "name_pinyin")),
                "attachments", atts, "notes", new JsonArray(), "priority", "normal", "subtype", "client");
        tasks.add(t);
        return t;
    }

    private JsonObject note(JsonObject operator, JsonObject loc, String operation, String body, String createdAt) {
        return obj("id", newId(), "operator", obj("id", id(operator), "name", s(operator, "name"),
                        "avatar", s(operator, "avatar"), "phone_num", s(operator, "phone_num"),
                        "space_title", s(loc, "name")), "body", body,
                "generate_operation_notes", obj("operation", operation), "media", new JsonArray(),
                "created_at", createdAt);
    }

    private JsonObject taskJson(JsonObject t) {
        JsonObject o = pubObj(t);
        JsonArray notes = o.getAsJsonArray("notes");
        JsonObject loc = find(locations, i(t.getAsJsonObject("location"), "id"));
        o.add("latest_note", notes.size() > 0 ? notes.get(notes.size() - 1)
                : note(find(users, i(t, "_user_id")), loc, "submit_task", "", s(t, "created_at")));
        o.remove("priority");
        o.remove("subtype");
        return o;
    }

    private JsonObject providerJson(JsonObject p) {
        JsonObject o = pubObj(p);
        for (JsonElement e : o.getAsJsonArray("services")) {
            e.getAsJsonObject().addProperty("service_provider_id", id(p));
        }
        return o;
    }

    private JsonObject serviceRequest(JsonObject u, Req r) {
        JsonObject p = find(providers, r.requiredInt("service_provider_id"));
        if (p == null) {
            throw new Fail(422, "invalid_service_provider", "unknown service_provider_id");
        }
        int sid = r.requiredInt("service_id");
        JsonObject svc = list(p, "services").stream().filter(x -> id(x) == sid).findFirst()
                .orElseThrow(() -> new Fail(422, "invalid_service", "service " + sid + " is not offered by " + s(p, "name")));
        JsonObject loc = get(locations, r.required("location_id"), "location");
        Map<String, String> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(newId()));
        m.put("user_id", String.valueOf(id(u)));
        m.put("service_id", String.valueOf(sid));
        m.put("service_provider_id", String.valueOf(id(p)));
        m.put("phone_num", r.required("phone_num"));
        m.put("location_id", s(loc, "id"));
        m.put("organization_name", r.get("organization_name") == null ? "" : r.get("organization_name"));
        m.put("notes", r.get("notes") == null ? "" : r.get("notes"));
        m.put("created_at", now().format(API));
        serviceRequests.add(m);
        return obj("message", "已提交「" + s(svc, "name") + "」申请（编号 " + m.get("id") + "），"
                + s(p, "contact_name") + "会联系 " + m.get("phone_num"));
    }

    private JsonObject newsJson(JsonObject n) {
        JsonObject o = pubObj(n);
        o.addProperty("url", baseUrl + "static/news-" + id(n) + ".html");
        o.addProperty("updated_at", s(n, "created_at"));
        return o;
    }

    // ===================== door vendor =====================

    private List<JsonObject> locksOf(JsonObject u) {
        List<Integer> locs = new ArrayList<>();
        locs.add(i(u, "_home_location_id"));
        deskReservations.stream().filter(d -> i(d, "_user_id") == id(u) && !s(d, "state").equals("cancelled"))
                .forEach(d -> locs.add(i(d, "location_id")));
        return locks.stream().filter(l -> locs.contains(i(l, "_location_id"))).collect(Collectors.toList());
    }

    private JsonObject lockJson(JsonObject l) {
        JsonObject o = pubObj(l);
        o.addProperty("start_at", LocalDate.now().atStartOfDay().format(API));
        o.addProperty("end_at", LocalDate.now().plusYears(1).atTime(23, 59, 59).format(API));
        o.addProperty("isChoose", false);
        return o;
    }

    private JsonObject lockEvent(JsonObject u, Req r) {
        String lockId = r.required("lock_id");
        JsonObject lock = locksOf(u).stream().filter(l -> s(l, "id").equals(lockId)
                || s(l, "device_id").equalsIgnoreCase(lockId)).findFirst()
                .orElseThrow(() -> new Fail(403, "forbidden", "no permission for lock " + lockId));
        Map<String, String> e = new LinkedHashMap<>();
        e.put("user_id", String.valueOf(id(u)));
        e.put("lock_id", s(lock, "id"));
        e.put("source", r.get("source") == null ? "" : r.get("source"));
        e.put("data", r.get("data") == null ? "" : r.get("data"));
        e.put("description", r.get("description") == null ? "" : r.get("description"));
        e.put("received_at", now().format(API));
        lockEvents.add(e);
        return lockJson(lock);
    }

    // ===================== uploads and static files =====================

    private JsonObject upload(Req r) {
        Part p = r.parts.get("image");
        if (p == null || p.data.length == 0) {
            throw new Fail(422, "missing_param", "multipart part 'image' is required");
        }
        uploads.add(p);
        return obj("pic_url", baseUrl + "uploads/" + uploads.size() + ".jpg");
    }

    private Raw servedUpload(String name) {
        Matcher m = Pattern.compile("(\\d+)\\.jpg").matcher(name);
        if (!m.matches() || Integer.parseInt(m.group(1)) < 1 || Integer.parseInt(m.group(1)) > uploads.size()) {
            throw new Fail(404, "not_found", "no upload " + name);
        }
        Part p = uploads.get(Integer.parseInt(m.group(1)) - 1);
        return new Raw(p.contentType.startsWith("image/") ? p.contentType : "image/jpeg", p.data);
    }

    /** Placeholder images (a flat colour per name) and small HTML pages for the seed's URLs. */
    private Raw staticFile(String name) {
        if (name.endsWith(".html")) {
            String title = name, body = "";
            Matcher m = Pattern.compile("news-(\\d+)\\.html").matcher(name);
            if (m.matches() && find(news, Integer.parseInt(m.group(1))) != null) {
                JsonObject n = find(news, Integer.parseInt(m.group(1)));
                title = s(n, "title");
                body = s(n, "details");
            }
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1>" + body + "</body></html>";
            return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                img.setRGB(x, y, c.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Raw("image/png", out.toByteArray());
    }

    // ===================== seeding =====================

    private void seed() {
        String text;
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json not found next to StubServer on the classpath");
            }
            text = new String(Http.readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject root = new JsonParser().parse(expand(text)).getAsJsonObject();
        JsonObject defaults = root.getAsJsonObject("defaults");
        space = root.getAsJsonObject("space");
        cities = list(root, "cities");
        locations = withDefaults(list(root, "locations"), defaults, "location");
        organizations = list(root, "organizations");
        users = list(root, "users");
        users.forEach(this::prepareUser);
        rooms = withDefaults(list(root, "rooms"), defaults, "room");
        offices = withDefaults(list(root, "offices"), defaults, "office");
        activities = withDefaults(list(root, "activities"), defaults, "activity");
        news = list(root, "news");
        banners = list(root, "banners");
        modules = list(root, "app_modules");
        providers = list(root, "service_providers");
        locks = list(root, "locks");
        // Bookings are replayed through the same code as the API, so their invoices are computed too.
        seeding = true;
        for (JsonObject b : list(root, "room_reservations")) {
            JsonObject inv = reserveRoom(find(users, i(b, "user_id")), find(rooms, i(b, "room_id")),
                    s(b, "start_at"), s(b, "end_at"), "", "app", null, null, time(s(b, "created_at"), ""))
                    .getAsJsonObject("invoice");
            markPaid(b, find(invoices, i(inv, "id")));
        }
        for (JsonObject b : list(root, "activity_orders")) {
            JsonObject u = find(users, i(b, "user_id"));
            JsonObject order = bookActivity(u, find(activities, i(b, "activity_id")), i(b, "ticket_id"), null, null,
                    "", time(s(b, "created_at"), ""));
            markPaid(b, find(invoices, i(order, "invoice_id")));
        }
        for (JsonObject b : list(root, "desk_reservations")) {
            JsonObject office = find(offices, i(b, "area_id"));
            JsonObject u = find(users, i(b, "user_id"));
            JsonObject d = reserveDesk(u, s(b, "start_date"), s(u, "name"), s(u, "phone_num"), 1,
                    i(office, "location_id"), id(office), org(u) == null ? "" : s(org(u), "name"), "", time(s(b, "created_at"), ""));
            if (b(b, "cancel")) {
                cancelDesk(d);
            }
        }
        for (JsonObject b : list(root, "org_invoices")) {
            LocalDateTime created = time(s(b, "created_at"), "");
            JsonObject line = lineItem(1, "项", d(b, "amount"), 0, "Other", "", s(b, "product_name"),
                    s(b, "description"), created.format(API), created.format(API));
            invoice(null, find(organizations, i(b, "org_id")), find(locations, i(b, "location_id")),
                    s(b, "invoice_type"), s(b, "status"), created, line, null);
        }
        for (JsonObject b : list(root, "tasks")) {
            JsonObject loc = find(locations, i(b, "location_id"));
            JsonObject t = createTask(find(users, i(b, "user_id")), s(b, "subject"), s(b, "task_type"), loc,
                    strings(b, "attachments"), time(s(b, "created_at"), ""));
            for (JsonObject n : list(b, "notes")) {
                t.getAsJsonArray("notes").add(note(find(users, i(n, "operator_id")), loc, s(n, "operation"),
                        s(n, "body"), s(n, "created_at")));
                t.addProperty("state", s(n, "operation"));
                t.addProperty("updated_at", s(n, "created_at"));
            }
        }
        seeding = false;
        expireInvoices();
    }

    private static void markPaid(JsonObject booking, JsonObject inv) {
        if (b(booking, "pay") && s(inv, "status").equals("unpaid")) {
            inv.addProperty("status", "paid");
            inv.addProperty("paid_amount", d(inv, "total_amount"));
            inv.addProperty("last_paid_at", s(inv, "created_at"));
        }
    }

    private static List<JsonObject> withDefaults(List<JsonObject> items, JsonObject defaults, String kind) {
        items.forEach(o -> Http.withDefaults(o, defaults.getAsJsonObject(kind)));
        return items;
    }

    /** Replaces ${base}, ${day+N}, ${now-N} (hours), ${tz} and ${tzc} in the seed text. */
    private String expand(String text) {
        Matcher m = Pattern.compile("\\$\\{(base|day|now|tzc|tz)([+-]\\d+)?\\}").matcher(text);
        StringBuilder sb = new StringBuilder();
        LocalDateTime now = now();
        while (m.find()) {
            int n = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
            String v;
            switch (m.group(1)) {
                case "base": v = baseUrl; break;
                case "day": v = now.toLocalDate().plusDays(n).format(DAY); break;
                case "now": v = now.plusHours(n).format(API); break;
                case "tz": v = now.atZone(ZONE).format(DateTimeFormatter.ofPattern("xx")); break;
                default: v = now.atZone(ZONE).format(DateTimeFormatter.ofPattern("xxx")); break;
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ===================== small helpers =====================

    private int newId() {
        return nextId++;
    }

    private static int id(JsonObject o) {
        return i(o, "id");
    }

    private static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    private static JsonObject find(List<JsonObject> items, int id) {
        return items.stream().filter(o -> o.get("id").isJsonPrimitive() && o.get("id").getAsString()
                .equals(String.valueOf(id))).findFirst().orElse(null);
    }

    /** The item with that id, or a 404 error. */
    private static JsonObject get(List<JsonObject> items, String id, String what) {
        try {
            JsonObject o = find(items, Integer.parseInt(id.trim()));
            if (o != null) {
                return o;
            }
        } catch (NumberFormatException ignored) {
            // falls through to 404
        }
        throw new Fail(404, "not_found", what + " " + id + " not found");
    }

    /** Parses the app's "yyyy-MM-dd HH:mm[:ss]" (a 'T' separator and a zone suffix are tolerated). */
    private static LocalDateTime time(String v, String param) {
        String t = v == null ? "" : v.trim().replace('T', ' ');
        try {
            if (t.length() >= 19 && t.charAt(16) == ':') {
                return LocalDateTime.parse(t.substring(0, 19), API);
            }
            if (t.length() >= 16) {
                return LocalDateTime.parse(t.substring(0, 16) + ":00", API);
            }
        } catch (DateTimeParseException ignored) {
            // falls through
        }
        throw new Fail(422, "invalid_time", param + " must look like yyyy-MM-dd HH:mm:ss, got '" + v + "'");
    }

    private static Double parseDouble(String v) {
        try {
            return v == null || v.isEmpty() ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return v == Math.floor(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
