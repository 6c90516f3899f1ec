/*
 * Lists the configured folder at startup and passes each .proto file's name and text to
 * ProtobufService. When monitoring is on, a daemon thread also waits on a watch service for files
 * created or modified in that folder. onStart creates that watch service and onStop closes it.
 * Closing it makes take throw ClosedWatchServiceException, which ends the thread's loop. register
 * catches and logs each file's failure, so one bad file does not stop the others.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Optional;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

/**
 * Registers the .proto files of the folder kogito.protobuf.folder names at start and, when
 * kogito.protobuf.watch is on, those added or changed there later.
 */
@ApplicationScoped
public class ProtobufMonitorService {

    private static final Logger LOGGER = Logger.getLogger(ProtobufMonitorService.class);

    @Inject
    @ConfigProperty(name = "kogito.protobuf.watch", defaultValue = "false")
    boolean enableMonitoring;

    @Inject
    @ConfigProperty(name = "kogito.protobuf.folder")
    Optional<String> folder;

    @Inject
    ProtobufService protobufService;

    private WatchService watchService;

    void onStart(@Observes StartupEvent ev) {
        // With no folder configured, nothing is registered and no watcher starts.
        if (!folder.isPresent()) {
            return;
        }
        Path path = Paths.get(folder.get());
        // Files.list is not recursive, so .proto files in subfolders are not picked up. A missing
        // or unreadable folder escapes onStart as an UncheckedIOException.
        try (Stream<Path> files = Files.list(path)) {
            files.filter(ProtobufMonitorService::isProtoFile).forEach(this::register);
            if (enableMonitoring) {
                watchService = path.getFileSystem().newWatchService();
                // Only creation and modification are watched; deleting a file triggers nothing
                // here.
                path.register(watchService, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY);
                Thread watcher = new Thread(() -> watch(path), "kogito-protobuf-monitor");
                // As a daemon thread, it does not keep the JVM running at exit.
                watcher.setDaemon(true);
                watcher.start();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void onStop(@Observes ShutdownEvent ev) throws IOException {
        if (watchService != null) {
            watchService.close();
        }
    }

    private void watch(Path path) {
        try {
            while (true) {
                WatchKey key = watchService.take();
                for (WatchEvent<?> event : key.pollEvents()) {
                    // an overflow names no file, as events were lost: then every file of the folder is registered again
                    try (Stream<Path> files = event.kind() == StandardWatchEventKinds.OVERFLOW ? Files.list(path)
                            : Stream.of(path.resolve((Path) event.context()))) {
                        // The regular-file check skips a created subfolder whose name ends in
                        // .proto, and a file deleted again before its event is handled.
                        files.filter(file -> isProtoFile(file) && Files.isRegularFile(file)).forEach(this::register);
                    }
                }
                // Without reset, the key is not signalled again and no further events for the
                // folder arrive.
                key.reset();
            }
        } catch (InterruptedException | ClosedWatchServiceException | IOException e) {
            LOGGER.debugf("Stopped watching %s", path);
        }
    }

    private void register(Path file) {
        try {
            // The key under which the content is registered is the bare file name, not the path.
            protobufService.registerProtoBufferType(file.getFileName().toString(), Files.readString(file));
            LOGGER.infof("Registered %s", file);
        } catch (IOException | RuntimeException e) {
            LOGGER.errorf("Could not register %s: %s", file, e.getMessage());
        }
    }

    private static boolean isProtoFile(Path file) {
        return file.getFileName().toString().endsWith(".proto");
    }
}
