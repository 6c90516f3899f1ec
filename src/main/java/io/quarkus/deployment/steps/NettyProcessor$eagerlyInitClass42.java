/*
 * Startup task that creates a Netty recorder and has it initialize channel ids eagerly; deploy
 * passes a one-slot array so deploy_0 can keep the recorder in slot 0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.netty.runtime.NettyRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$eagerlyInitClass42
        implements StartupTask {

    public NettyProcessor$eagerlyInitClass42() {
    }

    public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] objectArray) {
        NettyRecorder recorder = new NettyRecorder();
        objectArray[0] = recorder;
        recorder.eagerlyInitChannelId();
    }
}
