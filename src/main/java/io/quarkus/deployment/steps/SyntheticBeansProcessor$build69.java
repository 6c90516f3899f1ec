/*
 * Collects two event-loop group suppliers from the startup context into one map and passes it to
 * an ArcRecorder to set up static synthetic beans. The values under proxykey144 and proxykey145
 * are stored by the event-loop task, so that task must run first.
 */
package io.quarkus.deployment.steps;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$build69 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] slots) {
        slots[1] = new HashMap();
        ((Map) slots[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                context.getValue("proxykey145"));
        ((Map) slots[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                context.getValue("proxykey144"));
        // slots[2] holds the same map as slots[1], not a copy.
        slots[2] = slots[1];
        slots[0] = new io.quarkus.arc.runtime.ArcRecorder();
        ((io.quarkus.arc.runtime.ArcRecorder) slots[0]).initStaticSupplierBeans(((Map) slots[2]));
    }
}
