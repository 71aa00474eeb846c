/*
 * Runs the mod's server and client code together in one process through Host, and checks what they
 * send, answer and draw. Before each test, reset starts the mod, which Host.start does only once.
 * It then puts the player back at (0.5, 64, -2.5), ticks twice, empties the sent-request list and
 * reloads settings from a deleted file, so each test starts on defaults. ask pushes a request
 * through the server and returns the newest reply's stacks. drawn renders a fresh frame and
 * filters its recorded lines, and press clicks buttons on the open screen and joins their labels.
 */
package com.torvivex.chestpreview;

import static org.junit.jupiter.api.Assertions.*;

import com.torvivex.chestpreview.config.ChestPreviewConfig;
import com.torvivex.chestpreview.net.PreviewRequestPayload;
import com.torvivex.chestpreview.net.PreviewResponsePayload;

import host.Host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry.Types;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ChestPreviewTest {
    private static final class_2338 CHEST = new class_2338(0, 64, 0);
    private static final Path CONFIG = Path.of("config", "chest-preview.json");
    private final class_310 client = class_310.method_1551();
    private final class_1799 diamonds = new class_1799(class_1802.field_8477, 5);
    private ChestPreviewConfig config;

    @BeforeEach
    void reset() throws Exception {
        Host.start();
        Host.join(0.5D, 64.0D, -2.5D);
        // The HUD ticks before the target is cleared, so the second tick drops what it showed.
        ChestPreviewConfig.get().animations = false;
        Host.tick(2);
        // The list is static and shared by all tests, so requests left from earlier tests are
        // dropped. Replies are not cleared because ask only reads the newest one.
        Types.C2S.delivered.clear();
        Files.deleteIfExists(CONFIG);
        // load makes a new settings object, so the flag set above applied only to the old one and
        // every test starts with animations on; config must be fetched again here.
        ChestPreviewConfig.load();
        config = ChestPreviewConfig.get();
    }

    private List<class_1799> ask(class_2338 pos) {
        ClientPlayNetworking.send(new PreviewRequestPayload(pos));
        Host.SERVER.runTasks();
        // The answer only exists once runTasks has run the server's queued work, and the newest
        // delivered reply is taken as it.
        PreviewResponsePayload reply = (PreviewResponsePayload) Types.S2C.delivered.get(Types.S2C.delivered.size() - 1);
        assertEquals(pos, reply.pos());
        // Any reply with stacks is titled Chest; an empty one, as for every refusal, has an empty
        // title.
        assertEquals(reply.stacks().isEmpty() ? "" : "Chest", reply.title());
        return reply.stacks();
    }

    private static List<String> drawn(String prefix) {
        // Host.render builds a new context each call, so each lookup redraws with the current
        // state, including a mouse position set just before.
        return Host.render().drawn.stream().filter(line -> line.startsWith(prefix)).toList();
    }

    private static int panelAlpha() {
        // Takes the sixth space-separated field of the first fill line and reads its first two hex
        // digits as alpha, which is 220 once the panel is fully shown.
        return Integer.parseInt(drawn("fill").get(0).split(" ")[5].substring(0, 2), 16);
    }

    /** Presses the screen's buttons by index, then reads all their labels. */
    private String press(int... indexes) {
        for (int index : indexes) {
            ((class_4185) client.field_1755.method_25396().get(index)).method_25306();
        }
        // Labels come back joined by single spaces, so checks match with startsWith or contains.
        return String.join(" ", client.field_1755.method_25396().stream().map(b -> ((class_4185) b).method_25369().getString()).toList());
    }

    @Test
    void answersChestInSightWithBothHalvesTargetedFirstAndEveryRefusalEmpty() {
        Host.place(CHEST, Host.chest(class_2745.field_12574), diamonds);
        assertEquals(5, ask(CHEST).get(0).method_7947());
        class_2338 right = new class_2338(1, 64, 0);
        Host.place(right, Host.chest(class_2745.field_12571), new class_1799(class_1802.field_8833, 1));
        // With both halves placed the reply holds 54 stacks, with the asked half's 27 first, so
        // the other half's first slot is index 27. Asking from the right half reverses the order.
        assertSame(class_1802.field_8833, ask(CHEST).get(27).method_7909());
        List<class_1799> fromRight = ask(right);
        assertEquals(List.of(54, class_1802.field_8833, class_1802.field_8477),
                List.of(fromRight.size(), fromRight.get(0).method_7909(), fromRight.get(27).method_7909()));
        // Each refusal below still gets a reply, only an empty one: settings off, block
        // blacklisted, player too far, nothing at the position, an unsupported container, and the
        // chest hidden behind a barrel.
        config.enabled = false;
        assertEquals(List.of(), ask(CHEST));
        config.enabled = true;
        config.blacklist.add("minecraft:chest");
        assertEquals(List.of(), ask(CHEST));
        config.blacklist.clear();
        // At z -7 the player is about seven blocks off, past the default five.
        Host.serverPlayer.z = -7.0D;
        assertEquals(List.of(), ask(CHEST));
        Host.serverPlayer.z = -2.5D;
        class_2338 beside = new class_2338(-1, 64, 0);
        assertEquals(List.of(), ask(beside));
        // A nine-slot container the server does not serve is refused just like empty space.
        Host.place(beside, new class_2248("Crafter", 9).method_9564(), diamonds);
        assertEquals(List.of(), ask(beside));
        // The barrel between the player at z -2.5 and the chest blocks the line of sight.
        Host.place(new class_2338(0, 64, -1), class_2246.field_16328.method_9564());
        assertEquals(List.of(), ask(CHEST));
    }

    @Test
    void clientTickRequestsSupportedTargetInRangeEveryTenTicks() {
        // None of the next four ticks may send anything: stone is unsupported, and the chest is
        // then tried while disabled, out of range and with no aim.
        Host.place(CHEST, new class_2248("Stone", 0).method_9564());
        Host.aim(CHEST);
        Host.tick(1);
        Host.place(CHEST, Host.chest(class_2745.field_12569));
        config.enabled = false;
        Host.tick(1);
        config.enabled = true;
        // At z -5 the chest lies just beyond the five-block default.
        client.field_1724.z = -5.0D;
        Host.tick(1);
        client.field_1724.z = -2.5D;
        client.field_1765 = null;
        Host.tick(1);
        assertEquals(List.of(), Types.C2S.delivered);
        Host.aim(CHEST);
        Host.tick(10);
        class_2338 hopper = new class_2338(-1, 64, 0);
        Host.place(hopper, class_2246.field_10312.method_9564());
        Host.tick(1);
        Host.aim(hopper);
        Host.tick(1);
        PreviewRequestPayload chest = new PreviewRequestPayload(CHEST);
        // A target is requested on its first tick and then every ten ticks, so ticks 1 and 11 on
        // the chest give two requests. Moving the aim to the hopper sends at once.
        assertEquals(List.of(chest, chest, new PreviewRequestPayload(hopper)), Types.C2S.delivered);
    }

    @Test
    void hudDrawsTargetedReplyWithGlowAndTooltipThenFadesOut() {
        class_1799 plain = new class_1799(new class_1792("Stick"), 1);
        class_1799 enchanted = plain.method_7972();
        enchanted.enchanted = true;
        class_1799 gold = plain.method_7972();
        gold.customName = class_2561.method_43470("Gold").method_27692(class_124.field_1065);
        class_1799 aqua = plain.method_7972();
        aqua.customName = class_2561.method_43470("Aqua").method_10862(new class_2583(new class_5251(0x55FFFF)));
        Host.place(CHEST, Host.chest(class_2745.field_12569), diamonds, enchanted, gold, aqua, plain);
        Host.aim(CHEST);
        Host.tick(2);
        // Two ticks into the fade-in the panel is partly transparent; with animations off, the
        // next tick shows it fully at 220.
        int fadingIn = panelAlpha();
        config.animations = false;
        Host.tick(1);
        assertTrue(fadingIn > 0 && fadingIn < 220 && panelAlpha() == 220);
        assertEquals(1, drawn("text \"Chest\"").size());
        assertEquals(5, drawn("item").size());
        assertEquals(12, drawn("fill").stream().filter(line -> line.endsWith("FFD56A")).count());
        // At size 100 a scaled unit is two window pixels; the sixth slot is empty.
        String[] item = drawn("item").get(0).split(" ");
        client.field_1729.x = Integer.parseInt(item[2]) * 2 + 2;
        // Doubling turns scaled units into window pixels, and the extra 2 puts the mouse inside
        // the slot rather than on its corner.
        client.field_1729.y = Integer.parseInt(item[3]) * 2 + 2;
        assertEquals(1, drawn("tooltip \"Diamond\"").size());
        client.field_1729.x += 200;
        assertEquals(List.of(), drawn("tooltip"));
        ServerPlayNetworking.send(Host.serverPlayer, new PreviewResponsePayload(new class_2338(5, 64, 5), List.of(plain), "Other"));
        ServerPlayNetworking.send(Host.serverPlayer, PreviewResponsePayload.empty(CHEST));
        // Neither a reply for another position nor an empty reply for the aimed chest replaces the
        // five items shown.
        Host.tick(1);
        assertEquals(5, drawn("item").size());

        config.animations = true;
        client.field_1765 = null;
        // With no target and animations back on, two ticks start the fade-out and twenty more
        // finish it.
        Host.tick(2);
        assertTrue(panelAlpha() < 220);
        Host.tick(20);
        // The server now answers empty, so only a reply kept after the fade-out could show.
        config.blacklist.add("minecraft:chest");
        Host.aim(CHEST);
        Host.tick(2);
        // Not even the panel background is drawn, so the earlier reply was dropped after fading
        // rather than shown again.
        assertEquals(List.of(), Host.render().drawn);
    }

    @Test
    void oKeyOpensSettingsScreenWhoseButtonsChangeSaveAndRelabel() throws Exception {
        class_437 menu = new class_437(class_2561.method_43470("Game Menu")) {
        };
        client.method_1507(menu);
        Host.pressKey(GLFW.GLFW_KEY_O);
        Host.pressKey(GLFW.GLFW_KEY_O);
        Host.tick(1);
        press(9);
        List<String> drawn = Host.render().drawn;
        assertEquals("background", drawn.get(0));
        assertTrue(drawn.get(drawn.size() - 3).startsWith("button \"Done\""));
        assertTrue(drawn.get(drawn.size() - 1).startsWith("centered \"Vanilla-friendly"));
        assertTrue(press(0, 1).startsWith("Enabled: Off Animations: Off"));
        // Each toggle saves straight away, so the file already holds both as false without any
        // explicit save.
        assertTrue(Files.readString(CONFIG).contains("\"enabled\": false,\n  \"animations\": false"));
        assertTrue(press(4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 2).contains("Size: 190%"));
        assertTrue(press(7, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 7, 8).contains("Distance: 1.5"));
        assertTrue(Files.readString(CONFIG).contains("\"previewSize\": 190,\n  \"previewDistance\": 1.5"));
        assertEquals(List.of(ChestPreview.DONATE_URL), class_156.OPENED);
        press(9);
        assertSame(menu, client.field_1755);
    }

    @Test
    void settingsLoadWritesDefaultsClampsAndFallsBackOnUnreadableFile() throws Exception {
        // reset's load found no file and wrote the defaults, so the file already exists here.
        assertTrue(Files.readString(CONFIG).contains("\"previewDistance\": 5.0"));
        Files.writeString(CONFIG, "{\"previewSize\": 999, \"previewDistance\": 0.2}");
        ChestPreviewConfig.load();
        config = ChestPreviewConfig.get();
        // 999 clamps to 200 and 0.2 to 1.0, while enabled, absent from the file, keeps its default
        // true.
        assertEquals(List.of(true, 200, 1.0D), List.of(config.enabled, config.previewSize, config.previewDistance));
        Files.writeString(CONFIG, "not json");
        ChestPreviewConfig.load();
        // Text that is not JSON fails to parse; load logs it and stays on fresh defaults: size 100
        // and an empty blacklist.
        assertEquals(List.of(100, List.of()), List.of(ChestPreviewConfig.get().previewSize, ChestPreviewConfig.get().blacklist));
    }
}
