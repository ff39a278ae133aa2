/*
 * A Robolectric runner that starts one Backend per JVM, puts its base URL in the rennevio.backend
 * system property, and sets up each sandbox around it. The constructor starts the Backend,
 * beforeTest turns on content-provider installation, and the helper runner resets Host after every
 * test. The class-loader config keeps Backend, its server and JSON libraries and this runner out
 * of the sandbox, so the static backend field is one object that tests and app both see.
 */
package com.rennevio.driver;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import backend.Backend;

/**
 * Runs each test in Robolectric (the app's host) against the backend stand-in, started once per JVM on free ports
 * before the app reads its one setting ({@code rennevio.backend}). The stand-in and its servers stay outside the
 * sandbox, so tests and the app share one instance.
 */
public class AppTestRunner extends RobolectricTestRunner {

    /**
     * Set once by startBackend and never replaced afterwards.
     */
    public static Backend backend;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        startBackend();
    }

    /**
     * Synchronized so that runners built in parallel start only one Backend.
     */
    static synchronized Backend startBackend() {
        if (backend == null) {
            // another test JVM may take a port between the look and the start: then look again
            for (int attempt = 1; backend == null; attempt++) {
                try {
                    // The property is written only after a successful start, so the app never
                    // reads the URL of a server that is not running. Each failure retries with new
                    // ports, and the tenth failure is thrown wrapped.
                    backend = Backend.start(freePort());
                    System.setProperty("rennevio.backend", backend.baseUrl());
                } catch (Exception e) {
                    if (attempt == 10) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return backend;
    }

    /** Three free ports in a row: HTTP, MQTT (+1), socket.io (+2). */
    private static int freePort() throws IOException {
        for (int attempt = 0; attempt < 50; attempt++) {
            int port;
            // Port 0 lets the OS choose a free port; the socket closes at once so that Backend can
            // bind the port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            // Staying below 65530 keeps port + 2 a valid port. For example, 50000 is taken only if
            // 50001 and 50002 can also be bound. After 50 misses an IOException is thrown.
            if (port < 65530 && isFree(port + 1) && isFree(port + 2)) {
                return port;
            }
        }
        throw new IOException("no three free ports in a row");
    }

    private static boolean isFree(int port) {
        try (ServerSocket ignored = new ServerSocket(port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * As Android does, the content providers the manifest declares (the libraries' initialisers) are created before the
     * application; Robolectric does it when asked.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // Reflection calls setInstallContentProviders on the test environment. The call must come
        // before super.beforeTest, which creates the application.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** After each test, the app's singletons are dropped: they hold the Context of that test's application. */
    @Override
    protected HelperTestRunner getHelperTestRunner(Class<?> bootstrappedTestClass) {
        try {
            return new HelperTestRunner(bootstrappedTestClass) {
                @Override
                protected Statement withAfters(FrameworkMethod method, Object target, Statement statement) {
                    // The test's usual @After methods still run; the reset is added after them.
                    Statement inner = super.withAfters(method, target, statement);
                    return new Statement() {
                        @Override
                        public void evaluate() throws Throwable {
                            try {
                                inner.evaluate();
                            } finally {
                                // Loaded through the test instance's class loader, so the
                                // sandboxed Host is the one reset. The finally runs it even when
                                // the test or an @After fails.
                                target.getClass().getClassLoader().loadClass("com.rennevio.driver.Host")
                                        .getMethod("reset").invoke(null);
                            }
                        }
                    };
                }
            };
        } catch (InitializationError e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes in these packages come from the parent loader, uninstrumented, so their static
        // state is shared across sandboxes.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend")
                .doNotAcquirePackage("io.netty")
                .doNotAcquirePackage("io.moquette")
                .doNotAcquirePackage("com.corundumstudio")
                .doNotAcquirePackage("com.google.gson")
                .doNotAcquireClass(AppTestRunner.class.getName())
                .build();
    }
}
