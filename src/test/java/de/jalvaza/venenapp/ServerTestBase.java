package de.jalvaza.venenapp;

import de.jalvaza.venenapp.communication.NetworkService;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Rule;

/**
 * Points the app's server setting at a MockWebServer on this machine, or at a port where no server
 * listens.
 */
public abstract class ServerTestBase {

    @Rule
    public MockWebServer server = new MockWebServer();

    protected void useServer() {
        System.setProperty(NetworkService.BASE_URL_PROPERTY, server.url("/").toString());
    }

    protected void useNoServer() {
        System.setProperty(NetworkService.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
    }

    @After
    public void forgetServer() {
        System.clearProperty(NetworkService.BASE_URL_PROPERTY);
    }
}
