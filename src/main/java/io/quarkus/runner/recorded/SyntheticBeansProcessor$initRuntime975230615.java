/*
 * Runs one startup step that turns four values already held in the shared StartupContext into
 * functions through ArcRecorder.createFunction and stores them under new context keys. It then
 * reads those functions back into a map keyed by bean identifier and hands that map to
 * ArcRecorder.initRuntimeSupplierBeans. deploy records the step name and delegates to deploy_0
 * with an empty argument array.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // $quarkus$createArray returns a zero-length array, so deploy_0 receives no extra objects
        // here.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // Each of these four lines reads an earlier key, wraps its value and stores the result
        // under a new key. The map below reads those new keys back, so these lines must run before
        // it.
        startupContext.putValue("proxykey35", arcRecorder.createFunction(startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
        startupContext.putValue("proxykey38", arcRecorder.createFunction(startupContext.getValue("proxykey15")));
        startupContext.putValue("proxykey39", arcRecorder.createFunction(startupContext.getValue("proxykey19")));
        startupContext.putValue("proxykey40", arcRecorder.createFunction(startupContext.getValue("proxykey17")));

        Map syntheticMap = new HashMap<>();
        syntheticMap.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", startupContext.getValue("proxykey38"));
        syntheticMap.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", startupContext.getValue("proxykey39"));
        syntheticMap.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", startupContext.getValue("proxykey35"));
        syntheticMap.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", startupContext.getValue("proxykey40"));

        // This map stays empty, so initRuntimeSupplierBeans gets only the four entries above.
        Map asyncNonSchedulerSyntheticMap = new HashMap<>();
        arcRecorder.initRuntimeSupplierBeans(syntheticMap, asyncNonSchedulerSyntheticMap);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
