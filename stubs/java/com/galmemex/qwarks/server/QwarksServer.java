// Stand-in for the game's server (the Cloud Endpoints backend qwarksApi v1 that QwarksApi calls).
package com.galmemex.qwarks.server;

import com.galmemex.qwarks.backend.qwarksApi.model.ClientScoreList;
import com.galmemex.qwarks.backend.qwarksApi.model.ClientSettings;
import com.galmemex.qwarks.backend.qwarksApi.model.Data;
import com.galmemex.qwarks.backend.qwarksApi.model.Download;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelContainer;
import com.galmemex.qwarks.backend.qwarksApi.model.PuzzleProtocol;
import com.galmemex.qwarks.backend.qwarksApi.model.Upload;
import com.galmemex.qwarks.backend.qwarksApi.model.User;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.ToIntFunction;
import java.util.zip.GZIPInputStream;

/**
 * Answers the calls the game executes under /_ah/api/qwarksApi/v1/: loginNew, changeUserName,
 * updatePuzzleProtocol (PUT void/...), upload and saveLevelContainer. State is kept in memory; the
 * client settings and the level container are read at start from server-data.json on the class path
 * (stubs/resources). Start from the project root, port from -Dqwarks.server.port (default 8080, 0 = a
 * free port):
 * mvn -q -o compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
 * java -cp target/classes:$(cat target/cp.txt) com.galmemex.qwarks.server.QwarksServer
 */
public class QwarksServer {
    public static final String BASE = "/_ah/api/qwarksApi/v1/";
    static final int LIST_SIZE = 50;
    static final JacksonFactory JSON = JacksonFactory.getDefaultInstance();

    private final int port;
    private HttpServer server;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final PuzzleProtocol protocol = new PuzzleProtocol().setUserIds(new ArrayList<String>())
            .setStates(new ArrayList<Integer>()).setLevelPack(new ArrayList<Integer>())
            .setLevel(new ArrayList<Integer>()).setTime(new ArrayList<String>());
    private final ClientSettings clientSettings;
    private LevelContainer levelContainer;

    public QwarksServer(int port) throws IOException {
        this.port = port;
        try (InputStream in = QwarksServer.class.getResourceAsStream("/server-data.json")) {
            Data data = JSON.createJsonParser(in, StandardCharsets.UTF_8).parseAndClose(Data.class);
            clientSettings = data.getClientSettings();
            levelContainer = data.getLevelContainer();
        }
    }

    public static void main(String[] args) throws IOException {
        QwarksServer server = new QwarksServer(Integer.getInteger("qwarks.server.port", 8080));
        server.start();
        System.out.println("server stand-in at " + server.getRootUrl());
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE, this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for the system property qwarks.rootUrl. */
    public String getRootUrl() {
        return "http://127.0.0.1:" + getPort() + "/_ah/api/";
    }

    /** Every puzzle protocol event received, as parallel lists. */
    public synchronized PuzzleProtocol getProtocol() {
        return protocol.clone();
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getRawPath().substring(BASE.length()).split("/");
            for (int i = 0; i < path.length; i++)
                path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), "UTF-8");
            String call = exchange.getRequestMethod() + " " + path[0] + "/" + (path.length - 1);
            switch (call) {
                case "POST loginNew/1":
                    User user = newUser(UUID.randomUUID().toString(), path[1]);
                    users.put(user.getId(), user);
                    send(exchange, 200, JSON.toString(user));
                    break;
                case "POST changeUserName/2":
                    if (!users.containsKey(path[1])) {
                        sendError(exchange, 404, "unknown user " + path[1]);
                        break;
                    }
                    users.get(path[1]).setName(path[2]);
                    send(exchange, 204, null);
                    break;
                case "PUT void/4":
                    protocol.getUserIds().add(path[1]);
                    protocol.getStates().add(Integer.valueOf(path[2]));
                    protocol.getLevelPack().add(Integer.valueOf(path[3]));
                    protocol.getLevel().add(Integer.valueOf(path[4]));
                    protocol.getTime().add(String.valueOf(System.currentTimeMillis()));
                    send(exchange, 204, null);
                    break;
                case "POST upload/0":
                    send(exchange, 200, JSON.toString(upload(read(exchange, Upload.class))));
                    break;
                case "POST saveLevelContainer/0":
                    LevelContainer container = read(exchange, LevelContainer.class);
                    long old = levelContainer == null || levelContainer.getTimeStamp() == null ? 0 : levelContainer.getTimeStamp();
                    container.setTimeStamp(Math.max(System.currentTimeMillis(), old + 1));
                    levelContainer = container;
                    send(exchange, 200, JSON.toString(container));
                    break;
                default:
                    sendError(exchange, 404, "no such call: " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            }
        } catch (Exception e) {
            sendError(exchange, 400, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private Download upload(Upload upload) {
        User sent = upload.getUser();
        User stored = null;
        if (sent != null && sent.getId() != null) {
            stored = users.computeIfAbsent(sent.getId(), id -> newUser(id, sent.getName()));
            stored.setName(sent.getName());
            stored.setHighScoreSingle(valueOf(sent.getHighScoreSingle()));
            stored.setHighScoreMulti(valueOf(sent.getHighScoreMulti()));
            stored.setHighScorePuzzle(valueOf(sent.getHighScorePuzzle()));
        }
        Download download = new Download();
        download.setAiCoins(stored == null ? 0 : stored.getAiCoins());
        if (isOlder(upload.getTimeStampClientSettings(), clientSettings.getTimeStamp()))
            download.setClientSettings(clientSettings);
        if (levelContainer != null && isOlder(upload.getTimeStampLevelContainer(), levelContainer.getTimeStamp()))
            download.setLevelContainer(levelContainer);
        download.setClientScoreListSingle(scoreList(stored, User::getHighScoreSingle));
        download.setClientScoreListMulti(scoreList(stored, User::getHighScoreMulti));
        download.setClientScoreListPuzzle(scoreList(stored, User::getHighScorePuzzle));
        return download;
    }

    /** Highest first, at most LIST_SIZE rows; myIndex is the sender's row or -1. */
    private ClientScoreList scoreList(User me, ToIntFunction<User> score) {
        List<User> sorted = new ArrayList<>(users.values());
        sorted.sort(Comparator.comparingInt(score).reversed());
        ClientScoreList list = new ClientScoreList().setName(new ArrayList<String>()).setPos(new ArrayList<Integer>())
                .setScore(new ArrayList<Integer>()).setMyIndex(-1).setTimeStamp(System.currentTimeMillis());
        for (int i = 0; i < sorted.size() && i < LIST_SIZE; i++) {
            User user = sorted.get(i);
            list.getName().add(user.getName());
            list.getPos().add(i + 1);
            list.getScore().add(score.applyAsInt(user));
            if (user == me)
                list.setMyIndex(i);
        }
        return list;
    }

    private static User newUser(String id, String name) {
        return new User().setId(id).setName(name).setAiCoins(0).setCoins(0).setHighScoreSingle(0)
                .setHighScoreMulti(0).setHighScorePuzzle(0).setNumSolver(0).setLastAICoinUpdate(0L);
    }

    private static boolean isOlder(Long client, Long server) {
        return client == null || server == null || client < server;
    }

    private static int valueOf(Integer value) {
        return value == null ? 0 : value;
    }

    private static <T> T read(HttpExchange exchange, Class<T> type) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding")))
            in = new GZIPInputStream(in);
        return JSON.createJsonParser(in, StandardCharsets.UTF_8).parseAndClose(type);
    }

    private static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        send(exchange, code, "{\"error\":{\"code\":" + code + ",\"message\":" + JSON.toString(message) + "}}");
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
