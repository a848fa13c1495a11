// Stand-in tool for the game's server data: fills the level container of the server stand-in's data
// file with levels made by the game's own LevelBuilder.
package com.galmemex.qwarks.server;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.files.FileHandle;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.backend.qwarksApi.model.Data;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelContainer;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.control.LevelBuilder;
import com.galmemex.qwarks.factories.LevelFactory;
import com.galmemex.qwarks.utility.QwarksListener;
import com.google.api.client.json.jackson2.JacksonFactory;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Made with (from the project root; about 10 to 20 minutes on two cores):
 * mvn -q -o compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
 * java -cp target/classes:$(cat target/cp.txt) com.galmemex.qwarks.server.LevelDataMaker
 * Two LevelBuilder(5, 25) run, as LevelBuilderScreen runs one, until they have found ten packs of 25
 * levels (1 to 25 moves). The packs are saved with LevelBuilder.saveLevelPack into a temp folder and
 * read back with LevelFactory as UploadScreen.generatePack reads them; the first 16 levels of each
 * make one pack of the container written into stubs/resources/server-data.json (or args[0]).
 */
public class LevelDataMaker {
    static final int PACKS = 10;
    static final int LEVELS = 16;
    static final AtomicInteger found = new AtomicInteger();

    public static void main(String[] args) throws Exception {
        File out = new File(args.length > 0 ? args[0] : "stubs/resources/server-data.json");
        File dir = new File(System.getProperty("java.io.tmpdir"), "levels-" + System.nanoTime());
        Gdx.app = stub(Application.class, dir);
        Gdx.graphics = stub(Graphics.class, dir);
        Gdx.files = stub(Files.class, dir);
        Qwarks.qwarksListener = stub(QwarksListener.class, dir);

        List<LevelBuilder> builders = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            final LevelBuilder builder = new LevelBuilder(5, 25);
            builders.add(builder);
            threads.add(new Thread(() -> {
                while (found.get() < PACKS)
                    builder.dropPair();
            }));
        }
        for (Thread thread : threads)
            thread.start();
        for (Thread thread : threads)
            thread.join();

        LevelContainer container = new LevelContainer();
        container.setLevelPacks(new LinkedList<LevelPack>());
        container.setTimeStamp(System.currentTimeMillis());
        for (LevelBuilder builder : builders) {
            builder.saveLevelPack();
            for (int n = 142; container.getLevelPacks().size() < PACKS; n++) {
                LevelFactory levelFactory = new LevelFactory();
                levelFactory.setDir("data/builder");
                levelFactory.setName("pack_" + n);
                if (!levelFactory.isExistent())
                    break;
                LevelPack pack = levelFactory.readObject();
                levelFactory.removeObject();
                pack.setLevels(new LinkedList<>(pack.getLevels().subList(0, LEVELS)));
                container.getLevelPacks().add(pack);
            }
        }

        Data data = out.exists()
                ? JacksonFactory.getDefaultInstance().createJsonParser(new String(java.nio.file.Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8)).parseAndClose(Data.class)
                : new Data();
        data.setLevelContainer(container);
        java.nio.file.Files.write(out.toPath(), data.toPrettyString().getBytes(StandardCharsets.UTF_8));
        System.out.println("wrote " + container.getLevelPacks().size() + " packs to " + out);
    }

    /**
     * The few libGDX and game services the builder touches: logs (counting found packs), a screen
     * size for Globals and local files under dir. Everything else answers a default value.
     */
    static <T> T stub(Class<T> type, File dir) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "log":
                    System.out.println(args[0] + ": " + args[1]);
                    if (String.valueOf(args[1]).startsWith("found level"))
                        found.incrementAndGet();
                    return null;
                case "getWidth":
                    return 1125;
                case "getHeight":
                    return 2436;
                case "local":
                    return new FileHandle(new File(dir, (String) args[0]));
            }
            Class<?> r = method.getReturnType();
            return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
        }));
    }
}
