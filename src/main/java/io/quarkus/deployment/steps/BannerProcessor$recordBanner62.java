/*
 * Builds a banner supplier from a fixed multi-line text and the runtime banner config. It stores
 * the supplier in the startup context for LoggingResourceProcessor$setupLoggingRuntimeInit65,
 * which reads it under the same key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner62 implements StartupTask {
    public void deploy_0(final StartupContext context, Object[] o) {
        o[1] = Config.BannerRuntimeConfig;
        o[0] = new BannerRecorder();
        // The text is passed as one literal, and each row ends in a newline so the rows print
        // stacked. The config object comes from a static field of Config, not from the context.
        context.putValue("proxykey149", ((BannerRecorder) o[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n"
                + " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n"
                + " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n"
                + "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n",
                (BannerRuntimeConfig) o[1]));
    }

    @Override
    public void deploy(final StartupContext context) {
        Object[] o = new Object[2];
        deploy_0(context, o);
    }
}
