/*
 * Extends Robolectric's runner so every test runs as on the device. ProcessUtils is instrumented
 * and shadowed by ShadowProcessUtils, and before each test a TLS provider is installed and the
 * backend is started inside the sandbox.
 */
package start;

import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.ClassHandler;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.internal.bytecode.ShadowMap;
import org.robolectric.pluginapi.MethodHandleDecorator;

/**
 * Robolectric's runner as the device: the app runs in its main process (ShadowProcessUtils), and the backend
 * stand-in (stubs.backend.Backend) starts inside the sandbox before the application is created, as the device's
 * network is there before the app starts.
 */
public class StartRunner extends RobolectricTestRunner {

    public StartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // ProcessUtils is outside the Android SDK, so it is instrumented explicitly or its shadow
        // would not apply.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .addInstrumentedClass("com.qm.core.utils.ProcessUtils")
                .build();
    }

    @Override
    protected ClassHandler createClassHandler(ShadowMap shadowMap, Sandbox sandbox, List<MethodHandleDecorator> decorators) {
        return super.createClassHandler(shadowMap.newBuilder().addShadowClasses(ShadowProcessUtils.class).build(), sandbox, decorators);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // the device's TLS provider (Conscrypt, as Robolectric installs it for the app) serves the backend too
        if (Security.getProvider("Conscrypt") == null) {
            // The provider class is taken from the sandbox's loader and put first in preference,
            // and only when none named Conscrypt is registered yet.
            Security.insertProviderAt((Provider) sandbox.bootstrappedClass(Class.forName("org.conscrypt.OpenSSLProvider"))
                    .getConstructor().newInstance(), 1);
        }
        // Called by reflection on the sandbox's copy of Backend, so the backend shares its static
        // state, such as Backend.calls, with the app and the tests.
        sandbox.bootstrappedClass(Class.forName("stubs.backend.Backend")).getMethod("start").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
