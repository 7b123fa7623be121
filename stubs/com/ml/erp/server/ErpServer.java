// Stand-in for the company's ERP server, which can't be had: the app's Retrofit base URL
// (BuildConfig.APP_DOMAIN, http://erp-server.example/mladmin/openapp/) and the fixed upload URLs on
// erp.example (one over https) and server.example. An in-process HTTP server (JDK com.sun.net.httpserver)
// on 127.0.0.1 ports 80 and 443 (https with the self-signed erp.p12 beside this file) that keeps one
// in-memory collection of JSON records per resource and answers every request the app makes through the
// route table below, computing each answer from the store, the request and its caller (the user_id of the
// request's header, or of its header[user_id] form field). The `hosts` file
// at the root points the names at it (-Djdk.net.hosts.file); erp.p12 is also the JVM's trust store
// (-Djavax.net.ssl.trustStore). seed.json holds the records start() puts in; tests add their own with put().
package com.ml.erp.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * All state is static and shared by every caller: the route table, the record store, the uploaded
 * files and the id counter. Each HTTP request goes exchange, then params, then steps, which calls
 * answer, which calls run. It does so under the class lock, the same lock that start, clear, put
 * and records hold, so test setup never interleaves with a request being answered.
 */
public final class ErpServer {

    /**
     * One line per path (after /openapp/, without .do): KIND collection tokens. Kinds: L paged list,
     * A whole list, D detail (first match), C create, U update the matches, S update or create, X delete.
     * Tokens: `k` matches request k with record k, `k>f` with record f, `k!f` with a record f that differs,
     * `k~f|g` as a substring of f or g, `k/v` ignores the values v (a pattern); `f=v` sets a field (a default on
     * create; `k?a:b` is a when request k is "0", `@id` the record's id, `@now` the time, `$k` request k);
     * `k(f` / `k)f` match a record f on or after / on or before request k (dates, by their text), a value "a,b" any of a and b;
     * `in=k` reads the parameters from request member k, `sort=k` orders a list by the record field request k names ("-f" descending),
     * `self=k` repeats the record under k, `wrap=k` puts the list under k, `opt=1` answers {} for no
     * match, `err=m` is the message when nothing matches. A collection `k?a:b` is chosen by request k.
     */
    private static final String[] ROUTES = {
            "freetour/list L trips keywords~title|name|customerName csrid>customerList countryTkey",
            "freetour/v2/getFreetourInfo D trips id",
            "freetour/v2/addFreetourInfo C trips state=0 stateValue=0 status=0 isCancel=0 iscancel=0 processInstId=P@id applicant=$user_id",
            "freetour/v2/editFreetourInfo U trips id",
            "freetour/v2/cancelFreetour U trips id isCancel=1 iscancel=1 state=11 stateValue=11",
            "freetour/v2/cancelFreetourNewPlan U trips bizKey>id actKey=",
            "freetour/v2/approve U trips activityId>id state=approveStatus?3:2 stateValue=approveStatus?3:2 actKey=",
            "freetour/v2/approveFreetourNewPlan U trips activityId>id state=approveStatus?9:12 stateValue=approveStatus?9:12 actKey=",
            "freetour/v2/receiveTask U trips bizKey>id state=receiveStatus?6:2 stateValue=receiveStatus?6:2 actKey=",
            "freetour/receiveAfterSaleTask U trips bizKey>id",
            "freetour/setAfterSale U trips activityId>id",
            "freetour/v2/setNewPlan U trips activityId>id state=7 stateValue=7 actKey=",
            "freetour/v2/designateRecptAdvNew U trips activityId>id actKey=",
            "freetourbrief/list A tripSummaries activityId csrid",
            "freetourbrief/add C tripSummaries",
            "flight/queryFlightInfo D flights flightNo",
            "customer/list L customers keywords~csrName|name|mobile1 csrName~csrName|name telephone~mobile1|mobile2|telephone"
                    + " dealType~bizTkey advName cid levelTkey csrTkey bizTkey countryTkey provinceTkey cityTkey iskeycsr callStatus crsStatus/0 virtual owner>advId pool!virtual"
                    + " customerCountryTyke>countryTkey customerCityTyke>cityTkey customerType>csrTkey consultant>advId customerGrade>levelTkey"
                    + " followUp>status orderStatus>orders status startDate(createTime endDate)createTime",
            "customer/listCallStatus A callStatus",
            "customer/customerParams D customerParams",
            "customer/detail D customers csrid>id",
            "customer/add C customers csrid=@id status=0 call=1 callStatus=1",
            "customer/modify U customers id",
            "customer/prepare C customers csrid=@id status=0 statusf=0 processInstId=P@id callStatus=1",
            "customer/approve U customers csrid>id statusf=approveStatus?1:2",
            "customer/moveCustomer U customers id allocateTime=@now call=1 advId=$user_id virtual=0",
            "customer/callCustomer U customers csrid>id callStatus=$dialStatus",
            "advCsrMap/advList A advisers csrid",
            "advCsrMap/chg/list A transfers",
            "consultant/detail A consultNotes csrid wrap=summary",
            "cutscreen/add C screenshots",
            "dictionaries/getProvinceOrCity A regions parentId>parent_id",
            "csrFollowup/list A followups csrid",
            "csrFollowup/detail D followups id",
            "csrFollowup/add C followups status=0 procInstId=P@id staffId=$user_id",
            "csrFollowup/followup C followups status=0 staffId=$user_id",
            "expo/list L expos keywords~title|address",
            "expo/getExpoInfo D expos id",
            "expo/addExpoInfo C expos state=未开始 isattendance=0 isreg=0",
            "expo/editExpoInfo U expos id",
            "expo/findUserPhotoAndStaffId A staff user_id>staffId",
            "attendanceexpo/addAttendanceExpo C attendance",
            "expo/summary S expoRegs csrid activityId",
            "expoRegBrief/addExpoReg C expoRegs briefstatus=0 regTime=@now staffId=$user_id staffIdRecp=$user_id",
            "expoRegBrief/delExpoReg X expoRegs csrid activityId",
            "expoRegBrief/setIntervalAdv U expoRegs csrid activityId",
            "expoRegBrief/csrBrief D expoRegs csrid activityId",
            "expoRegBrief/submit U expoRegs csrid activityId briefstatus=1",
            "expoRegBrief/approve U expoRegs bizKey>csrid activityId briefstatus=approveStatus?2:3",
            "expoRegBrief/collectExpoBrief D expos activityId>id",
            "expoRegBrief/submitExpoBriefSummary U expos activityId>id",
            "project/list L projects name~name|abbrName countryTkey>countryTkey|countryName cityTkey enableStatus qualification buildingTypeTkey"
                    + " multiplier buildingRightsYears projectType>typeTkey approveMultiplier>isMultiplierStatus cooperation keynote isexpo sort=orderBy",
            "project/getType D projectTypes",
            "project/getContry A districts",
            "project/detail D projects id self=customer",
            "project/queryApproved A approvedFiles id>projectId location",
            "project/queryBackTone A agreements id>projectId location",
            "project/joinGroup D projects groupId>projectGroupId",
            "project/examine U projects id actKey= agencyActKey=",
            "project/examineApproved U projects id actKey= agencyActKey=",
            "project/setMultiplier U projects id",
            "project/setSpecialMultiplier U projects id",
            "project/toExamineVideo A videoReviews code>pjCode",
            "project/examineVideo U projects id actKey= agencyActKey=",
            "developer/list L developers name~name|enName",
            "developer/detail D developers id self=developer",
            "developer/edit U distinguish?developers:projects id",
            "developer/voucher D developers id",
            "projectOrder/getListDataApp L orders orderStatus/10|0 keyword~pjOrderNo|name|abbrName|attachName csrid",
            "projectOrder/detail D orders id",
            "projectOrder/updateStatus U orders pjOrderId>id",
            "projectOrder/remindHandler U orders id",
            "projectOrder/getRemindTaskStaff D orders id",
            "projectOrder/placeOrder/cancel U orders id orderStatus=15 orderStatusName=已退订",
            "projectOrder/placeOrder/confirmHouse U orders id orderStatus=approveStatus?12:16"
                    + " orderStatusName=approveStatus?已下订:已拒绝 actkey=",
            "projectOrder/placeOrder/financeConfirm U orders id orderStatus=approveStatus?14:12"
                    + " orderStatusName=approveStatus?已到账:已下订",
            "projectOrder/edit U orders id",
            "projectOrder/dictionaries D orderDicts",
            "projectOrder/placeOrder/firstStage S orders pjOrderNo in=projectOrderDataBean pjOrderNo=PO@id"
                    + " orderStatus=11 orderStatusName=下订中 isRed=1",
            "projectOrder/placeOrder/secondStage U orders id",
            "projectOrder/placeOrder/thirdStage U orders id placed=1",
            "projectOrder/getUncompleted D orders csrid projectId user_id>staffId orderStatus placed!placed in=projectOrderDataBean self=projectOrderDataBean opt=1",
            "projectOrder/getOrder D orders id self=projectOrderDataBean",
            "projectOrder/orderFile A orderFiles pjOrderNo",
            "applyDiscount/toExamine C discounts ischannel=1 state=0 stateName=待审批 processId=D@id",
            "applyDiscount/preferential C preferentials state=0 stateName=待审批 processId=G@id",
            "applyDiscount/examine U discounts pjOrderNo processId state=examineStatus?1:2 stateName=examineStatus?已通过:已退回",
            "applyDiscount/examinePreferential U preferentials pjOrderNo processId state=examineStatus?1:2 stateName=examineStatus?已通过:已退回",
            "commission/audit U discounts pjOrderNo ischannel state state=approveStatus?1:2 stateName=approveStatus?已通过:已退回",
            "commission/firstApply C discounts ischannel=0 state=0 stateName=待审批 processId=C@id",
            "tberpchannelpartner/appList L channels keyWords~chName|chCode",
            "performance/apply C achievements",
            "performance/approve U achievements pjOrderNo",
            "performance/freetourAssistant A tripContacts freetourId>activityId",
            "performance/getSysDictionary A adviserTypes",
            "todo/list A todos user_id>staffId",
            "todo/listNew L todos temp/0 user_id>staffId",
            "department/querySubDeptAndStaff A departments departmentId>parentId",
            "system/getStaffInfo D staff detailStaffId>staffId",
            "parttimejob/list A partTimeJobs staffId",
            "staff/editPhoto U staff user_id>staffId",
            "system/login D staff userName password err=用户名或密码错误",
            "system/getUserAppPrivilage A menus",
            "parameter/list A parameters",
            "changePhoto/list A banners",
            "report/report D report",
    };

    /** Lists a record shows from other collections: collection field source sourceKey recordKey. */
    private static final String[] JOINS = {
            "expos customerInfoList expoRegs activityId id",
            "expos expoAttendanceList attendance activityId id",
            "developers item projects devId id",
            "orders applylist discounts pjOrderNo pjOrderNo",
            "orders discountlist preferentials pjOrderNo pjOrderNo",
            "customers orders orders csrid csrid",
    };

    /** Fields a collection's screens read, answered empty when a record has none: collection fields. */
    private static final String[] BLANKS = {
            "projects actKey agencyActKey pjCode",
            "developers stockCode picture",
            "customers provinceValue cityValue",
    };

    /** The caller's own fields, not stored in the records. */
    private static final List<String> ENVELOPE = Arrays.asList("id", "user_id", "user_name", "client_type");
    /**
     * Prefix of the URL handed back for each uploaded file. Because it contains /openapp/,
     * exchange turns a later GET on that URL into the key "file/N" that the files map holds.
     */
    private static final String BASE = "http://erp-server.example/mladmin/openapp/";
    /**
     * The same password opens the PKCS12 store and its private key; start passes it both to load
     * and to the key manager factory.
     */
    private static final char[] PASSWORD = "erp-stand-in".toCharArray();
    /**
     * Maps a path (without .do) to the rest of its ROUTES line, e.g. "customer/detail" to "D
     * customers csrid>id". Paths that only answer's switch handles, such as
     * customer/getCustomerOrder, have no entry here.
     */
    private static final Map<String, String> routes = new HashMap<>();
    /**
     * Collection name to its records in insertion order. Lists answer from the end, so the last
     * stored record shows first. Records are live objects that record(), close() and run change in
     * place.
     */
    private static final Map<String, List<JsonObject>> store = new HashMap<>();
    /**
     * Uploaded file bytes by "file/N"; clear empties it together with the store.
     */
    private static final Map<String, byte[]> files = new HashMap<>();
    /**
     * Non-null while started: start and stop use only this field as the flag, and https is always
     * handled alongside it.
     */
    private static HttpServer http;
    private static HttpsServer https;
    /**
     * One counter serves record ids, upload names and the ids run creates. It starts at 1000, so
     * the first generated id is "1000". clear does not reset it, so ids keep counting on across
     * restarts in one JVM.
     */
    private static long nextId = 1000;

    static {
        // Splits each line at its first space only, so the value keeps all its tokens; a later
        // line with the same path would replace an earlier one in the map.
        for (String route : ROUTES) {
            int space = route.indexOf(' ');
            routes.put(route.substring(0, space), route.substring(space + 1));
        }
    }

    /**
     * No instances: everything is reached through the static methods.
     */
    private ErpServer() {
    }

    /** Puts in the records of seed.json and listens on port 80 (http) and 443 (https) of the address
     * that the hosts setting gives erp-server.example. */
    public static synchronized void start() throws IOException {
        // A second start returns at once, without putting the seed records in again.
        if (http != null) {
            return;
        }
        // seed.json is read from beside this class on the class path. Each top-level member names
        // a collection and holds an array of records, and each record goes through put, so one
        // without an id gets the next number.
        try (InputStream in = ErpServer.class.getResourceAsStream("seed.json")) {
            JsonObject seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> collection : seed.entrySet()) {
                for (JsonElement record : collection.getValue().getAsJsonArray()) {
                    put(collection.getKey(), record.toString());
                }
            }
        }
        // Listens where the hosts setting points the server's name (127.0.0.1 in the committed hosts file).
        java.net.InetAddress address = java.net.InetAddress.getByName("erp-server.example");
        // Backlog 0 lets the JDK pick its default. Both servers bind the same resolved address, so
        // the hosts setting decides where they listen.
        http = HttpServer.create(new InetSocketAddress(address, 80), 0);
        https = HttpsServer.create(new InetSocketAddress(address, 443), 0);
        try (InputStream in = ErpServer.class.getResourceAsStream("erp.p12")) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, PASSWORD);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, PASSWORD);
            // Only key managers are given: the server presents the certificate from erp.p12, and
            // the null trust managers and random source leave the JDK defaults.
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keys.getKeyManagers(), null, null);
            https.setHttpsConfigurator(new HttpsConfigurator(context));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        // Both servers share one handler. With no executor set, the JDK runs each exchange on that
        // server's own dispatcher thread, and exchange's class lock serializes the two servers'
        // requests.
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", ErpServer::exchange);
            server.start();
        }
    }

    /** Stops listening and empties the store. */
    public static void stop() {
        // Only http is nulled, which is enough because start checks only http; https is stopped
        // here and replaced on the next start.
        if (http != null) {
            http.stop(0);
            https.stop(0);
            http = null;
        }
        // Runs even when the server was never started, so stop also resets a store filled only
        // through put.
        clear();
    }

    /** Empties every collection. */
    public static synchronized void clear() {
        store.clear();
        files.clear();
    }

    /** Stores a JSON object in a collection (giving it an id when it has none); returns the id. */
    public static synchronized String put(String collection, String json) {
        // The text must be a JSON object: any other JSON value makes getAsJsonObject throw.
        JsonObject record = new JsonParser().parse(json).getAsJsonObject();
        // An id given in the JSON is kept as is, even if another record of the collection already
        // has it. Lookups by that id then return the first such record (record, find) or the last
        // (run's D routes).
        if (!record.has("id")) {
            record.addProperty("id", String.valueOf(nextId++));
        }
        stored(collection).add(record);
        // str gives the id as text, so a numeric id 5 comes back as "5".
        return str(record, "id");
    }

    /** The stored records of a collection, as JSON. */
    public static synchronized String records(String collection) {
        // Serializes the stored records as they are, without the joins and blank fields that view
        // adds to answers.
        JsonArray list = new JsonArray();
        for (JsonObject record : stored(collection)) {
            list.add(record);
        }
        return list.toString();
    }

    private static void exchange(HttpExchange exchange) throws IOException {
        // The whole body is read before anything is parsed, because multipart, form and JSON
        // decoding each need all of it.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        InputStream in = exchange.getRequestBody();
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        // Turns the request URI into its route key: "/mladmin/openapp/customer/detail.do" becomes
        // "customer/detail", and a path without /openapp/ only loses its leading slash, e.g.
        // "/file/1003" becomes "file/1003".
        String path = exchange.getRequestURI().getPath();
        int openapp = path.indexOf("/openapp/");
        path = path.substring(openapp < 0 ? 1 : openapp + 9).replaceFirst("\\.do$", "");
        // A missing Content-Type becomes "", so params falls through to JSON parsing.
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        // GET only serves files; every other method is an API call answered as JSON.
        boolean get = "GET".equals(exchange.getRequestMethod());
        byte[] out;
        // Same lock as the static synchronized methods, so the store, the files and nextId are
        // touched by one request or test call at a time; nested run and steps calls re-enter it on
        // the same thread.
        synchronized (ErpServer.class) {
            out = get ? file(path) : steps(path, params(body.toByteArray(), type == null ? "" : type)).toString()
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", get ? "application/octet-stream" : "application/json;charset=utf-8");
        // -1 tells the JDK there is no body. It is also used for an empty answer, because a length
        // of 0 would ask for chunked output. A null from file, i.e. an unknown path, gives 404.
        exchange.sendResponseHeaders(out == null ? 404 : 200, out == null || out.length == 0 ? -1 : out.length);
        if (out != null) {
            exchange.getResponseBody().write(out);
        }
        exchange.close();
    }

    /** The request's parameters: the JSON body (its "data" member if any) or the form/multipart fields. */
    private static JsonObject params(byte[] body, String type) {
        JsonObject params = new JsonObject();
        // Multipart text is decoded as ISO-8859-1 so that each byte becomes one char and encodes
        // back to the same byte, which keeps binary file parts intact through the string handling
        // below.
        if (type.startsWith("multipart/")) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            // The boundary is cut out of the Content-Type, e.g. "multipart/form-data;
            // boundary=abc" splits the body on "--abc". The preamble and the closing "--" piece
            // have no blank header line, so head is -1 and they are skipped.
            for (String part : text.split("--" + Pattern.quote(type.replaceFirst(".*boundary=\"?([^\";]*).*", "$1")))) {
                int head = part.indexOf("\r\n\r\n");
                String name = head < 0 ? null : attribute(part.substring(0, head), "name");
                if (name != null) {
                    // Each part ends with the CRLF that precedes the next boundary, hence the two
                    // chars dropped; Math.max keeps a very short part from giving a negative
                    // length.
                    byte[] content = part.substring(head + 4, Math.max(head + 4, part.length() - 2))
                            .getBytes(StandardCharsets.ISO_8859_1);
                    // A part without a filename attribute is a text field and is decoded again as
                    // UTF-8. A part with one becomes a stored file.
                    if (attribute(part.substring(0, head), "filename") == null) {
                        field(params, name, new String(content, StandardCharsets.UTF_8));
                    } else {
                        // The request gets the file's full URL instead of its bytes, so records
                        // store a URL that a later GET resolves through files.
                        String file = "file/" + nextId++;
                        files.put(file, content);
                        params.addProperty(name, BASE + file);
                    }
                }
            }
            // Marks the request as an upload: answer's default routes an unknown multipart path to
            // "C uploads", and update leaves this marker out of records.
            params.addProperty("multipart", "1");
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            // Values may contain "=", hence the split limit of 2; a pair without "=" gets an empty
            // value.
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                String[] nameValue = pair.split("=", 2);
                try {
                    field(params, URLDecoder.decode(nameValue[0], "UTF-8"),
                            URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "", "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        } else {
            JsonElement json;
            try {
                // Any other body is taken as JSON. Text that is not JSON leaves the parameters
                // empty, so a route that needs a key then answers "缺少参数".
                json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                return params;
            }
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                JsonElement data = object.get("data");
                JsonElement header = object.get("header");
                // The data member is copied and used as the parameters, e.g.
                // {"header":{"user_id":"7"},"data":{"id":"3"}} gives {"id":"3","user_id":"7"}.
                // Without a data object, the whole object is the parameters.
                params = data != null && data.isJsonObject() ? data.getAsJsonObject().deepCopy() : object;
                // A user_id inside data wins over the header's.
                if (header != null && header.isJsonObject() && !params.has("user_id")) {
                    params.add("user_id", header.getAsJsonObject().get("user_id"));
                }
            }
        }
        return params;
    }

    private static String attribute(String head, String name) {
        // The \b stops a search for name from matching inside filename="…", since there is no word
        // boundary between "file" and "name". Only quoted values are found.
        Matcher matcher = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(head);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** A form field: data[k] is k, header[k] is k, data[name] (the sender's name) is user_name. */
    private static void field(JsonObject params, String name, String value) {
        // E.g. "header[user_id]" gives "user_id" and "data[csrid]" gives "csrid". "data[name]"
        // gives "user_name", so the sender's name does not land in a record's name field when
        // update copies the request.
        String key = "data[name]".equals(name) ? "user_name" : name.replaceFirst("^(data|header)\\[(.*)]$", "$2");
        // The first value of a name wins; a repeated field keeps only its first value.
        if (!params.has(key)) {
            params.addProperty(key, value);
        }
    }

    /**
     * Route-specific work done before or after run: extra lookups, renamed request fields and
     * derived answer fields. p is changed in place, and steps later reads those changes. Any
     * RuntimeException becomes a failed reply carrying its text, so a malformed request still gets
     * code "1" rather than a dropped connection.
     */
    private static JsonObject answer(String path, JsonObject p) {
        try {
            // Null for paths that only this switch handles (such as freetour/staffRecpList or
            // customer/getCustomerOrder); those cases never use route.
            String route = routes.get(path);
            switch (path) {
                case "freetour/v2/getFreetourInfo": {
                    // The detail's adviser row reads the designated advisers as guowaijiedaiguwen.
                    JsonObject trip = run(route, p);
                    // run answers a view, which is a deep copy, so the fields added here are
                    // computed for each detail and never stored; the adviser row reads the
                    // designated advisers as guowaijiedaiguwen.
                    if (!failed(trip)) {
                        trip.getAsJsonObject("data").add("guowaijiedaiguwen", advisers(trip.getAsJsonObject("data"), p));
                        JsonObject data = trip.getAsJsonObject("data");
                        data.addProperty("afterSaleType", serviceType(data, "afterSaleBean", p));
                        data.addProperty("collarCardType", serviceType(data, "collarCardBean", p));
                        // Each customer names their latest other trip, which 查看更多 opens.
                        for (JsonElement customer : array(data, "customerList")) {
                            customer.getAsJsonObject().add("lastFreetour", lastTrip(data, str(customer.getAsJsonObject(), "csrid")));
                        }
                    }
                    return trip;
                }
                case "freetour/v2/approveFreetourNewPlan":
                    // The entry refusal returns is always marked "1", even when nothing was
                    // returned and the entry is thrown away; the adviser approval below marks its
                    // entries "0". The trip's new refuseInfo reaches the record because a U route
                    // copies every request member.
                    refusal(p, trip(p), "approveComments").addProperty("type", "1");
                    return run(route, p);
                case "customer/add":
                case "customer/prepare":
                case "customer/modify": {
                    // The record names the adviser of its advId (on add, the caller when none is picked; a report, its reporter).
                    if (!"customer/modify".equals(path) && str(p, "advId").isEmpty()) {
                        p.add("advId", p.get("user_id"));
                    }
                    // cid is computed before run, so nextCid only sees customers already stored,
                    // and a cid sent in the form is replaced.
                    if (!"customer/modify".equals(path)) {
                        // A new customer's number (cid) is the next after the highest given.
                        p.addProperty("cid", nextCid());
                    }
                    // An empty or unknown advId fails this lookup (D needs staffId), and advName
                    // is then left as the request has it.
                    JsonObject adviser = run("D staff staffId", object("staffId", p.get("advId")));
                    if (!failed(adviser)) {
                        p.add("advName", adviser.getAsJsonObject("data").get("name"));
                    }
                    // Matches the customer's adviser entries with status "0" and rewrites their
                    // staffId, advName and startTime. When none matches, the failed result is
                    // ignored.
                    if ("customer/modify".equals(path) && !failed(adviser)) {
                        // The customer's current adviser entry (advCsrMap/advList) moves to the new adviser.
                        run("U advisers csrid status startTime=@now", object("csrid", p.get("csrid"), "status", new JsonPrimitive("0"),
                                "staffId", p.get("advId"), "advName", p.get("advName")));
                    }
                    JsonObject customer = run(route, p);
                    // Only a created customer gets a new adviser entry; csrid comes from the
                    // answer because the route sets csrid to the new record's id.
                    if (!"customer/modify".equals(path) && !failed(customer)) {
                        // A new customer's adviser entry, which its detail reads (advCsrMap/advList).
                        run("C advisers status=0 startTime=@now", object("csrid", customer.getAsJsonObject("data").get("csrid"),
                                "staffId", p.get("advId"), "advName", p.get("advName")));
                    }
                    return customer;
                }
                case "customer/approve":
                    // Passes the customer's current record so refusal can put the new entry ahead
                    // of its stored refuseInfo; with opt=1 an unknown csrid gives {} and a history
                    // of one entry.
                    refusal(p, run("D customers csrid>id opt=1", p).getAsJsonObject("data"), "approveComment");
                    return run(route, p);
                case "csrFollowup/add":
                case "csrFollowup/followup": {
                    // A follow-up moves its customer from 未跟进 (status "0") to 跟进中.
                    JsonObject followup = run(route, p);
                    if (!failed(followup)) {
                        // record() looks up by id, so this relies on the customer's id being its
                        // csrid, as add and prepare make it; an unknown id changes a throwaway
                        // object.
                        record("customers", str(p, "csrid")).addProperty("status", "1");
                    }
                    return followup;
                }
                case "expoRegBrief/addExpoReg": {
                    // The registration names its customer (and grade), its expo and the caller, who receives the customer there.
                    JsonObject customer = run("D customers csrid>id opt=1", p).getAsJsonObject("data");
                    // The lookups above use opt=1, so a missing customer or expo yields {} and the
                    // copied fields become JSON null rather than a failure.
                    p.add("csrName", customer.get("csrName"));
                    p.add("levelName", customer.get("levelValue"));
                    p.add("title", run("D expos activityId>id opt=1", p).getAsJsonObject("data").get("title"));
                    p.add("staffName", user(p).get("name"));
                    p.add("recpName", user(p).get("name"));
                    return run(route, p);
                }
                case "freetour/list": {
                    // A row reads each service's state under its own names (isfetchCard, isaftersale).
                    JsonObject list = run(route, p);
                    for (JsonElement row : array(list, "data")) {
                        JsonObject trip = row.getAsJsonObject();
                        // Stored trips may spell the flag isAfterSale or isaftersale; both are
                        // answered as isaftersale. E.g. flag "0" with afterSaleBean status "0"
                        // gives "3".
                        trip.addProperty("isaftersale", service(trip, trip.has("isAfterSale") ? "isAfterSale" : "isaftersale", "afterSaleBean"));
                        trip.addProperty("isfetchCard", service(trip, "isfetchCard", "collarCardBean"));
                    }
                    return list;
                }
                case "expo/getExpoInfo": {
                    JsonObject expo = run(route, p);
                    if (!failed(expo)) {
                        expoFields(expo.getAsJsonObject("data"), p);
                    }
                    return expo;
                }
                case "performance/freetourAssistant": {
                    // A trip's staff: its tripContacts rows, then its applicant (the first adviser type) and the advisers who
                    // took its reception (the second), each once.
                    JsonObject contacts = run(route, p);
                    // record() looks up by id, so freetourId must be the trip's id; an unknown
                    // trip gives an empty applicant, which find never matches.
                    JsonObject trip = record("trips", str(p, "freetourId"));
                    // Index 0 is the applicant; the others are the advisers whose entry status is
                    // "2" (accepted).
                    List<String> staff = new ArrayList<>(Collections.singletonList(str(trip, "applicant")));
                    for (JsonElement adviser : array(trip, "recpStaff")) {
                        if ("2".equals(str(adviser.getAsJsonObject(), "status"))) {
                            staff.add(str(adviser.getAsJsonObject(), "staffId"));
                        }
                    }
                    List<JsonObject> types = stored("adviserTypes");
                    for (int i = 0; i < staff.size(); i++) {
                        JsonObject member = find(stored("staff"), "staffId", staff.get(i));
                        if (member.size() > 0 && find(contacts.getAsJsonArray("data"), "staffId", staff.get(i)).size() == 0) {
                            // The applicant takes the first adviser type, every later staff member
                            // the last type in store order. An empty adviserTypes collection makes
                            // get(-1) throw, which answer turns into a failed reply. Only staff
                            // with a record and not already among the contacts are added.
                            JsonObject type = types.get(Math.min(i, types.size() - 1));
                            contacts.getAsJsonArray("data").add(object("activityId", trip.get("id"), "staffId", member.get("staffId"),
                                    "name", member.get("name"), "advTkey", type.get("advTkey"), "advValue", type.get("advValue")));
                        }
                    }
                    return contacts;
                }
                case "freetour/staffRecpList": {
                    JsonObject trip = run("D trips activityId>id", p);
                    if (failed(trip)) {
                        return trip;
                    }
                    // The level the form sends (iskeycsr / isUrgent "0"): type "0" key customer, "1" urgent, "2" standard;
                    // a key customer's advisers are the boss's to designate (keycsrNumber).
                    JsonObject data = trip.getAsJsonObject("data");
                    // E.g. iskeycsr "0" gives "0"; otherwise isUrgent "0" gives "1"; anything
                    // else, including missing fields, gives "2".
                    String type = "0".equals(str(data, "iskeycsr")) ? "0" : "0".equals(str(data, "isUrgent")) ? "1" : "2";
                    JsonObject number = object("recpNumber", new JsonPrimitive(str(data, "recpNumber")), "type", new JsonPrimitive(type),
                            "keycsrNumber", new JsonPrimitive("0".equals(type) ? str(data, "recpNumber") : "0"));
                    // The advisers still on the reception: not those who refused it or gave it up ("3").
                    JsonArray advisers = new JsonArray();
                    for (JsonElement adviser : advisers(data, p)) {
                        if (!"3".equals(str(adviser.getAsJsonObject(), "status"))) {
                            advisers.add(adviser);
                        }
                    }
                    return ok(object("StaffRecpList", advisers, "findFreetourRecpNumber", number));
                }
                case "freetour/v2/approve":
                case "freetour/v2/designateRecptAdvNew": {
                    // The trip keeps the advisers others designated and the caller's new picks, each "0" (designated).
                    JsonObject trip = trip(p);
                    JsonArray designated = new JsonArray();
                    for (JsonElement adviser : array(trip, "recpStaff")) {
                        // Kept are only entries made by someone else; the caller's own earlier
                        // picks drop out unless sent again in recpStaffIds.
                        if (!str(adviser.getAsJsonObject(), "creator").equals(str(p, "user_id"))) {
                            designated.add(adviser);
                        }
                    }
                    for (JsonElement staffId : array(p, "recpStaffIds")) {
                        // The applicant's picks, which the approval sends back, stay as they are; one who refused is designated anew.
                        JsonObject picked = find(designated, "staffId", staffId.getAsString());
                        // An existing entry keeps its status; a missing one, or one whose status
                        // is "3", is replaced by a new "0" entry created by the caller.
                        if (picked.size() == 0 || "3".equals(str(picked, "status"))) {
                            designated.remove(picked);
                            designated.add(object("staffId", staffId, "status", new JsonPrimitive("0"), "creator", p.get("user_id")));
                        }
                    }
                    p.add("recpStaff", designated);
                    if ("freetour/v2/designateRecptAdvNew".equals(path)) {
                        // Designated, the trip waits for its advisers to accept: Adv_Confirm (3), or
                        // Journey_OK_Adv_Confirm (13) after Journey_OK_Wait_Appoint (14).
                        String state = "14".equals(str(trip, "state")) ? "13" : "3";
                        // E.g. a trip in state "14" moves to "13", any other state to "3"; both
                        // fields carry the same value.
                        p.addProperty("state", state);
                        p.addProperty("stateValue", state);
                    }
                    refusal(p, trip, "approveComment").addProperty("type", "0");
                    return run(route, p);
                }
                case "project/joinGroup": {
                    // The server joins the caller to the project's group on the IM server, which makes the group when it has none yet.
                    JsonObject project = run(route, p);
                    if (!failed(project)) {
                        // The group id is the one the request sends, named after the project; the
                        // join runs only once the project was found.
                        TIMGroupManagerExt.getInstance().serverJoin(str(p, "groupId"),
                                str(project.getAsJsonObject("data"), "name"), Collections.singletonList(str(p, "user_id")));
                    }
                    return project;
                }
                case "customer/list":
                    // mine narrows the request to the caller's and their team's customers and
                    // applies shortcuts before the route runs.
                    return run(route, mine(p));
                case "customer/moveCustomer": {
                    // The customer moved names the caller as adviser, with the adviser entry its detail reads (advCsrMap/advList).
                    p.add("advName", user(p).get("name"));
                    JsonObject moved = run(route, p);
                    if (!failed(moved)) {
                        // Takes csrid from the stored customer, because this request names the
                        // customer by record id.
                        run("C advisers status=0 startTime=@now", object("csrid", new JsonPrimitive(str(record("customers", str(p, "id")), "csrid")),
                                "staffId", p.get("user_id"), "advName", p.get("advName")));
                    }
                    return moved;
                }
                case "freetour/v2/addFreetourInfo":
                    // The list row names the trip's maker and department.
                    p.add("staffName", user(p).get("name"));
                    p.add("deptName", user(p).get("deptName"));
                // No break above: after naming the maker, add goes on through the same preparation
                // as edit.
                case "freetour/v2/editFreetourInfo":
                    // picked must run before the route so the designated advisers are stored, and
                    // travellers fills customerList, the title and recpNumber.
                    picked(p);
                    travellers(p);
                    return run(route, p);
                // " opt=1" appended to the route lets the board answer {} plus the lists when no
                // customerParams record is stored.
                case "customer/customerParams": {
                    // The board's choices from the store: regions (districts), types, business types and grades
                    // (the parameter dictionaries), the staff as consultants, the dial statuses; the record the rest.
                    JsonObject choices = run(route + " opt=1", p).getAsJsonObject("data");
                    choices.add("provinceAndCityList", run("A districts", p).get("data"));
                    choices.add("customerTypeList", choices(dictionary("kehuleixing"), "value", "key"));
                    choices.add("dealTypeList", choices(dictionary("yewuleixing"), "value", "key"));
                    choices.add("customerGradeList", choices(dictionary("kehudengji"), "value", "key"));
                    choices.add("consultantList", choices(stored("staff"), "name", "staffId"));
                    choices.add("callStatusList", choices(stored("callStatus"), "name", "bz"));
                    return ok(choices);
                }
                case "project/list":
                    return run(route, shortcuts(p));
                case "customer/listCustomerCount": {
                    // Reuses customer/list's tokens as a whole list: replacing the leading "L"
                    // with "A" gives "A customers keywords~…", so every match is counted rather
                    // than one page.
                    JsonArray customers = run("A" + routes.get("customer/list").substring(1), mine(p)).getAsJsonArray("data");
                    int key = 0;
                    for (JsonElement customer : customers) {
                        // A customer counts as key when its iskeycsr is "0"; all others, including
                        // those without the field, count as not key.
                        key += "0".equals(str(customer.getAsJsonObject(), "iskeycsr")) ? 1 : 0;
                    }
                    JsonArray staff = new JsonArray();
                    for (JsonObject member : stored("staff")) {
                        staff.add(object("STAFF_ID", member.get("staffId"), "ADV_NAME", member.get("name"),
                                "DEPARTMENT_ID", member.get("departmentId")));
                    }
                    return ok(object("pdCount", object("totalResult", new JsonPrimitive(customers.size()),
                            "isKeyCsrCount", new JsonPrimitive(key), "notKeyCsrCount", new JsonPrimitive(customers.size() - key)),
                            "findDeptStaffId", staff));
                }
                case "customer/getCustomerOrder": {
                    // A deleted order (status "1") is left out; the card's order carries, for the caller, what a row carries.
                    p.addProperty("deleted", "1");
                    // Against the key deleted!status this keeps orders whose status is not "1",
                    // including orders without a status; with no csrid the csrid key is skipped
                    // and every order is read.
                    JsonArray orders = run("A orders csrid deleted!status", p).getAsJsonArray("data");
                    if (orders.size() > 0) {
                        // The card acts on 催单 alone: a row's delete ("16", "17") is not offered there.
                        JsonObject last = orders.get(orders.size() - 1).getAsJsonObject();
                        // The last order in store order, i.e. the most recently stored; it is a
                        // view copy, so orderFields and the removals below do not touch the
                        // record.
                        orderFields(last, p);
                        JsonArray buttons = last.getAsJsonArray("buttons");
                        buttons.remove(find(buttons, "remindButton", "16"));
                        buttons.remove(find(buttons, "remindButton", "17"));
                    }
                    int complete = 0;
                    int going = 0;
                    for (JsonElement order : orders) {
                        String status = str(order.getAsJsonObject(), "orderStatus");
                        // Complete is status "14"; going counts every order whose status is not
                        // 14, 15 or 16.
                        complete += "14".equals(status) ? 1 : 0;
                        going += status.matches("1[456]") ? 0 : 1;
                    }
                    // hasLastOrder is "0" when there is one, following the app's "0" for yes;
                    // lastOrder is JSON null when there is none.
                    return ok(object("completeOrderCount", new JsonPrimitive("" + complete),
                            "goingOrderCount", new JsonPrimitive("" + going),
                            "isDecided", new JsonPrimitive(str(run("D customers csrid>id opt=1", p).getAsJsonObject("data"), "isDecided")),
                            "hasLastOrder", new JsonPrimitive(orders.size() > 0 ? "0" : "1"),
                            "lastOrder", orders.size() > 0 ? orders.get(orders.size() - 1) : null));
                }
                case "projectOrder/getListDataApp":
                    // A deleted order (status "1") is in no list.
                    p.addProperty("deleted", "1");
                    // The appended token works like the table's own keys, so run needs no special
                    // case.
                    return run(route + " deleted!status", p);
                case "project/recommendList": {
                    // "L projects" has no keys, so this is the first page of all projects; keynote
                    // is set only afterwards, for the second list.
                    JsonObject page = run("L projects", p);
                    p.addProperty("keynote", "1");
                    return ok(object("recommendList", page, "keynoteList", run("A projects keynote", p).get("data")));
                }
                case "expo/list": {
                    JsonObject list = run(route, p);
                    // The caller's department, empty when user_id has no staff record.
                    list.addProperty("dept", str(user(p), "departmentId"));
                    for (JsonElement expo : list.getAsJsonArray("data")) {
                        expoFields(expo.getAsJsonObject(), p);
                    }
                    for (JsonElement expo : p.has("csrid") ? list.getAsJsonArray("data") : new JsonArray()) {
                        JsonObject e = expo.getAsJsonObject();
                        // customerInfoList is the expo's join over expoRegs; "0" means the given
                        // customer is registered, "1" not.
                        e.addProperty("isreg", has(e.get("customerInfoList"), "csrid", str(p, "csrid")) ? "0" : "1");
                    }
                    return list;
                }
                case "todo/listNew": {
                    JsonObject list = run(route, p);
                    JsonArray signIns = new JsonArray();
                    for (JsonElement expo : run("A expos", p).getAsJsonArray("data")) {
                        JsonObject e = expo.getAsJsonObject();
                        // Only the expos going on that the caller is an adviser of, which they sign in at.
                        expoFields(e, p);
                        // isattendance is empty for callers who are neither signed in nor
                        // advisers; of the rest, only expos that expoFields found 进行中 are kept.
                        if (str(e, "isattendance").isEmpty() || !"进行中".equals(str(e, "state"))) {
                            continue;
                        }
                        signIns.add(object("id", e.get("id"), "title", e.get("title"), "address", e.get("address"),
                                "isAttention", e.get("isattendance")));
                    }
                    list.add("list", signIns);
                    return list;
                }
                case "department/queryDeptAndStaffForApp": {
                    JsonArray nodes = new JsonArray();
                    for (JsonObject dept : stored("departments")) {
                        // One flat list in which pId links each node to its department:
                        // departments by parentId, staff by departmentId.
                        nodes.add(object("id", dept.get("departmentId"), "pId", dept.get("parentId"), "name", dept.get("name"),
                                "nodeType", new JsonPrimitive("dept"), "deptId", dept.get("departmentId"), "deptName", dept.get("name"),
                                "staffCount", new JsonPrimitive(staffCount(dept))));
                    }
                    for (JsonObject staff : stored("staff")) {
                        nodes.add(object("id", staff.get("staffId"), "pId", staff.get("departmentId"), "name", staff.get("name"),
                                "nodeType", new JsonPrimitive("staff"), "deptId", staff.get("departmentId"),
                                "deptName", staff.get("deptName"), "postName", staff.get("postTitle"), "photourl", staff.get("photo1")));
                    }
                    return ok(nodes);
                }
                case "department/queryDeptAndStaffTree": {
                    JsonArray roots = new JsonArray();
                    for (JsonObject dept : stored("departments")) {
                        // Roots are departments whose parentId is "0"; tree recurses from each
                        // one.
                        if ("0".equals(str(dept, "parentId"))) {
                            roots.add(tree(dept));
                        }
                    }
                    return ok(roots);
                }
                case "department/querySubDeptAndStaff":
                    return ok(object("dept", run(route, p).get("data"), "staff", run("A staff departmentId", p).get("data")));
                case "customer/advCustomerCount":
                    return ok(object("taskCount", new JsonPrimitive(steps("todo/list", p).getAsJsonArray("data").size()),
                            "followupCount", new JsonPrimitive(run("A followups user_id>staffId", p).getAsJsonArray("data").size()),
                            "recordCount", new JsonPrimitive(run("A" + routes.get("customer/list").substring(1), mine(p))
                                    .getAsJsonArray("data").size()),
                            "developerMenu", new JsonPrimitive("true".equals(str(user(p), "developerMenu")))));
                case "attendanceexpo/addAttendanceExpo": {
                    // The sign-in names the caller.
                    JsonObject user = user(p);
                    for (String key : new String[]{"staffId", "name", "photo1"}) {
                        p.add(key, user.get(key));
                    }
                    return run(route, p);
                }
                case "developer/edit": {
                    // The change heads the record's history: who, when, the new state's name and the reason.
                    JsonObject changed = record("0".equals(str(p, "distinguish")) ? "developers" : "projects", str(p, "id"));
                    // The record comes from the same choice as the route's
                    // "distinguish?developers:projects": "0" a developer, anything else a project.
                    JsonArray history = new JsonArray();
                    // statusName maps "0", "1", "2" to the three names by index, e.g. "1" gives
                    // "观察单"; any other status gives "".
                    history.add(object("name", user(p).get("name"), "portrait", user(p).get("photo1"), "editTime", new JsonPrimitive(value("@now", p, "")),
                            "status", p.get("status"), "statusName", new JsonPrimitive(str(p, "status").matches("[012]")
                                    ? new String[]{"普通", "观察单", "黑名单"}[Integer.parseInt(str(p, "status"))] : ""), "comments", p.get("comments")));
                    // The new entry comes first, then the stored history, so the list stays newest
                    // first.
                    history.addAll(array(changed, "history"));
                    p.add("history", history);
                    // A project's watch list / black list state is its watchlistStatus.
                    if (!"0".equals(str(p, "distinguish"))) {
                        // remove returns the value, so status moves to watchlistStatus instead of
                        // landing in the project's own status.
                        p.add("watchlistStatus", p.remove("status"));
                    }
                    return run(route, p);
                }
                case "staff/editPhoto": {
                    // uploadFile is the URL params stored for the uploaded part; on success the
                    // reply's data becomes that URL.
                    p.add("photo1", p.get("uploadFile"));
                    JsonObject reply = run(route, p);
                    if (!failed(reply)) {
                        reply.add("data", p.get("uploadFile"));
                    }
                    return reply;
                }
                case "expo/addExpoInfo":
                case "expo/editExpoInfo":
                    // The advisers of staff_ids as the detail and the summary read them, from the staff records.
                    if (route.startsWith("C") || p.has("staff_ids")) {
                        // On edit the advisers are rebuilt only when staff_ids is sent, so an edit
                        // without it leaves the stored list alone.
                        JsonArray advisers = new JsonArray();
                        for (JsonElement staffId : array(p, "staff_ids")) {
                            // opt=1 keeps an unknown staff id in the list with null name and
                            // photo.
                            JsonObject staff = run("D staff staffId opt=1", object("staffId", staffId)).getAsJsonObject("data");
                            advisers.add(object("staffId", staffId, "name", staff.get("name"), "photo1", staff.get("photo1")));
                        }
                        p.add("staffPhotoList", advisers);
                    }
                    if (route.startsWith("C")) {
                        // A new expo is its maker's department's (the form sends none), which its detail names.
                        p.add("deptId", user(p).get("departmentId"));
                        p.add("deptValue", user(p).get("deptName"));
                    }
                    return run(route, p);
                case "expoRegBrief/approve":
                    refusal(p, run("D expoRegs bizKey>csrid activityId opt=1", p).getAsJsonObject("data"), "comments");
                    return run(route, p);
                case "expoRegBrief/setIntervalAdv":
                    // The customer's row names the new reception adviser (recpName).
                    p.add("recpName", run("D staff staffIdRecp>staffId opt=1", p).getAsJsonObject("data").get("name"));
                    return run(route, p);
                case "projectOrder/placeOrder/firstStage": {
                    // The order names its project (type, names, place) and its adviser, the caller.
                    JsonObject order = order(p);
                    // order(p) is the projectOrderDataBean member itself, so the fields added to
                    // it below reach the record when run lifts the bean with in=.
                    JsonObject project = run("D projects projectId>id opt=1", order).getAsJsonObject("data");
                    for (String key : new String[]{"typeTkey", "name", "abbrName", "countryName", "cityName"}) {
                        if (project.has(key)) {
                            order.add(key, project.get(key));
                        }
                    }
                    // The detail reads the project's names as projectName and projectAbbrName.
                    order.add("projectName", project.get("name"));
                    order.add("projectAbbrName", project.get("abbrName"));
                    // The detail's 进入项目群 joins the project's group, which it reads as projectgroupid.
                    order.add("projectgroupid", project.get("projectGroupId"));
                    order.add("staffId", p.get("user_id"));
                    order.add("staffName", user(p).get("name"));
                    // The order lists read the buyer (the family member sorted first) as attachName.
                    for (JsonElement member : array(p, "projectOrderAttachMapDataBeanList")) {
                        // sortNo "1" marks the buyer; with several such members the last one wins.
                        if ("1".equals(str(member.getAsJsonObject(), "sortNo"))) {
                            order.add("attachName", member.getAsJsonObject().get("attachName"));
                        }
                    }
                    // The route is S: with no pjOrderNo in the bean a new order is created, e.g.
                    // id 1005 gets pjOrderNo "PO1005", status 11 and isRed 1; with one, the
                    // matching order is updated and those defaults are not applied.
                    return run(route, p);
                }
                case "projectOrder/getUncompleted": {
                    // Only the caller's order not yet placed (firstStage leaves it 11, placing moves it on).
                    order(p).addProperty("orderStatus", "11");
                    // Both values go into the bean that run lifts with in=: orderStatus "11" picks
                    // orders still being placed, and placed "1" against placed!placed keeps only
                    // those thirdStage has not marked placed. Without a bean they go into the
                    // request itself.
                    order(p).addProperty("placed", "1");
                    return run(route, p);
                }
                case "applyDiscount/toExamine":
                    // Stored under the names its approval reads (applylist): the activity discount (ispreferential,
                    // preferentialName, preferentialContent), the approved refund (isapproval, approvalMoney), the channel's
                    // only when the channel discount is asked for.
                    p.add("ispreferential", p.get("activeState"));
                    p.add("preferentialName", p.get("activeName"));
                    p.add("preferentialContent", p.get("activeContent"));
                    p.add("isapproval", p.get("approved"));
                    p.add("approvalMoney", p.get("approvedMoney"));
                    // Any channelState other than "0" drops channelId, so the fall-through below
                    // copies no channel fields.
                    if (!"0".equals(str(p, "channelState"))) {
                        p.remove("channelId");
                    }
                    // falls through: the channel's name, code and agreement, the currency's name
                case "commission/firstApply": {
                    // The channel is looked up by record id; an empty id uses an empty object and
                    // copies nothing.
                    JsonObject channel = str(p, "channelId").isEmpty() ? new JsonObject() : record("channels", str(p, "channelId"));
                    for (String[] names : new String[][]{{"chName", "channelName"}, {"chCode", "chCode"}, {"agreementUrl", "agreementUrl"}}) {
                        if (channel.has(names[0])) {
                            p.add(names[1], channel.get(names[0]));
                        }
                    }
                    // The currency name is the value of the bizhong entry whose key equals
                    // currencyTkey; with no match no name is added.
                    for (JsonElement money : array(run("D orderDicts", p).getAsJsonObject("data"), "bizhong")) {
                        if (str(money.getAsJsonObject(), "key").equals(str(p, "currencyTkey"))) {
                            p.add("name", money.getAsJsonObject().get("value"));
                            p.add("currencyTkeyname", money.getAsJsonObject().get("value"));
                        }
                    }
                    return run(route, p);
                }
                case "applyDiscount/preferential":
                    // Stored as its approval reads it (discountlist): the refund (amount) and the people given the service
                    // (memberNumber), each "0" (hasReturn, hasGiven) when asked for, the order number given and the vouchers.
                    p.add("amount", p.get("orderMoney"));
                    p.add("memberNumber", p.get("number"));
                    // E.g. a request with orderMoney but no number gives hasReturn "0" and
                    // hasGiven "1".
                    p.addProperty("hasReturn", str(p, "orderMoney").isEmpty() ? "1" : "0");
                    p.addProperty("hasGiven", str(p, "number").isEmpty() ? "1" : "0");
                    p.add("orderNo", p.get("orderNumber"));
                    // Collects uploadFile1, uploadFile2 and so on, as files describes.
                    p.add("applyVoucher", files(p, "uploadFile"));
                    return run(route, p);
                case "project/setSpecialMultiplier":
                    // The batch decision ("0" adopted, "1" rejected) is the project's multiplier state, not its enableStatus
                    // (启用/停用); a rejected multiplier is not set.
                    p.add("isMultiplierStatus", p.remove("enableStatus"));
                    // Moving the value means enableStatus never reaches the project record.
                    if ("1".equals(str(p, "isMultiplierStatus"))) {
                        p.remove("multiplier");
                    }
                    return run(route, p);
                case "commission/audit":
                    // The order's pending channel commission.
                    p.addProperty("ischannel", "0");
                    // Overwrites whatever the form sent, so the route's keys ischannel and state
                    // select the order's pending channel application; the route's state=… set then
                    // replaces state with the decision.
                    p.addProperty("state", "0");
                    return run(route, p);
                case "projectOrder/placeOrder/thirdStage":
                case "projectOrder/edit": {
                    // The house type's title (from the project's house list) and each currency's name beside its key
                    // (xCurrencyTkey gives xCurrencyName, from the bizhong dictionary).
                    JsonObject project = run("D projects projectId>id opt=1", p).getAsJsonObject("data");
                    if (p.has("houseTypeId")) {
                        String type = "";
                        for (JsonElement house : array(project, "house")) {
                            for (JsonElement each : array(house.getAsJsonObject(), "parameter")) {
                                // The title of the last parameter entry whose id matches wins; no
                                // match gives "".
                                type = str(each.getAsJsonObject(), "id").equals(str(p, "houseTypeId")) ? str(each.getAsJsonObject(), "title") : type;
                            }
                        }
                        p.addProperty("bedroomType", type);
                    }
                    JsonArray currencies = array(run("D orderDicts", p).getAsJsonObject("data"), "bizhong");
                    // Iterates a copy of the keys because adding the Name fields changes p during
                    // the loop. E.g. orderCurrencyTkey "1" with a bizhong entry {key "1", value
                    // "A"} adds orderCurrencyName "A".
                    for (String key : new ArrayList<>(p.keySet())) {
                        for (JsonElement money : key.endsWith("CurrencyTkey") ? currencies : new JsonArray()) {
                            if (str(money.getAsJsonObject(), "key").equals(str(p, key))) {
                                p.add(key.replace("Tkey", "Name"), money.getAsJsonObject().get("value"));
                            }
                        }
                    }
                    return run(route, p);
                }
                default:
                    // Paths without a route are accepted only as uploads: a multipart request
                    // creates a record in the uploads collection holding its text fields and file
                    // URLs.
                    if (route == null && p.has("multipart")) {
                        route = "C uploads";
                    }
                    // Any other unknown path fails with the path in its message.
                    return route == null ? fail("unknown path " + path) : run(route, p);
            }
        } catch (RuntimeException e) {
            // Catching here keeps a throwing lookup (a wrong JSON type, a missing member) from
            // escaping exchange; the reply carries the exception's text.
            return fail(e.toString());
        }
    }

    /**
     * The workflow's open steps, the "todos" records: each held by one staff member (staffId), with its key (actKey),
     * its record (defKey, bizKey, activityId, procInstId, title), who submitted it (submitter) and where the task list
     * shows it (temp its tab; type, statusId, csrid and pjOrderNo as it opens it). The request's answer comes first;
     * then a submission opens its step for the leader, a decision closes the decider's step and opens the next.
     */
    private static JsonObject steps(String path, JsonObject p) {
        // The reply is produced first; steps are opened or closed only when it succeeds, and data
        // is the answer's view, read after the request's changes.
        JsonObject reply = answer(path, p);
        // List and null data give an empty object, so the cases below can read fields without
        // checks.
        JsonObject data = reply.get("data") instanceof JsonObject ? reply.getAsJsonObject("data") : new JsonObject();
        String caller = str(p, "user_id");
        // As in the route table's k?a:b choices, "0" means approved; an empty or any other
        // approveStatus counts as returned.
        boolean agreed = "0".equals(str(p, "approveStatus"));
        // The order a request names: by its id on the order's own routes, else by its pjOrderNo.
        JsonObject order = run(path.startsWith("projectOrder") ? "D orders id opt=1" : "D orders pjOrderNo opt=1", p);
        // Looked up after answer, so a route that just created or changed the order sees it as
        // stored; without an id or pjOrderNo, or with no match, order is {} and its steps carry no
        // activityId, which open skips.
        order = failed(order) ? new JsonObject() : order.getAsJsonObject("data");
        if (failed(reply)) {
            return reply;
        }
        switch (path) {
            case "todo/list": {
                // The to-do list names only the keys the to-do screen knows: no order's or project's step.
                JsonArray todos = new JsonArray();
                for (JsonElement step : reply.getAsJsonArray("data")) {
                    // String.matches tests the whole key, so only defKeys exactly "order" or
                    // "project" are dropped.
                    if (!str(step.getAsJsonObject(), "defKey").matches("order|project")) {
                        todos.add(step);
                    }
                }
                reply.add("data", todos);
                break;
            }
            case "todo/listNew":
                // A task opens its record by the id: a follow-up's plan is its bizKey.
                for (JsonElement task : reply.getAsJsonArray("data")) {
                    if (task.getAsJsonObject().has("bizKey")) {
                        // Only the answer's copy gets the new id; the stored task keeps its own.
                        task.getAsJsonObject().add("id", task.getAsJsonObject().get("bizKey"));
                    }
                }
                break;
            case "freetour/v2/getFreetourInfo":
                // "" when the caller holds no step on the trip; the detail offers its actions by
                // this key.
                data.addProperty("actKey", held(p, "freetour", str(data, "id")));
                break;
            case "projectOrder/detail":
                data.addProperty("actkey", held(p, "order", str(data, "id")));
                orderFields(data, p);
                break;
            case "project/detail": {
                // The caller's actions on the project: their open step on it (a review as actKey, setMultiplier as the
                // customer's setmultiplier, the others as agencyActKey), else 下订 (button); 编辑项目 (setup) for a leader;
                // the 图文介绍 (isupload) once the project has its agency agreement (location 22); the multiplier set, for
                // the boss to confirm (confirmmultiplier).
                String key = held(p, "project", str(data, "id"));
                // The route's self=customer copy, made before these fields, so fields added to it
                // do not appear on data itself and the reverse.
                JsonObject customer = data.getAsJsonObject("customer");
                // E.g. key "examineProject" gives actKey "examineProject" and agencyActKey "";
                // "auditAgreement" gives actKey "" and agencyActKey "auditAgreement";
                // "setMultiplier" gives both "" and setmultiplier "0".
                data.addProperty("actKey", key.matches("examineProject|salesDirector") ? key : "");
                data.addProperty("agencyActKey", key.matches("examineProject|salesDirector|setMultiplier") ? "" : key);
                customer.addProperty("setmultiplier", offered("setMultiplier".equals(key)));
                customer.add("confirmmultiplier", customer.get("multiplier"));
                // 下订 is offered only to callers holding no step on the project.
                data.addProperty("button", offered(key.isEmpty()));
                data.addProperty("setup", offered("1".equals(str(user(p), "leader"))));
                // Offered once any agreement of this project has location "22".
                customer.addProperty("isupload", offered(run("A agreements projectId location", object("projectId", data.get("id"),
                        "location", new JsonPrimitive("22"))).getAsJsonArray("data").size() > 0));
                break;
            }
            case "project/examine":
                decided(p, data, "examineProject", "applyMultiplier", "auditAgreement");
                break;
            case "project/examineApproved":
                decided(p, data, "specialApprovalReview");
                break;
            case "project/examineVideo":
                decided(p, data, "salesDirector");
                break;
            case "project/setMultiplier":
                decided(p, data, "setMultiplier", "bossSetMultiplier");
                break;
            case "project/setSpecialMultiplier":
                decided(p, data, "batchMultiplier");
                break;
            case "projectOrder/getListDataApp":
                for (JsonElement row : reply.getAsJsonArray("data")) {
                    orderFields(row.getAsJsonObject(), p);
                }
                break;
            case "projectOrder/getRemindTaskStaff":
                data.addProperty("names", holders(data, p));
                break;
            case "freetour/v2/editFreetourInfo":
                // Only a trip that was sent back (the caller held applyFreetour on it) is
                // resubmitted; a plain edit opens nothing. A resubmitted or new trip then goes to
                // the caller's leader, to lvliApprove when recpNumber is "0", else to bossApprove.
                if (close(p, tripStep(data), "applyFreetour").size() == 0) {
                    break;
                }
                // falls through: a returned trip, sent again, goes to the leader as a new one does
            case "freetour/v2/addFreetourInfo":
                // A trip that asks for no house-viewing advisers (recpNumber "0") goes to the leader's approval
                // (lvliApprove), which asks for none; one that asks for some, to bossApprove, which needs one at least.
                open(p, leader(caller), "0".equals(str(data, "recpNumber")) ? "lvliApprove" : "bossApprove", tripStep(data));
                break;
            case "freetour/v2/approve": {
                // The submitter of the closed step is the applicant, who opened the approval by
                // submitting; if the caller held no such step it is "", and every step opened for
                // the applicant below is skipped.
                String applicant = str(close(p, tripStep(data), "bossApprove", "lvliApprove"), "submitter");
                // A returned trip goes back to the applicant as applyFreetour, which a later edit
                // closes and resubmits.
                if (!agreed) {
                    open(p, applicant, "applyFreetour", tripStep(data));
                    break;
                }
                // Approved, the trip has its group: the applicant and the advisers given the reception.
                group(data, applicant.isEmpty() ? Collections.<String>emptyList() : Collections.singletonList(applicant));
                // Each adviser gets a recptAdv step and joins the group; group rewrites the trip's
                // groupId on every call.
                for (JsonElement adviser : array(p, "recpStaffIds")) {
                    open(p, adviser.getAsString(), "recptAdv", tripStep(data));
                    group(data, Collections.singletonList(adviser.getAsString()));
                }
                // Each service runs as its own process, whose id the trip names and the service's steps send.
                if ("0".equals(str(data, "isaftersale")) || "0".equals(str(data, "isAfterSale"))) {
                    // The service process id is the trip's with a prefix, e.g. processInstId
                    // "P1004" gives "AP1004" for after-sale and "CP1004" for the card.
                    record("trips", str(data, "id")).addProperty("aftersaleProcinstId", "A" + str(data, "processInstId"));
                    open(p, leader(applicant), "afterSaleLeader", tripStep(data));
                }
                if ("0".equals(str(data, "isfetchCard"))) {
                    record("trips", str(data, "id")).addProperty("fetchcardProcinstId", "C" + str(data, "processInstId"));
                    open(p, leader(applicant), "cardLeader", tripStep(data));
                }
                break;
            }
            case "freetour/v2/designateRecptAdvNew":
                close(p, tripStep(data), "recptAdv_lvli", "bossSetAdv", "recpLeaderSetAdv");
                for (JsonElement adviser : array(p, "recpStaffIds")) {
                    open(p, adviser.getAsString(), "recptAdv", tripStep(data));
                    group(data, Collections.singletonList(adviser.getAsString()));
                }
                break;
            case "freetour/v2/receiveTask": {
                // The adviser's entry among the trip's advisers shows the answer: "2" accepted, "3" refused.
                boolean accepted = "0".equals(str(p, "receiveStatus"));
                // Updates the live trip record; the answer was already built from it before this
                // change.
                answered(record("trips", str(data, "id")), caller, accepted ? "2" : "3");
                close(p, tripStep(data), "recptAdv");
                // E.g. accepted: the caller gets setFreetourPlan; refused: the caller's leader
                // gets recptAdv_lvli to designate anew.
                open(p, accepted ? caller : leader(caller), accepted ? "setFreetourPlan" : "recptAdv_lvli", tripStep(data));
                break;
            }
            case "freetour/v2/setNewPlan":
                // The trip shows the plan with its planner, whom its approval names (assignee).
                record("trips", str(data, "id")).add("freetourRecpPlan", object("plan", p.get("plan"), "recpTime", p.get("recpTime"),
                        "staffId", p.get("user_id"), "staffName", user(p).get("name"), "deptName", user(p).get("deptName")));
                // The plan was written straight onto the live record, replacing any earlier plan;
                // any of the three plan steps the caller held is closed.
                close(p, tripStep(data), "setFreetourPlan", "planAccess", "recptAdv_lvli_planAccess");
                open(p, leader(caller), "applyAdvApprove", tripStep(data));
                break;
            case "freetour/v2/approveFreetourNewPlan":
                close(p, tripStep(data), "applyAdvApprove", "applyLeaderApprove");
                // assignee comes from the request; an empty one opens nothing.
                open(p, str(p, "assignee"), agreed ? "tourSummary" : "planAccess", tripStep(data));
                break;
            case "freetour/v2/cancelFreetourNewPlan":
                // The adviser who gives the reception up is marked so among its advisers, as one who refused it.
                answered(record("trips", str(data, "id")), caller, "3");
                close(p, tripStep(data), "setFreetourPlan", "planAccess", "recptAdv_lvli_planAccess", "cancelRecp");
                open(p, leader(caller), "recptAdv_lvli", tripStep(data));
                break;
            case "freetour/v2/cancelFreetour":
                // A cancelled trip's open steps close, whoever holds them.
                run("X todos defKey activityId", tripStep(data));
                break;
            case "freetour/setAfterSale": {
                // Which service is meant is told only by whether fetchcardProcinstId is sent;
                // without it the request is about after-sale. The card names its adviser as
                // staffNameRecp, after-sale as name.
                boolean card = !str(p, "fetchcardProcinstId").isEmpty();
                // The service names its adviser, who has yet to accept ("0"), where the detail reads it.
                record("trips", str(data, "id")).add(card ? "collarCardBean" : "afterSaleBean", object("staffId", p.get("staffId"),
                        card ? "staffNameRecp" : "name", run("D staff staffId opt=1", p).getAsJsonObject("data").get("name"), "status", new JsonPrimitive("0")));
                close(p, tripStep(data), card ? "cardLeader" : "afterSaleLeader");
                open(p, str(p, "staffId"), card ? "cardAdv" : "afterSaleAdv", tripStep(data));
                break;
            }
            case "freetour/receiveAfterSaleTask": {
                // The service's adviser accepts ("2") or refuses ("3"), which gives the service back to the leader.
                boolean card = !str(p, "fetchcardProcinstId").isEmpty();
                boolean accepted = "0".equals(str(p, "receiveStatus"));
                JsonElement service = record("trips", str(data, "id")).get(card ? "collarCardBean" : "afterSaleBean");
                // A trip without that service's bean is left unchanged, but the adviser's step
                // still closes.
                if (service instanceof JsonObject) {
                    service.getAsJsonObject().addProperty("status", accepted ? "2" : "3");
                }
                close(p, tripStep(data), card ? "cardAdv" : "afterSaleAdv");
                if (!accepted) {
                    open(p, leader(caller), card ? "cardLeader" : "afterSaleLeader", tripStep(data));
                }
                break;
            }
            case "freetourbrief/add":
                // The trip comes from the request's activityId; the summary closes only the
                // caller's own tourSummary step.
                close(p, tripStep(trip(p)), "tourSummary");
                break;
            case "customer/prepare":
                open(p, leader(caller), "approve_boss", customerStep(data));
                break;
            case "customer/approve": {
                // As with trips, the submitter of the closed step is the reporter; a return opens
                // modifyCustomer for them, an approval opens nothing.
                String reporter = str(close(p, customerStep(data), "approve_boss"), "submitter");
                if (!agreed) {
                    open(p, reporter, "modifyCustomer", customerStep(data));
                }
                break;
            }
            case "customer/modify":
                // Only a customer that was sent back goes to the leader again; a plain modify
                // opens nothing.
                if (close(p, customerStep(data), "modifyCustomer").size() > 0) {
                    open(p, leader(caller), "approve_boss", customerStep(data));
                }
                break;
            case "csrFollowup/followup": {
                // The plan carried out is done; the follow-up made is a record of its own, pending while it plans the next.
                JsonObject plan = record("followups", str(p, "id"));
                // record by the request's id: the planned follow-up being carried out, closed both
                // as a record and as a step.
                plan.addProperty("status", "1");
                close(p, followupStep(plan), "follow");
                // The new follow-up stays pending ("0") only when it plans a next one.
                record("followups", str(data, "id")).addProperty("status", str(p, "planTrackTime").isEmpty() ? "1" : "0");
            }
                // falls through: a next plan is the caller's follow-up step
            case "csrFollowup/add":
                if (!str(p, "planTrackTime").isEmpty()) {
                    open(p, caller, "follow", followupStep(data));
                }
                break;
            case "expoRegBrief/addExpoReg":
                open(p, caller, "submitExpoSummary", expoSummaryStep(data, "0"));
                break;
            // The step is built from the request, which names csrid and activityId; bizKey is the
            // csrid, so every summary step of that registration is deleted.
            case "expoRegBrief/delExpoReg":
                // A cancelled registration's summary steps close, whoever holds them.
                run("X todos defKey activityId bizKey", expoSummaryStep(p, ""));
                break;
            // Steps are changed in place rather than closed and reopened, so they keep their ids,
            // keys and submitter.
            case "expoRegBrief/setIntervalAdv":
                // The customer's summary step goes to the new reception adviser, who writes it.
                for (JsonObject step : stored("todos")) {
                    // Only the customer's own open summary steps at that expo move; an approval
                    // step stays with its leader.
                    if ("expoSummary".equals(str(step, "defKey")) && str(step, "activityId").equals(str(p, "activityId"))
                            && str(step, "bizKey").equals(str(p, "csrid")) && str(step, "actKey").matches("submitExpoSummary|modifyExpoSummary")) {
                        step.add("staffId", p.get("staffIdRecp"));
                    }
                }
                break;
            case "expoRegBrief/submit":
                close(p, expoSummaryStep(data, ""), "submitExpoSummary", "modifyExpoSummary");
                // statusId "1" tells the tab the summary awaits approval; a return reopens it with
                // "4" for the submitter.
                open(p, leader(caller), "approveExpoSummary", expoSummaryStep(data, "1"));
                break;
            case "expoRegBrief/approve": {
                String submitter = str(close(p, expoSummaryStep(data, ""), "approveExpoSummary"), "submitter");
                if (!agreed) {
                    open(p, submitter, "modifyExpoSummary", expoSummaryStep(data, "4"));
                }
                break;
            }
            // The order is named by its id on the projectOrder routes; the placing vouchers are
            // the order's first payment receipts.
            case "projectOrder/placeOrder/thirdStage":
                // The vouchers given when placing are the order's first payment receipts.
                append(record("orders", str(order, "id")), "paymentReceiptImages", files(p, "uploadFile"));
                flow(order, "提交订单");
                open(p, leader(caller), "confirmHouse", orderStep(order, "6"));
                break;
            case "projectOrder/placeOrder/confirmHouse":
                close(p, orderStep(order, "6"), "confirmHouse");
                flow(order, agreed ? "确认房源" : "拒绝下订");
                if (agreed) {
                    open(p, leader(caller), "financeConfirm", orderStep(order, "6"));
                }
                break;
            case "projectOrder/placeOrder/financeConfirm":
                close(p, orderStep(order, "6"), "financeConfirm");
                flow(order, agreed ? "确认到账" : "财务退回");
                // The order's adviser gets the upload step, even when someone else made the
                // request.
                if (!agreed) {
                    // The order's adviser pays the rest of the deposit by uploading its vouchers.
                    open(p, str(order, "staffId"), "overpay_uploadVoucher", orderStep(order, "6"));
                }
                break;
            case "projectOrder/uploadPaymentVoucher":
                // The upload's receipts and ERP screenshots join the order's; paid, it waits for the finance confirmation.
                append(record("orders", str(order, "id")), "paymentReceiptImages", files(p, "paymentReceiptUrl"));
                append(record("orders", str(order, "id")), "erpImages", files(p, "erpImgUrl"));
                flow(order, "上传凭证");
                // The status moves to 13 and finance is asked again only when the caller held an
                // upload step; otherwise the files are still appended and the flow entry written.
                if (close(p, orderStep(order, "6"), "overpay_uploadVoucher", "uploadVoucher").size() > 0) {
                    record("orders", str(order, "id")).addProperty("orderStatus", "13");
                    record("orders", str(order, "id")).addProperty("orderStatusName", "已首付");
                    open(p, leader(caller), "financeConfirm", orderStep(order, "6"));
                }
                break;
            case "projectOrder/placeOrder/cancel":
                // A cancelled order's open steps close, whoever holds them.
                run("X todos defKey activityId", orderStep(order, "6"));
                flow(order, "取消订单");
                break;
            case "applyDiscount/toExamine":
                open(p, leader(caller), "discount", orderStep(order, "6"));
                flow(order, "申请优惠");
                break;
            case "applyDiscount/preferential":
                // type "0" is the second-home application, anything else the aged one.
                open(p, leader(caller), "0".equals(str(p, "type")) ? "SecondHome" : "Aged", orderStep(order, "6"));
                flow(order, "0".equals(str(p, "type")) ? "申请二手房" : "申请老带新");
                break;
            case "commission/firstApply":
                open(p, leader(caller), "channel", orderStep(order, "7"));
                flow(order, "申请渠道返佣");
                break;
            case "performance/apply":
                // The order shows the application's advisers and vouchers to the leader, at the step whose key the
                // approval lets split the commission.
                record("orders", str(order, "id")).add("counselorlist", counselors(p));
                // Replaces the order's lists: the advisers and the house contracts first, then the
                // down payment vouchers appended.
                record("orders", str(order, "id")).add("counselorvoucherlist", files(p, "houseContractUrl"));
                append(record("orders", str(order, "id")), "counselorvoucherlist", files(p, "dpVoucherUrl"));
                open(p, leader(caller), "manager_performanceExamine", orderStep(order, "6"));
                flow(order, "申请业绩");
                break;
            case "applyDiscount/examine":
                close(p, orderStep(order, "6"), "discount");
                flow(order, "0".equals(str(p, "examineStatus")) ? "优惠已通过" : "优惠已退回");
                break;
            case "applyDiscount/examinePreferential":
                close(p, orderStep(order, "6"), "SecondHome", "Aged");
                // Looks up the application itself to name its kind in the flow entry.
                flow(order, ("0".equals(str(run("D preferentials pjOrderNo processId opt=1", p).getAsJsonObject("data"), "type")) ? "二手房" : "老带新")
                        + ("0".equals(str(p, "examineStatus")) ? "已通过" : "已退回"));
                break;
            case "commission/audit":
                close(p, orderStep(order, "7"), "channel");
                flow(order, agreed ? "渠道返佣已通过" : "渠道返佣已退回");
                break;
            case "performance/approve":
                // The order keeps the split as decided.
                record("orders", str(order, "id")).add("counselorlist", counselors(p));
                // The decision's assistantList has already replaced the applied split; any of the
                // three performance steps the caller held closes.
                close(p, orderStep(order, "6"), "manager_performanceExamine", "manager_performanceSecondHomeExamine", "manager_performanceAgedExamine");
                flow(order, agreed ? "业绩已通过" : "业绩已退回");
                break;
            default:
                break;
        }
        return reply;
    }

    /** Heads the order's history (orderflow, latest first) with the state a step on it reached. */
    private static void flow(JsonObject order, String state) {
        // The order is found again by id in the store; a failed order lookup gives an empty object
        // that is not stored, so the entry goes nowhere.
        JsonObject stored = record("orders", str(order, "id"));
        JsonArray flow = new JsonArray();
        // Each entry carries the time of the step, the state's text and the order number.
        flow.add(object("createTime", new JsonPrimitive(value("@now", order, "")), "orderStatusName", new JsonPrimitive(state),
                "pjOrderNo", stored.get("pjOrderNo")));
        flow.addAll(array(stored, "orderflow"));
        stored.add("orderflow", flow);
    }

    /** Opens a step for a staff member on the step's record, unless nobody holds it or they already do. */
    private static void open(JsonObject p, String staffId, String actKey, JsonObject step) {
        step.addProperty("staffId", staffId);
        step.addProperty("actKey", actKey);
        step.add("submitter", p.get("user_id"));
        // Nothing opens when no holder was found (e.g. no leader) or the record had no id, and a
        // step is not opened twice for the same holder, key, activityId and bizKey.
        if (!staffId.isEmpty() && !str(step, "activityId").isEmpty() && run("A todos staffId actKey activityId bizKey", step).getAsJsonArray("data").size() == 0) {
            run("C todos", step);
        }
    }

    /** Closes the caller's steps of those keys on the step's record; returns the last closed (empty if none). */
    private static JsonObject close(JsonObject p, JsonObject step, String... actKeys) {
        JsonObject closed = new JsonObject();
        // Iterates a copy so records can be removed from the stored list while scanning; only the
        // caller's own steps close.
        for (JsonObject open : new ArrayList<>(stored("todos"))) {
            if (str(open, "staffId").equals(str(p, "user_id")) && str(open, "activityId").equals(str(step, "activityId"))
                    && str(open, "bizKey").equals(str(step, "bizKey")) && Arrays.asList(actKeys).contains(str(open, "actKey"))) {
                stored("todos").remove(open);
                // All matching steps are removed; the one returned is the last found in store
                // order, whose submitter callers read.
                closed = open;
            }
        }
        return closed;
    }

    /** A decision on a project closes the step its detail offered the caller (their latest), when it is of those keys. */
    private static void decided(JsonObject p, JsonObject project, String... actKeys) {
        // Only the caller's latest step on the project is looked at; if it has another key,
        // nothing closes.
        String key = held(p, "project", str(project, "id"));
        if (Arrays.asList(actKeys).contains(key)) {
            close(p, projectStep(project), key);
        }
    }

    /** The key of the caller's latest open step on a record of the workflow, or "" when they hold none. */
    private static String held(JsonObject p, String defKey, String activityId) {
        String key = "";
        for (JsonObject step : stored("todos")) {
            if (str(step, "staffId").equals(str(p, "user_id")) && str(step, "defKey").equals(defKey) && str(step, "activityId").equals(activityId)) {
                key = str(step, "actKey");
            }
        }
        return key;
    }

    /** The stored record of that id (not a copy), or an empty one. */
    private static JsonObject record(String collection, String id) {
        // The first record with that id; callers change it in place, which is how steps update
        // trips, orders and customers.
        for (JsonObject record : stored(collection)) {
            if (str(record, "id").equals(id)) {
                return record;
            }
        }
        return new JsonObject();
    }

    /** A staff member's leader: the staff marked leader in their department, else in the nearest department above. */
    private static String leader(String staffId) {
        JsonObject staff = run("D staff staffId opt=1", object("staffId", new JsonPrimitive(staffId)));
        // Walks up parentId: a staff member in department "12" whose parent is "1" gets a leader
        // of "12" if one is marked, else of "1", and so on, ending at a department not stored or
        // without a parent. A caller who leads their own department gets themselves. Departments
        // must form a tree, or a cycle without a leader keeps the walk going.
        for (String dept = failed(staff) ? "" : str(staff.getAsJsonObject("data"), "departmentId"); !dept.isEmpty(); ) {
            for (JsonObject member : stored("staff")) {
                // Among several leaders of a department, the first in store order wins.
                if (dept.equals(str(member, "departmentId")) && "1".equals(str(member, "leader"))) {
                    return str(member, "staffId");
                }
            }
            dept = str(run("D departments departmentId opt=1", object("departmentId", new JsonPrimitive(dept))).getAsJsonObject("data"), "parentId");
        }
        return "";
    }

    /** A step's record fields, from names and values. */
    private static JsonObject step(String... namesAndValues) {
        // Arguments come in name/value pairs, and every value is stored as text.
        JsonObject step = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            step.addProperty(namesAndValues[i], namesAndValues[i + 1]);
        }
        return step;
    }

    /** A step on a trip, in the tasks' 自由行 tab, which opens the trip. */
    private static JsonObject tripStep(JsonObject trip) {
        return step("defKey", "freetour", "bizKey", str(trip, "id"), "activityId", str(trip, "id"), "procInstId", str(trip, "processInstId"),
                "title", str(trip, "title").isEmpty() ? str(trip, "csrName") + str(trip, "countryValue") + "自由行" : str(trip, "title"),
                "temp", "1", "type", "0");
    }

    /** A step on a customer report (in the tasks' 全部 tab only, as no tab opens it). */
    private static JsonObject customerStep(JsonObject customer) {
        // No temp and no type, so the step shows only under 全部.
        return step("defKey", "customer", "bizKey", str(customer, "csrid"), "activityId", str(customer, "csrid"),
                "procInstId", str(customer, "processInstId"), "title", str(customer, "csrName"));
    }

    /** A planned follow-up, in the tasks' 跟进 tab. */
    private static JsonObject followupStep(JsonObject followup) {
        // Both keys are the follow-up's own id, so each planned follow-up has its own step.
        return step("defKey", "follow", "bizKey", str(followup, "id"), "activityId", str(followup, "id"), "procInstId", str(followup, "procInstId"),
                "title", "跟进" + str(followup, "csrName"), "temp", "3", "type", "3");
    }

    /** A customer's expo summary, in the tasks' 展会 tab, which opens it by its status (statusId). */
    private static JsonObject expoSummaryStep(JsonObject reg, String statusId) {
        // The title needs the customer's name, looked up by csrid as the customer's id; an unknown
        // one gives just "展会总结".
        JsonObject customer = run("D customers csrid>id opt=1", reg).getAsJsonObject("data");
        // bizKey is the customer and activityId the expo, so each customer of an expo has its own
        // summary step.
        return step("defKey", "expoSummary", "bizKey", str(reg, "csrid"), "csrid", str(reg, "csrid"), "activityId", str(reg, "activityId"),
                "procInstId", str(reg, "processInstId"), "title", str(customer, "csrName") + "展会总结", "temp", "2", "type", "2", "statusId", statusId);
    }

    /** A step on a project, in the tasks' 项目 tab, which opens the project. */
    private static JsonObject projectStep(JsonObject project) {
        return step("defKey", "project", "bizKey", str(project, "id"), "activityId", str(project, "id"), "title", str(project, "name"),
                "temp", "4", "type", "4");
    }

    /** A step on an order, in the tasks' tab temp, which opens the order. */
    private static JsonObject orderStep(JsonObject order, String temp) {
        // temp is passed in: "6" for the order's own steps, "7" for the channel commission.
        return step("defKey", "order", "bizKey", str(order, "id"), "activityId", str(order, "id"), "pjOrderNo", str(order, "pjOrderNo"),
                "title", str(order, "pjOrderNo") + " " + str(order, "name"), "temp", temp, "type", "6");
    }

    /** The fields an order's screens read, from the store and for the caller: the buyer's name and passport, the adviser and
     * the assistant (consultantInfoList), the staff who hold its open steps (names) and a tip; the lists it has none of,
     * empty; its applications latest first, those of the caller's step ahead; and the actions open to the caller, "0" when
     * offered. The order's adviser may urge those who hold its steps, change the assistant, the room number and the price
     * (修改) until the money has arrived (11-13), apply for a discount, a gift or the channel's commission once the house is confirmed (12-14) and for
     * performance once the money has arrived (14), each while none of its kind is pending or approved, and delete a refused
     * (16) or cancelled (15) order from its row (buttons "16", "17"). */
    private static void orderFields(JsonObject order, JsonObject p) {
        // Fields are filled only when the order lacks them, so stored values win, and the caller
        // decides which actions are offered.
        String status = str(order, "orderStatus");
        String pjOrderNo = str(order, "pjOrderNo");
        if (str(order, "csrName").isEmpty()) {
            order.addProperty("csrName", str(find(stored("customers"), "csrid", str(order, "csrid")), "csrName"));
        }
        if (str(order, "passPort").isEmpty()) {
            // The passport of the buyer, the attached member with sortNo "1".
            order.addProperty("passPort", str(find(array(order, "projectOrderAttachMapDataBeanList"), "sortNo", "1"), "attachPassportNo"));
        }
        if (!order.has("consultantInfoList")) {
            JsonArray consultants = new JsonArray();
            // Index 0 is the order's adviser, 1 its assistant; only the assistant is marked
            // isAssistant and isEdit, and staff without a record are left out.
            String[] staffIds = {str(order, "staffId"), str(order, "consultantAssistant")};
            for (int i = 0; i < staffIds.length; i++) {
                JsonObject staff = find(stored("staff"), "staffId", staffIds[i]);
                if (staff.size() > 0) {
                    consultants.add(object("staffId", staff.get("staffId"), "name", staff.get("name"), "postTitle", staff.get("postTitle"),
                            "portrait", staff.get("photo1"), "deptName", staff.get("deptName"),
                            "isAssistant", new JsonPrimitive(i == 1), "isEdit", new JsonPrimitive(i == 1)));
                }
            }
            order.add("consultantInfoList", consultants);
        }
        if (str(order, "tipMessage").isEmpty()) {
            // E.g. order PO1005 with amount 1000 in currency C and status 下订中 gives "PO1005：定金
            // 1000 C，下订中".
            order.addProperty("tipMessage", pjOrderNo + "：定金 " + str(order, "orderAmount") + " " + str(order, "orderCurrencyName")
                    + "，" + str(order, "orderStatusName"));
        }
        for (String list : new String[]{"counselorlist", "paymentReceiptImages", "erpImages", "counselorvoucherlist", "orderflow", "totalContracts"}) {
            // Lists missing or not arrays become empty arrays, so the screens can iterate them.
            if (!(order.get(list) instanceof JsonArray)) {
                order.add(list, new JsonArray());
            }
        }
        String key = str(order, "actkey");
        // E.g. when the caller's step key contains "channel", channel applications (ischannel "0")
        // come first; the discount list puts type "1" first for an "Aged" step.
        order.add("applylist", ahead(array(order, "applylist"), "ischannel", key.contains("channel") ? "0" : "1"));
        order.add("discountlist", ahead(array(order, "discountlist"), "type", key.contains("Aged") ? "1" : "0"));
        String names = holders(order, p);
        // The caller is the adviser only when they are the order's staffId; an empty caller never
        // is.
        boolean adviser = !str(p, "user_id").isEmpty() && str(p, "user_id").equals(str(order, "staffId"));
        boolean confirmed = status.matches("1[234]");
        order.addProperty("names", names);
        order.addProperty("remindButton", offered(adviser && !names.isEmpty()));
        order.addProperty("editConsultant", offered(adviser && status.matches("1[123]")));
        order.addProperty("modifybutton", offered(adviser && status.matches("1[123]")));
        // Offered while the order has no application of that kind in a state other than "2"; a
        // returned one (state "2") allows a new one.
        order.addProperty("discountbutton", offered(adviser && confirmed && !applied("discounts", pjOrderNo, "ischannel", "1", "state", "2")));
        order.addProperty("channelrebatebutton", offered(adviser && confirmed && !applied("discounts", pjOrderNo, "ischannel", "0", "state", "2")));
        order.addProperty("secondhomebutton", offered(adviser && confirmed && !applied("preferentials", pjOrderNo, "type", "0", "state", "2")));
        order.addProperty("agebutton", offered(adviser && confirmed && !applied("preferentials", pjOrderNo, "type", "1", "state", "2")));
        // Here approveStatus "1" is the returned state; any other performance application of the
        // order blocks a new one.
        order.addProperty("performancePass", offered(adviser && "14".equals(status)
                && !applied("achievements", pjOrderNo, "pjOrderNo", pjOrderNo, "approveStatus", "1")));
        JsonArray buttons = new JsonArray();
        // E.g. the adviser of a refused order (16) while someone else holds a step gets
        // {"remindButton":"催单"} and {"remindButton":"16"}; a cancelled order (15) gets "17";
        // others see no buttons.
        for (String button : new String[]{adviser && !names.isEmpty() ? "催单" : "", !adviser ? "" : "16".equals(status) ? "16" : "15".equals(status) ? "17" : ""}) {
            if (!button.isEmpty()) {
                buttons.add(object("remindButton", new JsonPrimitive(button)));
            }
        }
        order.add("buttons", buttons);
    }

    /**
     * The app reads "0" as offered and "1" as not.
     */
    private static String offered(boolean offered) {
        return offered ? "0" : "1";
    }

    /** The names of the staff, other than the caller, who hold an open step on the order. */
    private static String holders(JsonObject order, JsonObject p) {
        List<String> names = new ArrayList<>();
        for (JsonObject step : stored("todos")) {
            String name = str(find(stored("staff"), "staffId", str(step, "staffId")), "name");
            // Steps held by the caller, and staff without a record or name, are left out; each
            // name appears once.
            if ("order".equals(str(step, "defKey")) && str(step, "activityId").equals(str(order, "id"))
                    && !str(step, "staffId").equals(str(p, "user_id")) && !name.isEmpty() && !names.contains(name)) {
                names.add(name);
            }
        }
        // Joined with "、"; "" when nobody else holds a step.
        return String.join("、", names);
    }

    /** Whether the order has an application of the kind (field is value) that was not returned (its state field is not that value). */
    private static boolean applied(String collection, String pjOrderNo, String field, String value, String state, String returned) {
        for (JsonObject application : stored(collection)) {
            // Matches the order by pjOrderNo and the kind by one field; only a state equal to
            // returned lets it pass.
            if (str(application, "pjOrderNo").equals(pjOrderNo) && str(application, field).equals(value) && !str(application, state).equals(returned)) {
                return true;
            }
        }
        return false;
    }

    /** A list latest first, those whose field is the value ahead of the others. */
    private static JsonArray ahead(JsonArray list, String field, String value) {
        JsonArray sorted = new JsonArray();
        // Two passes, each from the end: e.g. [a(v), b, c(v)] with value v gives [c, a, b].
        for (boolean first : new boolean[]{true, false}) {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (str(list.get(i).getAsJsonObject(), field).equals(value) == first) {
                    sorted.add(list.get(i));
                }
            }
        }
        return sorted;
    }

    /** The first of the records whose field has the value, or an empty one. */
    private static JsonObject find(Iterable<? extends JsonElement> records, String field, String value) {
        for (JsonElement record : records) {
            // An empty value never matches, so a missing id cannot pick a record whose field is
            // empty.
            if (!value.isEmpty() && value.equals(str(record.getAsJsonObject(), field))) {
                return record.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** The files a request uploaded under the name followed by a number, in their order, as the order's image lists read them. */
    private static JsonArray files(JsonObject p, String name) {
        List<String> keys = new ArrayList<>();
        for (String key : p.keySet()) {
            // name is a regular expression prefix followed by digits: "uploadFile" matches
            // uploadFile1 and uploadFile2 but not uploadFile itself.
            if (key.matches(name + "\\d+")) {
                keys.add(key);
            }
        }
        // Sorted as text, so uploadFile10 comes before uploadFile2.
        Collections.sort(keys);
        JsonArray files = new JsonArray();
        for (String key : keys) {
            files.add(object("fileUrl", p.get(key), "pjOrderNo", p.get("pjOrderNo")));
        }
        return files;
    }

    /** Adds the items to the record's list of that name. */
    private static void append(JsonObject record, String name, JsonArray items) {
        JsonArray list = array(record, name);
        list.addAll(items);
        // array gives a fresh list when none is stored, so setting it back keeps the items.
        record.add(name, list);
    }

    /** A performance application's or decision's advisers (assistantList, a list or its JSON text) as counselorlist reads them. */
    private static JsonArray counselors(JsonObject p) {
        JsonElement list = p.get("assistantList");
        // A form post sends the list as JSON text, which is parsed here; text that is not JSON
        // makes the parser throw, and answer fails the request.
        list = list != null && list.isJsonPrimitive() ? new JsonParser().parse(list.getAsString()) : list;
        JsonArray counselors = new JsonArray();
        // Anything other than an array yields an empty list.
        for (JsonElement each : list instanceof JsonArray ? list.getAsJsonArray() : new JsonArray()) {
            JsonObject counselor = each.getAsJsonObject().deepCopy();
            // Entries without advTkeyName take their advValue under that name.
            if (!counselor.has("advTkeyName")) {
                counselor.add("advTkeyName", counselor.get("advValue"));
            }
            counselors.add(counselor);
        }
        return counselors;
    }

    /** Carries out one route-table entry on the request's parameters. */
    private static JsonObject run(String route, JsonObject p) {
        String[] tokens = route.split(" ");
        String kind = tokens[0];
        // The collection token goes through value, so "distinguish?developers:projects" picks
        // developers when distinguish is "0".
        String collection = value(tokens[1], p, "");
        List<String> keys = new ArrayList<>();
        Map<String, String> sets = new LinkedHashMap<>();
        Map<String, String> options = new HashMap<>();
        for (String token : Arrays.copyOfRange(tokens, 2, tokens.length)) {
            // A token with "=" is a set or an option, e.g. "csrid=@id" a set and "opt=1" an
            // option; only the first "=" splits, and "actKey=" sets the field to "", clearing it
            // on update.
            String[] nameValue = token.split("=", 2);
            if (nameValue.length == 1) {
                keys.add(token);
            } else {
                (nameValue[0].matches("in|self|wrap|opt|err|sort") ? options : sets).put(nameValue[0], nameValue[1]);
            }
        }
        JsonObject q = p;
        // in= lifts a nested object's members to the top level of a copy, replacing same-named
        // request fields; p itself keeps the nested member.
        if (options.containsKey("in") && p.get(options.get("in")) instanceof JsonObject) {
            q = p.deepCopy();
            for (Map.Entry<String, JsonElement> member : q.remove(options.get("in")).getAsJsonObject().entrySet()) {
                q.add(member.getKey(), member.getValue());
            }
        }
        // L and A routes never require keys and never fail for lack of matches.
        boolean all = "L".equals(kind) || "A".equals(kind);
        boolean complete = true;
        for (String key : keys) {
            // The request name is the part before ">", "~", "/" or "!", e.g. "csrid>id" needs
            // csrid. An S route with a missing key creates instead of failing.
            if (!all && str(q, key.split("[>~/!]")[0]).isEmpty()) {
                if (!"S".equals(kind)) {
                    return fail("缺少参数 " + key.split("[>~/!]")[0]);
                }
                complete = false;
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : stored(collection)) {
            // Records are matched as views, so joined lists and blank fields can be filtered:
            // customer/list's orderStatus>orders looks into each joined order's orderStatus.
            if (matches(view(collection, record), keys, q)) {
                found.add(record);
            }
        }
        String by = options.containsKey("sort") ? str(q, options.get("sort")) : "";
        if (!by.isEmpty()) {
            // A list shows its last record first, so a list in the order asked is sorted the other way.
            Comparator<JsonObject> order = Comparator.comparingInt(record -> number(record, by.replaceFirst("^-", ""), 0));
            found.sort(by.startsWith("-") ? order : order.reversed());
        }
        // Creates for C always, and for S when a key was missing or nothing matched; && binds
        // before ||.
        if ("C".equals(kind) || "S".equals(kind) && (!complete || found.isEmpty())) {
            JsonObject record = new JsonObject();
            String id = String.valueOf(nextId++);
            record.addProperty("id", id);
            record.addProperty("createTime", value("@now", q, id));
            found = Collections.singletonList(record);
            // Request fields first, then each set only where the request gave none, so sets are
            // defaults on create: customer/add's csrid=@id makes csrid the new id unless the form
            // sends one.
            update(record, q, Collections.<String, String>emptyMap());
            for (Map.Entry<String, String> set : sets.entrySet()) {
                if (!record.has(set.getKey())) {
                    record.addProperty(set.getKey(), value(set.getValue(), q, id));
                }
            }
            stored(collection).add(record);
        } else if (found.isEmpty() && !all && !options.containsKey("opt")) {
            return fail(options.containsKey("err") ? options.get("err") : "记录不存在");
        }
        for (JsonObject record : found) {
            // U applies its sets after the request fields, so here they override what the form
            // sent; an S update applies none.
            if ("U".equals(kind) || "S".equals(kind) && complete) {
                update(record, q, "U".equals(kind) ? sets : Collections.<String, String>emptyMap());
            } else if ("X".equals(kind)) {
                // X removes every match, not just one.
                stored(collection).remove(record);
            }
        }
        if (all) {
            JsonArray list = new JsonArray();
            for (JsonObject record : found) {
                JsonObject view = view(collection, record);
                // password never leaves the server in a list or a detail.
                view.remove("password");
                list.add(view);
            }
            if (!"L".equals(kind)) {
                return ok(options.containsKey("wrap") ? object(options.get("wrap"), list) : list);
            }
            // Pages count from 1, 10 records by default, shown from the store's end. E.g. 25
            // records: page 1 shows indexes 24 down to 15, page 3 shows 4 down to 0; totalPage is
            // 3 and hasNextPage is true on pages 1 and 2.
            int page = Math.max(1, number(q, "currentPage", 1));
            int size = Math.max(1, number(q, "showCount", 10));
            JsonArray shown = new JsonArray();
            for (int i = list.size() - 1 - (page - 1) * size; i >= 0 && shown.size() < size; i--) {
                shown.add(list.get(i));
            }
            JsonObject reply = ok(shown);
            reply.addProperty("currentPage", page);
            reply.addProperty("showCount", size);
            reply.addProperty("totalPage", (list.size() + size - 1) / size);
            reply.addProperty("totalResult", list.size());
            reply.addProperty("currentResult", shown.size());
            reply.addProperty("hasNextPage", page * size < list.size());
            return reply;
        }
        // A detail is the last matching record in store order; C, U and S answer the record they
        // wrote, X answers null data.
        JsonObject data = found.isEmpty() ? new JsonObject() : view(collection, found.get(found.size() - 1));
        data.remove("password");
        if (options.containsKey("self")) {
            // The copy is taken before the self field is added, so it does not contain itself.
            data.add(options.get("self"), data.deepCopy());
        }
        return ok("X".equals(kind) ? null : data);
    }

    /**
     * All keys must hit for a record to match; within a key, any of its fields may.
     */
    private static boolean matches(JsonObject record, List<String> keys, JsonObject q) {
        for (String key : keys) {
            String[] parts = key.split("/");
            // name is the request's field; the rest of the token names record fields, e.g.
            // "keywords~title|name|customerName" reads keywords and searches three fields.
            String name = parts[0].split("[>~!()]")[0];
            String value = str(q, name);
            // An empty request value skips the key, so every filter is optional; "/v" also skips
            // it when the value matches the pattern v, e.g. crsStatus/0 ignores crsStatus "0".
            if (value.isEmpty() || parts.length > 1 && value.matches(parts[1])) {
                continue;
            }
            boolean like = parts[0].contains("~");
            boolean hit = false;
            for (String field : (parts[0].equals(name) ? name : parts[0].substring(name.length() + 1)).split("\\|")) {
                String text = str(record, field);
                if (parts[0].contains("(") || parts[0].contains(")")) {
                    // Dates compare as text: "(" wants the record's time on or after the value;
                    // ")" compares only the value's length of the record's text, so a day-only end
                    // still takes records later that day. Empty record times never match.
                    hit |= !text.isEmpty() && (parts[0].contains("(") ? text.compareTo(value) >= 0
                            : text.substring(0, Math.min(text.length(), value.length())).compareTo(value) <= 0);
                    continue;
                }
                for (String one : like ? new String[]{value} : value.split(",")) {
                    // ~ is a case-insensitive substring test of the whole value; otherwise any of
                    // the comma-separated values may match, and "!" inverts each test.
                    hit |= like ? text.toLowerCase().contains(value.toLowerCase())
                            : parts[0].contains("!") != has(record.get(field), name, one);
                }
            }
            if (!hit) {
                return false;
            }
        }
        return true;
    }

    /** Whether a record's value is, or (in a list or object) holds, the request's value. */
    private static boolean has(JsonElement element, String name, String value) {
        // E.g. a list ["3","5"] holds "5"; an object is looked into by the request's name, so a
        // joined list of orders holds orderStatus "12" when one order has it. Numbers compare by
        // their text.
        if (element instanceof JsonArray) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (has(item, name, value)) {
                    return true;
                }
            }
        }
        return element instanceof JsonObject ? has(element.getAsJsonObject().get(name), name, value)
                : element instanceof JsonPrimitive && element.getAsString().equals(value);
    }

    private static void update(JsonObject record, JsonObject q, Map<String, String> sets) {
        for (Map.Entry<String, JsonElement> member : q.entrySet()) {
            // Every request member except the caller's own fields, the empty name and the
            // multipart marker becomes a record field, nested values deep-copied; id is never
            // overwritten.
            if (!ENVELOPE.contains(member.getKey()) && !member.getKey().isEmpty() && !"multipart".equals(member.getKey())) {
                record.add(member.getKey(), member.getValue().deepCopy());
            }
        }
        for (Map.Entry<String, String> set : sets.entrySet()) {
            // Sets are written after the request fields, so they win over them.
            record.addProperty(set.getKey(), value(set.getValue(), q, str(record, "id")));
        }
    }

    /** A set value: `k?a:b` picks a when request k is "0"; @id and @now are filled in; `$k` is request k. */
    private static String value(String value, JsonObject q, String id) {
        // E.g. "approveStatus?3:2" gives "3" when approveStatus is "0", and "2" for any other or
        // missing value.
        Matcher choice = Pattern.compile("(\\w+)\\?(.*):(.*)").matcher(value);
        if (choice.matches()) {
            value = "0".equals(str(q, choice.group(1))) ? choice.group(2) : choice.group(3);
        }
        // "$user_id" gives the request's user_id, "" when absent.
        if (value.startsWith("$")) {
            return str(q, value.substring(1));
        }
        // "P@id" with id 1003 gives "P1003"; @now is the local time as yyyy-MM-dd HH:mm:ss, which
        // the date filters and expo states compare as text.
        return value.replace("@id", id).replace("@now", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
    }

    /** A record with the lists joined from other collections. */
    private static JsonObject view(String collection, JsonObject record) {
        // A deep copy, so answers can be changed freely; the store changes only through record,
        // close, run and put.
        JsonObject view = record.deepCopy();
        for (String join : JOINS) {
            String[] j = join.split(" ");
            if (j[0].equals(collection)) {
                JsonArray list = new JsonArray();
                for (JsonObject other : stored(j[2])) {
                    // E.g. an expo gets customerInfoList: copies of the expoRegs whose activityId
                    // equals the expo's id, an empty list when none.
                    if (str(other, j[3]).equals(str(record, j[4]))) {
                        list.add(other.deepCopy());
                    }
                }
                view.add(j[1], list);
            }
        }
        if ("projects".equals(collection)) {
            named(view);
        }
        for (String blank : BLANKS) {
            List<String> fields = Arrays.asList(blank.split(" "));
            for (String field : fields.get(0).equals(collection) ? fields.subList(1, fields.size()) : Collections.<String>emptyList()) {
                // Only the listed fields, when missing or JSON null, become "".
                if (!view.has(field) || view.get(field).isJsonNull()) {
                    view.addProperty(field, "");
                }
            }
        }
        return view;
    }

    /** A project with the names its screens read: projectName, its country's and city's names (districts), the price's unit. */
    private static void named(JsonObject project) {
        project.add("projectName", project.get("name"));
        String country = "";
        String city = "";
        for (JsonObject district : stored("districts")) {
            // The names are always rewritten: a project whose countryTkey matches no district
            // shows empty country and city names.
            if (str(district, "countryTkey").equals(str(project, "countryTkey"))) {
                country = str(district, "countryName");
                for (JsonElement each : array(district, "cityList")) {
                    // The last matching city entry wins.
                    city = str(each.getAsJsonObject(), "cityTkey").equals(str(project, "cityTkey")) ? str(each.getAsJsonObject(), "cityName") : city;
                }
            }
        }
        project.addProperty("countryName", country);
        project.addProperty("contrname", country);
        project.addProperty("cityName", city);
        project.addProperty("cityname", city);
        // The average price per ㎡ is in yuan unless the record names its unit.
        if (!project.has("avgPriceScale")) {
            project.addProperty("avgPriceScale", "元");
        }
    }

    /** A department with its sub-departments, staff and leaders, as the contact tree reads it. */
    private static JsonObject tree(JsonObject dept) {
        // Each node is a copy, so the added lists never reach the stored department.
        JsonObject node = dept.deepCopy();
        node.add("department_ID", dept.get("departmentId"));
        JsonArray children = new JsonArray();
        JsonArray staff = new JsonArray();
        JsonArray leaders = new JsonArray();
        for (JsonObject child : stored("departments")) {
            if (str(child, "parentId").equals(str(dept, "departmentId"))) {
                children.add(tree(child));
            }
        }
        // Staff marked leader "1" go only to staffLeaderList, the rest to staffList.
        for (JsonElement member : run("A staff departmentId", dept).getAsJsonArray("data")) {
            ("1".equals(str(member.getAsJsonObject(), "leader")) ? leaders : staff).add(member);
        }
        node.add("children", children);
        node.add("staffList", staff);
        node.add("staffLeaderList", leaders);
        node.addProperty("staffCount", staffCount(dept));
        return node;
    }

    /** A department's staff with those of all its sub-departments. */
    private static int staffCount(JsonObject dept) {
        // Counts recursively, so a department's count includes every level below it.
        int count = run("A staff departmentId", dept).getAsJsonArray("data").size();
        for (JsonObject child : stored("departments")) {
            if (str(child, "parentId").equals(str(dept, "departmentId"))) {
                count += staffCount(child);
            }
        }
        return count;
    }

    /** The advisers designated for a trip, with the staff record's name, photo and department;
     * isChange "0" marks the caller's own picks. */
    private static JsonArray advisers(JsonObject trip, JsonObject p) {
        JsonArray advisers = new JsonArray();
        for (JsonElement designated : array(trip, "recpStaff")) {
            // The entry's own fields (staffId, status, creator) are laid over the staff record; an
            // unknown staff id keeps just the entry.
            JsonObject staff = run("D staff staffId opt=1", designated.getAsJsonObject()).getAsJsonObject("data");
            for (Map.Entry<String, JsonElement> field : designated.getAsJsonObject().entrySet()) {
                staff.add(field.getKey(), field.getValue());
            }
            staff.add("portrait", staff.get("photo1"));
            // "0" marks entries the caller designated.
            staff.addProperty("isChange", str(staff, "creator").equals(str(p, "user_id")) ? "0" : "1");
            advisers.add(staff);
        }
        return advisers;
    }

    /** Sets the staff member's entry among a trip's advisers to the status ("2" accepted, "3" refused or given up). */
    private static void answered(JsonObject trip, String staffId, String status) {
        for (JsonElement adviser : array(trip, "recpStaff")) {
            // Every entry of that staff member changes; one not among the advisers changes
            // nothing.
            if (str(adviser.getAsJsonObject(), "staffId").equals(staffId)) {
                adviser.getAsJsonObject().addProperty("status", status);
            }
        }
    }

    /** A trip service's state as the list row reads it: its flag ("1" not asked for) while asked for and no adviser is
     * set ("0"), else "3" while its adviser has yet to accept, "2" once accepted, "0" again once refused. */
    private static String service(JsonObject trip, String flag, String bean) {
        String status = trip.get(bean) instanceof JsonObject ? str(trip.getAsJsonObject(bean), "status") : "";
        // E.g. flag "1" gives "1"; flag "0" with no adviser gives "0"; adviser status "0" gives
        // "3", "2" gives "2", "3" gives "0".
        return !"0".equals(str(trip, flag)) || status.isEmpty() ? str(trip, flag) : "0".equals(status) ? "3" : "2".equals(status) ? "2" : "0";
    }

    /** A trip service's type as the detail reads it: "3" for its adviser once he has accepted, when the detail lets him write
     * the summaries (and hides the service's row, which still names him to the others); else "0", as the leader's and the
     * adviser's own steps (actKey) offer setting and accepting it, which types "1" and "5" would offer a second time. */
    private static String serviceType(JsonObject trip, String bean, JsonObject p) {
        // Only the service's own adviser, after accepting, gets "3"; everyone else, including the
        // leader, gets "0".
        return trip.get(bean) instanceof JsonObject && "2".equals(str(trip.getAsJsonObject(bean), "status"))
                && str(p, "user_id").equals(str(trip.getAsJsonObject(bean), "staffId")) ? "3" : "0";
    }

    /** A customer's latest trip by its start, other than this one, as 查看更多 reads it (id, title, its advisers' names); null if none. */
    private static JsonObject lastTrip(JsonObject trip, String csrid) {
        JsonObject last = null;
        for (JsonObject other : stored("trips")) {
            // startTime compares as text, and ">=" lets a later-stored trip win ties.
            if (!str(other, "id").equals(str(trip, "id")) && has(other.get("customerList"), "csrid", csrid)
                    && (last == null || str(other, "startTime").compareTo(str(last, "startTime")) >= 0)) {
                last = other;
            }
        }
        List<String> names = new ArrayList<>();
        // Called with an empty request, so isChange carries nothing here; only the names are used.
        for (JsonElement adviser : last == null ? new JsonArray() : advisers(last, new JsonObject())) {
            names.add(str(adviser.getAsJsonObject(), "name"));
        }
        return last == null ? null : object("id", last.get("id"), "title", last.get("title"), "recpStaffName", new JsonPrimitive(String.join("、", names)));
    }

    /** Joins the users to the trip's group on the IM server (which makes it when it has none yet, named as the trip), and
     * names the group on the trip (groupId), as project/joinGroup does a project's. IM user ids are staff ids. */
    private static void group(JsonObject trip, List<String> users) {
        JsonArray groupId = new JsonArray();
        // The group id is "freetour" followed by the trip id, e.g. "freetour1004"; the trip's
        // groupId is a one-item list.
        groupId.add("freetour" + str(trip, "id"));
        record("trips", str(trip, "id")).add("groupId", groupId);
        TIMGroupManagerExt.getInstance().serverJoin(groupId.get(0).getAsString(), str(trip, "title"), users);
    }

    /** A step returned (approveStatus neither empty nor "0"): the comment, with the date and the caller, heads the
     * record's refuseInfo, which the screens' 退回记录 read. Returns the new entry (an unused one when nothing was returned). */
    private static JsonObject refusal(JsonObject p, JsonObject record, String comment) {
        JsonObject refusal = object("refuseReason", p.get(comment), "refuseDate", new JsonPrimitive(value("@now", p, "")),
                "refuseUser", user(p).get("name"), "status", p.get("approveStatus"));
        // Only a real return (approveStatus neither empty nor "0") changes p; the entry is built
        // either way so callers can mark it.
        if (!str(p, "approveStatus").isEmpty() && !"0".equals(str(p, "approveStatus"))) {
            JsonArray refused = new JsonArray();
            refused.add(refusal);
            refused.addAll(array(record, "refuseInfo"));
            p.add("refuseInfo", refused);
        }
        return refusal;
    }

    /** The order fields of a request: its projectOrderDataBean member, or the request itself. */
    private static JsonObject order(JsonObject p) {
        // Returns the live member, so changes to it are changes to p.
        return p.get("projectOrderDataBean") instanceof JsonObject ? p.getAsJsonObject("projectOrderDataBean") : p;
    }

    /** The trip a workflow request names by its activityId, or an empty one. */
    private static JsonObject trip(JsonObject p) {
        // opt=1, so a missing or unknown activityId gives {} rather than a failure.
        return run("D trips activityId>id opt=1", p).getAsJsonObject("data");
    }

    /** customer/list's request: outside the pool (virtual "1") it asks for the caller's customers and those of the staff
     * the caller leads, none of the pool's; its shortcuts as the filters they name. */
    private static JsonObject mine(JsonObject p) {
        if (!"1".equals(str(p, "virtual"))) {
            // E.g. caller "7" leading staff "8" and "9" gives owner "7,8,9", which owner>advId
            // accepts for any of them; pool "1" against pool!virtual keeps only records whose
            // virtual is not "1".
            String owners = str(p, "user_id");
            // With no caller, owner is "" and so ignored, but the pool is still left out.
            for (JsonObject member : owners.isEmpty() ? Collections.<JsonObject>emptyList() : stored("staff")) {
                owners += leader(str(member, "staffId")).equals(str(p, "user_id")) ? "," + str(member, "staffId") : "";
            }
            p.addProperty("owner", owners);
            p.addProperty("pool", "1");
        }
        return shortcuts(p);
    }

    /** A request's shortcut choices, comma-joined "field=value" ids, as the filters they name. */
    private static JsonObject shortcuts(JsonObject p) {
        // E.g. shortcut "levelTkey=3,isexpo=0" sets those two request fields, replacing any sent
        // directly; entries without "=" are skipped.
        for (String choice : str(p, "shortcut").split(",")) {
            String[] fieldValue = choice.split("=", 2);
            if (fieldValue.length == 2) {
                p.addProperty(fieldValue[0], fieldValue[1]);
            }
        }
        return p;
    }

    /** A parameter dictionary's entries ({key, value}), from the parameters records. */
    private static JsonArray dictionary(String key) {
        JsonArray entries = new JsonArray();
        // Every parameters record with that key contributes its subTypeData entries.
        for (JsonElement parameter : run("A parameters key", object("key", new JsonPrimitive(key))).getAsJsonArray("data")) {
            entries.addAll(array(parameter.getAsJsonObject(), "subTypeData"));
        }
        return entries;
    }

    /** A filter's choices ({name, dictionaries_id}) from the records' name and id fields. */
    private static JsonArray choices(Iterable<? extends JsonElement> records, String name, String id) {
        // Records without those fields give entries with JSON null values.
        JsonArray choices = new JsonArray();
        for (JsonElement record : records) {
            choices.add(object("name", record.getAsJsonObject().get(name), "dictionaries_id", record.getAsJsonObject().get(id)));
        }
        return choices;
    }

    /** A trip request's customers (its csrCommentList and csrids) as the customerList the detail reads, each customer's
     * record with its profile comment, and the names the list row reads (title, name, customerName); recpNumber "0"
     * when no house-viewing advisers are asked for. */
    private static void travellers(JsonObject p) {
        List<String> ids = new ArrayList<>();
        // csrCommentList customers come first, then csrids not already listed, each once.
        for (JsonElement comment : array(p, "csrCommentList")) {
            ids.add(str(comment.getAsJsonObject(), "csrid"));
        }
        for (JsonElement csrid : array(p, "csrids")) {
            if (!ids.contains(csrid.getAsString())) {
                ids.add(csrid.getAsString());
            }
        }
        JsonArray customers = new JsonArray();
        List<String> names = new ArrayList<>();
        for (String id : ids) {
            // Looked up by the customer's csrid field, with opt=1, so an unknown one still appears
            // with just its csrid.
            JsonObject customer = run("D customers csrid opt=1", object("csrid", new JsonPrimitive(id))).getAsJsonObject("data");
            customer.addProperty("csrid", id);
            for (JsonElement comment : array(p, "csrCommentList")) {
                if (id.equals(str(comment.getAsJsonObject(), "csrid"))) {
                    customer.add("comments", comment.getAsJsonObject().get("comment"));
                }
            }
            customers.add(customer);
            names.add(str(customer, "csrName"));
        }
        // customerList and customerName are replaced only when the request names customers; an
        // edit without them keeps the stored ones.
        if (!ids.isEmpty()) {
            p.add("customerList", customers);
            p.addProperty("customerName", String.join("、", names));
        }
        if (!p.has("title")) {
            // E.g. customers A and B going to country C give "A、B C自由行", which the list reads as
            // both title and name.
            p.addProperty("title", String.join("、", names) + " " + str(p, "countryValue") + "自由行");
            p.add("name", p.get("title"));
        }
        if (!p.has("recpNumber")) {
            p.addProperty("recpNumber", "0");
        }
    }

    /** A trip request's house-viewing advisers (recpStaffIds), picked by the applicant, as the trip's recpStaff: each
     * designated ("0") by the caller. */
    private static void picked(JsonObject p) {
        // Only when recpStaffIds is an array; otherwise the stored advisers stay as they are.
        if (p.get("recpStaffIds") instanceof JsonArray) {
            JsonArray designated = new JsonArray();
            for (JsonElement staffId : array(p, "recpStaffIds")) {
                designated.add(object("staffId", staffId, "status", new JsonPrimitive("0"), "creator", p.get("user_id")));
            }
            p.add("recpStaff", designated);
        }
    }

    /** The next customer number: one after the highest a customer has. */
    private static String nextCid() {
        // Starts at 1000, so an empty store gives "1001"; cids that are not integers count as 0.
        int last = 1000;
        for (JsonObject customer : stored("customers")) {
            last = Math.max(last, number(customer, "cid", 0));
        }
        return String.valueOf(last + 1);
    }

    /** An expo's isattendance for the caller: "1" once the caller has signed in at it, "2" while one of its advisers
     * (staffPhotoList) has not, empty for anyone else. */
    private static JsonElement attendance(JsonObject expo, JsonObject p) {
        // An A route, so an empty caller drops the staffId key and any sign-in at the expo answers
        // "1".
        JsonArray signIns = run("A attendance activityId staffId", object("activityId", expo.get("id"), "staffId", p.get("user_id")))
                .getAsJsonArray("data");
        return new JsonPrimitive(signIns.size() > 0 ? "1" : has(expo.get("staffPhotoList"), "staffId", str(p, "user_id")) ? "2" : "");
    }

    /** An expo as the caller sees it: their sign-in (isattendance), their role (roleType, from their staff record) and its
     * state against the clock: 未开始 before its startTime, 已结束 after its endTime (a date alone to its end), else
     * 进行中 (a record without its times keeps its own). */
    private static void expoFields(JsonObject expo, JsonObject p) {
        expo.add("isattendance", attendance(expo, p));
        expo.addProperty("roleType", str(user(p), "roleType"));
        // now is cut to the length of each time, so a day-only startTime compares the current day
        // and the expo runs from that day's start to the end of its end day.
        String now = value("@now", p, "");
        String start = str(expo, "startTime");
        String end = str(expo, "endTime");
        // A record missing either time keeps its own state.
        if (!start.isEmpty() && !end.isEmpty()) {
            expo.addProperty("state", now.substring(0, Math.min(now.length(), start.length())).compareTo(start) < 0 ? "未开始"
                    : now.substring(0, Math.min(now.length(), end.length())).compareTo(end) > 0 ? "已结束" : "进行中");
        }
    }

    /** The list a record holds under the name, or an empty one. */
    private static JsonArray array(JsonObject record, String name) {
        // Returns the record's own list when there is one, so changes to it change the record.
        return record != null && record.get(name) instanceof JsonArray ? record.getAsJsonArray(name) : new JsonArray();
    }

    /** The staff record of the request's user_id, or an empty one. */
    private static JsonObject user(JsonObject p) {
        // D with user_id>staffId fails when user_id is missing or unknown, giving {}.
        JsonObject reply = run("D staff user_id>staffId", p);
        return failed(reply) ? new JsonObject() : reply.getAsJsonObject("data");
    }

    /** An uploaded file, or the text of the "files" record (seed.json) with that path; null if none. */
    private static byte[] file(String path) {
        for (JsonObject record : stored("files")) {
            // Seed files are found before uploads; a files record without path makes get throw.
            if (path.equals(record.get("path").getAsString())) {
                return record.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
            }
        }
        return files.get(path);
    }

    private static List<JsonObject> stored(String collection) {
        List<JsonObject> records = store.get(collection);
        // Created on first use, so even a read of an unknown collection registers it, empty.
        if (records == null) {
            records = new ArrayList<>();
            store.put(collection, records);
        }
        return records;
    }

    private static JsonObject object(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            // Values must be JsonElements; a null one is stored as JSON null.
            object.add((String) namesAndValues[i], (JsonElement) namesAndValues[i + 1]);
        }
        return object;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = reply("0", "操作成功");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(String message) {
        return reply("1", message);
    }

    private static JsonObject reply(String code, String message) {
        // code and status both carry "0" for success, "1" for failure; the message goes under both
        // msg and message.
        JsonObject reply = object("code", new JsonPrimitive(code), "status", new JsonPrimitive(code));
        reply.addProperty("msg", message);
        reply.addProperty("message", message);
        reply.addProperty("success", "0".equals(code));
        return reply;
    }

    private static boolean failed(JsonObject reply) {
        // Any code other than "0", including none, counts as failed.
        return !"0".equals(str(reply, "code"));
    }

    private static String str(JsonObject object, String name) {
        JsonElement element = object.get(name);
        // Objects and arrays come back as their JSON text, e.g. a list holding "1" gives ["1"]
        // with its quotes.
        return element == null || element.isJsonNull() ? "" : element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    private static int number(JsonObject object, String name, int otherwise) {
        try {
            // Text that is not an integer, or a missing field, gives the fallback.
            return Integer.parseInt(str(object, name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
