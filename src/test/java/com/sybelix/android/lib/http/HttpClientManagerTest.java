package com.sybelix.android.lib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.a.a.a.network.ApiClient;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ConnectTimeoutException;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP helpers that the download and the upload use: a form post and a file upload, answered by a local server. */
@RunWith(RobolectricTestRunner.class)
public class HttpClientManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread after await, hence
     * volatile.
     */
    private volatile String received;
    private volatile String authorization;
    /**
     * By default the server replies 200 with an empty JSON list.
     */
    private volatile int status = 200;
    private volatile String answer = "[]";

    /** Records what a request ends with. */
    private static final class Outcome implements ResponseCallback {
        /**
         * Counted down only in onFinish, so an error reported without onFinish still fails the
         * await assertion.
         */
        final CountDownLatch finished = new CountDownLatch(1);
        volatile Object result;
        volatile Exception error;

        public void onSuccess(Object res) { result = res; }
        public void onError(Exception ex) { error = ex; }
        /**
         * Every timeout and socket variant lands in the one error field, so the tests see only
         * that some error occurred.
         */
        public void onConnectTimeout(ConnectTimeoutException ex) { error = ex; }
        public void onSocketTimeout(SocketTimeoutException ex) { error = ex; }
        public void onSocketError(SocketException ex) { error = ex; }
        public void onFinish() { finished.countDown(); }
        public void onProgress(long totalSize, long bytesTransferred) { }

        Outcome await() throws InterruptedException {
            // await gives false after 20 seconds, which turns a hung request into a failed
            // assertion instead of a stuck test.
            assertTrue("the request finishes", finished.await(20, TimeUnit.SECONDS));
            return this;
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            received = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            // A positive length fixes Content-Length; an empty answer would give 0, which this
            // server API takes to mean a chunked reply.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // stop(0) closes at once without waiting for open exchanges.
        server.stop(0);
    }

    private String url() {
        // The path is only a label, since the handler is bound to "/" and answers every path.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/upload_schedule";
    }

    @Test
    public void uploadSendsTheFileWithItsFormFieldsAndFinishes() throws Exception {
        HttpClientManager.getInstance().setCredentials("ann", "annpass12");
        // An event is logged between setting the credentials and the upload; the last assertion
        // expects the upload to still carry those credentials.
        ApiClient.logEvent("upload", "started");
        File zip = folder.newFile("schedule.zip");
        Files.write(zip.toPath(), "zipped".getBytes(StandardCharsets.UTF_8));
        Map<String, String> fields = new HashMap<>();
        fields.put("player", "70");

        Outcome outcome = new Outcome();
        HttpClientManager.getInstance().uploadFile(url(), fields, zip.getPath(), outcome);
        outcome.await();

        assertNull(outcome.error);
        // The body is checked by substring, and on failure the whole body is shown: a part named
        // file with the file's text, and a part named player with 70.
        assertTrue(received, received.contains("name=\"file\"") && received.contains("zipped"));
        assertTrue(received, received.contains("name=\"player\"") && received.contains("70"));
        // Basic authentication sends "Basic " and the Base64 of user:password.
        assertEquals("an event leaves the credentials as they were",
                "Basic " + Base64.getEncoder().encodeToString("ann:annpass12".getBytes(StandardCharsets.UTF_8)), authorization);
    }

    @Test
    public void errorStatusOfAFormPostIsAnError() throws Exception {
        // Only the status changes; the body stays "[]", which is valid JSON, so the error must
        // come from the status alone.
        status = 500;
        Map<String, String> form = new HashMap<>();
        form.put("params", "[]");

        Outcome outcome = new Outcome();
        HttpClientManager.getInstance().postForm(url(), form, outcome);
        outcome.await();

        // Since await passed, onFinish ran even though the request failed.
        assertNull("the error page is no result", outcome.result);
        assertNotNull(outcome.error);
    }
}
