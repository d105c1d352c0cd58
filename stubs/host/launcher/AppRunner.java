// Part of the stand-in for an Android device: Robolectric, told to install the content providers
// that the app's manifest declares before MyApplication starts, as Android does. Robolectric
// 4.18.1 installs them only when its test environment is told to.
package launcher;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import javax.inject.Inject;
import javax.inject.Named;

public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector()
                .bind(AndroidSandbox.TestEnvironmentSpec.class, new AndroidSandbox.TestEnvironmentSpec(ManifestProviders.class))
                .build());
    }

    public static class ManifestProviders extends AndroidTestEnvironment {
        @Inject
        public ManifestProviders(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                                 ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }
    }
}
