// Stand-in host: starts the mod as Fabric Loader does, ticks and renders; main is the example.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;
import java.util.concurrent.Executor;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Host {
    public static final MinecraftServer SERVER = new MinecraftServer();
    private static final class_310 CLIENT = class_310.method_1551();
    public static class_3222 serverPlayer;
    private static boolean started;

    public static void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        // Each entrypoint must be a plain class-name string, whereas Fabric Loader also accepts
        // objects naming an adapter and a value.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }

    public static void join(double x, double y, double z) {
        CLIENT.field_1687 = new class_638();
        CLIENT.field_1724 = new class_746(CLIENT.field_1687, x, y, z);
        CLIENT.field_1755 = null;
        CLIENT.field_1765 = null;
        serverPlayer = new class_3222(SERVER, CLIENT.field_1687, x, y, z);
    }

    public static void aim(class_2338 pos) {
        CLIENT.field_1765 = new class_3965(class_243.method_24953(pos), null, pos, false);
    }

    public static void pressKey(int code) {
        KeyBindingHelper.KEYS.stream().filter(key -> key.code == code).forEach(class_304::press);
    }

    public static class_2680 chest(class_2745 type) {
        return class_2246.field_10034.method_9564().method_11657(class_2281.field_10770, type);
    }

    public static void place(class_2338 pos, class_2680 state, class_1799... stacks) {
        CLIENT.field_1687.method_8501(pos, state);
        for (int slot = 0; slot < stacks.length; slot++) {
            ((Container) CLIENT.field_1687.method_8321(pos)).stacks[slot] = stacks[slot];
        }
    }

    /**
     * A tick here only drains the server and client task queues and fires the end-of-tick event.
     * No world or entity ticking happens, unlike the game's client tick.
     */
    public static void tick(int count) {
        for (int i = 0; i < count; i++) {
            SERVER.runTasks();
            CLIENT.runTasks();
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(CLIENT);
        }
    }

    public static class_332 render() {
        class_332 context = new class_332();
        // Listeners get a null tick counter here, while the game passes its own.
        HudRenderCallback.EVENT.invoker().onHudRender(context, null);
        if (CLIENT.field_1755 != null) {
            CLIENT.field_1755.method_25394(context, 0, 0, 0.0F);
        }
        return context;
    }

    public static void main(String[] args) throws Exception {
        start();
        join(0.5D, 64.0D, -2.5D);
        class_2338 left = new class_2338(0, 64, 0);
        place(left, chest(class_2745.field_12574), new class_1799(class_1802.field_8477, 5), new class_1799(new class_1792("Bread"), 12));
        place(new class_2338(1, 64, 0), chest(class_2745.field_12571),
                new class_1799(new class_1792("Iron Ingot"), 32), class_1799.field_8037, new class_1799(class_1802.field_8833, 1));
        place(new class_2338(3, 64, 0), class_2246.field_10312.method_9564());
        aim(left);
        tick(20);
        System.out.println("HUD (fills ending FFD56A: rare-item glow):");
        render().drawn.stream().filter(line -> !line.startsWith("fill") || line.endsWith("FFD56A")).forEach(System.out::println);
        pressKey(79); // GLFW_KEY_O
        tick(1);
        System.out.println("O pressed:");
        render().drawn.stream().dropWhile(line -> !line.equals("background")).forEach(System.out::println);
        ((class_4185) CLIENT.field_1755.method_25396().get(4)).method_25306();
        System.out.println("Size + pressed, config/chest-preview.json:");
        System.out.println(Files.readString(Path.of("config/chest-preview.json")));
    }

    public static class Tasks implements Executor {
        private final Queue<Runnable> tasks = new ArrayDeque<>();

        public void execute(Runnable task) {
            tasks.add(task);
        }

        public void runTasks() {
            while (!tasks.isEmpty()) {
                tasks.poll().run();
            }
        }
    }

    public static class Container extends class_2586 implements class_1263 {
        public final class_1799[] stacks;

        public Container(int size) {
            stacks = new class_1799[size];
            Arrays.fill(stacks, class_1799.field_8037);
        }

        public int method_5439() {
            return stacks.length;
        }

        public class_1799 method_5438(int slot) {
            return stacks[slot];
        }
    }
}
