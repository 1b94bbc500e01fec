package com.valnovan.manage.support;

import com.cloud.cons.Constants;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.rules.ExternalResource;

import stubserver.StandInServer;

/**
 * Runs the stand-in REST server for one test, on a port fixed for the whole JVM (the app reads
 * the address from the cloud.base.host setting once). Each test starts with an empty data folder,
 * and the screens it started are closed at its end.
 */
public class StandIn extends ExternalResource {

    public static final int PORT = freePort();

    static {
        System.setProperty(Constants.HOST_SETTING, "http://127.0.0.1:" + PORT);
    }

    public StandInServer server;

    @Override
    protected void before() throws IOException {
        File data = Files.createTempDirectory("standin").toFile();
        server = new StandInServer(data);
        server.start(PORT);
        // The server always answers the update check and the order counts that the main screen
        // asks for; a test that needs other answers gives them again.
        answer("/tapi/sys/upgrade", "0", "成功", "{\"isUpdate\":\"0\"}");
        answer("/tapi/order/statisticsNum", "0", "成功", "{\"noPayCount\":0,\"noOfferCount\":0,\"hangCount\":0}");
    }

    @Override
    protected void after() {
        Screens.closeAll();
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** Answers path with a body built from code, msg and the JSON of data (null leaves it out). */
    public void answer(String path, String code, String msg, String dataJson) {
        server.answer(path, "{\"code\":\"" + code + "\",\"msg\":\"" + msg + "\""
                + (dataJson == null ? "" : ",\"data\":" + dataJson) + "}");
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
