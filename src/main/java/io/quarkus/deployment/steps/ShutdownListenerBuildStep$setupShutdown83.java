package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Startup task that builds the list of shutdown listeners and hands it, with the shutdown config,
 * to the shutdown recorder.
 */
public class ShutdownListenerBuildStep$setupShutdown83
        implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown83() {
    }

    public void deploy(StartupContext startupContext) {
        // Six slots: 0 holds the recorder, 1 and 2 the readiness listener, 3 and 4 the list, 5 the
        // config.
        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        ArrayList arrayList0;
        objectArray[3] = (arrayList0 = new ArrayList());
        ShutdownReadinessListener shutdownReadinessListener0;
        objectArray[1] = (shutdownReadinessListener0 = new ShutdownReadinessListener());
        objectArray[2] = shutdownReadinessListener0;
        Collection collection0 = (Collection) objectArray[3];
        Object object0 = objectArray[2];
        // The readiness listener is added first, so it comes before the value read from the
        // context in the list.
        collection0.add(object0);
        // This key must have been stored by an earlier task. A missing entry is added to the list
        // as null.
        Object object1 = startupContext.getValue("proxykey180");
        collection0.add(object1);
        objectArray[4] = collection0;
        objectArray[5] = Config.ShutdownConfig;
        ShutdownRecorder shutdownRecorder0;
        objectArray[0] = (shutdownRecorder0 = new ShutdownRecorder());
        Object object2 = objectArray[5];
        shutdownRecorder0.setListeners((List) objectArray[4], (ShutdownConfig) object2);
    }
}
