/*
 * Checks how RxUtils.exceptionTransformer turns NetWorkModel request outcomes into results. A
 * refused connection fails with ResponseException code 1002, and an HTTP 502 fails with code 1003.
 * A response body carrying code 404 passes through as a value. Each test points requests at a
 * local server through the app.base.url system property.
 */
package com.lorronex.common.utils;

import com.lorronex.common.http.ResponseException;
import com.lorronex.news.network.NetWorkModel;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import standin.server.StandInServer;

public class RxUtilsTest {

    @After
    public void clearBaseUrl() {
        // Clearing the property after each test keeps one test's port from leaking into the next.
        System.clearProperty("app.base.url");
    }

    @Test
    public void aRefusedConnectionIsANetworkError() throws Exception {
        // Port 0 picks a free port. Closing the socket before the request leaves nothing listening
        // there, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("app.base.url", "http://127.0.0.1:" + socket.getLocalPort());
        }
        new NetWorkModel().getNewColumnList().compose(RxUtils.exceptionTransformer()).test().await()
                .assertError(e -> e instanceof ResponseException && ((ResponseException) e).code == 1002);
    }

    @Test
    public void anHttpErrorIsANetworkError() throws Exception {
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the 502 with no response body.
            exchange.sendResponseHeaders(502, -1);
            exchange.close();
        });
        failing.start();
        try {
            System.setProperty("app.base.url", "http://127.0.0.1:" + failing.getAddress().getPort());
            new NetWorkModel().getNewColumnList().compose(RxUtils.exceptionTransformer()).test().await()
                    .assertError(e -> e instanceof ResponseException && ((ResponseException) e).code == 1003);
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void anEnvelopeWithAnErrorCodeIsAnAnswerNotAnError() throws Exception {
        StandInServer server = StandInServer.start();
        try {
            // An unknown column id gets an answer whose body says 404 with null data. The
            // transformer emits that as a normal value, not an error.
            new NetWorkModel().getChildrenColumnList("nosuchcolumn").compose(RxUtils.exceptionTransformer()).test().await()
                    .assertValue(response -> response.getCode() == 404 && response.getData() == null);
        } finally {
            server.stop();
        }
    }
}
